/*
 * Room database implementation for four tables, balance, coupon, profile and redcat_order, at
 * schema version 5. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates those tables and passes lifecycle events to registered callbacks; the configured
 * factory then builds the helper. createInvalidationTracker watches the same four tables so
 * observers learn of writes, clearAllTables empties them in one transaction, and getRedcatDao
 * lazily builds one DAO shared by all callers.
 */
package com.zenmetec.android.redcat.database;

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

import com.zenmetec.android.redcat.database.dao.RedcatDao;
import com.zenmetec.android.redcat.database.dao.RedcatDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedcatDatabase_Impl extends RedcatDatabase {
  // Volatile so the double-checked lazy setup in getRedcatDao hands other threads a fully built
  // DAO.
  private volatile RedcatDao _redcatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version; RoomOpenHelper compares it with the file's version to choose
    // between creating, migrating, or dropping and recreating the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new or rebuilt file; IF NOT EXISTS leaves any table that already exists
        // untouched, and balance requires a non-null integer id as its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER NOT NULL, `points_redeemed` INTEGER, `money` REAL, `points` INTEGER, `verification_date` TEXT, `money_redeemed` REAL, `card_type` TEXT, `money_accumulated` REAL, `points_accumulated` INTEGER, PRIMARY KEY(`id`))");
        // Unlike the other tables, coupon's integer id key allows null, so SQLite assigns the next
        // rowid to a row inserted without one; is_redeemed is the only required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`id` INTEGER, `expiry_date` TEXT, `redeemed` INTEGER, `description` TEXT, `hash` TEXT, `program_id` INTEGER, `start_date` TEXT, `location_restricted` INTEGER, `available` INTEGER, `location_list` TEXT, `discount_usage` INTEGER, `award_points` INTEGER, `image_url` TEXT, `time_lock_period` INTEGER, `program_name` TEXT, `discount_amount` REAL, `type` INTEGER, `long_description` TEXT, `barcode` TEXT, `discount_type` INTEGER, `discount_limit` INTEGER, `num_redemptions` INTEGER, `is_redeemed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `profile_id` INTEGER, `expiry_date` TEXT, `verification_date` TEXT, `email` TEXT, `registration_date` TEXT, `barcode_inline` TEXT, `sex` TEXT, `send_email` INTEGER, `group_id` INTEGER, `money` REAL, `points` INTEGER, `card_type` TEXT, `given_names` TEXT, `phone` TEXT, `date_of_birth` TEXT, `verify_pin` TEXT, `cardset_id` INTEGER, `send_sms` INTEGER, `mobile` TEXT, `last_email_update` TEXT, `active` INTEGER, `store_id` INTEGER, `username` TEXT, `barcode` TEXT, `surname` TEXT, `member_no` TEXT, `udf_name_2` TEXT, `udf_name_1` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the text order_id, so a second row with the same order_id conflicts with the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redcat_order` (`order_id` TEXT NOT NULL, `dish_name` TEXT, `quantity` INTEGER NOT NULL, `point` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`order_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single master row; on each later open RoomOpenHelper
        // reads it back and refuses to open if it differs from the hash passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d8f09747e90d8fb8eeb2ab383f01b0f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables; room_master_table survives and is overwritten by the
        // INSERT OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `balance`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        _db.execSQL("DROP TABLE IF EXISTS `redcat_order`");
        // Callbacks learn of the data loss after the drop and before RoomOpenHelper recreates the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see the new, empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Sets mDatabase first so the tracker setup and any callback that queries through this
        // database find the open connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before callbacks run, so their
        // writes are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration runs; none of the four tables
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table from its entity and compares it with the file,
        // table by table in creation order; the first mismatch ends the check.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(9);
        // Arguments are name, SQL type, not-null flag, 1-based position in the primary key (0 when
        // outside it) and default value; here only id is a key column.
        _columnsBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("points_redeemed", new TableInfo.Column("points_redeemed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("money", new TableInfo.Column("money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("verification_date", new TableInfo.Column("verification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("money_redeemed", new TableInfo.Column("money_redeemed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("money_accumulated", new TableInfo.Column("money_accumulated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("points_accumulated", new TableInfo.Column("points_accumulated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        // Reads the live table's columns, foreign keys and indices from the database file.
        final TableInfo _existingBalance = TableInfo.read(_db, "balance");
        // Any difference in a column's name, type, nullability or key position fails validation,
        // and the message carries both the expected and the found shape.
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "balance(com.zenmetec.android.redcat.database.entity.BalanceEntity).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(23);
        // Not-null is false here to match coupon's nullable id key in createAllTables.
        _columnsCoupon.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("redeemed", new TableInfo.Column("redeemed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("program_id", new TableInfo.Column("program_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("location_restricted", new TableInfo.Column("location_restricted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("location_list", new TableInfo.Column("location_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("discount_usage", new TableInfo.Column("discount_usage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("award_points", new TableInfo.Column("award_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("time_lock_period", new TableInfo.Column("time_lock_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("program_name", new TableInfo.Column("program_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("long_description", new TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("discount_type", new TableInfo.Column("discount_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("discount_limit", new TableInfo.Column("discount_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("num_redemptions", new TableInfo.Column("num_redemptions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_redeemed is required, so an existing coupon table where it is nullable fails
        // validation.
        _columnsCoupon.put("is_redeemed", new TableInfo.Column("is_redeemed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
        if (!_infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon(com.zenmetec.android.redcat.database.entity.CouponEntity).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(30);
        // profile has 30 columns, but only the id key is required; every other column may hold
        // null.
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verification_date", new TableInfo.Column("verification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("registration_date", new TableInfo.Column("registration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("barcode_inline", new TableInfo.Column("barcode_inline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("send_email", new TableInfo.Column("send_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("money", new TableInfo.Column("money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("given_names", new TableInfo.Column("given_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verify_pin", new TableInfo.Column("verify_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("cardset_id", new TableInfo.Column("cardset_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("send_sms", new TableInfo.Column("send_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("last_email_update", new TableInfo.Column("last_email_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("member_no", new TableInfo.Column("member_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("udf_name_2", new TableInfo.Column("udf_name_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("udf_name_1", new TableInfo.Column("udf_name_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(com.zenmetec.android.redcat.database.entity.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsRedcatOrder = new HashMap<String, TableInfo.Column>(5);
        // order_id is both required and the sole key column; quantity and point are also required.
        _columnsRedcatOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedcatOrder.put("dish_name", new TableInfo.Column("dish_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedcatOrder.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedcatOrder.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedcatOrder.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedcatOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedcatOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedcatOrder = new TableInfo("redcat_order", _columnsRedcatOrder, _foreignKeysRedcatOrder, _indicesRedcatOrder);
        final TableInfo _existingRedcatOrder = TableInfo.read(_db, "redcat_order");
        if (!_infoRedcatOrder.equals(_existingRedcatOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "redcat_order(com.zenmetec.android.redcat.database.entity.RedcatOrderEntity).\n"
                  + " Expected:\n" + _infoRedcatOrder + "\n"
                  + " Found:\n" + _existingRedcatOrder);
        }
        // Reached only when all four tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9d8f09747e90d8fb8eeb2ab383f01b0f", "9d8f09747e90d8fb8eeb2ab383f01b0f");
    // The file name comes from the configuration, and the open callback is the RoomOpenHelper
    // built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the real helper; the file is opened by the first
    // getReadableDatabase or getWritableDatabase call, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks writes to exactly the four entity tables and no others.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "balance","coupon","profile","redcat_order");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `coupon`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `redcat_order`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, and rolls back whenever setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletes reach the main file before VACUUM;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it needs, so Room can check at build time that
    // the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RedcatDao.class, RedcatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist; upgrades use only migrations given to the builder.
    return Arrays.asList();
  }

  @Override
  public RedcatDao getRedcatDao() {
    // Lock-free fast path once the DAO has been built.
    if (_redcatDao != null) {
      return _redcatDao;
    } else {
      // Rechecked under the lock, so two threads racing past the first check still create only one
      // RedcatDao_Impl.
      synchronized(this) {
        if(_redcatDao == null) {
          _redcatDao = new RedcatDao_Impl(this);
        }
        return _redcatDao;
      }
    }
  }
}
