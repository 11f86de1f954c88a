package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithOption;
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.dish.SkuWithCustomisations;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  @Override
  public List<DishWithSku> getDishesSKUByIds(List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = id.size();
    // Adds one "?" per id, separated by commas. For example, 3 ids produce "IN (?,?,?)". An empty
    // list produces "IN ()", which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only active, undeleted dishes with a non-zero tbd_status are returned. An id that fails this
    // filter, or matches no row, is simply missing from the result and is not reported as an
    // error.
    _stringBuilder.append(") AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0");
    final String _sql = _stringBuilder.toString();
    // Every bind argument comes from the id list, so the count equals its size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : id) {
      // A null id is bound as SQL NULL. NULL never matches inside IN, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if the caller is inside a suspending transaction. A blocking query issued there would
    // run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The third argument asks for a copy of the result that is safe to walk more than once. Both
    // passes below, and the relation fetch between them, depend on that.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Indexes are resolved by column name, so this code does not depend on the column order of
      // SELECT *. It throws if a column is missing from the dish table.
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
      // Maps each dish_id to its list of SKUs. The first pass only creates empty lists, one per
      // distinct key, so a dish_id that appears twice shares a single list.
      final LongSparseArray<ArrayList<ModelSku>> _collectionskuAs = new LongSparseArray<ArrayList<ModelSku>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpRelation = _collectionskuAs.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ModelSku>();
          _collectionskuAs.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds to before the first row so the second pass starts again at row zero. Without this
      // the second while loop would see no rows, because the first pass left the cursor past the
      // end.
      _cursor.moveToPosition(-1);
      // Every dish_id collected in the first pass is handed to the relation loader in one call, so
      // SKUs are fetched in bulk rather than with one query per dish. The loader fills the lists
      // already stored in the map, and the second pass reads them back by key.
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionskuAs);
      // Sized to the row count, because each row yields exactly one result.
      final List<DishWithSku> _result = new ArrayList<DishWithSku>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // SQLite has no boolean type. Any non-zero integer maps to true and zero to false, while
        // NULL stays null, so a caller can tell "unset" apart from false.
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
        // tbd_status is read as a primitive int with no null check. A NULL value would come back
        // as 0, although the WHERE clause already excludes rows where it equals 0.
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
        // Looks the list up again using the row's dish_id. Every key was inserted in the first
        // pass, so the null branch below acts only as a fallback that guarantees each DishWithSku
        // gets a non-null list.
        final ArrayList<ModelSku> _tmpSkuSRelation = _collectionskuAs.get(_cursor.getLong(_cursorIndexOfDishId));
        final ArrayList<ModelSku> res;
        if(_tmpSkuSRelation == null){
            res = new ArrayList<>();
        }else{
            res = _tmpSkuSRelation;
        }
        _result.add(new DishWithSku(_item_1, res));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DishCustomisationWithOption> getDishesWithCustomization(List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Matches the filter in getDishesSKUByIds. The order of the conditions does not change which
    // rows are returned.
    _stringBuilder.append(") AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // As above, the cursor must support a rewind after the first pass.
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
      // Keyed by dish_id. The relation loader fills each list with SKUs and their customisation
      // options.
      final LongSparseArray<ArrayList<SkuWithCustomisations>> _collectionSkus = new LongSparseArray<ArrayList<SkuWithCustomisations>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<SkuWithCustomisations> _tmpRelation = _collectionSkus.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<SkuWithCustomisations>();
          _collectionSkus.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds so the second pass can read every row again after the keys were collected.
      _cursor.moveToPosition(-1);
      // The bulk fetch of SKUs with customisations for all collected dish ids has to finish before
      // the second pass reads these lists.
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(_collectionSkus);
      final List<DishCustomisationWithOption> _result = new ArrayList<DishCustomisationWithOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // A non-zero value means true, and NULL is kept as null rather than treated as false.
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
        // Read as a primitive int, so NULL would become 0. Rows with tbd_status equal to 0 are
        // already filtered out by the query.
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
        // Every key already exists from the first pass. The null check only guarantees a non-null
        // list in the result.
        final ArrayList<SkuWithCustomisations> _tmpSkusRelation = _collectionSkus.get(_cursor.getLong(_cursorIndexOfDishId));
        final ArrayList<SkuWithCustomisations> skusRelation;
        if(_tmpSkusRelation == null){
            skusRelation = new ArrayList<>();
        }else{
            skusRelation = _tmpSkusRelation;
        }
        _result.add(new DishCustomisationWithOption(_item_1, skusRelation));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
 }
