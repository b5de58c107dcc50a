/*
 * Implements UseCaseDAO on a RoomDatabase. Writes go through one insertion adapter inside a
 * transaction, as with the other tables, but here there are three columns. getUseCases and
 * findById both hand each cursor row to the private __readUseCase, so the column-to-field mapping
 * lives in one place. findById binds its id as the query's single parameter.
 */
package com.valtavel.localdatasource.rytr.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.rytr.entity.UseCaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the `use_cases` table, kept from the Rytr API's list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UseCaseDAO_Impl implements UseCaseDAO {
  // Shared by the adapter and all three methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UseCaseEntity> __insertionAdapterOfUseCaseEntity;

  public UseCaseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUseCaseEntity = new EntityInsertionAdapter<UseCaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind order is id 1, name 2, inputs 3. inputs is stored as one text value, so it binds
        // like the other two columns.
        return "INSERT OR REPLACE INTO `use_cases` (`id`,`name`,`inputs`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UseCaseEntity value) {
        // Each null field is bound as SQL NULL, since bindString would not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getInputs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputs());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<UseCaseEntity> useCases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUseCaseEntity.insert(useCases);
      // Without this mark endTransaction rolls back, so a failure on any row leaves earlier rows
      // unwritten.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UseCaseEntity> getUseCases() {
    final String _sql = "SELECT * FROM use_cases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table returns an empty list.
      final List<UseCaseEntity> _result = new ArrayList<UseCaseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The cursor is already on the row at this point; __readUseCase resolves the three column
        // indexes again on each call.
        _result.add(__readUseCase(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UseCaseEntity findById(final String id) {
    final String _sql = "SELECT * FROM use_cases WHERE id = ?";
    // Acquired with one slot for the id parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Kotlin signature declares id non-null, so the bindNull branch covers only a null passed
    // in from Java.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An unknown id returns null.
      final UseCaseEntity _result;
      // id is the primary key, so at most one row can match, and only the first row is read.
      if (_cursor.moveToFirst()) {
        _result = __readUseCase(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Frees the cursor and the pooled query whether or not a row was found.
      _statement.release();
    }
  }

  // Reads the row the cursor is currently on, so the caller must position it first. A missing
  // column throws rather than yielding null.
  private UseCaseEntity __readUseCase(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "inputs");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpInputs;
    // A stored NULL comes back as null here, not as an empty string.
    if (_cursor.isNull(_cursorIndexOfInputs)) {
      _tmpInputs = null;
    } else {
      _tmpInputs = _cursor.getString(_cursorIndexOfInputs);
    }
    return new UseCaseEntity(_tmpId,_tmpName,_tmpInputs);
  }

  // All three columns are text, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
