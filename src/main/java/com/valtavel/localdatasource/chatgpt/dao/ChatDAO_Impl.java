/*
 * Stores and reads chat rows in the Room table chats. Each row holds a chat id, a send time, an AI
 * label and the fields of the chat's last message, flattened into the same row. Writes use an
 * insert adapter and a shared delete statement, both built once in the constructor against the one
 * RoomDatabase that every method uses. findById reads one row synchronously, and getAllChats
 * returns a Flow that runs its query again whenever the chats table changes. Reads rebuild the
 * nested last message only when at least one of its columns holds a value.
 */
package com.valtavel.localdatasource.chatgpt.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtavel.localdatasource.chatgpt.entity.ChatEntity;
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ChatDAO_Impl implements ChatDAO {
  /**
   * Every query, transaction and statement in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert; it supplies the SQL and binds a ChatEntity's fields to
   * the nine placeholders.
   */
  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  /**
   * Pooled delete statement: deleteById acquires it and must release it after each use, so the
   * compiled SQL is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ChatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row with a conflicting key instead of failing. nullif(?,
        // 0) stores NULL when chatId is 0, so for an integer primary key SQLite picks the key
        // instead of storing 0.
        return "INSERT OR REPLACE INTO `chats` (`chatId`,`lastSendTime`,`chatAI`,`messageId`,`ownerChatId`,`sender`,`message`,`isPrompt`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Placeholder numbers follow the column list above: 1 is chatId, 2 is lastSendTime, 3 is
        // chatAI, and 4 to 9 are the last message's fields.
        stmt.bindLong(1, value.getChatId());
        // The entity's time value fills the lastSendTime column, and the read methods pass that
        // column back as the ChatEntity's third constructor argument.
        stmt.bindLong(2, value.getTime());
        if (value.getChatAI() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatAI());
        }
        final MessageEntity _tmpLastMessageEntity = value.getLastMessageEntity();
        // The last message is spread over six columns of the chat row. When it is null, all six
        // are bound as NULL, and the read side turns that back into a null message.
        if (_tmpLastMessageEntity != null) {
          stmt.bindLong(4, _tmpLastMessageEntity.getMessageId());
          if (_tmpLastMessageEntity.getOwnerChatId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpLastMessageEntity.getOwnerChatId());
          }
          if (_tmpLastMessageEntity.getSender() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLastMessageEntity.getSender());
          }
          if (_tmpLastMessageEntity.getMessage() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLastMessageEntity.getMessage());
          }
          final Integer _tmp;
          // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
          // NULL.
          if (_tmpLastMessageEntity.isPrompt() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpLastMessageEntity.isPrompt() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          stmt.bindLong(9, _tmpLastMessageEntity.getTime());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    // The single placeholder takes the id of the chat to delete.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats WHERE chatId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChatEntity chatEntity) {
    // Room does not allow this blocking call inside a suspending transaction, so it checks for one
    // first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written.
      final long _result = __insertionAdapterOfChatEntity.insertAndReturnId(chatEntity);
      // Marking success before returning makes endTransaction commit. If the insert throws, this
      // step is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int chatId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is shared with other calls, so it is released in the finally block
    // once the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      // Deleting an id that matches no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public ChatEntity findById(final int chatId) {
    // Takes a statement sized for one argument from Room's pool and binds the id before the query
    // runs.
    final String _sql = "SELECT * FROM chats WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws rather than
      // reading the wrong index.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLastSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSendTime");
      final int _cursorIndexOfChatAI = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAI");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfOwnerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerChatId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrompt");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ChatEntity _result;
      // Only the first row is read, and when no row matches the method returns null. For example,
      // findById(5) on a table without chat 5 gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final long _tmpLastSendTime;
        _tmpLastSendTime = _cursor.getLong(_cursorIndexOfLastSendTime);
        final String _tmpChatAI;
        if (_cursor.isNull(_cursorIndexOfChatAI)) {
          _tmpChatAI = null;
        } else {
          _tmpChatAI = _cursor.getString(_cursorIndexOfChatAI);
        }
        final MessageEntity _tmpLastMessageEntity;
        // The embedded message is rebuilt if any of its six columns is non-null. Because insert
        // always binds numbers for messageId and time when the message is present, a stored
        // message never reads back as null.
        if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfOwnerChatId) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfIsPrompt) && _cursor.isNull(_cursorIndexOfTime)) {
          _tmpLastMessageEntity = null;
        } else {
          final int _tmpMessageId;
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
          if (_cursor.isNull(_cursorIndexOfIsPrompt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsPrompt);
          }
          if (_tmp == null) {
            _tmpIsPrompt = null;
          } else {
            // Any nonzero integer reads as true: 1 gives true, 0 gives false, and NULL gives null.
            _tmpIsPrompt = _tmp != 0;
          }
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          _tmpLastMessageEntity = new MessageEntity(_tmpMessageId,_tmpOwnerChatId,_tmpSender,_tmpMessage,_tmpIsPrompt,_tmpTime);
        }
        // The constructor order differs from the column order: id, last message, last send time,
        // then chatAI.
        _result = new ChatEntity(_tmpChatId,_tmpLastMessageEntity,_tmpLastSendTime,_tmpChatAI);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ChatEntity>> getAllChats() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT*FROM chats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the chats table. Each change to that table makes Room call the Callable
    // again and emit a fresh list. The false argument means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chats"}, new Callable<List<ChatEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfLastSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSendTime");
          final int _cursorIndexOfChatAI = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAI");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfOwnerChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerChatId");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfIsPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrompt");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is presized to the row count; an empty table gives an empty list, not null.
          final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatEntity _item;
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final long _tmpLastSendTime;
            _tmpLastSendTime = _cursor.getLong(_cursorIndexOfLastSendTime);
            final String _tmpChatAI;
            if (_cursor.isNull(_cursorIndexOfChatAI)) {
              _tmpChatAI = null;
            } else {
              _tmpChatAI = _cursor.getString(_cursorIndexOfChatAI);
            }
            final MessageEntity _tmpLastMessageEntity;
            // As in findById, the last message is null only when all six of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfOwnerChatId) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfIsPrompt) && _cursor.isNull(_cursorIndexOfTime)) {
              _tmpLastMessageEntity = null;
            } else {
              final int _tmpMessageId;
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
              _tmpLastMessageEntity = new MessageEntity(_tmpMessageId,_tmpOwnerChatId,_tmpSender,_tmpMessage,_tmpIsPrompt,_tmpTime);
            }
            _item = new ChatEntity(_tmpChatId,_tmpLastMessageEntity,_tmpLastSendTime,_tmpChatAI);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next emission.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getChats(final Continuation<? super Flow<? extends List<ChatEntity>>> continuation) {
    // The body is the Kotlin interface's default method, compiled into ChatDAO.DefaultImpls.
    // Passing this lets that default call back into this DAO, and the continuation receives the
    // suspend call's result.
    return ChatDAO.DefaultImpls.getChats(ChatDAO_Impl.this, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int, long, string or an
    // integer holding a boolean.
    return Collections.emptyList();
  }
}
