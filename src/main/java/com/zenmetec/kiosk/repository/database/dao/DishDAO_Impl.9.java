package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory;
import com.zenmetec.kiosk.repository.database.model.dish.DishSkuWithCategorySubCategoryRelation;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DishDAO_Impl implements DishDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ModelDish> __insertionAdapterOfModelDish;

    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    private final SharedSQLiteStatement __preparedStmtOfResetTBDStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDish;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIsQuickAdditionMode;

    @Override
    public void insert(ModelDish dish) {
        // Throws if called from inside a suspending transaction. The blocking write must not run
        // there.
        __db.assertNotSuspendingTransaction();
        // If setTransactionSuccessful is not reached because the insert throws, endTransaction
        // rolls back, so none of the rows are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfModelDish.insert(dish);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends ModelDish> dishes) {
        __db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction, so a failure on any element leaves none
        // of them stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfModelDish.insert(dishes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only in the finally
        // block, after the transaction ends, so it is returned even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    @Override
    public void resetTBDStatus() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTBDStatus.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetTBDStatus.release(_stmt);
        }
    }

    @Override
    public void updateDish(final long dishID, final int tbd_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDish.acquire();
        // Indexes follow the placeholder order in the shared UPDATE: the status comes first and
        // the dish id second.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tbd_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dishID);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDish.release(_stmt);
        }
    }

    @Override
    public void updateIsQuickAdditionMode(final boolean is_dish_quick_addition_mode,
            final long dishID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsQuickAdditionMode.acquire();
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _stmt.bindLong(_argIndex, is_dish_quick_addition_mode ? 1L : 0L);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dishID);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateIsQuickAdditionMode.release(_stmt);
        }
    }

    @Override
    public void updateTBDStatus(final int tbdStatus, final List<Long> dishIdList) {
        __db.assertNotSuspendingTransaction();
        // The statement text depends on the list size, so it is built and compiled on every call
        // instead of using a shared prepared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE dish SET tbd_status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE dish_id IN (");
        final int _inputSize = dishIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Index 1 is the tbd_status value and the ids start at index 2. Example: ids [5, 9] give
        // "IN (?,?)" with indexes 2 and 3.
        _stmt.bindLong(_argIndex, tbdStatus);
        _argIndex = 2;
        for (Long _item : dishIdList) {
            // A null entry is bound as NULL and updates nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DishSkuWithCategorySubCategoryRelation> getDishesWithParentByIds(
            final List<Long> dishIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
        final int _inputSize = dishIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Only rows with a nonzero tbd_status that are not deleted and are active are returned, so
        // some requested ids may be missing from the result.
        _stringBuilder.append(") AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1");
        final String _sql = _stringBuilder.toString();
        // The query has no bind parameters beyond the id list, so the argument count equals the
        // list size. Example: three ids give "IN (?,?,?)" and three bindings.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : dishIdList) {
            // A null id is bound as SQL NULL; an IN test never matches NULL, so it selects no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // The third argument asks for a cursor that can be rewound, which the two passes over the
        // rows need.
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
            final int _cursorIndexOfPLU = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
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
            final int _cursorIndexOfTBDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
            final int _cursorIndexOfIsDishQuickAdditionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dish_quick_addition_mode");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            final LongSparseArray<ModelCategory> _collectionCategory;
            _collectionCategory = new LongSparseArray<ModelCategory>();
            final LongSparseArray<ModelCategory> _collectionSubCategory;
            _collectionSubCategory = new LongSparseArray<ModelCategory>();
            final LongSparseArray<ArrayList<ModelSku>> _collectionSku;
            _collectionSku = new LongSparseArray<ArrayList<ModelSku>>();
            // First pass: collect the keys of every related entity before fetching them in bulk
            while (_cursor.moveToNext()) {
                // The category and subcategory maps are keyed by the dish's own dish_id, not by a
                // category id column, so a category is found here only where its key matches that
                // dish_id value.
                _collectionCategory.put(_cursor.getLong(_cursorIndexOfDishId), null);
                _collectionSubCategory.put(_cursor.getLong(_cursorIndexOfDishId), null);
                final long _key_1 = _cursor.getLong(_cursorIndexOfDishId);
                // Each dish gets an empty list up front, so a dish with no SKUs still ends up with
                // an empty list rather than null.
                ArrayList<ModelSku> _tmpSkuCollection = _collectionSku.get(_key_1);
                if (_tmpSkuCollection == null) {
                    _tmpSkuCollection = new ArrayList<ModelSku>();
                    _collectionSku.put(_key_1, _tmpSkuCollection);
                }
            }
            // Rewinds to before the first row so the second loop starts at row 0 again. Without it
            // the second moveToNext returns false and the result comes back empty.
            _cursor.moveToPosition(-1);
            // The three relation lookups run after the key pass and before any dish is built, so
            // each relation is loaded in bulk for all keys and not once per row.
            __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_collectionCategory);
            __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_collectionSubCategory);
            __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionSku);
            // Second pass over the same cursor: each dish row is combined with the category,
            // subcategory and SKU list looked up by its dish_id in the maps filled above.
            final List<DishSkuWithCategorySubCategoryRelation> _result = new ArrayList<DishSkuWithCategorySubCategoryRelation>(_cursor.getCount());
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
                // A NULL column stays a null Boolean; any nonzero value reads as true, for example
                // 2 gives true.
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
                final String _tmpPLU;
                if (_cursor.isNull(_cursorIndexOfPLU)) {
                    _tmpPLU = null;
                } else {
                    _tmpPLU = _cursor.getString(_cursorIndexOfPLU);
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
                final int _tmpTbd_status;
                // Read with no null check; a NULL tbd_status comes back from the cursor as 0.
                _tmpTbd_status = _cursor.getInt(_cursorIndexOfTBDStatus);
                final Integer _tmpIs_dish_quick_addition_mode;
                if (_cursor.isNull(_cursorIndexOfIsDishQuickAdditionMode)) {
                    _tmpIs_dish_quick_addition_mode = null;
                } else {
                    _tmpIs_dish_quick_addition_mode = _cursor.getInt(_cursorIndexOfIsDishQuickAdditionMode);
                }
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item_1 = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPLU,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbd_status,_tmpIs_dish_quick_addition_mode,_tmpImagePath);
                final ModelCategory _tmpCategory;
                // Null when the fetch found no row for this key, since the first pass stored null
                // placeholders.
                _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfDishId));
                final ModelCategory _tmpSubCategory;
                _tmpSubCategory = _collectionSubCategory.get(_cursor.getLong(_cursorIndexOfDishId));
                ArrayList<ModelSku> _tmpSkuCollection_1;
                final long _key_2;
                _key_2 = _cursor.getLong(_cursorIndexOfDishId);
                _tmpSkuCollection_1 = _collectionSku.get(_key_2);
                // Fallback for a key with no list in the map; the relation passed on is then an
                // empty list, never null.
                if (_tmpSkuCollection_1 == null) {
                    _tmpSkuCollection_1 = new ArrayList<ModelSku>();
                }
                final DishSkuWithCategorySubCategoryRelation _item_2;
                _item_2 = new DishSkuWithCategorySubCategoryRelation(_item_1,_tmpCategory,_tmpSubCategory,_tmpSkuCollection_1);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
