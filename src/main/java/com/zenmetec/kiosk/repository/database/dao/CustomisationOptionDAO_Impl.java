/*
 * Maps customisation_option rows to ModelCustomisationOption objects and back through Room's
 * SQLite layer. Writes go through an insertion adapter, a deletion adapter or two pooled DELETE
 * statements, each inside a transaction that rolls back unless setTransactionSuccessful is
 * reached. Reads bind arguments into pooled RoomSQLiteQuery objects, walk a cursor and rebuild
 * model objects, turning stored 0/1 integers into booleans and SQL NULL into Java null. The
 * active-option read makes two passes over one cursor: it gathers dish and sku ids, loads those
 * rows with batched IN queries into LongSparseArray maps, then pairs each option with its dish and
 * sku.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOptionWithDish;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CustomisationOptionDAO with explicit SQL against customisation_option and, for the
 * relation and nested reads, the dish, sku, customisation and dish_customisation tables. Each
 * public method opens its own transaction or query, so a single call needs no wrapping. A caller
 * that wants several calls to commit or roll back together must begin an outer transaction on the
 * same RoomDatabase. Android SQLite transactions nest, so the inner begin and end calls here then
 * join that outer transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomisationOptionDAO_Impl implements CustomisationOptionDAO {
  // Shared by every adapter, pooled statement and query below. The transactions begun on it wrap
  // the adapters' statements because those adapters were built on this same instance in the
  // constructor.
  private final RoomDatabase __db;

  // Holds one compiled INSERT OR REPLACE statement and rebinds it for each entity. Both insert and
  // insertAll use it, so a change to its column list affects both.
  private final EntityInsertionAdapter<ModelCustomisationOption> __insertionAdapterOfModelCustomisationOption;

  // Deletes by option_id only. Every other field of the passed entity is ignored, so an object
  // with stale values but the right id still removes its row.
  private final EntityDeletionOrUpdateAdapter<ModelCustomisationOption> __deletionAdapterOfModelCustomisationOption;

  // Pooled statement for delete(long). acquire hands out the compiled statement, and it must be
  // released after use so the next caller can reuse it instead of compiling again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pooled unconditional DELETE used only by nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds the adapters and pooled statements without running any SQL. Each one supplies its text
  // through createQuery, and that text is compiled when the statement is first acquired.
  public CustomisationOptionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCustomisationOption = new EntityInsertionAdapter<ModelCustomisationOption>(__db) {
      @Override
      public String createQuery() {
        // Lists 27 columns and 27 placeholders. Their order fixes the bind indexes 1 to 27 used in
        // bind below, so adding or moving a column means renumbering every later bind. With OR
        // REPLACE, a row that breaks a primary-key or unique constraint overwrites the existing
        // row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `customisation_option` (`option_id`,`customisation_id`,`dish_id`,`plu`,`option_name`,`is_paid`,`sku_id`,`sku_name`,`option_price`,`is_quantity_selection`,`is_active`,`last_update`,`sequence`,`is_deleted`,`is_preselected`,`is_preselected_locked`,`max_qty_flag`,`image`,`folder_image`,`is_special`,`is_show_sku`,`has_following_customisation`,`send_as_item`,`tax_rule_id`,`tax_name`,`tax_value`,`preselected_quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomisationOption value) {
        // Indexes are 1-based and follow the column list: 1 is option_id, 2 is customisation_id
        // and 3 is dish_id.
        stmt.bindLong(1, value.getOptionId());
        stmt.bindLong(2, value.getCustomisationId());
        stmt.bindLong(3, value.getDishId());
        // A nullable text column gets bindNull when the getter returns null, because bindString
        // rejects a null argument. plu, option_name, sku_name, image, folder_image and tax_name
        // all follow this pattern.
        if (value.getPlu() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlu());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionName());
        }
        final int _tmp;
        // Booleans are stored as integers, with true written as 1 and false as 0. The readers
        // below treat any non-zero value as true, so the round trip holds.
        _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSkuId());
        if (value.getSkuName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSkuName());
        }
        // option_price is bound with no null check, unlike the text columns. It is read back with
        // getDouble.
        stmt.bindDouble(9, value.getOptionPrice());
        final int _tmp_1;
        _tmp_1 = value.isQuantitySelection() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // last_update and sequence are bound as longs. sequence is read back with getInt, so it
        // has to stay within int range to round-trip.
        stmt.bindLong(12, value.getLastUpdate());
        stmt.bindLong(13, value.getSequence());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPreselected() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPreselectedLocked() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getMaxQtyFlag() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImage());
        }
        if (value.getFolderImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFolderImage());
        }
        final int _tmp_7;
        _tmp_7 = value.isSpecial() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isShowSku() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasFollowingCustomisation() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSendAsItem() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        // tax_rule_id is the only nullable integer written here. A null id is stored as SQL NULL
        // and comes back from the readers as a null Long.
        if (value.getTaxRuleId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTaxRuleId());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaxName());
        }
        // tax_value is written with bindDouble but every reader takes it back through getFloat
        // into a Float. A stored value therefore comes out at float precision.
        if (value.getTaxValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getTaxValue());
        }
        // Bound with no null check. It is read back with getInt into an int.
        stmt.bindLong(27, value.getPreselectedQuantity());
      }
    };
    this.__deletionAdapterOfModelCustomisationOption = new EntityDeletionOrUpdateAdapter<ModelCustomisationOption>(__db) {
      @Override
      public String createQuery() {
        // Matches on option_id alone. An entity whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `customisation_option` WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomisationOption value) {
        // The single placeholder takes the id of each entity that handleMultiple passes through.
        stmt.bindLong(1, value.getOptionId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a raw id, so callers do not need an
        // entity object.
        final String _query = "DELETE FROM customisation_option WHERE option_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of customisation_option, including
        // soft-deleted and inactive ones.
        final String _query = "DELETE FROM customisation_option";
        return _query;
      }
    };
  }

  // Writes one option, replacing any conflicting row because of the OR REPLACE in the adapter's
  // SQL.
  @Override
  public void insert(final ModelCustomisationOption modelCustomisationOption) {
    // Throws if this blocking call runs inside a suspending Room transaction on the current
    // thread. Every method in this class that touches the database makes the same check first.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before the write and ends in finally. If the insert throws,
    // setTransactionSuccessful is skipped, and endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCustomisationOption.insert(modelCustomisationOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element under one transaction, so either all rows land or, if any insert throws,
  // none do. An empty list commits an empty transaction. When two elements conflict, the later one
  // replaces the earlier because of OR REPLACE.
  @Override
  public void insertAll(final List<? extends ModelCustomisationOption> modelCustomisationOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCustomisationOption.insert(modelCustomisationOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each listed option by its option_id inside one transaction. A failure partway through
  // rolls back the deletes already done in this call.
  @Override
  public void deleteAll(final List<? extends ModelCustomisationOption> modelCustomisationOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and returns how many rows went. That count
      // is discarded here.
      __deletionAdapterOfModelCustomisationOption.handleMultiple(modelCustomisationOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single option by id. Unlike deleteAll, it needs no entity.
  @Override
  public void delete(final long optionId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens. The finally block ends the transaction first and then
    // releases the statement, so the pooled instance is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // There is only one placeholder, so the index is always 1.
    _stmt.bindLong(_argIndex, optionId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown id is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties the whole table in one committed step. The table is left present but empty.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so the bulk delete either fully applies or is rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns the option with this id, or null when no row has it. Soft-deleted and inactive rows
  // are returned too, because the query does not filter on those flags.
  @Override
  public ModelCustomisationOption getOptionById(final long optionId) {
    final String _sql = "SELECT * FROM customisation_option WHERE option_id = ? LIMIT 1";
    // acquire takes a query object from Room's shared pool, sized by the argument count, here 1.
    // The finally block must call release so the object goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, optionId);
    __db.assertNotSuspendingTransaction();
    // Blocking query with no cancellation signal. The false flag means the cursor is used as
    // returned, which is enough for a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name because the query uses SELECT *. getColumnIndexOrThrow
      // fails fast if the table lacks any of these 27 columns.
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_name");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfOptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "option_price");
      final int _cursorIndexOfIsQuantitySelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quantity_selection");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPreselected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected");
      final int _cursorIndexOfIsPreselectedLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected_locked");
      final int _cursorIndexOfMaxQtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_flag");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special");
      final int _cursorIndexOfIsShowSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_sku");
      final int _cursorIndexOfHasFollowingCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_following_customisation");
      final int _cursorIndexOfSendAsItem = CursorUtil.getColumnIndexOrThrow(_cursor, "send_as_item");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfPreselectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "preselected_quantity");
      final ModelCustomisationOption _result;
      // moveToFirst returns false on an empty result, and that branch yields null instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        final long _tmpOptionId;
        // Non-null columns are read directly. On an SQL NULL, the cursor's getLong and getInt
        // return 0 rather than failing.
        _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
        final long _tmpCustomisationId;
        _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpPlu;
        // Nullable text is checked with isNull first, so a missing value becomes Java null.
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        final boolean _tmpIsPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
        // Any non-zero integer reads as true, so stored values 1, 2 or -1 all give true and only 0
        // gives false.
        _tmpIsPaid = _tmp != 0;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final double _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getDouble(_cursorIndexOfOptionPrice);
        final boolean _tmpIsQuantitySelection;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQuantitySelection);
        _tmpIsQuantitySelection = _tmp_1 != 0;
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        final boolean _tmpIsPreselected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreselected);
        _tmpIsPreselected = _tmp_4 != 0;
        final boolean _tmpIsPreselectedLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreselectedLocked);
        _tmpIsPreselectedLocked = _tmp_5 != 0;
        final boolean _tmpMaxQtyFlag;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMaxQtyFlag);
        _tmpMaxQtyFlag = _tmp_6 != 0;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final boolean _tmpIsSpecial;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSpecial);
        _tmpIsSpecial = _tmp_7 != 0;
        final boolean _tmpIsShowSku;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsShowSku);
        _tmpIsShowSku = _tmp_8 != 0;
        final boolean _tmpHasFollowingCustomisation;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasFollowingCustomisation);
        _tmpHasFollowingCustomisation = _tmp_9 != 0;
        final boolean _tmpSendAsItem;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSendAsItem);
        _tmpSendAsItem = _tmp_10 != 0;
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
        // Float here, so a tax_value bound as 0.1 comes back as the float nearest to 0.1.
        final Float _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
        }
        final int _tmpPreselectedQuantity;
        _tmpPreselectedQuantity = _cursor.getInt(_cursorIndexOfPreselectedQuantity);
        // Arguments follow the column order. Swapping two same-typed arguments, such as any of the
        // eleven booleans, would still compile but would mix up fields.
        _result = new ModelCustomisationOption(_tmpOptionId,_tmpCustomisationId,_tmpDishId,_tmpPlu,_tmpOptionName,_tmpIsPaid,_tmpSkuId,_tmpSkuName,_tmpOptionPrice,_tmpIsQuantitySelection,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpIsPreselected,_tmpIsPreselectedLocked,_tmpMaxQtyFlag,_tmpImage,_tmpFolderImage,_tmpIsSpecial,_tmpIsShowSku,_tmpHasFollowingCustomisation,_tmpSendAsItem,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpPreselectedQuantity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are returned even when a
      // column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every option of one customisation that is not soft-deleted, without loading any related
  // dish or sku.
  @Override
  public List<ModelCustomisationOption> getOptionByCustomizationId(final long customisationId) {
    // Keeps inactive options and drops only rows with is_deleted = 0 false. With no ORDER BY, the
    // list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM customisation_option WHERE customisation_id = ? AND is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customisationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_name");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfOptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "option_price");
      final int _cursorIndexOfIsQuantitySelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quantity_selection");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPreselected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected");
      final int _cursorIndexOfIsPreselectedLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected_locked");
      final int _cursorIndexOfMaxQtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_flag");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special");
      final int _cursorIndexOfIsShowSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_sku");
      final int _cursorIndexOfHasFollowingCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_following_customisation");
      final int _cursorIndexOfSendAsItem = CursorUtil.getColumnIndexOrThrow(_cursor, "send_as_item");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfPreselectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "preselected_quantity");
      // The list is pre-sized to the row count. A customisation with no matching options gives an
      // empty list, never null.
      final List<ModelCustomisationOption> _result = new ArrayList<ModelCustomisationOption>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final ModelCustomisationOption _item;
        final long _tmpOptionId;
        _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
        final long _tmpCustomisationId;
        _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        final boolean _tmpIsPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
        _tmpIsPaid = _tmp != 0;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final double _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getDouble(_cursorIndexOfOptionPrice);
        final boolean _tmpIsQuantitySelection;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQuantitySelection);
        _tmpIsQuantitySelection = _tmp_1 != 0;
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        final boolean _tmpIsPreselected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreselected);
        _tmpIsPreselected = _tmp_4 != 0;
        final boolean _tmpIsPreselectedLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreselectedLocked);
        _tmpIsPreselectedLocked = _tmp_5 != 0;
        final boolean _tmpMaxQtyFlag;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMaxQtyFlag);
        _tmpMaxQtyFlag = _tmp_6 != 0;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final boolean _tmpIsSpecial;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSpecial);
        _tmpIsSpecial = _tmp_7 != 0;
        final boolean _tmpIsShowSku;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsShowSku);
        _tmpIsShowSku = _tmp_8 != 0;
        final boolean _tmpHasFollowingCustomisation;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasFollowingCustomisation);
        _tmpHasFollowingCustomisation = _tmp_9 != 0;
        final boolean _tmpSendAsItem;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSendAsItem);
        _tmpSendAsItem = _tmp_10 != 0;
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
        final int _tmpPreselectedQuantity;
        _tmpPreselectedQuantity = _cursor.getInt(_cursorIndexOfPreselectedQuantity);
        _item = new ModelCustomisationOption(_tmpOptionId,_tmpCustomisationId,_tmpDishId,_tmpPlu,_tmpOptionName,_tmpIsPaid,_tmpSkuId,_tmpSkuName,_tmpOptionPrice,_tmpIsQuantitySelection,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpIsPreselected,_tmpIsPreselectedLocked,_tmpMaxQtyFlag,_tmpImage,_tmpFolderImage,_tmpIsSpecial,_tmpIsShowSku,_tmpHasFollowingCustomisation,_tmpSendAsItem,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpPreselectedQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active, non-deleted options of one customisation in ascending sequence order, each
  // paired with its dish and sku rows. Running three queries in all (options, dishes, skus) avoids
  // one dish query and one sku query per option.
  @Override
  public List<ModelCustomisationOptionWithDish> getActiveOptionByCustomizationId(
      final long customisationId) {
    final String _sql = "SELECT * FROM customisation_option WHERE customisation_id = ? AND is_active = 1 AND is_deleted = 0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customisationId);
    __db.assertNotSuspendingTransaction();
    // The true flag lets Room copy the rows into memory when they do not fit in the first cursor
    // window. That matters here because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_name");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_name");
      final int _cursorIndexOfOptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "option_price");
      final int _cursorIndexOfIsQuantitySelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quantity_selection");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsPreselected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected");
      final int _cursorIndexOfIsPreselectedLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preselected_locked");
      final int _cursorIndexOfMaxQtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "max_qty_flag");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_image");
      final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special");
      final int _cursorIndexOfIsShowSku = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_sku");
      final int _cursorIndexOfHasFollowingCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_following_customisation");
      final int _cursorIndexOfSendAsItem = CursorUtil.getColumnIndexOrThrow(_cursor, "send_as_item");
      final int _cursorIndexOfTaxRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rule_id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_value");
      final int _cursorIndexOfPreselectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "preselected_quantity");
      // collect dish ids
      final LongSparseArray<ModelDish> _dish_collection = new LongSparseArray<ModelDish>();
      // collect sku ids
      final LongSparseArray<ModelSku> _sku_collection = new LongSparseArray<ModelSku>();
      // First pass: records each dish_id and sku_id as a key with a null placeholder value.
      // LongSparseArray keeps one entry per key, so ten options that share dish 5 put dish 5 in
      // the map once, and it is fetched once.
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfDishId);
        _dish_collection.put(_key, null);
        final long _key_1 = _cursor.getLong(_cursorIndexOfSkuId);
        _sku_collection.put(_key_1, null);
      }
      // Rewinds to before the first row so the second loop sees every row again. Without it, the
      // second loop would start at the end and the method would return an empty list.
      _cursor.moveToPosition(-1);
      // fetch required relationships
      __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishModelDish(_dish_collection);
      // Both fetchers fill their maps in place. Afterwards each key maps to its ModelDish or
      // ModelSku, or stays null when no row with that id exists.
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_sku_collection);
      final List<ModelCustomisationOptionWithDish> _result = new ArrayList<ModelCustomisationOptionWithDish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelCustomisationOptionWithDish _item;
        final ModelCustomisationOption _tmp;
        final long _tmpOptionId;
        _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
        final long _tmpCustomisationId;
        _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final String _tmpPlu;
        if (_cursor.isNull(_cursorIndexOfPlu)) {
          _tmpPlu = null;
        } else {
          _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
        }
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        final boolean _tmpIsPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPaid);
        _tmpIsPaid = _tmp_1 != 0;
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        final double _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getDouble(_cursorIndexOfOptionPrice);
        final boolean _tmpIsQuantitySelection;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsQuantitySelection);
        _tmpIsQuantitySelection = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        final boolean _tmpIsPreselected;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPreselected);
        _tmpIsPreselected = _tmp_5 != 0;
        final boolean _tmpIsPreselectedLocked;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPreselectedLocked);
        _tmpIsPreselectedLocked = _tmp_6 != 0;
        final boolean _tmpMaxQtyFlag;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMaxQtyFlag);
        _tmpMaxQtyFlag = _tmp_7 != 0;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final boolean _tmpIsSpecial;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSpecial);
        _tmpIsSpecial = _tmp_8 != 0;
        final boolean _tmpIsShowSku;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowSku);
        _tmpIsShowSku = _tmp_9 != 0;
        final boolean _tmpHasFollowingCustomisation;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasFollowingCustomisation);
        _tmpHasFollowingCustomisation = _tmp_10 != 0;
        final boolean _tmpSendAsItem;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSendAsItem);
        _tmpSendAsItem = _tmp_11 != 0;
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
        final int _tmpPreselectedQuantity;
        _tmpPreselectedQuantity = _cursor.getInt(_cursorIndexOfPreselectedQuantity);
        _tmp = new ModelCustomisationOption(_tmpOptionId,_tmpCustomisationId,_tmpDishId,_tmpPlu,_tmpOptionName,_tmpIsPaid,_tmpSkuId,_tmpSkuName,_tmpOptionPrice,_tmpIsQuantitySelection,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpIsPreselected,_tmpIsPreselectedLocked,_tmpMaxQtyFlag,_tmpImage,_tmpFolderImage,_tmpIsSpecial,_tmpIsShowSku,_tmpHasFollowingCustomisation,_tmpSendAsItem,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpPreselectedQuantity);
        final ModelDish _tmpModelDish;
        final long _tmpKey_1;
        // The dish id is read again as the lookup key. An option whose dish row is missing gets a
        // null ModelDish and is still included rather than dropped.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
        _tmpModelDish = _dish_collection.get(_tmpKey_1);
        final ModelSku _tmpModelSku;
        final long _tmpKey_3;
        // Same lookup for the sku. An id with no sku row gives a null ModelSku.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfSkuId);
        _tmpModelSku = _sku_collection.get(_tmpKey_3);
        // Options that point at the same dish or sku share that one ModelDish or ModelSku instance
        // from the map.
        _item = new ModelCustomisationOptionWithDish(_tmp,_tmpModelDish,_tmpModelSku);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds customisations for a sku through the dish_customisation link table. Despite the DAO it
  // sits in, it returns ModelCustomisation rows, not options.
  @Override
  public List<ModelCustomisation> getNestedCustomizationBySkuId(final long skuId,
      final boolean isRecommendation) {
    // The subquery keeps customisation ids that are linked to the sku through active, non-deleted
    // dish_customisation rows, and is_recommendation narrows them further. ORDER BY sequence with
    // LIMIT 1 means the list holds at most one element: the match with the lowest sequence.
    final String _sql = "SELECT * FROM customisation WHERE customisation_id IN (SELECT customisation_id FROM dish_customisation WHERE sku_id = ? AND is_deleted = 0 AND is_active = 1) AND is_recommendation = ? ORDER BY sequence ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    _argIndex = 2;
    final int _tmp;
    // true is bound as 1 and false as 0, matching how is_recommendation is stored.
    _tmp = isRecommendation ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Unlike the other reads, this one runs inside a transaction. setTransactionSuccessful is
    // reached only after every row is read. The inner finally closes the cursor and releases the
    // query before the outer finally ends the transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Found by name because of SELECT *. All fourteen of these columns must exist on
        // customisation, or the lookup throws before any row is read.
        final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
        final int _cursorIndexOfCustomisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_name");
        final int _cursorIndexOfIsRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommendation");
        final int _cursorIndexOfIsTwoColumnView = CursorUtil.getColumnIndexOrThrow(_cursor, "is_two_column_view");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "min_selection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_selection");
        final int _cursorIndexOfPaidAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_after");
        final int _cursorIndexOfPaidPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_price");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowImageCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "show_image_customisation");
        final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_text");
        final int _cursorIndexOfCustomisationPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_price");
        final List<ModelCustomisation> _result = new ArrayList<ModelCustomisation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ModelCustomisation _item;
          final long _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
          final String _tmpCustomisationName;
          if (_cursor.isNull(_cursorIndexOfCustomisationName)) {
            _tmpCustomisationName = null;
          } else {
            _tmpCustomisationName = _cursor.getString(_cursorIndexOfCustomisationName);
          }
          final boolean _tmpIsRecommendation;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecommendation);
          _tmpIsRecommendation = _tmp_1 != 0;
          final boolean _tmpIsTwoColumnView;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTwoColumnView);
          _tmpIsTwoColumnView = _tmp_2 != 0;
          final boolean _tmpIsActive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_3 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_4 != 0;
          final int _tmpMinSelection;
          _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
          final int _tmpPaidAfter;
          _tmpPaidAfter = _cursor.getInt(_cursorIndexOfPaidAfter);
          final double _tmpPaidPrice;
          _tmpPaidPrice = _cursor.getDouble(_cursorIndexOfPaidPrice);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final boolean _tmpShowImageCustomisation;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShowImageCustomisation);
          _tmpShowImageCustomisation = _tmp_5 != 0;
          final String _tmpHeaderText;
          if (_cursor.isNull(_cursorIndexOfHeaderText)) {
            _tmpHeaderText = null;
          } else {
            _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
          }
          final double _tmpCustomisationPrice;
          _tmpCustomisationPrice = _cursor.getDouble(_cursorIndexOfCustomisationPrice);
          // min_selection, max_selection, paid_after and sequence are all ints. Swapping any of
          // them in this argument list would still compile but mix up the values.
          _item = new ModelCustomisation(_tmpCustomisationId,_tmpCustomisationName,_tmpIsRecommendation,_tmpIsTwoColumnView,_tmpIsActive,_tmpIsDeleted,_tmpMinSelection,_tmpMaxSelection,_tmpPaidAfter,_tmpPaidPrice,_tmpSequence,_tmpShowImageCustomisation,_tmpHeaderText,_tmpCustomisationPrice);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts every row in the table, whatever its is_active or is_deleted flags.
  @Override
  public int countFromTable() {
    // COUNT(option_id) skips rows whose option_id is NULL. Every other row counts, soft-deleted
    // ones included.
    final String _sql = "SELECT COUNT(option_id) FROM customisation_option";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the 0 branch only covers a cursor that comes
      // back with none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a map of dish ids to ModelDish objects in place. Keys arrive with null values and leave
  // with the matching dish, or still null if no dish row has that id. The keys are distinct
  // because LongSparseArray holds each key once.
  private void __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishModelDish(
      final LongSparseArray<ModelDish> _map) {
    // With no ids, the method returns without running any query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, and Room sets that limit as
    // MAX_BIND_PARAMETER_CNT, which is 999. A larger map is split into chunks. With 2,500 ids, the
    // chunks hold 999, 999 and 502 keys, and a recursive call fetches each one by the single-query
    // path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ModelDish> _tmpInnerMap = new LongSparseArray<ModelDish>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order, so each chunk covers a run of consecutive ids.
        // Each chunk entry starts as null for the recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishModelDish(_tmpInnerMap);
          // Copies the filled chunk back into the caller's map, replacing those keys' null
          // placeholders. A key with no dish row is written back as null, which changes nothing.
          _map.putAll(_tmpInnerMap);
          // Starts a fresh chunk, and _tmpIndex resets to 0 so the next keys fill it from the
          // start.
          _tmpInnerMap = new LongSparseArray<ModelDish>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk, such as the 502 leftover ids in the 2,500 case. When the
      // key count is an exact multiple of 999, this is skipped because the loop already flushed
      // the final chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishModelDish(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the single-query path below never runs with an oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses an explicit column list, not SELECT *, because positions 0 to 24 below are hard-coded
    // in this order. Adding or reordering a column here means updating those indexes.
    _stringBuilder.append("SELECT `dish_id`,`name`,`short_description`,`description`,`is_combo`,`has_sku`,`only_group_dish`,`image`,`is_open_item`,`plu`,`promotion_id`,`is_deleted`,`is_active`,`open_item_type_id`,`tags`,`has_stock`,`link_menu_id`,`number_link_menu_option`,`order_type_ids`,`has_sku_image`,`is_combo_flag`,`tax_id`,`tbd_status`,`is_dish_quick_addition_mode`,`image_path` FROM `dish` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    // Writes one ? per key, separated by commas. Three keys give ?,?,? so the IN clause holds
    // exactly _inputSize parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order, so parameter i+1 holds keyAt(i).
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. If the result has no dish_id column, the lookup gives -1 and
      // the method returns, leaving every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions depend on the SELECT list above and are not checked against the cursor.
      final int _cursorIndexOfDishId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfShortDescription = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfIsCombo = 4;
      final int _cursorIndexOfHasSku = 5;
      final int _cursorIndexOfOnlyGroupDish = 6;
      final int _cursorIndexOfImage = 7;
      final int _cursorIndexOfIsOpenItem = 8;
      final int _cursorIndexOfPlu = 9;
      final int _cursorIndexOfPromotionId = 10;
      final int _cursorIndexOfIsDeleted = 11;
      final int _cursorIndexOfIsActive = 12;
      final int _cursorIndexOfOpenItemTypeId = 13;
      final int _cursorIndexOfTags = 14;
      final int _cursorIndexOfHasStock = 15;
      final int _cursorIndexOfLinkMenuId = 16;
      final int _cursorIndexOfNumberLinkMenuOption = 17;
      final int _cursorIndexOfOrderTypeIds = 18;
      final int _cursorIndexOfHasSkuImage = 19;
      final int _cursorIndexOfIsComboFlag = 20;
      final int _cursorIndexOfTaxId = 21;
      final int _cursorIndexOfTbdStatus = 22;
      final int _cursorIndexOfIsDishQuickAdditionMode = 23;
      final int _cursorIndexOfImagePath = 24;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose id is not a requested key. The put below therefore only replaces
        // existing placeholders and never adds keys to the map.
        if (_map.containsKey(_tmpKey)) {
          final ModelDish _item_1;
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Boolean _tmpIsCombo;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsCombo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCombo);
          }
          // Nullable booleans keep three states: SQL NULL gives null, 0 gives false and any other
          // integer gives true.
          _tmpIsCombo = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpHasSku;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasSku)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSku);
          }
          _tmpHasSku = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpOnlyGroupDish;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOnlyGroupDish)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyGroupDish);
          }
          _tmpOnlyGroupDish = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          // is_open_item stays an Integer rather than a Boolean, so values other than 0 and 1 pass
          // through unchanged.
          final Integer _tmpIsOpenItem;
          if (_cursor.isNull(_cursorIndexOfIsOpenItem)) {
            _tmpIsOpenItem = null;
          } else {
            _tmpIsOpenItem = _cursor.getInt(_cursorIndexOfIsOpenItem);
          }
          final String _tmpPlu;
          if (_cursor.isNull(_cursorIndexOfPlu)) {
            _tmpPlu = null;
          } else {
            _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
          }
          final Long _tmpPromotionId;
          if (_cursor.isNull(_cursorIndexOfPromotionId)) {
            _tmpPromotionId = null;
          } else {
            _tmpPromotionId = _cursor.getLong(_cursorIndexOfPromotionId);
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpIsActive;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          _tmpIsActive = _tmp_4 == null ? null : _tmp_4 != 0;
          final Long _tmpOpenItemTypeId;
          if (_cursor.isNull(_cursorIndexOfOpenItemTypeId)) {
            _tmpOpenItemTypeId = null;
          } else {
            _tmpOpenItemTypeId = _cursor.getLong(_cursorIndexOfOpenItemTypeId);
          }
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          final Boolean _tmpHasStock;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfHasStock)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasStock);
          }
          _tmpHasStock = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpLinkMenuId;
          if (_cursor.isNull(_cursorIndexOfLinkMenuId)) {
            _tmpLinkMenuId = null;
          } else {
            _tmpLinkMenuId = _cursor.getString(_cursorIndexOfLinkMenuId);
          }
          final String _tmpNumberLinkMenuOption;
          if (_cursor.isNull(_cursorIndexOfNumberLinkMenuOption)) {
            _tmpNumberLinkMenuOption = null;
          } else {
            _tmpNumberLinkMenuOption = _cursor.getString(_cursorIndexOfNumberLinkMenuOption);
          }
          final String _tmpOrderTypeIds;
          if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
            _tmpOrderTypeIds = null;
          } else {
            _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
          }
          final Boolean _tmpHasSkuImage;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfHasSkuImage)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasSkuImage);
          }
          _tmpHasSkuImage = _tmp_6 == null ? null : _tmp_6 != 0;
          final Boolean _tmpIsComboFlag;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsComboFlag)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComboFlag);
          }
          _tmpIsComboFlag = _tmp_7 == null ? null : _tmp_7 != 0;
          final Long _tmpTaxId;
          if (_cursor.isNull(_cursorIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _cursor.getLong(_cursorIndexOfTaxId);
          }
          final int _tmpTbdStatus;
          // tbd_status is read as a primitive int with no isNull check, unlike the columns around
          // it. A NULL there arrives as 0.
          _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
          final Integer _tmpIsDishQuickAdditionMode;
          if (_cursor.isNull(_cursorIndexOfIsDishQuickAdditionMode)) {
            _tmpIsDishQuickAdditionMode = null;
          } else {
            _tmpIsDishQuickAdditionMode = _cursor.getInt(_cursorIndexOfIsDishQuickAdditionMode);
          }
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          _item_1 = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
          // Replaces this id's null placeholder with the built dish. If two result rows shared a
          // dish_id, the one read last would be kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of sku ids to ModelSku objects in place, using the same empty check and chunking
  // scheme as the dish fetcher. An id with no sku row keeps its null value.
  private void __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(
      final LongSparseArray<ModelSku> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks by MAX_BIND_PARAMETER_CNT as for dishes. For example, 1,000 sku ids become a chunk of
    // 999 and a final chunk of 1.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ModelSku> _tmpInnerMap = new LongSparseArray<ModelSku>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
          // Merges the filled chunk back into the caller's map, so each key it held now carries
          // its sku, or null if none was found.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ModelSku>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of these nineteen columns fixes the hard-coded positions 0 to 18 below. Changing
    // the list means renumbering those positions.
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `sku_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A -1 means the result has no sku_id column. The map then stays all null, and every option
      // gets a null ModelSku.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sku_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSkuId = 0;
      final int _cursorIndexOfDishId = 1;
      final int _cursorIndexOfSkuName = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfPlu = 5;
      final int _cursorIndexOfPosPlu = 6;
      final int _cursorIndexOfIsActive = 7;
      final int _cursorIndexOfLastUpdate = 8;
      final int _cursorIndexOfIsDeleted = 9;
      final int _cursorIndexOfStockOut = 10;
      final int _cursorIndexOfUpgradeRecommendation = 11;
      final int _cursorIndexOfIsShowAllSku = 12;
      final int _cursorIndexOfFolderImage = 13;
      final int _cursorIndexOfSkuImage = 14;
      final int _cursorIndexOfTaxRuleId = 15;
      final int _cursorIndexOfTaxName = 16;
      final int _cursorIndexOfTaxValue = 17;
      final int _cursorIndexOfIsShowCustomizationOnly = 18;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are built, so the map's size never changes during this loop.
        if (_map.containsKey(_tmpKey)) {
          final ModelSku _item_1;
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
          // Unlike option_price in the option table, the sku price is nullable, so a NULL price
          // becomes a null Double.
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Integer _tmpSequence;
          // sequence is nullable on sku rows and comes back as an Integer, unlike the primitive
          // int sequence on options.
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
          // NULL gives null, 0 gives false and any other value gives true, the same three-state
          // rule as the dish booleans.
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
          // Read through getFloat, as with tax_value on options, so the value comes back at float
          // precision.
          final Float _tmpTaxValue;
          if (_cursor.isNull(_cursorIndexOfTaxValue)) {
            _tmpTaxValue = null;
          } else {
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          // Kept as a raw Integer rather than converted to a Boolean.
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
          }
          _item_1 = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          // Replaces this sku id's null placeholder with the built ModelSku.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports that this DAO needs no type converters, since every column shown maps straight to a
  // primitive, a boxed number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
