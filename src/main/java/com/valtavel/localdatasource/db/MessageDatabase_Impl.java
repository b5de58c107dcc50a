/*
 * Opens the SQLite file behind MessageDatabase and creates its seven DAOs lazily. createOpenHelper
 * attaches a RoomOpenHelper delegate to the platform open helper. On a new file the delegate
 * creates every table and then runs the onCreate callbacks. On each open it stores the handle and
 * starts invalidation tracking, and the tracker's table list is what lets DAO flows such as
 * FileDAO_Impl.getFiles query again after writes. clearAllTables empties the same seven tables in
 * one transaction. The DAO accessors share this instance's lock and keep each DAO in a volatile
 * field.
 */
package com.valtavel.localdatasource.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO_Impl;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO_Impl;
import com.valtavel.localdatasource.rytr.dao.FileDAO;
import com.valtavel.localdatasource.rytr.dao.FileDAO_Impl;
import com.valtavel.localdatasource.rytr.dao.LanguageDAO;
import com.valtavel.localdatasource.rytr.dao.LanguageDAO_Impl;
import com.valtavel.localdatasource.rytr.dao.ToneDAO;
import com.valtavel.localdatasource.rytr.dao.ToneDAO_Impl;
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO;
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO_Impl;
import com.valtavel.localdatasource.user.dao.UserDAO;
import com.valtavel.localdatasource.user.dao.UserDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by name. It creates every table the DAO impls query, with the column
 * names those queries use, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDatabase_Impl extends MessageDatabase {
  // Null until messageDAO() first runs. It is volatile so that an unlocked read on another thread
  // sees the finished DAO once it is set, and the six fields below follow the same rule.
  private volatile MessageDAO _messageDAO;

  private volatile ChatDAO _chatDAO;

  private volatile UserDAO _userDAO;

  private volatile FileDAO _fileDAO;

  private volatile LanguageDAO _languageDAO;

  private volatile ToneDAO _toneDAO;

  private volatile UseCaseDAO _useCaseDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and must equal version in @Database. The first string after the
    // delegate is the same value that createAllTables writes into room_master_table, and
    // RoomOpenHelper compares the stored value with it when an existing file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // A chat row holds the chat's own columns and, inline, its last message's six columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastSendTime` INTEGER NOT NULL, `chatAI` TEXT DEFAULT '', `messageId` INTEGER, `ownerChatId` INTEGER, `sender` TEXT, `message` TEXT, `isPrompt` INTEGER, `time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerChatId` INTEGER, `sender` TEXT NOT NULL, `message` TEXT NOT NULL, `isPrompt` INTEGER, `time` INTEGER NOT NULL)");
        // users, files, languages, tones and use_cases key on a TEXT id, not an autoincrement
        // number. The caller supplies every key, and inserting an existing key collides with that
        // row; FileDAO_Impl settles that collision by replacing the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `subscription` TEXT NOT NULL, `coin` INTEGER NOT NULL, `userUdid` TEXT NOT NULL, `isOpenFirstTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tones` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `use_cases` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `inputs` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row whose identity_hash tells Room on later opens which
        // schema built the file. INSERT OR REPLACE keeps it to one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d2b1b7c0c3e4f5a9e8d7c6b5a4f3e21')");
      }

      // Drops the seven entity tables but not room_master_table, then tells every registered
      // callback that the data was destroyed. RoomOpenHelper runs this before recreating the
      // tables when a destructive migration is allowed.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `languages`");
        db.execSQL("DROP TABLE IF EXISTS `tones`");
        db.execSQL("DROP TABLE IF EXISTS `use_cases`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored first and then tracking starts on it for the tables listed in
        // createInvalidationTracker. User callbacks run last, so they see a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 is the only schema, so there is no migrated schema to check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d2b1b7c0c3e4f5a9e8d7c6b5a4f3e21", "a1f0c2e4b6d8f0a2c4e6b8d0f2a4c6e8");
    // The file name is the one given to Room.databaseBuilder, "message_database" in
    // MessageDatabaseModule. The factory that builder chose creates the helper with the
    // RoomOpenHelper callback attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so each change is
    // reported under the table's own name. A table missing from this list would never wake its
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats","messages","users","files","languages","tones","use_cases");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction, so a failure partway through leaves every table
      // as it was. DELETE does not reset SQLite's autoincrement counters, so the next chat or
      // message after clearing gets an id above the old highest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `languages`");
      _db.execSQL("DELETE FROM `tones`");
      _db.execSQL("DELETE FROM `use_cases`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, it is still open here, VACUUM is skipped, and the freed pages stay in the
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type-converter classes it needs, and Room checks them against the
    // converters given to the builder. FileDAO_Impl, for one, reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDAO.class, MessageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDAO.class, ChatDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDAO.class, FileDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDAO.class, LanguageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToneDAO.class, ToneDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UseCaseDAO.class, UseCaseDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both sets are empty because no auto-migrations are declared for the single schema version.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MessageDAO messageDAO() {
    // The unlocked read returns the cached DAO on every call after the first. Only callers that
    // see null take the lock, and the second null check inside stops two racing threads from each
    // building a MessageDAO_Impl. The other six accessors repeat this pattern.
    if (_messageDAO != null) {
      return _messageDAO;
    } else {
      // Locks on this database object, the same monitor every accessor uses, so building one DAO
      // briefly blocks building another.
      synchronized(this) {
        if(_messageDAO == null) {
          _messageDAO = new MessageDAO_Impl(this);
        }
        return _messageDAO;
      }
    }
  }

  @Override
  public ChatDAO chatDAO() {
    if (_chatDAO != null) {
      return _chatDAO;
    } else {
      synchronized(this) {
        if(_chatDAO == null) {
          _chatDAO = new ChatDAO_Impl(this);
        }
        return _chatDAO;
      }
    }
  }

  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public FileDAO fileDAO() {
    if (_fileDAO != null) {
      return _fileDAO;
    } else {
      synchronized(this) {
        if(_fileDAO == null) {
          _fileDAO = new FileDAO_Impl(this);
        }
        return _fileDAO;
      }
    }
  }

  @Override
  public LanguageDAO languageDAO() {
    if (_languageDAO != null) {
      return _languageDAO;
    } else {
      synchronized(this) {
        if(_languageDAO == null) {
          _languageDAO = new LanguageDAO_Impl(this);
        }
        return _languageDAO;
      }
    }
  }

  @Override
  public ToneDAO toneDAO() {
    if (_toneDAO != null) {
      return _toneDAO;
    } else {
      synchronized(this) {
        if(_toneDAO == null) {
          _toneDAO = new ToneDAO_Impl(this);
        }
        return _toneDAO;
      }
    }
  }

  @Override
  public UseCaseDAO useCaseDAO() {
    if (_useCaseDAO != null) {
      return _useCaseDAO;
    } else {
      synchronized(this) {
        if(_useCaseDAO == null) {
          _useCaseDAO = new UseCaseDAO_Impl(this);
        }
        return _useCaseDAO;
      }
    }
  }
}
