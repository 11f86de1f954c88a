/*
 * Room's concrete OfflineTransactionDatabase, holding only the OFFLINE_TRANSACTIONS table at
 * schema version 1. createOpenHelper wires an open callback with four jobs: it creates the table
 * on first open, drops it on a destructive migration, checks on every open that the on-disk table
 * matches the expected columns, and on open hands the database to the invalidation tracker from
 * createInvalidationTracker. getOfflineTransactionDAO lazily creates one
 * OfflineTransactionDAO_Impl per database and returns that same one afterwards. clearAllTables
 * empties the table and compacts the file.
 */
package com.zenmetec.offlinetransaction.db;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineTransactionDatabase_Impl extends OfflineTransactionDatabase {
  // The field is volatile so that a DAO published inside the synchronized block is seen fully
  // built by threads taking the unsynchronized fast path.
  private volatile OfflineTransactionDAO _offlineTransactionDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The two hash arguments must equal the identity hash
    // stored by createAllTables for an existing file to open without migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only non-null column and the only key. orderUid, payload and the rest accept
        // NULL, and no index exists on orderUid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_TRANSACTIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderUid` TEXT, `merchantKey` TEXT, `payload` TEXT, `paymentType` INTEGER, `totalAmount` REAL, `timestamp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79b808c2bb3f2938d7ab8fefef03cdc0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on a destructive migration, so every stored offline order is lost before the
        // registered callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `OFFLINE_TRANSACTIONS`");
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
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both see an open database.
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
        // Removes FTS sync triggers before migrating; this schema defines no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOfflineTransactions = new HashMap<String, TableInfo.Column>(7);
        // Each Column gives its name, SQLite type, not-null flag, primary key position and
        // default. Only id is non-null, with key position 1; the rest are nullable, with position
        // 0 and no default.
        _columnsOfflineTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("orderUid", new TableInfo.Column("orderUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("merchantKey", new TableInfo.Column("merchantKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("paymentType", new TableInfo.Column("paymentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTransactions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineTransactions = new TableInfo("OFFLINE_TRANSACTIONS", _columnsOfflineTransactions, _foreignKeysOfflineTransactions, _indicesOfflineTransactions);
        final TableInfo _existingOfflineTransactions = TableInfo.read(_db, "OFFLINE_TRANSACTIONS");
        // Any difference from the expected table fails the open, such as totalAmount found as
        // INTEGER instead of REAL, or an extra column. The invalid result's message lists the
        // expected and found tables.
        if (!_infoOfflineTransactions.equals(_existingOfflineTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_TRANSACTIONS(com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity).\n"
                  + " Expected:\n" + _infoOfflineTransactions + "\n"
                  + " Found:\n" + _existingOfflineTransactions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79b808c2bb3f2938d7ab8fefef03cdc0", "79b808c2bb3f2938d7ab8fefef03cdc0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OFFLINE_TRANSACTIONS");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counter in sqlite_sequence. Ids after a clear therefore
      // continue above the old highest id, e.g. 8 after rows 1 to 7.
      _db.execSQL("DELETE FROM `OFFLINE_TRANSACTIONS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. VACUUM is skipped while any
      // transaction is still open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineTransactionDAO.class, OfflineTransactionDAO_Impl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public OfflineTransactionDAO getOfflineTransactionDAO() {
    // Double-checked locking: the common path reads the volatile field without a lock, and the
    // synchronized re-check keeps two threads from each creating a DAO.
    if (_offlineTransactionDAO != null) {
      return _offlineTransactionDAO;
    } else {
      synchronized(this) {
        if(_offlineTransactionDAO == null) {
          _offlineTransactionDAO = new OfflineTransactionDAO_Impl(this);
        }
        return _offlineTransactionDAO;
      }
    }
  }
}
