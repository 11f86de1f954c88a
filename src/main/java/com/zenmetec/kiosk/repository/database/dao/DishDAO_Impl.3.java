package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-generated implementation of {@link DishDAO}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<ModelDish> __deletionAdapterOfModelDish;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDish;

  // Fills each list in _map, keyed by dish_id, with the sku rows whose dish_id matches that key.
  // Lists are appended to in place; keys with no matching rows keep whatever list they already
  // hold. The statement is not released here, unlike the other queries in this class.
  private void __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(
      final LongSparseArray<ArrayList<ModelSku>> _map) {
    // An empty map would build "IN ()", so return before any SQL is made.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in chunks to stay within SQLite's bound parameter limit
      LongSparseArray<ArrayList<ModelSku>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current chunk, _mapIndex counts keys read from _map overall.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the same list objects as _map, so rows added through the chunk land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a fresh map started; the recursive call takes the
        // non-chunked path because its size equals, not exceeds, the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. Example with a limit of 999 and 2100 keys: chunks of 999,
      // 999 and 102.
      if(_tmpIndex > 0) {
        this.__fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
      }
      // All keys were handled by the chunked calls, so the single-query path below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    // One "?" per key, so the bound argument count below must equal _map.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters in the query, so the count is the key count alone.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      // Without a dish_id column no row can be matched to a list, so nothing is filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT above; reordering that list means
      // renumbering these.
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
        // A row whose dish_id is not among the keys gets null here and is skipped.
        final ArrayList<ModelSku> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          // Boolean columns are read as integers; null stays null, any non-zero value is true and
          // 0 is false.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          }
          final Boolean _tmpIsActive;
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
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          final Boolean _tmpIsDeleted;
          if (_tmp_1 == null) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _tmp_1 != 0;
          }
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStockOut)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
          }
          final Boolean _tmpStockOut;
          if (_tmp_2 == null) {
            _tmpStockOut = null;
          } else {
            _tmpStockOut = _tmp_2 != 0;
          }
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
          }
          final Boolean _tmpUpgradeRecommendation;
          if (_tmp_3 == null) {
            _tmpUpgradeRecommendation = null;
          } else {
            _tmpUpgradeRecommendation = _tmp_3 != 0;
          }
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
          }
          final Boolean _tmpIsShowAllSku;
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
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
          }
          // Argument order must match the ModelSku constructor parameter order.
          _item_1 = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed by this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int countFromTable() {
    // COUNT(dish_id) leaves out rows whose dish_id is NULL.
    final String _sql = "SELECT COUNT(dish_id) FROM dish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, since this call blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate returns one row; 0 is kept as a fallback if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool once the cursor is closed, so it must not be
      // used after this.
      _statement.release();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDish> listItems) {
    __db.assertNotSuspendingTransaction();
    // All deletions run in one transaction, so either every item is removed or none is.
    __db.beginTransaction();
    try {
      // Rows are matched by the entity's primary key; items with no matching row change nothing.
      __deletionAdapterOfModelDish.handleMultiple(listItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDish(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls; it is released in finally, after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDish.acquire();
    int _argIndex = 1;
    // Binds the id to the statement's single placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the same compiled statement.
      __preparedStmtOfDeleteDish.release(_stmt);
    }
  }

  @Override
  public Flow<List<ModelDish>> getAllDishes() {
    final String _sql = "SELECT * FROM dish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow queries again each time the "dish" table changes; it is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dish"}, new Callable<List<ModelDish>>() {
      @Override
      protected void finalize() {
        // The statement is reused for every query the flow makes, so it is released only when the
        // callable is garbage collected.
        _statement.release();
      }

      @Override
      public List<ModelDish> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because "SELECT *" fixes no order; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
          final int _cursorIndexOfHasSku = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sku");
          final int _cursorIndexOfOnlyGroupDish = CursorUtil.getColumnIndexOrThrow(_cursor, "only_group_dish");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsOpenItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_item");
          final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfOpenItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "open_item_type_id");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock");
          final int _cursorIndexOfLinkMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_menu_id");
          final int _cursorIndexOfNumberLinkMenuOption = CursorUtil.getColumnIndexOrThrow(_cursor, "number_link_menu_option");
          final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
          final int _cursorIndexOfHasSkuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sku_image");
          final int _cursorIndexOfIsComboFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo_flag");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsDishQuickAdditionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dish_quick_addition_mode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // Sized from the row count to avoid regrowing the list.
          final List<ModelDish> _result = new ArrayList<ModelDish>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModelDish _item;
            final long _tmpDishId;
            // dish_id is read as a primitive, so a NULL would come out as 0.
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
            // Boolean columns are stored as integers; NULL stays null, and any non-zero value is
            // true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCombo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCombo);
            }
            final Boolean _tmpIsCombo;
            if (_tmp == null) {
              _tmpIsCombo = null;
            } else {
              _tmpIsCombo = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSku)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSku);
            }
            final Boolean _tmpHasSku;
            if (_tmp_1 == null) {
              _tmpHasSku = null;
            } else {
              _tmpHasSku = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyGroupDish)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyGroupDish);
            }
            final Boolean _tmpOnlyGroupDish;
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
            // is_open_item is kept as an Integer, not converted to Boolean.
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            final Boolean _tmpIsActive;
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
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasStock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasStock);
            }
            final Boolean _tmpHasStock;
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasSkuImage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasSkuImage);
            }
            final Boolean _tmpHasSkuImage;
            if (_tmp_6 == null) {
              _tmpHasSkuImage = null;
            } else {
              _tmpHasSkuImage = _tmp_6 != 0;
            }
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsComboFlag)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsComboFlag);
            }
            final Boolean _tmpIsComboFlag;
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
            final int _tmpTbdStatus;
            // tbd_status is read as a primitive int, so NULL becomes 0.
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
            // Argument order must match the ModelDish constructor parameter order.
            _item = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per call; the statement stays open for the next emission.
          _cursor.close();
        }
      }
    });
  }
}
