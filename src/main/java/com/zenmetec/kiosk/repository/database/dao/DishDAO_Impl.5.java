package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO whose two queries each return a Flow of dishes paired with their SKU lists. The SKUs
 * are loaded in one batch keyed by dish_id instead of one query per dish.
 */
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  @Override
  public Flow<List<DishWithSku>> getDishSKUByDishName(final String name) {
    // The search term is bound as a parameter and joined with '%' on both sides inside SQL, so it
    // matches any dish whose name contains it. Any '%' or '_' in the term itself still acts as a
    // LIKE wildcard.
    final String _sql = "SELECT * FROM dish WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. The LIKE then evaluates to NULL for every row, so the flow emits
    // an empty list rather than failing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Both "sku" and "dish" are observed because the result depends on both tables. Dropping "sku"
    // would leave SKU changes without a re-emission. The query runs again on each invalidation, so
    // the cursor is opened and closed per emission while the bound statement is reused.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku","dish"}, new Callable<List<DishWithSku>>() {
      @Override
      public List<DishWithSku> call() throws Exception {
        // The third argument asks for a cursor that copies its rows into memory. The later rewind
        // with moveToPosition(-1) and the second pass depend on it being able to move backwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up once by name before the loops. If the dish table lacks
          // any of these columns, an exception is thrown instead of misreading data.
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
          // Each dish_id maps to the list that will receive its SKUs. The same list objects are
          // handed to DishWithSku later, so filling them in the relationship fetch fills the
          // results.
          final LongSparseArray<ArrayList<ModelSku>> _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku = new LongSparseArray<ArrayList<ModelSku>>();
          // The first pass only collects the distinct dish ids. A repeated id reuses the existing
          // list, so each dish key is fetched once.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<ModelSku> _tmpRelation = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ModelSku>();
              _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext() starts at row 0.
          // Without it, the second pass would see no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // This must run after every key is registered and before any DishWithSku is built. It
          // fills each list in the map in place.
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku);
          // The cursor's row count is used to pre-size the list, since it yields exactly one
          // DishWithSku per row.
          final List<DishWithSku> _result = new ArrayList<DishWithSku>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModelDish _item;
            final long _tmpDishId;
            // dish_id is read as a primitive long with no null check. A NULL value would come back
            // as 0.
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
            // Boolean columns are stored as integers. NULL stays null, 0 becomes false and any
            // other value becomes true. For example, 2 maps to true.
            final Boolean _tmpIsCombo;
            final Integer _tmp;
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
            // is_open_item is passed on as a nullable Integer, not converted to Boolean like the
            // flag columns above.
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
            // tbd_status is read as a primitive int without a null check. A NULL would come back
            // as 0.
            final int _tmpTbdStatus;
            _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
            // is_dish_quick_addition_mode is passed on as a nullable Integer, not converted to
            // Boolean.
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
            // The argument order must match ModelDish's constructor exactly. Several neighbouring
            // parameters share a type and would compile even if swapped.
            _item = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            ArrayList<ModelSku> _tmpSkuCollection = null;
            // The key is read from the same column as in the first pass, so the lookup finds the
            // list registered for this row's dish.
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
            _tmpSkuCollection = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey_1);
            // This fallback keeps the SKU list non-null for DishWithSku. A dish without SKUs still
            // gets its registered empty list, so this branch only guards a key that is absent from
            // the map.
            if (_tmpSkuCollection == null) {
              _tmpSkuCollection = new ArrayList<ModelSku>();
            }
            _result.add(new DishWithSku(_item,_tmpSkuCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is given back only when the Callable is garbage-collected. That is
      // when no further re-query can need its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DishWithSku>> getDishSkuByIds(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    // ids must be non-null, because size() is called on it directly.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows with a non-zero tbd_status, is_deleted = 0 and is_active = 1 are returned. Ids
    // that fail these filters or do not exist are silently left out, so the result can be shorter
    // than the input.
    _stringBuilder.append(") AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders. The leading 0 means there are no fixed
    // parameters besides the id list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order from index 1, matching the placeholders left to right. A
    // null element binds NULL, and since dish_id IN (NULL) is never true, that element matches no
    // row. Duplicate ids produce one row per matching dish, not one per occurrence.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The result is re-read whenever sku or dish changes, with the same bound ids each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku","dish"}, new Callable<List<DishWithSku>>() {
      @Override
      public List<DishWithSku> call() throws Exception {
        // The cursor again has to support rewinding for the two-pass read below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          final LongSparseArray<ArrayList<ModelSku>> _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku = new LongSparseArray<ArrayList<ModelSku>>();
          // The first pass registers one SKU list per distinct dish_id before the batched fetch.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<ModelSku> _tmpRelation = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ModelSku>();
              _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds so the second pass sees every row from the start.
          _cursor.moveToPosition(-1);
          // This fills the registered lists in place. It must come before the DishWithSku objects
          // are built.
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku);
          // The result list is pre-sized to the cursor's row count, since it holds one entry per
          // returned row, in the order SQLite returns them. That order is not tied to the order of
          // ids.
          final List<DishWithSku> _result = new ArrayList<DishWithSku>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModelDish _item_1;
            final long _tmpDishId;
            // As in the name search, a NULL dish_id would come back as 0 here.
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
            // NULL stays null, 0 becomes false and any non-zero value becomes true.
            final Boolean _tmpIsCombo;
            final Integer _tmp;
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
            final int _tmpTbdStatus;
            // A NULL tbd_status would come back as 0 here.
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
            // Constructor arguments are positional and must stay in ModelDish's parameter order.
            _item_1 = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            ArrayList<ModelSku> _tmpSkuCollection = null;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
            _tmpSkuCollection = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey_1);
            // As in the name search, this fallback keeps the SKU list non-null even if a key were
            // missing from the map.
            if (_tmpSkuCollection == null) {
              _tmpSkuCollection = new ArrayList<ModelSku>();
            }
            _result.add(new DishWithSku(_item_1,_tmpSkuCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement is left to garbage collection of this Callable, because every
      // re-emission needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
