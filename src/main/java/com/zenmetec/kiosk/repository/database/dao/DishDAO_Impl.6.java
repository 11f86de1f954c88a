package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory;
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithOption;
import com.zenmetec.kiosk.repository.database.model.dish.DishSkuWithCategorySubCategoryRelation;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.dish.SkuWithCustomisations;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation. Each query binds its argument, reads the dish rows, loads related rows
 * in batch keyed by dish_id, and then maps only the first row into the result.
 */
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  @Override
  public Object getDishWithCustomization(final long dishId,
      final Continuation<? super DishCustomisationWithOption> continuation) {
    final String _sql = "SELECT * FROM dish WHERE dish_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DishCustomisationWithOption>() {
      @Override
      public DishCustomisationWithOption call() throws Exception {
        // The third argument asks for a copy of the result that can be walked twice. The loop
        // below scans every row to collect keys, and then the cursor is rewound to build the
        // result, so both passes depend on this.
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
          final int _cursorIndexOfIsCombo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo_flag");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsDishQuickAdditionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dish_quick_addition_mode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // Each dish_id key maps to a list that the relation fetch fills in place. The lists must
          // exist before that fetch runs, because the fetch adds to the list already stored under
          // each key.
          final LongSparseArray<ArrayList<SkuWithCustomisations>> _collectionSku = new LongSparseArray<ArrayList<SkuWithCustomisations>>();
          // This first pass only gathers keys. A dish_id that appears more than once still gets a
          // single list, because an existing list is reused.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<SkuWithCustomisations> _tmpSkuCollection = _collectionSku.get(_tmpKey);
            if (_tmpSkuCollection == null) {
              _tmpSkuCollection = new ArrayList<SkuWithCustomisations>();
              _collectionSku.put(_tmpKey, _tmpSkuCollection);
            }
          }
          // The cursor is rewound to before the first row so that moveToFirst below starts reading
          // from the top again after the key scan.
          _cursor.moveToPosition(-1);
          // The SKU rows for every collected dish_id are loaded in one call before any dish is
          // built, so building the result needs no further queries.
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(_collectionSku);
          final DishCustomisationWithOption _result;
          // Only the first row becomes the result. If no row matches dishId, the result is null
          // instead of an empty object.
          if (_cursor.moveToFirst()) {
            final ModelDish _tmpDish;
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
            // Nullable boolean columns are read as Integer first, so that SQL NULL stays null. Any
            // non-zero value maps to true; for example, 2 gives true and 0 gives false.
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
            // This flag comes from the is_combo_flag column, which is separate from is_combo
            // above. The two can disagree, and each one is passed on as it is stored.
            final Boolean _tmpIsCombo_1;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCombo_1)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCombo_1);
            }
            if (_tmp_7 == null) {
              _tmpIsCombo_1 = null;
            } else {
              _tmpIsCombo_1 = _tmp_7 != 0;
            }
            final Long _tmpTaxID;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxID = null;
            } else {
              _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxId);
            }
            // tbd_status is read as a primitive int with no null check, so a NULL in this column
            // comes through as 0.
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
            _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsCombo_1,_tmpTaxID,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            // If a dish has no SKU rows, this falls back to an empty list, so the result never
            // carries a null SKU list.
            ArrayList<SkuWithCustomisations> _tmpSkuCollection_1 = _collectionSku.get(_cursor.getLong(_cursorIndexOfDishId));
            if (_tmpSkuCollection_1 == null) {
              _tmpSkuCollection_1 = new ArrayList<SkuWithCustomisations>();
            }
            _result = new DishCustomisationWithOption(_tmpDish,_tmpSkuCollection_1);
          } else {
            _result = null;
          }
          // The cursor and the statement are released on every path, including when mapping
          // throws. The statement is released only after the cursor is closed.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This is a blocking query, unlike the suspending one above. It matches only when tbd_status is
   * non-zero, is_deleted is 0 and is_active is 1, so a dish that is inactive or deleted returns
   * null.
   */
  @Override
  public DishSkuWithCategorySubCategoryRelation getDishWithParentById(final long dishId) {
    final String _sql = "SELECT * FROM dish WHERE dish_id = ? AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    // This throws if it is called inside a suspending transaction, where a blocking query on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfIsCombo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo_flag");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
      final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
      final int _cursorIndexOfIsDishQuickAdditionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dish_quick_addition_mode");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      // There are two separate category maps, each keyed by dish_id and filled by its own fetch.
      // The second one becomes the third constructor argument, so swapping the maps or the fetch
      // calls would swap the two categories in the result.
      final LongSparseArray<ModelCategory> _collectionCategory = new LongSparseArray<ModelCategory>();
      final LongSparseArray<ModelCategory> _collectionCategory_1 = new LongSparseArray<ModelCategory>();
      final LongSparseArray<ArrayList<ModelSku>> _collectionSku = new LongSparseArray<ArrayList<ModelSku>>();
      // Keys are seeded with null values so that each fetch knows which dish_ids to load. Putting
      // the same key again just overwrites a null with a null.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        _collectionCategory.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
        _collectionCategory_1.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpSkuCollection = _collectionSku.get(_tmpKey_2);
        if (_tmpSkuCollection == null) {
          _tmpSkuCollection = new ArrayList<ModelSku>();
          _collectionSku.put(_tmpKey_2, _tmpSkuCollection);
        }
      }
      // The cursor is rewound after the key scan so that moveToFirst re-reads the first matching
      // row.
      _cursor.moveToPosition(-1);
      // The fetch order has no effect on the result, because each map is filled separately. All
      // three finish before the row is mapped.
      __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_collectionCategory);
      __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_collectionCategory_1);
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionSku);
      final DishSkuWithCategorySubCategoryRelation _result;
      // Only the first matching row is mapped. With no match, the result is null.
      if (_cursor.moveToFirst()) {
        final ModelDish _tmpDish;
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
        // Boolean columns keep NULL as null, and any non-zero integer is read as true.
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
        final Boolean _tmpIsCombo_1;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsCombo_1)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsCombo_1);
        }
        if (_tmp_7 == null) {
          _tmpIsCombo_1 = null;
        } else {
          _tmpIsCombo_1 = _tmp_7 != 0;
        }
        final Long _tmpTaxID;
        if (_cursor.isNull(_cursorIndexOfTaxId)) {
          _tmpTaxID = null;
        } else {
          _tmpTaxID = _cursor.getLong(_cursorIndexOfTaxId);
        }
        // tbd_status has no null check, so NULL would read as 0. The WHERE clause already excludes
        // 0, so rows with a NULL tbd_status never reach this line.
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
        _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsCombo_1,_tmpTaxID,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
        // A category whose fetch found nothing for this dish_id stays null here, because the map
        // was seeded with null values.
        final ModelCategory _tmpCategory;
        _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfDishId));
        final ModelCategory _tmpCategory_1;
        _tmpCategory_1 = _collectionCategory_1.get(_cursor.getLong(_cursorIndexOfDishId));
        // If there are no SKU rows, an empty list is used, so the SKU list is never null even when
        // both categories are.
        ArrayList<ModelSku> _tmpSkuCollection_1 = _collectionSku.get(_cursor.getLong(_cursorIndexOfDishId));
        if (_tmpSkuCollection_1 == null) {
          _tmpSkuCollection_1 = new ArrayList<ModelSku>();
        }
        _result = new DishSkuWithCategorySubCategoryRelation(_tmpDish,_tmpCategory,_tmpCategory_1,_tmpSkuCollection_1);
      } else {
        _result = null;
      }
      // The cursor and statement are released in finally whether mapping succeeds or throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
