/*
 * Implements ToneDAO on a RoomDatabase. One insertion adapter, built in the constructor, holds the
 * upsert statement and maps a ToneEntity onto its two parameters. insertAll pushes a whole list
 * through that adapter inside one transaction. getTones reads every row back through a cursor into
 * new ToneEntity objects.
 */
package com.valtavel.localdatasource.rytr.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.rytr.entity.ToneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the `tones` table, kept from the Rytr API's list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToneDAO_Impl implements ToneDAO {
  // Used by both methods and by the adapter, so writes and reads go to the same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToneEntity> __insertionAdapterOfToneEntity;

  public ToneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToneEntity = new EntityInsertionAdapter<ToneEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind index 1 is id and index 2 is name. A tone whose id already exists replaces the
        // stored row rather than failing.
        return "INSERT OR REPLACE INTO `tones` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToneEntity value) {
        // A null field becomes SQL NULL instead of being passed to bindString.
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
      }
    };
  }

  @Override
  public void insertAll(final List<ToneEntity> tones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: either every row is written or none.
      __insertionAdapterOfToneEntity.insert(tones);
      // Only this mark makes endTransaction commit; if the insert throws, it is skipped and the
      // batch rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ToneEntity> getTones() {
    final String _sql = "SELECT * FROM tones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups make the mapping independent of column order; an absent column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table yields an empty list.
      final List<ToneEntity> _result = new ArrayList<ToneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _result.add(new ToneEntity(_tmpId,_tmpName));
      }
      return _result;
    } finally {
      // Runs on every exit path so the cursor and pooled query are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed for two text columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
