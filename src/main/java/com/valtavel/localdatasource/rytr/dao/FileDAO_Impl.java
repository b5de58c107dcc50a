/*
 * Runs the three FileDAO operations against the `files` table of MessageDatabase. insert writes
 * one row through a prepared INSERT OR REPLACE inside a transaction, and findById runs a one-off
 * query with a single parameter. getFiles returns a Flow that runs its query again whenever the
 * database's invalidation tracker reports a change to `files`. Both reads turn cursor rows into
 * FileEntity objects through __readFile, which finds each column by name.
 */
package com.valtavel.localdatasource.rytr.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.rytr.entity.FileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the `files` table, one row per generated document.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDAO_Impl implements FileDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  public FileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, and the adapter reuses its compiled INSERT statement across calls to
    // insert.
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id delete the old row and write the new one.
        // Saving id "a" twice leaves one row holding the second title, content and createdDate.
        return "INSERT OR REPLACE INTO `files` (`id`,`title`,`content`,`createdDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // A null field binds SQL NULL. id, title and content are NOT NULL with no default, so
        // SQLite aborts such a row instead of replacing or storing it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // createdDate is bound as a plain long, and getFiles sorts on it with larger values first.
        stmt.bindLong(4, value.getCreatedDate());
      }
    };
  }

  @Override
  public void insert(final FileEntity fileEntity) {
    // Refuses the call while a coroutine (suspending) transaction is in progress, since this
    // method blocks the thread it runs on.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in finally rolls it back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileEntity.insert(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<FileEntity>> getFiles() {
    final String _sql = "SELECT * FROM files ORDER BY createdDate DESC";
    // There are no bind arguments, and the false passed to createFlow runs each query outside a
    // transaction. The statement is not released after each run because the flow may call the
    // Callable many times; finalize returns it once the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever the `files` table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"files"}, new Callable<List<FileEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FileEntity> call() throws Exception {
        // Runs when the flow is first collected and again after each change to `files`. false
        // means the cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readFile(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public FileEntity findById(final String id) {
    final String _sql = "SELECT * FROM files WHERE id = ?";
    // One placeholder, bound below. Unlike in getFiles, the statement is released in finally after
    // this single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so findById(null) matches no row
    // and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An unknown id returns null.
      final FileEntity _result;
      // id is the primary key, so at most one row matches and moveToFirst reads it.
      if (_cursor.moveToFirst()) {
        _result = __readFile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds every column by name, so the mapping does not depend on the column order of SELECT *. It
  // throws IllegalArgumentException when a column is missing. getFiles calls it once per row, and
  // findById calls it for its single row.
  private FileEntity __readFile(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpContent;
    if (_cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    final long _tmpCreatedDate;
    // Read with getLong and no null check, because the column is NOT NULL.
    _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
    return new FileEntity(_tmpId,_tmpTitle,_tmpContent,_tmpCreatedDate);
  }

  // No type converters are needed, since the FileEntity fields are three strings and a long.
  // MessageDatabase_Impl collects this empty list in getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
