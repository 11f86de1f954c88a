package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;

/**
 * This class implements DishDAO against a RoomDatabase. Each method runs a blocking query, maps
 * rows field by field, and releases its resources before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DishDAO_Impl implements DishDAO {

    private final RoomDatabase __db;

    @Override
    public ModelDish getDishByDishId(final long dish_id) {
        final String _sql = "SELECT * FROM dish WHERE dish_id = ? LIMIT 1";
        // The statement comes from Room's shared pool sized for one argument. It must be handed
        // back through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite binding positions start at 1, matching the single placeholder in the query.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dish_id);
        // Room forbids this blocking query while a suspending transaction is in progress on this
        // database. The check fails fast instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. If the table
            // lacks any of these columns, this throws before mapping starts instead of reading the
            // wrong position.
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
            final ModelDish _result;
            // LIMIT 1 means there is at most one row. Only that row is mapped. When no dish has
            // this id, the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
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
                // SQLite has no boolean type, so flags are stored as integers. NULL stays null, 0
                // becomes false, and any other value becomes true; for example, 2 maps to true.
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
                // is_open_item is kept as a nullable Integer rather than turned into a Boolean, so
                // values other than 0 and 1 reach the model unchanged.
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
                // Nullable numeric ids are boxed as Long so that a NULL column stays
                // distinguishable from 0.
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
                // tbd_status maps to a primitive int, so unlike the columns around it this one has
                // no null branch and never yields null.
                final int _tmpTbdStatus;
                _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
                // is_dish_quick_addition_mode is also passed through as a nullable Integer, not
                // converted to a flag.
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
                // The constructor argument order must match ModelDish's parameter order exactly.
                // Several neighbours share a type, for example the many Boolean and String fields,
                // so a swap would still compile.
                _result = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DishWithSku getDishSKUByDishId(final long dish_id) {
        final String _sql = "SELECT * FROM dish WHERE dish_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dish_id);
        __db.assertNotSuspendingTransaction();
        // The third argument asks Room for a cursor that can be walked twice and stay usable while
        // the relation query below runs. This method reads the rows once to collect keys and again
        // to build the result, so the cursor must survive that second query.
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
            final LongSparseArray<ArrayList<ModelSku>> _collectionskuAsModelSku = new LongSparseArray<ArrayList<ModelSku>>();
            // First pass: collect every dish_id in the result and give each one an empty SKU list.
            // The same id seen twice reuses its existing list, so each key gets exactly one list.
            // With LIMIT 1 there is at most one key, and an empty result leaves the map empty.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
                ArrayList<ModelSku> _tmpRelation = _collectionskuAsModelSku.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<ModelSku>();
                    _collectionskuAsModelSku.put(_tmpKey, _tmpRelation);
                }
            }
            // Rewinds to before the first row so the second pass starts from the beginning after
            // the key-collecting loop has left the cursor past the end.
            _cursor.moveToPosition(-1);
            // This fills the lists already stored in the map in place, keyed by dish_id. Reads
            // further down depend on those same list objects, so nothing may replace or copy the
            // map entries between this call and the second pass.
            __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionskuAsModelSku);
            final DishWithSku _result;
            // Same row mapping as getDishByDishId. It yields null when no dish matches, and in
            // that case the collected relation map is simply discarded.
            if (_cursor.moveToFirst()) {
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
                final ModelDish _tmpDish;
                // Built the same way as in getDishByDishId. Keep the two argument lists in step
                // when the dish columns change.
                _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
                final ArrayList<ModelSku> _tmpSkuCollection;
                final long _tmpKey_1;
                // The key is read again from the current row rather than reused from the first
                // pass. It must match what was stored in the map, and both come from the dish_id
                // column.
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
                _tmpSkuCollection = _collectionskuAsModelSku.get(_tmpKey_1);
                // A dish whose id got no list from the relation fetch still gets an empty list, so
                // callers always receive a non-null SKU collection when a dish row exists.
                _result = new DishWithSku(_tmpDish,_tmpSkuCollection != null ? _tmpSkuCollection : new ArrayList<ModelSku>());
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
