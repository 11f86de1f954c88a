/*
 * Defines a Room database whose single table, theme_data, stores string triples of type, key and
 * value keyed by type and key together. createOpenHelper wires a version-1 delegate that creates,
 * drops and validates this schema and notifies registered callbacks. The invalidation tracker
 * watches theme_data so observers see changes. getThemeDao hands out one lazily built
 * ThemeDao_Impl bound to this database.
 */
package com.zenmetec.stylemanager.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenmetec.stylemanager.database.dao.ThemeDao;
import com.zenmetec.stylemanager.database.dao.ThemeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StyleManagerDatabase_Impl extends StyleManagerDatabase {
  // Volatile, so the double-checked read in getThemeDao sees a fully built DAO from any thread.
  private volatile ThemeDao _themeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The same identity hash is passed as both the identity hash and the legacy
    // hash. RoomOpenHelper checks it against the value stored in room_master_table when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key lets the DAO's INSERT OR REPLACE overwrite a row that has the
        // same type and key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_data` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id together with OR REPLACE keeps exactly one identity row in the master
        // table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8caa6309591d0a8b8b2bcabd3ab6646')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive migration: the table is dropped, then every callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `theme_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and callbacks run, so both can already use the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table shape and compares it with what SQLite reports. The primary-key
      // positions are type 1, key 2 and value 0, meaning value is not part of the key. Any
      // difference returns false with an expected-versus-found message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsThemeData = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeData.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeData = new TableInfo("theme_data", _columnsThemeData, _foreignKeysThemeData, _indicesThemeData);
        final TableInfo _existingThemeData = TableInfo.read(_db, "theme_data");
        if (!_infoThemeData.equals(_existingThemeData)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_data(com.zenmetec.stylemanager.database.entity.ThemeData).\n"
                  + " Expected:\n" + _infoThemeData + "\n"
                  + " Found:\n" + _existingThemeData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8caa6309591d0a8b8b2bcabd3ab6646", "e8caa6309591d0a8b8b2bcabd3ab6646");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory in the configuration, opening the file named there
    // with the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views: invalidation is tracked for theme_data alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. After it ends, a full WAL checkpoint and VACUUM reclaim
      // the freed space. VACUUM is skipped while an outer transaction is still open, because
      // SQLite refuses it inside one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `theme_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO needs no type converters, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public ThemeDao getThemeDao() {
    // Fast path without locking once the DAO exists. The first callers synchronize, and only one
    // builds it.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }
}
