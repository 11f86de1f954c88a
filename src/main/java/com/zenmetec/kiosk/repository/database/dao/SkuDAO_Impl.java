/*
 * Stores and reads rows of the `sku` table for ModelSku objects through a Room database. Each
 * write method opens its own transaction and commits only if every statement in it succeeds. Each
 * read method binds its arguments and runs a SQL query. It then copies every column of each cursor
 * row into a new ModelSku, turning SQL NULL into Java null and 0/1 integers into Booleans. Most
 * calls are blocking. The exception is getSkuDishIdFlow, which returns a Flow that runs its query
 * again whenever Room reports a change to `sku`.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SkuDAO against a single RoomDatabase. The SQL for writes lives in adapter objects
 * built once in the constructor. The SQL for reads lives as string literals inside each query
 * method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDAO_Impl implements SkuDAO {
  // Shared by every method: it runs the queries, supplies the transactions that writes are wrapped
  // in, and checks for misuse from suspending transactions.
  private final RoomDatabase __db;

  // Turns one ModelSku, or each ModelSku in a list, into an INSERT OR REPLACE. On a key conflict
  // the existing row is replaced, so an insert can also work as an update.
  private final EntityInsertionAdapter<ModelSku> __insertionAdapterOfModelSku;

  // Deletes by the entity's sku_id alone; every other field of the ModelSku passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ModelSku> __deletionAdapterOfModelSku;

  // Reusable statement that deletes one row by a raw id, so callers do not need a ModelSku object.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes every row of `sku` without dropping the table.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the adapters and statement holders around the given database; no SQL runs until a
  // DAO method is called.
  public SkuDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelSku = new EntityInsertionAdapter<ModelSku>(__db) {
      @Override
      public String createQuery() {
        // Has 19 columns and 19 placeholders. The bind method below fills placeholders 1 to 19 in
        // exactly this column order, so adding, removing or reordering a column here means
        // changing the bind indices to match.
        return "INSERT OR REPLACE INTO `sku` (`sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelSku value) {
        // sku_id and dish_id come from primitive long getters, so they are always bound and never
        // NULL.
        stmt.bindLong(1, value.getSkuId());
        stmt.bindLong(2, value.getDishId());
        // Each nullable field follows the same rule: a Java null becomes SQL NULL, anything else
        // is bound with the typed bind call for that column.
        if (value.getSkuName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          // Price is stored as a REAL through bindDouble. Reads bring it back with getDouble, so
          // the value round-trips unchanged.
          stmt.bindDouble(4, value.getPrice());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getPlu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlu());
        }
        if (value.getPosPlu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPosPlu());
        }
        // Nullable Booleans are stored in three states: true becomes 1, false becomes 0, and null
        // stays NULL. For example, isActive() == false binds 0 at index 8. The same mapping is
        // used for the is_deleted, stock_out, upgrade_recommendation and is_show_all_sku flags
        // that follow.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // last_update is a nullable Long, bound as an integer when present.
        if (value.getLastUpdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUpdate());
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // stock_out uses the same true→1 / false→0 / null→NULL encoding as is_active.
        final Integer _tmp_2;
        if (value.getStockOut() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getStockOut() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getUpgradeRecommendation() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getUpgradeRecommendation() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Integer _tmp_4;
        // is_show_all_sku is encoded the same way; the read methods decode any nonzero value back
        // to true.
        if (value.isShowAllSku() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isShowAllSku() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getFolderImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFolderImage());
        }
        if (value.getSkuImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSkuImage());
        }
        // tax_rule_id is a nullable Long; a null here leaves the column NULL rather than 0.
        if (value.getTaxRuleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTaxRuleId());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaxName());
        }
        // tax_value is bound through bindDouble. The read methods take it back out with getFloat
        // into a Float, so its precision on reading is that of a float.
        if (value.getTaxValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTaxValue());
        }
        // Unlike the Boolean flags, this value is an Integer and is bound as is with no 0/1
        // conversion. The Ecms query compares this column with 0.
        if (value.isShowCustomizationOnly() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.isShowCustomizationOnly());
        }
      }
    };
    this.__deletionAdapterOfModelSku = new EntityDeletionOrUpdateAdapter<ModelSku>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on sku_id only; an entity whose id is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `sku` WHERE `sku_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelSku value) {
        // The single placeholder takes the entity's sku_id.
        stmt.bindLong(1, value.getSkuId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the entity deletion adapter, but it takes the id directly from
        // delete(long).
        final String _query = "DELETE FROM sku WHERE sku_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in `sku` is removed.
        final String _query = "DELETE FROM sku";
        return _query;
      }
    };
  }

  // The entity's columns map to SQLite types without any type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelSku modelSku) {
    // Throws if called inside a suspending Room transaction, where a blocking call like this one
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction; the steps below either all take effect or none do.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE for one entity, binding its fields through the adapter's bind
      // method.
      __insertionAdapterOfModelSku.insert(modelSku);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls back
      // instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed: committed after success, rolled
      // back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelSku> modelSku) {
    // Same blocking-call check as insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list inside one transaction, so a failure on any row rolls back all
      // earlier rows in the list. An empty list commits nothing. If two entries share a key, the
      // later one replaces the earlier one.
      __insertionAdapterOfModelSku.insert(modelSku);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelSku> modelSku) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity, keyed by each entity's sku_id, all in the surrounding
      // transaction.
      __deletionAdapterOfModelSku.handleMultiple(modelSku);
      // Commit is marked only after every entity has been processed; an exception midway undoes
      // the deletions already made.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long skuId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be given back through release, which the
    // finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The statement has a single placeholder, so the id always goes to index 1.
    _stmt.bindLong(_argIndex, skuId);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of affected rows is not used, so a missing id simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in the finally block, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE-all statement; no arguments need binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back for reuse whether or not the delete succeeded.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public ModelSku getSkuById(final long skuId) {
    // LIMIT 1 stops after the first match; at most one row is read even if several rows share the
    // id.
    final String _sql = "SELECT * FROM sku WHERE sku_id = ? LIMIT 1";
    // Takes a query object from Room's pool, sized for one bind argument; it goes back to the pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction: the cursor is not copied (false) and no
    // cancellation signal is passed (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. A missing column
      // throws here, before any ModelSku is built.
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfPosPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_plu");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
      final int _cursorIndexOfUpgradeRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_recommendation");
      final int _cursorIndexOfIsShowAllSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_all_sku");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_image");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfIsShowCustomizationOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_customization_only");
      final ModelSku _result;
      // An empty result means no row has that id.
      if(_cursor.moveToFirst()) {
        final long _tmpSkuId;
        // sku_id and dish_id are read as primitive longs with no NULL check; on a NULL column,
        // Android's cursor getLong gives 0.
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpSkuName;
        // Every nullable column is checked with isNull first, so SQL NULL becomes Java null
        // instead of a default like 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // price is read back as a Double, the same type it was bound with.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpPosPlu;
        if (_cursor.isNull(_cursorIndexOfPosPlu)) {
          _tmpPosPlu = null;
        } else {
          _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
        }
        final Boolean _tmpIsActive;
        // Decodes a Boolean column in two steps. First the column is read into a nullable Integer,
        // then the Integer is mapped to a Boolean: NULL gives null, 0 gives false, and any other
        // value gives true. For example, 1 or 2 both decode to true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          // last_update keeps its full long range when read back.
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // is_deleted decodes the same way: a stored 0 gives false, which is the value the list
        // queries below filter on.
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpStockOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStockOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
        }
        _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpUpgradeRecommendation;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
        }
        _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsShowAllSku;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
        }
        _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final String _tmpSkuImage;
        if (_cursor.isNull(_cursorIndexOfSkuImage)) {
          _tmpSkuImage = null;
        } else {
          _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
        }
        final Long _tmpTaxRuleId;
        if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
          _tmpTaxRuleId = null;
        } else {
          // tax_rule_id is read as a long, matching how it was bound.
          _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
        }
        final String _tmpTaxName;
        if (_cursor.isNull(_cursorIndexOfTaxName)) {
          _tmpTaxName = null;
        } else {
          _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        }
        final Float _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          // tax_value is narrowed to float here, even though it was written with bindDouble.
          _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
        }
        final Integer _tmpIsShowCustomizationOnly;
        if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
          _tmpIsShowCustomizationOnly = null;
        } else {
          // Read as a plain Integer with no Boolean conversion, mirroring how it was written.
          _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
        }
        // The arguments follow the same column order as the INSERT. A change to ModelSku's
        // constructor signature must be mirrored here and in every other read method.
        _result = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
      } else {
        // Callers get null, not an exception, when the id is not present.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. This happens whether
      // the mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelSku> getAllSKU() {
    // Returns every row, including rows flagged deleted or inactive; no filter and no ORDER BY, so
    // the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM sku";
    // Pooled query with zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfPosPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_plu");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
      final int _cursorIndexOfUpgradeRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_recommendation");
      final int _cursorIndexOfIsShowAllSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_all_sku");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_image");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfIsShowCustomizationOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_customization_only");
      // Pre-sized to the row count. An empty table yields an empty list, never null.
      final List<ModelSku> _result = new ArrayList<ModelSku>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final ModelSku _item;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpPosPlu;
        if (_cursor.isNull(_cursorIndexOfPosPlu)) {
          _tmpPosPlu = null;
        } else {
          _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpStockOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStockOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
        }
        _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpUpgradeRecommendation;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
        }
        _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsShowAllSku;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
        }
        _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final String _tmpSkuImage;
        if (_cursor.isNull(_cursorIndexOfSkuImage)) {
          _tmpSkuImage = null;
        } else {
          _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
        }
        final Long _tmpTaxRuleId;
        if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
          _tmpTaxRuleId = null;
        } else {
          _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
        }
        final String _tmpTaxName;
        if (_cursor.isNull(_cursorIndexOfTaxName)) {
          _tmpTaxName = null;
        } else {
          _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        }
        final Float _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
        }
        final Integer _tmpIsShowCustomizationOnly;
        if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
          _tmpIsShowCustomizationOnly = null;
        } else {
          _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
        }
        // Each row builds its own ModelSku with the same column-to-argument mapping as getSkuById.
        _item = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelSku> getSkuDishId(final long dishId) {
    // Keeps only rows of the given dish whose is_deleted is 0 and is_active is 1. A row with NULL
    // in either flag fails the comparison in SQL and is left out. For example, is_active NULL,
    // is_deleted 0 gives no match.
    final String _sql = "SELECT * FROM sku WHERE dish_id = ? AND is_deleted = 0 AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dishId fills the one placeholder; the flag values are fixed in the SQL.
    _statement.bindLong(_argIndex, dishId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfPosPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_plu");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
      final int _cursorIndexOfUpgradeRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_recommendation");
      final int _cursorIndexOfIsShowAllSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_all_sku");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_image");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfIsShowCustomizationOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_customization_only");
      // An empty list is returned when the dish has no matching rows.
      final List<ModelSku> _result = new ArrayList<ModelSku>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelSku _item;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpPosPlu;
        if (_cursor.isNull(_cursorIndexOfPosPlu)) {
          _tmpPosPlu = null;
        } else {
          _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpStockOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStockOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
        }
        _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpUpgradeRecommendation;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
        }
        _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsShowAllSku;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
        }
        _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final String _tmpSkuImage;
        if (_cursor.isNull(_cursorIndexOfSkuImage)) {
          _tmpSkuImage = null;
        } else {
          _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
        }
        final Long _tmpTaxRuleId;
        if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
          _tmpTaxRuleId = null;
        } else {
          _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
        }
        final String _tmpTaxName;
        if (_cursor.isNull(_cursorIndexOfTaxName)) {
          _tmpTaxName = null;
        } else {
          _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        }
        final Float _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
        }
        final Integer _tmpIsShowCustomizationOnly;
        if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
          _tmpIsShowCustomizationOnly = null;
        } else {
          _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
        }
        // Rows pass through in cursor order; no sorting is applied here.
        _item = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelSku> getSkuDishIdEcms(final long dishId) {
    // Applies the same filters as getSkuDishId and also requires is_show_customization_only = 0. A
    // stored 1, any other nonzero value, or NULL in that column removes the row. For example, a
    // NULL value is excluded, even though the Integer field would read it as null.
    final String _sql = "SELECT * FROM sku WHERE dish_id = ? AND is_deleted = 0 AND is_active = 1 AND is_show_customization_only = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only dish_id is bound; the three flag comparisons are constants in the SQL.
    _statement.bindLong(_argIndex, dishId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfPosPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_plu");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
      final int _cursorIndexOfUpgradeRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_recommendation");
      final int _cursorIndexOfIsShowAllSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_all_sku");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_image");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfIsShowCustomizationOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_customization_only");
      // As in the other list reads, no match gives an empty list.
      final List<ModelSku> _result = new ArrayList<ModelSku>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelSku _item;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpPosPlu;
        if (_cursor.isNull(_cursorIndexOfPosPlu)) {
          _tmpPosPlu = null;
        } else {
          _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpStockOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStockOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
        }
        _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpUpgradeRecommendation;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
        }
        _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsShowAllSku;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
        }
        _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final String _tmpSkuImage;
        if (_cursor.isNull(_cursorIndexOfSkuImage)) {
          _tmpSkuImage = null;
        } else {
          _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
        }
        final Long _tmpTaxRuleId;
        if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
          _tmpTaxRuleId = null;
        } else {
          _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
        }
        final String _tmpTaxName;
        if (_cursor.isNull(_cursorIndexOfTaxName)) {
          _tmpTaxName = null;
        } else {
          _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        }
        final Float _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
        }
        final Integer _tmpIsShowCustomizationOnly;
        if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
          _tmpIsShowCustomizationOnly = null;
        } else {
          _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
        }
        // Same 19-field mapping as the other reads; no value is changed for this variant.
        _item = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ModelSku>> getSkuDishIdFlow(final long dishId) {
    // Filters on is_deleted = 0 only, so, unlike getSkuDishId, inactive rows are included. A NULL
    // is_deleted still excludes the row.
    final String _sql = "SELECT * FROM sku WHERE dish_id = ? AND is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; the same bound query is reused each time the Flow runs its query again.
    _statement.bindLong(_argIndex, dishId);
    // Registers interest in the `sku` table: any write that Room records on that table, such as
    // the inserts and deletes above, makes the Flow run the callable again and emit a fresh list.
    // The false argument means the callable is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku"}, new Callable<List<ModelSku>>() {
      @Override
      public List<ModelSku> call() throws Exception {
        // Runs on every emission, reading through the query bound above, so each collector sees
        // the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
          final int _cursorIndexOfPosPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_plu");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
          final int _cursorIndexOfUpgradeRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_recommendation");
          final int _cursorIndexOfIsShowAllSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_all_sku");
          final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
          final int _cursorIndexOfSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_image");
          final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
          final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
          final int _cursorIndexOfIsShowCustomizationOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_customization_only");
          // Each emission is a new list; an emission with no matching rows is an empty list.
          final List<ModelSku> _result = new ArrayList<ModelSku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelSku _item;
            final long _tmpSkuId;
            _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
            final long _tmpDishId;
            _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
            final String _tmpSkuName;
            if (_cursor.isNull(_cursorIndexOfSkuName)) {
              _tmpSkuName = null;
            } else {
              _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpPlu;
            if (_cursor.isNull(_cursorIndexOfPlu)) {
              _tmpPlu = null;
            } else {
              _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
            }
            final String _tmpPosPlu;
            if (_cursor.isNull(_cursorIndexOfPosPlu)) {
              _tmpPosPlu = null;
            } else {
              _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmpIsActive = _tmp == null ? null : _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpStockOut;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStockOut)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
            }
            _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUpgradeRecommendation;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
            }
            _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsShowAllSku;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
            }
            _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpFolderImage;
            if (_cursor.isNull(_cursorIndexOfFolderImage)) {
              _tmpFolderImage = null;
            } else {
              _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
            }
            final String _tmpSkuImage;
            if (_cursor.isNull(_cursorIndexOfSkuImage)) {
              _tmpSkuImage = null;
            } else {
              _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
            }
            final Long _tmpTaxRuleId;
            if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
              _tmpTaxRuleId = null;
            } else {
              _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
            }
            final String _tmpTaxName;
            if (_cursor.isNull(_cursorIndexOfTaxName)) {
              _tmpTaxName = null;
            } else {
              _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
            }
            final Float _tmpTaxValue;
            if (_cursor.isNull(_cursorIndexOfTaxValue)) {
              _tmpTaxValue = null;
            } else {
              _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
            }
            final Integer _tmpIsShowCustomizationOnly;
            if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
              _tmpIsShowCustomizationOnly = null;
            } else {
              _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
            }
            // Builds each item with the same constructor mapping used by the blocking reads.
            _item = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
            _result.add(_item);
          }
          // The list becomes the Flow's next emitted value.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object has to stay alive for later
          // emissions.
          _cursor.close();
        }
      }

      // The query is reused for every emission, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countFromTable() {
    // COUNT(sku_id) counts rows whose sku_id is not NULL. Rows inserted through this DAO always
    // bind sku_id, so every row flagged deleted or inactive is counted too.
    final String _sql = "SELECT COUNT(sku_id) FROM sku";
    // No bind arguments, so the pooled query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even for an empty table, giving 0 here.
      if(_cursor.moveToFirst()) {
        // The count is the only column, so it is read by position 0 rather than by name.
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor yields no row, so the method still returns 0 rather than failing.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the success and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
