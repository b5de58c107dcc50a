/*
 * Implements MessageDAO on Room. An insertion adapter writes MessageEntity rows with INSERT OR
 * REPLACE, and two queries read one chat's rows ordered by messageId. getMessages runs the query
 * once on the calling thread and returns a list. getRealTimeMessages wraps the same query in a
 * Flow that reruns it whenever the messages table changes. Both reads share __readMessages, which
 * turns each cursor row back into a MessageEntity, mapping SQL NULL to null and the isPrompt
 * integer to a Boolean.
 */
package com.valtavel.localdatasource.chatgpt.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.chatgpt.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the `messages` table, one row per message, tied to its chat by ownerChatId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDAO_Impl implements MessageDAO {
  private final RoomDatabase __db;

  // Built once per DAO; it holds the INSERT statement and the bind logic that insert() reuses for
  // every row.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  public MessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a messageId of 0 take the next key.
        return "INSERT OR REPLACE INTO `messages` (`messageId`,`ownerChatId`,`sender`,`message`,`isPrompt`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // A non-zero messageId keeps its value, so inserting an entity whose id already exists
        // replaces that row instead of adding one.
        stmt.bindLong(1, value.getMessageId());
        // Nullable fields are bound as SQL NULL when they are null, since bindLong and bindString
        // take no null.
        if (value.getOwnerChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOwnerChatId());
        }
        if (value.getSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSender());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // isPrompt is stored as an integer: true becomes 1, false becomes 0, and null stays NULL.
        final Integer _tmp;
        if (value.isPrompt() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPrompt() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // time is a primitive long, so it is bound on every insert with no null branch.
        stmt.bindLong(6, value.getTime());
      }
    };
  }

  @Override
  public long insert(final MessageEntity messageEntity) {
    // Room checks that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id, which for a messageId of 0 is the key SQLite just assigned.
      final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(messageEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageEntity> getMessages(final int chatId) {
    final String _sql = "SELECT * FROM messages WHERE ownerChatId = ? ORDER BY messageId";
    // The statement comes from Room's pool with one bind slot, and the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    // This is a blocking read; MessageGPTRepositoryImpl.askQuestion calls it inside a flow that
    // runs on the IO dispatcher.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readMessages(_cursor);
    } finally {
      // The cursor is closed and then the statement is released, both even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<MessageEntity>> getRealTimeMessages(final int chatId) {
    final String _sql = "SELECT * FROM messages WHERE ownerChatId = ? ORDER BY messageId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    // Re-runs whenever the `messages` table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"messages"}, new Callable<List<MessageEntity>>() {
      // Every run of the flow shares this bound statement, so it is released only when the
      // Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageEntity> call() throws Exception {
        // Runs again on each change to the messages table. Only the cursor is closed per run,
        // because the statement must stay bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readMessages(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Column indexes are looked up by name once before the loop; a missing column makes
  // getColumnIndexOrThrow throw.
  private List<MessageEntity> __readMessages(final Cursor _cursor) {
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
    final int _cursorIndexOfOwnerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerChatId");
    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfIsPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrompt");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    // Sized to the row count; a chat with no rows gives an empty list, not null.
    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final int _tmpMessageId;
      // messageId is read as a primitive int with no null check, as is time below.
      _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
      final Integer _tmpOwnerChatId;
      if (_cursor.isNull(_cursorIndexOfOwnerChatId)) {
        _tmpOwnerChatId = null;
      } else {
        _tmpOwnerChatId = _cursor.getInt(_cursorIndexOfOwnerChatId);
      }
      final String _tmpSender;
      if (_cursor.isNull(_cursorIndexOfSender)) {
        _tmpSender = null;
      } else {
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
      }
      final String _tmpMessage;
      if (_cursor.isNull(_cursorIndexOfMessage)) {
        _tmpMessage = null;
      } else {
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
      }
      final Boolean _tmpIsPrompt;
      final Integer _tmp;
      // This mirrors bind(): NULL gives null, 0 gives false and any other integer gives true.
      if (_cursor.isNull(_cursorIndexOfIsPrompt)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsPrompt);
      }
      if (_tmp == null) {
        _tmpIsPrompt = null;
      } else {
        _tmpIsPrompt = _tmp != 0;
      }
      final long _tmpTime;
      _tmpTime = _cursor.getLong(_cursorIndexOfTime);
      // Values go to the MessageEntity constructor in column order: id, owner chat, sender,
      // message, isPrompt, time.
      _result.add(new MessageEntity(_tmpMessageId,_tmpOwnerChatId,_tmpSender,_tmpMessage,_tmpIsPrompt,_tmpTime));
    }
    return _result;
  }

  // Returns an empty list, since no column here goes through a type converter; isPrompt is
  // converted inline in bind and __readMessages.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
