/*
 * Implements the Room database for eight SQLite tables of bill, bill item, item detail, payment,
 * payment detail, POS day, day transaction and end-of-day history rows, and hands out one lazily
 * built DAO per getter. Room calls createOpenHelper, whose RoomOpenHelper delegate creates, drops
 * and validates these tables against schema version 2 as the file is opened or upgraded.
 * createInvalidationTracker lists the same eight tables for change notification, and
 * clearAllTables empties them. The table names recur in creation, dropping, validation, tracking
 * and clearing, so all five places must stay in step. Every DAO getter locks on this same
 * instance.
 */
package com.zenmetec.commons.room;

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

import com.zenmetec.commons.room.dao.OracleTransactionDao;
import com.zenmetec.commons.room.dao.OracleTransactionDao_Impl;
import com.zenmetec.commons.room.dao.TEodHistDetailDao;
import com.zenmetec.commons.room.dao.TEodHistDetailDao_Impl;
import com.zenmetec.commons.room.dao.TPOSBillDao;
import com.zenmetec.commons.room.dao.TPOSBillDao_Impl;
import com.zenmetec.commons.room.dao.TPOSBillItemDao;
import com.zenmetec.commons.room.dao.TPOSBillItemDao_Impl;
import com.zenmetec.commons.room.dao.TPOSBillItemDetailDao;
import com.zenmetec.commons.room.dao.TPOSBillItemDetailDao_Impl;
import com.zenmetec.commons.room.dao.TPOSBillPaymentDao;
import com.zenmetec.commons.room.dao.TPOSBillPaymentDao_Impl;
import com.zenmetec.commons.room.dao.TPOSBillPaymentDetailDao;
import com.zenmetec.commons.room.dao.TPOSBillPaymentDetailDao_Impl;
import com.zenmetec.commons.room.dao.TPOSDayDao;
import com.zenmetec.commons.room.dao.TPOSDayDao_Impl;
import com.zenmetec.commons.room.dao.TPOSDayTransDao;
import com.zenmetec.commons.room.dao.TPOSDayTransDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room instantiates this concrete subclass of AppDatabase and calls createOpenHelper and
 * createInvalidationTracker while setting it up. Callers then reach the tables only through the
 * DAO getters further down, which all share this object as their database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Nine cached DAO instances, one per getter, each null until its getter first runs and never
  // reset afterwards. volatile lets a getter's unlocked null check see a fully constructed DAO
  // written by another thread, so the lock is taken only while the field is still null.
  private volatile OracleTransactionDao _oracleTransactionDao;

  private volatile TEodHistDetailDao _tEodHistDetailDao;

  private volatile TPOSBillDao _tPOSBillDao;

  private volatile TPOSBillItemDao _tPOSBillItemDao;

  private volatile TPOSBillItemDetailDao _tPOSBillItemDetailDao;

  private volatile TPOSBillPaymentDao _tPOSBillPaymentDao;

  private volatile TPOSBillPaymentDetailDao _tPOSBillPaymentDetailDao;

  private volatile TPOSDayDao _tPOSDayDao;

  private volatile TPOSDayTransDao _tPOSDayTransDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the anonymous delegate from SQLite's open, create and upgrade events.
    // The 2 given to Delegate is the schema version, so a file stamped with a lower version goes
    // through upgrade handling before use. The two trailing strings are the identity hash and
    // legacy hash Room compares with what room_master_table stores; they describe this exact set
    // of table definitions, so the definitions and these strings belong together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // 68 columns. Besides id, only regionCode, billTime, shiftCode, transType, cashierCode,
        // totalItem, totalAmount, totalTax, totalRounding, totalSales, totalPayment, totalExcess
        // and timeUpd are NOT NULL, so an insert leaving any of them null fails with a constraint
        // error while every other column accepts null. tPosBillItems is a plain TEXT column, so
        // its value is kept as text inside the bill row itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_BILL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `billNo` TEXT, `bookNo` TEXT, `ccNo` TEXT, `cateringNo` TEXT, `billJoint` TEXT, `transDate` TEXT, `billDate` TEXT, `billTime` TEXT NOT NULL, `shiftCode` TEXT NOT NULL, `orderType` TEXT, `transType` TEXT NOT NULL, `catReport` TEXT, `cashierCode` TEXT NOT NULL, `agentCode` TEXT, `vehicleNo` TEXT, `deliveryStatus` TEXT, `customerPhoneNo` TEXT, `customerMobileNo` TEXT, `customerName` TEXT, `seqNo` INTEGER, `address1` TEXT, `address2` TEXT, `address3` TEXT, `city` TEXT, `zipCode` TEXT, `notes` TEXT, `riderCode` TEXT, `totalCustomer` INTEGER, `totalItem` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `discountMethodCode` TEXT, `discountManagerCode` TEXT, `percentage` REAL, `totalDiscount` REAL, `totalCharge` REAL, `totalTax` REAL NOT NULL, `totalRounding` REAL NOT NULL, `totalSales` REAL NOT NULL, `dpPaidManagerCode` TEXT, `totalDpPaid` REAL, `totalPayment` REAL NOT NULL, `totalChange` REAL, `totalExcess` REAL NOT NULL, `totalEstimatePayment` REAL, `refundManagerCode` TEXT, `refundReasonCode` TEXT, `totalRefund` REAL, `orderTime` TEXT, `packTime` TEXT, `packTimeStart` TEXT, `packTimeEnd` TEXT, `cashTime` TEXT, `delTimeStart` TEXT, `delTimeCustomer` TEXT, `delTimeEnd` TEXT, `flagOnline` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL, `syncFlag` TEXT, `totalDonation` REAL, `totalTaxCharge` REAL, `tPosBillItems` TEXT)");
        // AUTOINCREMENT makes SQLite record the highest id handed out in sqlite_sequence, so ids
        // of deleted rows are not reused. Like T_POS_BILL_ITEM_DETAIL, this table has no NOT NULL
        // column except id, so even regionCode and timeUpd may be null. It repeats the regionCode,
        // outletCode, posCode, daySeq and billNo columns of T_POS_BILL, but no foreign key joins
        // them: SQLite neither checks that a matching bill exists nor removes items when a bill
        // row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_BILL_ITEM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `billNo` TEXT, `itemSeq` INTEGER, `menuItemCode` TEXT, `itemQty` INTEGER, `amount` REAL, `transType` TEXT, `itemManagerCode` TEXT, `refundReasonCode` TEXT, `transDate` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT, `syncFlag` TEXT, `amtTax` REAL, `tPosBillItemDetails` TEXT)");
        // Carries itemSeq like T_POS_BILL_ITEM plus its own itemDetailSeq. With no unique
        // constraint or index on these columns, duplicate combinations are stored without
        // complaint, and lookups on them scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_BILL_ITEM_DETAIL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `billNo` TEXT, `itemSeq` INTEGER, `itemDetailSeq` INTEGER, `menuItemCode` TEXT, `itemQty` INTEGER, `amount` REAL, `itemType` TEXT, `originalItemCode` TEXT, `modifierGroupCode` TEXT, `transDate` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT, `syncFlag` TEXT, `amtTax` REAL)");
        // paymentAmount and paymentUsed are both NOT NULL REAL columns, so every payment row needs
        // both figures; REAL values are stored by SQLite as binary floating point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_BILL_PAYMENT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `billNo` TEXT, `paySeq` INTEGER, `paymentMethodCode` TEXT, `paymentAmount` REAL NOT NULL, `paymentUsed` REAL NOT NULL, `refNo` TEXT, `paymentManagerCode` TEXT, `transDate` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL, `syncFlag` TEXT)");
        // Repeats paySeq and paymentMethodCode from T_POS_BILL_PAYMENT and adds voucherRefNo; as
        // there, regionCode, paymentAmount and timeUpd are NOT NULL and nothing links the two
        // tables at database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_BILL_PAYMENT_DETAIL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `billNo` TEXT, `paySeq` INTEGER, `paymentMethodCode` TEXT, `paymentAmount` REAL NOT NULL, `voucherRefNo` TEXT, `transDate` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL, `syncFlag` TEXT)");
        // Has neither daySeq nor syncFlag, unlike the other seven tables; its rows carry transDate
        // with the region, outlet and POS codes only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_EOD_HIST_DETAIL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `transDate` TEXT, `processEod` TEXT, `notes` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL)");
        // startOfDay, endOfDay and endOfDayFlag are all nullable TEXT, so the schema itself places
        // no rule on how they combine; totalReprint is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_DAY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `transDate` TEXT, `startOfDay` TEXT, `endOfDay` TEXT, `endOfDayFlag` TEXT, `totalReprint` REAL, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL, `syncFlag` TEXT)");
        // transAmount has INTEGER affinity here, while the amount columns of the bill and payment
        // tables are REAL; onValidateSchema expects exactly INTEGER for it, so changing this
        // column's type also changes the expected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_POS_DAY_TRANS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionCode` TEXT NOT NULL, `outletCode` TEXT, `posCode` TEXT, `daySeq` INTEGER, `transSeq` INTEGER, `transCode` TEXT, `transAmount` INTEGER, `transDate` TEXT, `shiftCode` TEXT NOT NULL, `cashierCode` TEXT, `managerCode` TEXT, `correctTypeCode` TEXT, `userUpd` TEXT, `dateUpd` TEXT, `timeUpd` TEXT NOT NULL, `syncFlag` TEXT)");
        // Room's bookkeeping table is created with the app tables but is left out of
        // dropAllTables, createInvalidationTracker and clearAllTables, so its stored hash survives
        // a destructive drop and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under a fixed id, so running creation again
        // overwrites the stored hash instead of adding a second row; RoomOpenHelper later compares
        // this stored value with the identity hash passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d720745e97183675041bc8fbc34e253')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_BILL`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_BILL_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_BILL_ITEM_DETAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_BILL_PAYMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_BILL_PAYMENT_DETAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `T_EOD_HIST_DETAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_DAY`");
        _db.execSQL("DROP TABLE IF EXISTS `T_POS_DAY_TRANS`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. The size is read once before the loop, and each callback hears about the
        // destructive migration only after all eight drops have run.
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
        // Stores the opened connection on the base class first, then prepares the invalidation
        // tracker on it, and only then runs user onOpen callbacks, so the tracker is ready by the
        // time a callback can touch the tables.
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
        // Before supplied migration steps run, this removes any Room FTS sync triggers found in
        // the file; every table declared here is an ordinary table, so it only affects triggers
        // already present in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 68 equals the number of columns put below. Each Column takes name,
        // SQLite type affinity, not-null flag, primary-key position, default value and origin;
        // position 1 marks id as the only primary-key column, and 0 means a column is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsTPosBill = new HashMap<String, TableInfo.Column>(68);
        _columnsTPosBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("billNo", new TableInfo.Column("billNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("bookNo", new TableInfo.Column("bookNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("ccNo", new TableInfo.Column("ccNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("cateringNo", new TableInfo.Column("cateringNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("billJoint", new TableInfo.Column("billJoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("billDate", new TableInfo.Column("billDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These true flags must line up with the NOT NULL markers in the CREATE statement. For
        // example, if an existing file had billTime created without NOT NULL, this table would
        // fail validation even though every column name matches.
        _columnsTPosBill.put("billTime", new TableInfo.Column("billTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("shiftCode", new TableInfo.Column("shiftCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("transType", new TableInfo.Column("transType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("catReport", new TableInfo.Column("catReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("cashierCode", new TableInfo.Column("cashierCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("agentCode", new TableInfo.Column("agentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("vehicleNo", new TableInfo.Column("vehicleNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("deliveryStatus", new TableInfo.Column("deliveryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("customerPhoneNo", new TableInfo.Column("customerPhoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("customerMobileNo", new TableInfo.Column("customerMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("address3", new TableInfo.Column("address3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("riderCode", new TableInfo.Column("riderCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalCustomer", new TableInfo.Column("totalCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalItem", new TableInfo.Column("totalItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("discountMethodCode", new TableInfo.Column("discountMethodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("discountManagerCode", new TableInfo.Column("discountManagerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalDiscount", new TableInfo.Column("totalDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalCharge", new TableInfo.Column("totalCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalTax", new TableInfo.Column("totalTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalRounding", new TableInfo.Column("totalRounding", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalSales", new TableInfo.Column("totalSales", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("dpPaidManagerCode", new TableInfo.Column("dpPaidManagerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalDpPaid", new TableInfo.Column("totalDpPaid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalPayment", new TableInfo.Column("totalPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalChange", new TableInfo.Column("totalChange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalExcess", new TableInfo.Column("totalExcess", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalEstimatePayment", new TableInfo.Column("totalEstimatePayment", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("refundManagerCode", new TableInfo.Column("refundManagerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("refundReasonCode", new TableInfo.Column("refundReasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalRefund", new TableInfo.Column("totalRefund", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("orderTime", new TableInfo.Column("orderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("packTime", new TableInfo.Column("packTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("packTimeStart", new TableInfo.Column("packTimeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("packTimeEnd", new TableInfo.Column("packTimeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("cashTime", new TableInfo.Column("cashTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("delTimeStart", new TableInfo.Column("delTimeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("delTimeCustomer", new TableInfo.Column("delTimeCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("delTimeEnd", new TableInfo.Column("delTimeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("flagOnline", new TableInfo.Column("flagOnline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalDonation", new TableInfo.Column("totalDonation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBill.put("totalTaxCharge", new TableInfo.Column("totalTaxCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as nullable TEXT, matching the last column of the T_POS_BILL CREATE statement.
        _columnsTPosBill.put("tPosBillItems", new TableInfo.Column("tPosBillItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the existing table must declare no foreign keys and no indexes either;
        // one added by hand in a migration but not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosBill = new TableInfo("T_POS_BILL", _columnsTPosBill, _foreignKeysTPosBill, _indicesTPosBill);
        final TableInfo _existingTPosBill = TableInfo.read(_db, "T_POS_BILL");
        if (!_infoTPosBill.equals(_existingTPosBill)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_BILL(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity).\n"
                  + " Expected:\n" + _infoTPosBill + "\n"
                  + " Found:\n" + _existingTPosBill);
        }
        // Twenty columns, all nullable except id, mirroring the T_POS_BILL_ITEM CREATE statement.
        // The order of put calls does not matter, because columns are compared by name through the
        // map.
        final HashMap<String, TableInfo.Column> _columnsTPosBillItem = new HashMap<String, TableInfo.Column>(20);
        _columnsTPosBillItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("billNo", new TableInfo.Column("billNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("itemSeq", new TableInfo.Column("itemSeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("menuItemCode", new TableInfo.Column("menuItemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("itemQty", new TableInfo.Column("itemQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("transType", new TableInfo.Column("transType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("itemManagerCode", new TableInfo.Column("itemManagerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("refundReasonCode", new TableInfo.Column("refundReasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, unlike timeUpd in T_POS_BILL and in the payment, history and day tables,
        // where it is expected not null.
        _columnsTPosBillItem.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("amtTax", new TableInfo.Column("amtTax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItem.put("tPosBillItemDetails", new TableInfo.Column("tPosBillItemDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosBillItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosBillItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosBillItem = new TableInfo("T_POS_BILL_ITEM", _columnsTPosBillItem, _foreignKeysTPosBillItem, _indicesTPosBillItem);
        final TableInfo _existingTPosBillItem = TableInfo.read(_db, "T_POS_BILL_ITEM");
        if (!_infoTPosBillItem.equals(_existingTPosBillItem)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_BILL_ITEM(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity).\n"
                  + " Expected:\n" + _infoTPosBillItem + "\n"
                  + " Found:\n" + _existingTPosBillItem);
        }
        // Same shape as the item check, with itemDetailSeq, itemType, originalItemCode and
        // modifierGroupCode added and tPosBillItemDetails absent; again only id is not null.
        final HashMap<String, TableInfo.Column> _columnsTPosBillItemDetail = new HashMap<String, TableInfo.Column>(20);
        _columnsTPosBillItemDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("billNo", new TableInfo.Column("billNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("itemSeq", new TableInfo.Column("itemSeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("itemDetailSeq", new TableInfo.Column("itemDetailSeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("menuItemCode", new TableInfo.Column("menuItemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("itemQty", new TableInfo.Column("itemQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("originalItemCode", new TableInfo.Column("originalItemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("modifierGroupCode", new TableInfo.Column("modifierGroupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillItemDetail.put("amtTax", new TableInfo.Column("amtTax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosBillItemDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosBillItemDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosBillItemDetail = new TableInfo("T_POS_BILL_ITEM_DETAIL", _columnsTPosBillItemDetail, _foreignKeysTPosBillItemDetail, _indicesTPosBillItemDetail);
        final TableInfo _existingTPosBillItemDetail = TableInfo.read(_db, "T_POS_BILL_ITEM_DETAIL");
        if (!_infoTPosBillItemDetail.equals(_existingTPosBillItemDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_BILL_ITEM_DETAIL(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity).\n"
                  + " Expected:\n" + _infoTPosBillItemDetail + "\n"
                  + " Found:\n" + _existingTPosBillItemDetail);
        }
        // Seventeen columns; regionCode, paymentAmount, paymentUsed and timeUpd are the not-null
        // ones besides id.
        final HashMap<String, TableInfo.Column> _columnsTPosBillPayment = new HashMap<String, TableInfo.Column>(17);
        _columnsTPosBillPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("billNo", new TableInfo.Column("billNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("paySeq", new TableInfo.Column("paySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("paymentMethodCode", new TableInfo.Column("paymentMethodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("paymentAmount", new TableInfo.Column("paymentAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("paymentUsed", new TableInfo.Column("paymentUsed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("refNo", new TableInfo.Column("refNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("paymentManagerCode", new TableInfo.Column("paymentManagerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPayment.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosBillPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosBillPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosBillPayment = new TableInfo("T_POS_BILL_PAYMENT", _columnsTPosBillPayment, _foreignKeysTPosBillPayment, _indicesTPosBillPayment);
        final TableInfo _existingTPosBillPayment = TableInfo.read(_db, "T_POS_BILL_PAYMENT");
        if (!_infoTPosBillPayment.equals(_existingTPosBillPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_BILL_PAYMENT(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity).\n"
                  + " Expected:\n" + _infoTPosBillPayment + "\n"
                  + " Found:\n" + _existingTPosBillPayment);
        }
        // Fifteen columns, with regionCode, paymentAmount and timeUpd not null besides id.
        final HashMap<String, TableInfo.Column> _columnsTPosBillPaymentDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsTPosBillPaymentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("billNo", new TableInfo.Column("billNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("paySeq", new TableInfo.Column("paySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("paymentMethodCode", new TableInfo.Column("paymentMethodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("paymentAmount", new TableInfo.Column("paymentAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("voucherRefNo", new TableInfo.Column("voucherRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosBillPaymentDetail.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosBillPaymentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosBillPaymentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosBillPaymentDetail = new TableInfo("T_POS_BILL_PAYMENT_DETAIL", _columnsTPosBillPaymentDetail, _foreignKeysTPosBillPaymentDetail, _indicesTPosBillPaymentDetail);
        final TableInfo _existingTPosBillPaymentDetail = TableInfo.read(_db, "T_POS_BILL_PAYMENT_DETAIL");
        if (!_infoTPosBillPaymentDetail.equals(_existingTPosBillPaymentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_BILL_PAYMENT_DETAIL(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity).\n"
                  + " Expected:\n" + _infoTPosBillPaymentDetail + "\n"
                  + " Found:\n" + _existingTPosBillPaymentDetail);
        }
        // Ten columns; regionCode and timeUpd are the only not-null ones besides id.
        final HashMap<String, TableInfo.Column> _columnsTEODHistDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsTEODHistDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("processEod", new TableInfo.Column("processEod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEODHistDetail.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEODHistDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEODHistDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEODHistDetail = new TableInfo("T_EOD_HIST_DETAIL", _columnsTEODHistDetail, _foreignKeysTEODHistDetail, _indicesTEODHistDetail);
        final TableInfo _existingTEODHistDetail = TableInfo.read(_db, "T_EOD_HIST_DETAIL");
        if (!_infoTEODHistDetail.equals(_existingTEODHistDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "T_EOD_HIST_DETAIL(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity).\n"
                  + " Expected:\n" + _infoTEODHistDetail + "\n"
                  + " Found:\n" + _existingTEODHistDetail);
        }
        // Fourteen columns; regionCode and timeUpd are the not-null ones besides id.
        final HashMap<String, TableInfo.Column> _columnsTPosDay = new HashMap<String, TableInfo.Column>(14);
        _columnsTPosDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("startOfDay", new TableInfo.Column("startOfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("endOfDay", new TableInfo.Column("endOfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("endOfDayFlag", new TableInfo.Column("endOfDayFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("totalReprint", new TableInfo.Column("totalReprint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDay.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosDay = new TableInfo("T_POS_DAY", _columnsTPosDay, _foreignKeysTPosDay, _indicesTPosDay);
        final TableInfo _existingTPosDay = TableInfo.read(_db, "T_POS_DAY");
        if (!_infoTPosDay.equals(_existingTPosDay)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_DAY(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity).\n"
                  + " Expected:\n" + _infoTPosDay + "\n"
                  + " Found:\n" + _existingTPosDay);
        }
        // Seventeen columns; shiftCode joins regionCode and timeUpd as not null here.
        final HashMap<String, TableInfo.Column> _columnsTPosDayTrans = new HashMap<String, TableInfo.Column>(17);
        _columnsTPosDayTrans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("regionCode", new TableInfo.Column("regionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("outletCode", new TableInfo.Column("outletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("daySeq", new TableInfo.Column("daySeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("transSeq", new TableInfo.Column("transSeq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("transCode", new TableInfo.Column("transCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected affinity is INTEGER, so a file where this column was created as REAL fails
        // this table's check.
        _columnsTPosDayTrans.put("transAmount", new TableInfo.Column("transAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("shiftCode", new TableInfo.Column("shiftCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("cashierCode", new TableInfo.Column("cashierCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("managerCode", new TableInfo.Column("managerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("correctTypeCode", new TableInfo.Column("correctTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("userUpd", new TableInfo.Column("userUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("timeUpd", new TableInfo.Column("timeUpd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPosDayTrans.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPosDayTrans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPosDayTrans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPosDayTrans = new TableInfo("T_POS_DAY_TRANS", _columnsTPosDayTrans, _foreignKeysTPosDayTrans, _indicesTPosDayTrans);
        final TableInfo _existingTPosDayTrans = TableInfo.read(_db, "T_POS_DAY_TRANS");
        if (!_infoTPosDayTrans.equals(_existingTPosDayTrans)) {
          return new RoomOpenHelper.ValidationResult(false, "T_POS_DAY_TRANS(com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity).\n"
                  + " Expected:\n" + _infoTPosDayTrans + "\n"
                  + " Found:\n" + _existingTPosDayTrans);
        }
        // Reached only when all eight tables matched; the message is null because nothing needs
        // reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8d720745e97183675041bc8fbc34e253", "61eba4e1b88c6d2a6d5fda079c4789b3");
    // configuration.name names the database file; with a null name the SQLite helper keeps the
    // database in memory. The callback set here is what connects the delegate above to the
    // helper's open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete SQLite helper is whatever the
    // builder supplied; no file is opened until a readable or writable database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "T_POS_BILL","T_POS_BILL_ITEM","T_POS_BILL_ITEM_DETAIL","T_POS_BILL_PAYMENT","T_POS_BILL_PAYMENT_DETAIL","T_EOD_HIST_DETAIL","T_POS_DAY","T_POS_DAY_TRANS");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TPOSBillDao.class, TPOSBillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSBillItemDao.class, TPOSBillItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSBillItemDetailDao.class, TPOSBillItemDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSBillPaymentDao.class, TPOSBillPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSBillPaymentDetailDao.class, TPOSBillPaymentDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSDayDao.class, TPOSDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TPOSDayTransDao.class, TPOSDayTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TEodHistDetailDao.class, TEodHistDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OracleTransactionDao.class, OracleTransactionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class rather than _db lets Room's invalidation tracker take part,
      // so observers of these tables are refreshed once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `T_POS_BILL`");
      _db.execSQL("DELETE FROM `T_POS_BILL_ITEM`");
      _db.execSQL("DELETE FROM `T_POS_BILL_ITEM_DETAIL`");
      _db.execSQL("DELETE FROM `T_POS_BILL_PAYMENT`");
      _db.execSQL("DELETE FROM `T_POS_BILL_PAYMENT_DETAIL`");
      _db.execSQL("DELETE FROM `T_EOD_HIST_DETAIL`");
      _db.execSQL("DELETE FROM `T_POS_DAY`");
      _db.execSQL("DELETE FROM `T_POS_DAY_TRANS`");
      // Without this mark endTransaction rolls back and every table keeps its rows; since all
      // eight deletes share the transaction, a partial clear cannot be committed.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the connection is not left inside an open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the inner level, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are contributed, so any upgrade path to schema version 2 has to come
    // from migrations or fallback settings in the builder configuration.
    return Arrays.asList();
  }

  @Override
  public OracleTransactionDao getOracleTransactionDao() {
    if (_oracleTransactionDao != null) {
      return _oracleTransactionDao;
    } else {
      synchronized(this) {
        if(_oracleTransactionDao == null) {
          _oracleTransactionDao = new OracleTransactionDao_Impl(this);
        }
        return _oracleTransactionDao;
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call, consistent with getAutoMigrations returning no migrations that
    // could need specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public TEodHistDetailDao getTEodHistDetailDao() {
    if (_tEodHistDetailDao != null) {
      return _tEodHistDetailDao;
    } else {
      synchronized(this) {
        if(_tEodHistDetailDao == null) {
          _tEodHistDetailDao = new TEodHistDetailDao_Impl(this);
        }
        return _tEodHistDetailDao;
      }
    }
  }

  @Override
  public TPOSBillDao getTPosBillDao() {
    if (_tPOSBillDao != null) {
      return _tPOSBillDao;
    } else {
      // The fast path reads the field twice, for the null check and for the return; because no
      // code in this class sets a DAO field back to null, both reads see the same instance.
      synchronized(this) {
        if(_tPOSBillDao == null) {
          _tPOSBillDao = new TPOSBillDao_Impl(this);
        }
        return _tPOSBillDao;
      }
    }
  }

  @Override
  public TPOSBillItemDao getTPosBillItemDao() {
    if (_tPOSBillItemDao != null) {
      return _tPOSBillItemDao;
    } else {
      synchronized(this) {
        if(_tPOSBillItemDao == null) {
          _tPOSBillItemDao = new TPOSBillItemDao_Impl(this);
        }
        return _tPOSBillItemDao;
      }
    }
  }

  @Override
  public TPOSBillItemDetailDao getTPosBillItemDetailDao() {
    if (_tPOSBillItemDetailDao != null) {
      return _tPOSBillItemDetailDao;
    } else {
      synchronized(this) {
        if(_tPOSBillItemDetailDao == null) {
          _tPOSBillItemDetailDao = new TPOSBillItemDetailDao_Impl(this);
        }
        return _tPOSBillItemDetailDao;
      }
    }
  }

  @Override
  public TPOSBillPaymentDao getTPosBillPaymentDao() {
    if (_tPOSBillPaymentDao != null) {
      return _tPOSBillPaymentDao;
    } else {
      synchronized(this) {
        if(_tPOSBillPaymentDao == null) {
          _tPOSBillPaymentDao = new TPOSBillPaymentDao_Impl(this);
        }
        return _tPOSBillPaymentDao;
      }
    }
  }

  @Override
  public TPOSBillPaymentDetailDao getTPosBillPaymentDetailDao() {
    if (_tPOSBillPaymentDetailDao != null) {
      return _tPOSBillPaymentDetailDao;
    } else {
      synchronized(this) {
        if(_tPOSBillPaymentDetailDao == null) {
          _tPOSBillPaymentDetailDao = new TPOSBillPaymentDetailDao_Impl(this);
        }
        return _tPOSBillPaymentDetailDao;
      }
    }
  }

  @Override
  public TPOSDayDao getTPosDayDao() {
    if (_tPOSDayDao != null) {
      return _tPOSDayDao;
    } else {
      synchronized(this) {
        if(_tPOSDayDao == null) {
          _tPOSDayDao = new TPOSDayDao_Impl(this);
        }
        return _tPOSDayDao;
      }
    }
  }

  @Override
  public TPOSDayTransDao getTPosDayTransDao() {
    if (_tPOSDayTransDao != null) {
      return _tPOSDayTransDao;
    } else {
      synchronized(this) {
        if(_tPOSDayTransDao == null) {
          _tPOSDayTransDao = new TPOSDayTransDao_Impl(this);
        }
        return _tPOSDayTransDao;
      }
    }
  }
}
