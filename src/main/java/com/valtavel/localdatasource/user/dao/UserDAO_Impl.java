/*
 * Implements UserDAO over the users table of the given RoomDatabase. One prepared insertion
 * adapter writes the five fields of a UserEntity. isEmpty runs a blocking count query. getUser
 * returns a Flow that reruns its query whenever Room reports a change to users.
 */
package com.valtavel.localdatasource.user.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.user.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint overwrites the
        // existing one instead of failing. The placeholder order must match the bind indices
        // below.
        return "INSERT OR REPLACE INTO `users` (`userId`,`subscription`,`coin`,`userUdid`,`isOpenFirstTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSubscription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscription());
        }
        stmt.bindLong(3, value.getCoin());
        if (value.getUserUdid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserUdid());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getUser reads any
        // nonzero value as true.
        final int _tmp = value.isOpenFirstTime() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public long insert(final UserEntity userEntity) {
    // The insert is marked successful only after insertAndReturnId returns. If it throws,
    // endTransaction in the finally block rolls it back. The returned value is the inserted row
    // id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(userEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isEmpty() {
    // Yields one row holding 1 when the table is empty and 0 otherwise. For example, with three
    // users COUNT(*) is 3, 3 == 0 gives 0, and isEmpty returns false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM users) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      boolean _result = false;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserEntity>> getUser(final String userId) {
    final String _sql = "SELECT * FROM users WHERE userId=?";
    // This single statement is reused by every rerun of the flow's query, so it cannot be released
    // after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each change to users runs the callable again and emits a fresh list, which is empty when no
    // row matches userId. The false argument runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, and a missing column throws rather than reading
          // the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfUserUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUdid");
          final int _cursorIndexOfIsOpenFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenFirstTime");
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            final int _tmpCoin;
            _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
            final String _tmpUserUdid;
            if (_cursor.isNull(_cursorIndexOfUserUdid)) {
              _tmpUserUdid = null;
            } else {
              _tmpUserUdid = _cursor.getString(_cursorIndexOfUserUdid);
            }
            final boolean _tmpIsOpenFirstTime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpenFirstTime);
            _tmpIsOpenFirstTime = _tmp != 0;
            _item = new UserEntity(_tmpUserId,_tmpSubscription,_tmpCoin,_tmpUserUdid,_tmpIsOpenFirstTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when the callable itself is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are listed, because every column maps directly to a String, an int or a
    // boolean.
    return Collections.emptyList();
  }
}
