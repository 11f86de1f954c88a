/*
 * Stores personalisation rows in a Room-managed SQLite database and reads them back as a stream of
 * rows, each joined to its dish and that dish's SKUs. Writes use an INSERT OR REPLACE adapter, a
 * delete-by-primary-key adapter and one shared DELETE statement, and each write runs in its own
 * transaction. Reads select every personalisation row and collect the distinct dish_id values.
 * fetchDishRelationship then loads those dishes and calls fetchSkuRelationship to fill each dish's
 * SKU list, and each row is finally paired with its dish. The returned Flow re-runs the whole read
 * whenever the sku, dish or personalisation table changes.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation;
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisationWithDishSKU;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalisationDAO_Impl implements PersonalisationDAO {
  // Database shared by every adapter, statement and query below; all transactions in this class
  // are begun and ended on it.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so the column order in its SQL and the bind indexes serve
  // single and batch writes alike.
  private final EntityInsertionAdapter<ModelPersonalisation> __insertionAdapterOfModelPersonalisation;

  // Used only by deleteAll(List); it matches rows by personalisation_id alone.
  private final EntityDeletionOrUpdateAdapter<ModelPersonalisation> __deletionAdapterOfModelPersonalisation;

  // Compiled DELETE-everything statement, taken with acquire and given back with release on each
  // deleteAll() call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement holders over the supplied database; each one keeps its SQL text in
  // createQuery.
  public PersonalisationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelPersonalisation = new EntityInsertionAdapter<ModelPersonalisation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row whose personalisation_id already exists is overwritten instead of
        // raising a constraint error. The ten columns here must stay in the same order as bind
        // indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `personalisation` (`personalisation_id`,`minim_order_value`,`score`,`sequence`,`type`,`dish_id`,`sku_id`,`original_price`,`discounted_price`,`discount_amount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable fields are bound with bindNull when absent so the column stores SQL NULL, and the
      // read path maps such NULLs back to null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelPersonalisation value) {
        if (value.getPersonalisationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonalisationId());
        }
        if (value.getMinimumOrderValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMinimumOrderValue());
        }
        // Score, sequence, type and dish id are bound with no null branch, so these four columns
        // always receive an integer from the model.
        statement.bindLong(3, value.getScore());
        statement.bindLong(4, value.getSequence());
        statement.bindLong(5, value.getType());
        statement.bindLong(6, value.getDishId());
        if (value.getSkuId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSkuId());
        }
        if (value.getOriginalPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, value.getOriginalPrice());
        }
        if (value.getDiscountedPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getDiscountedPrice());
        }
        if (value.getDiscountAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getDiscountAmount());
        }
      }
    };
    this.__deletionAdapterOfModelPersonalisation = new EntityDeletionOrUpdateAdapter<ModelPersonalisation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound. The other fields of the passed object play no part in matching.
        return "DELETE FROM `personalisation` WHERE `personalisation_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelPersonalisation value) {
        // A null id binds NULL, and in SQL `personalisation_id = NULL` is never true, so such an
        // object deletes nothing.
        if (value.getPersonalisationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonalisationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every personalisation row is removed.
        final String _query = "DELETE FROM personalisation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelPersonalisation modelPersonalisation) {
    // Room's guard against running this blocking write inside a coroutine-based transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelPersonalisation.insert(modelPersonalisation);
      // Marks the transaction for commit. If insert throws first, this is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the database is
      // never left with one open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelPersonalisation> modelPersonalisations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per element. Because all of them share one
      // transaction, a failure partway rolls back the deletes already done.
      __deletionAdapterOfModelPersonalisation.handleMultiple(modelPersonalisations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in the finally block
    // after it ends, so it returns to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must follow endTransaction; releasing earlier could let another caller reuse the statement
      // while this one is still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends ModelPersonalisation> modelPersonalisations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so one failing row leaves none of the list
      // stored.
      __insertionAdapterOfModelPersonalisation.insert(modelPersonalisations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelPersonalisationWithDishSKU>> getAllPersonalisationDish() {
    final String _sql = "SELECT * FROM personalisation";
    // Zero bind arguments, because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list includes sku and dish as well as personalisation, because each emission
    // embeds dish and SKU data that can change independently of personalisation rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku",
        "dish",
        "personalisation"}, new Callable<List<ModelPersonalisationWithDishSKU>>() {
      // The query object outlives any single call, since the Flow may run call many times. It is
      // released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ModelPersonalisationWithDishSKU> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // SELECT * gives no fixed column order, so indices are looked up by name; a missing
          // column throws here instead of reading the wrong field.
          final int _cursorIndexOfPersonalisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalisation_id");
          final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minim_order_value");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
          // First pass collects each distinct dish id with a null value. For example, rows with
          // dish ids 7, 7 and 9 give two keys, 7 and 9, so each dish is fetched only once.
          final LongSparseArray<DishWithSku> _collectionDish = new LongSparseArray<DishWithSku>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            _collectionDish.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop sees every row again. Without it,
          // the second pass would read nothing.
          _cursor.moveToPosition(-1);
          // Fills the null values in place. After this call, each key holds either a DishWithSku
          // or still null if no dish row matched.
          fetchDishRelationship(_collectionDish);
          // Presized to the row count, because exactly one result is added per cursor row.
          final List<ModelPersonalisationWithDishSKU> _result = new ArrayList<ModelPersonalisationWithDishSKU>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPersonalisationId;
            if (_cursor.isNull(_cursorIndexOfPersonalisationId)) {
              _tmpPersonalisationId = null;
            } else {
              _tmpPersonalisationId = _cursor.getString(_cursorIndexOfPersonalisationId);
            }
            final String _tmpMinimumOrderValue;
            if (_cursor.isNull(_cursorIndexOfMinimumOrderValue)) {
              _tmpMinimumOrderValue = null;
            } else {
              _tmpMinimumOrderValue = _cursor.getString(_cursorIndexOfMinimumOrderValue);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpDishId;
            // The dish id is read as int for the model, while the lookup key below is read from
            // the same column as long.
            _tmpDishId = _cursor.getInt(_cursorIndexOfDishId);
            final String _tmpSkuId;
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            final Double _tmpOriginalPrice;
            if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
              _tmpOriginalPrice = null;
            } else {
              _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
            }
            final Double _tmpDiscountedPrice;
            if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = _cursor.getDouble(_cursorIndexOfDiscountedPrice);
            }
            final Double _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            }
            final ModelPersonalisation _item = new ModelPersonalisation(_tmpPersonalisationId,_tmpMinimumOrderValue,_tmpScore,_tmpSequence,_tmpType,_tmpDishId,_tmpSkuId,_tmpOriginalPrice,_tmpDiscountedPrice,_tmpDiscountAmount);
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
            final DishWithSku _tmpDishWithSku;
            // Yields null when dish_id names no existing dish, so the paired dish in the result
            // can be null.
            _tmpDishWithSku = _collectionDish.get(_tmpKey_1);
            final ModelPersonalisationWithDishSKU _item_1 = new ModelPersonalisationWithDishSKU(_item,_tmpDishWithSku);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Replaces each key's placeholder value with the matching DishWithSku. Keys with no matching
  // dish row keep their null value.
  private void fetchDishRelationship(
      @NonNull final LongSparseArray<DishWithSku> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, because each key needs one
      // bind parameter. With a limit of N and 2N+5 keys, the chunks hold N, N and 5 keys.
      LongSparseArray<DishWithSku> _tmpInnerMap = new LongSparseArray<DishWithSku>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied, because every value here is still the null placeholder.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Recursive call on a chunk that is within the limit, so it goes straight to the
          // single-query path.
          fetchDishRelationship(_tmpInnerMap);
          // The chunk map is a separate object, so its filled values must be copied back into the
          // caller's map or they would be lost.
          _map.putAll(_tmpInnerMap);
          // A fresh map is started for the next chunk; the filled one has already been copied out.
          _tmpInnerMap = new LongSparseArray<DishWithSku>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, such as the 5 leftover keys in the example above.
      if (_tmpIndex > 0) {
        fetchDishRelationship(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All chunks are done, so the single-query path below must not also run on the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out so that each column sits at a fixed position, matching the
    // constant indices 0 to 24 used when reading rows.
    _stringBuilder.append("SELECT `dish_id`,`name`,`short_description`,`description`,`is_combo`,`has_sku`,`only_group_dish`,`image`,`is_open_item`,`plu`,`promotion_id`,`is_deleted`,`is_active`,`open_item_type_id`,`tags`,`has_stock`,`link_menu_id`,`number_link_menu_option`,`order_type_ids`,`has_sku_image`,`is_combo_flag`,`tax_id`,`tbd_status`,`is_dish_quick_addition_mode`,`image_path` FROM `dish` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so the IN list has as many placeholders as the map
    // has keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, and keys are bound in the map's index order.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no dish_id column, the rows cannot be matched to keys, so the method
      // returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positional indices rely on the explicit SELECT column order above; changing one without
      // the other reads the wrong column.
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
      // One SKU list is created per fetched dish before the SKUs are loaded, so
      // fetchSkuRelationship only has to append to existing lists.
      final LongSparseArray<ArrayList<ModelSku>> _collectionSkus = new LongSparseArray<ArrayList<ModelSku>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpRelation = _collectionSkus.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ModelSku>();
          _collectionSkus.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds so the dish rows can be read again after the SKU lookup.
      _cursor.moveToPosition(-1);
      // Fills the pre-created lists in place through the shared list references.
      fetchSkuRelationship(_collectionSkus);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose dish_id was not one of the requested keys.
        if (_map.containsKey(_tmpKey_1)) {
          final ModelDish _item;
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
          // Booleans are stored as integers. NULL maps to null, 0 maps to false, and any other
          // value, for example 2, maps to true.
          if (_cursor.isNull(_cursorIndexOfIsCombo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCombo);
          }
          if (_tmp == null) {
            _tmpIsCombo = null;
          } else {
            _tmpIsCombo = _tmp != 0;
          }
          final Boolean _tmpHasSku;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasSku)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSku);
          }
          if (_tmp_1 == null) {
            _tmpHasSku = null;
          } else {
            _tmpHasSku = _tmp_1 != 0;
          }
          final Boolean _tmpOnlyGroupDish;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOnlyGroupDish)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyGroupDish);
          }
          if (_tmp_2 == null) {
            _tmpOnlyGroupDish = null;
          } else {
            _tmpOnlyGroupDish = _tmp_2 != 0;
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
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
          if (_tmp_3 == null) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _tmp_3 != 0;
          }
          final Boolean _tmpIsActive;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          if (_tmp_4 == null) {
            _tmpIsActive = null;
          } else {
            _tmpIsActive = _tmp_4 != 0;
          }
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
          if (_tmp_5 == null) {
            _tmpHasStock = null;
          } else {
            _tmpHasStock = _tmp_5 != 0;
          }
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
          if (_tmp_6 == null) {
            _tmpHasSkuImage = null;
          } else {
            _tmpHasSkuImage = _tmp_6 != 0;
          }
          final Boolean _tmpIsComboFlag;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsComboFlag)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComboFlag);
          }
          if (_tmp_7 == null) {
            _tmpIsComboFlag = null;
          } else {
            _tmpIsComboFlag = _tmp_7 != 0;
          }
          final Long _tmpTaxId;
          if (_cursor.isNull(_cursorIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _cursor.getLong(_cursorIndexOfTaxId);
          }
          // Read with no null check, unlike the surrounding nullable columns, because the model
          // takes a plain int.
          final int _tmpTbdStatus;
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
          _item = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
          final ArrayList<ModelSku> _tmpSkusCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfDishId);
          _tmpSkusCollection = _collectionSkus.get(_tmpKey_2);
          // Falls back to an empty list when no list exists for the id, so a DishWithSku never
          // carries a null SKU list.
          final DishWithSku _item_1 = new DishWithSku(_item,_tmpSkusCollection != null ? _tmpSkusCollection : new ArrayList<ModelSku>());
          // Overwrites the null placeholder for this key with the built dish.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each SKU to the list that already exists under its dish id. The method fills existing
  // lists and returns nothing.
  private void fetchSkuRelationship(@NonNull final LongSparseArray<ArrayList<ModelSku>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ModelSku>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks hold the caller's own list objects, so SKUs appended by the recursive call land
        // in the caller's map and no putAll is needed, unlike the dish loader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the parameter limit, it is queried and a new chunk begins, in the
        // same way as in fetchDishRelationship.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSkuRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSkuRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column order, matching the constant indices 0 to 18 below.
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is a dish id, so the IN list selects every SKU belonging to any of these dishes.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing dish_id column makes matching impossible, so the method returns and the lists
      // stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Null means the row's dish was not requested in this chunk, so the row is ignored.
        final ArrayList<ModelSku> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ModelSku _item_1;
          final long _tmpSkuId;
          // sku_id is read as a long here, while the personalisation table binds and reads its
          // sku_id as a string.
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
          if (_tmp == null) {
            _tmpIsActive = null;
          } else {
            _tmpIsActive = _tmp != 0;
          }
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
          if (_tmp_1 == null) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _tmp_1 != 0;
          }
          final Boolean _tmpStockOut;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStockOut)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
          }
          if (_tmp_2 == null) {
            _tmpStockOut = null;
          } else {
            _tmpStockOut = _tmp_2 != 0;
          }
          final Boolean _tmpUpgradeRecommendation;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
          }
          if (_tmp_3 == null) {
            _tmpUpgradeRecommendation = null;
          } else {
            _tmpUpgradeRecommendation = _tmp_3 != 0;
          }
          final Boolean _tmpIsShowAllSku;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
          }
          if (_tmp_4 == null) {
            _tmpIsShowAllSku = null;
          } else {
            _tmpIsShowAllSku = _tmp_4 != 0;
          }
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
            // tax_value is read as a Float, unlike the prices, which are read as Double.
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
          }
          _item_1 = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          // Appending to the shared list makes the SKU visible to the DishWithSku built in
          // fetchDishRelationship.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed on both normal return and early return, since the early dish_id check also exits
      // through this finally block.
      _cursor.close();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
