package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;

/**
 * Sets up the SQL statements and insert/delete adapters for dishes, and holds helpers
 * that load the categories linked to a set of dishes, batching the lookups to stay
 * within query limits.
 */
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelDish> __insertionAdapterOfModelDish;

  private final EntityDeletionOrUpdateAdapter<ModelDish> __deletionAdapterOfModelDish;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDish;

  private final SharedSQLiteStatement __preparedStmtOfResetTBDStatus;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsQuickAdditionMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDish;

  public DishDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelDish = new EntityInsertionAdapter<ModelDish>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means inserting a dish whose dish_id already exists deletes the old row and
        // writes the new one, rather than failing. The 25 placeholders are filled by bind in this
        // exact column order.
        return "INSERT OR REPLACE INTO `dish` (`dish_id`,`name`,`short_description`,`description`,`is_combo`,`has_sku`,`only_group_dish`,`image`,`is_open_item`,`plu`,`promotion_id`,`is_deleted`,`is_active`,`open_item_type_id`,`tags`,`has_stock`,`link_menu_id`,`number_link_menu_option`,`order_type_ids`,`has_sku_image`,`is_combo_flag`,`tax_id`,`tbd_status`,`is_dish_quick_addition_mode`,`image_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDish value) {
        // Each parameter index must match the column position in the INSERT column list. Adding or
        // reordering a column means renumbering every bind below it.
        stmt.bindLong(1, value.getDishId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Nullable Boolean fields are stored as 1, 0 or NULL, so an unknown value stays distinct
        // from false.
        final Integer _tmp;
        if (value.isCombo() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCombo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getHasSku() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasSku() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyGroupDish() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyGroupDish() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.isOpenItem() == null) {
          stmt.bindNull(9);
        } else {
          // Unlike the Boolean flags, isOpenItem is bound directly as a number with no 1/0
          // conversion. isDishQuickAdditionMode is handled the same way.
          stmt.bindLong(9, value.isOpenItem());
        }
        if (value.getPlu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlu());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPromotionId());
        }
        final Integer _tmp_3;
        if (value.isDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getOpenItemTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOpenItemTypeId());
        }
        if (value.getTags() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTags());
        }
        final Integer _tmp_5;
        if (value.getHasStock() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasStock() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        if (value.getLinkMenuId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinkMenuId());
        }
        if (value.getNumberLinkMenuOption() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNumberLinkMenuOption());
        }
        if (value.getOrderTypeIds() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderTypeIds());
        }
        final Integer _tmp_6;
        if (value.getHasSkuImage() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasSkuImage() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isComboFlag() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isComboFlag() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_7);
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTaxId());
        }
        // tbd_status is bound with no null branch, so this column always receives a value.
        stmt.bindLong(23, value.getTbdStatus());
        if (value.isDishQuickAdditionMode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.isDishQuickAdditionMode());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImagePath());
        }
      }
    };
    this.__deletionAdapterOfModelDish = new EntityDeletionOrUpdateAdapter<ModelDish>(__db) {
      @Override
      public String createQuery() {
        // The deletion adapter matches on dish_id alone, so only the key of the passed dish
        // matters.
        return "DELETE FROM `dish` WHERE `dish_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDish value) {
        stmt.bindLong(1, value.getDishId());
      }
    };
    this.__preparedStmtOfDeleteDish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dish WHERE dish_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTBDStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this sets tbd_status to -1 on every dish row at once.
        final String _query = "UPDATE dish SET tbd_status = -1";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row in dish.
        final String _query = "DELETE FROM dish";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsQuickAdditionMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dish SET is_dish_quick_addition_mode = ? WHERE dish_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the UpdateDish name, this statement changes only has_stock for one dish_id.
        final String _query = "UPDATE dish SET has_stock = ? WHERE dish_id = ?";
        return _query;
      }
    };
  }

  /**
   * Fills _map, keyed by dish_id, with the category joined through dish_category.category_id. Keys
   * must already be present: a row whose dish_id is not a key is skipped, and a key with no
   * matching row keeps whatever value it already held. An empty map returns at once without
   * touching the database.
   */
  private void __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(
      final LongSparseArray<ModelCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, and the IN list binds one per key,
    // so a larger map is split into chunks of at most MAX_BIND_PARAMETER_CNT keys. For example,
    // with a cap of 999 and 2,100 keys, this makes chunks of 999, 999 and 102 and runs three
    // queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ModelCategory> _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each key is copied with a null value so the recursive call sees exactly this chunk's
        // keys. Its results are then merged back into _map by putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
          // putAll overwrites the null placeholders copied into _tmpInnerMap. Keys with no
          // matching category row stay null in _map after the merge, whatever value they held
          // before.
          _map.putAll(_tmpInnerMap);
          // A fresh map is needed for the next chunk. Reusing the old one would resend keys that
          // were already fetched.
          _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial chunk. Without it, the keys after the last full multiple of
      // the cap would never be queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`category_id` AS `category_id`,`category`.`category_name` AS `category_name`,`category`.`parent_category_id` AS `parent_category_id`,`category`.`is_highlight_first_item` AS `is_highlight_first_item`,`category`.`level` AS `level`,`category`.`image` AS `image`,`category`.`is_active` AS `is_active`,`category`.`last_update` AS `last_update`,`category`.`sequence` AS `sequence`,`category`.`is_deleted` AS `is_deleted`,`category`.`description_header` AS `description_header`,`category`.`dishes_per_page` AS `dishes_per_page`,`category`.`display_mode` AS `display_mode`,`category`.`order_type_ids` AS `order_type_ids`,`category`.`tbd_status` AS `tbd_status`,`category`.`is_stock_out` AS `is_stock_out`,`category`.`image_path` AS `image_path`,_junction.`dish_id` FROM `dish_category` AS _junction INNER JOIN `category` ON (_junction.`category_id` = `category`.`category_id`) WHERE _junction.`dish_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, and no other parameters in the statement. This count must match
    // the placeholders appended just above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the map's key order, starting at index 1, matching the placeholder order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // dish_id is the eighteenth selected column, at index 17, after the seventeen category
      // columns at indexes 0 to 16. These fixed indexes depend on the exact column order in the
      // SELECT string, so reorder them together or rows will be read from the wrong columns.
      final int _itemKeyIndex = 17;
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfParentCategoryId = 2;
      final int _cursorIndexOfIsHighlightFirstItem = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfImage = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfLastUpdate = 7;
      final int _cursorIndexOfSequence = 8;
      final int _cursorIndexOfIsDeleted = 9;
      final int _cursorIndexOfDescriptionHeader = 10;
      final int _cursorIndexOfDishesPerPage = 11;
      final int _cursorIndexOfDisplayMode = 12;
      final int _cursorIndexOfOrderTypeIds = 13;
      final int _cursorIndexOfTbdStatus = 14;
      final int _cursorIndexOfIsStockOut = 15;
      final int _cursorIndexOfImagePath = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // If a dish has several category rows, each later row overwrites the earlier one under the
        // same key. Only the last row returned is kept, and the query sets no order.
        if (_map.containsKey(_tmpKey)) {
          final ModelCategory _item_1;
          final long _tmpCategoryId;
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final Long _tmpParentCategoryId;
          if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
            _tmpParentCategoryId = null;
          } else {
            _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
          }
          final Boolean _tmpIsHighlightFirstItem;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
          }
          // SQLite has no boolean type: 0 maps to false, any other integer to true, and NULL stays
          // null instead of becoming false.
          _tmpIsHighlightFirstItem = _tmp == null ? null : _tmp != 0;
          final Integer _tmpLevel;
          if (_cursor.isNull(_cursorIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Boolean _tmpIsActive;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpLastUpdate;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpDescriptionHeader;
          if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
            _tmpDescriptionHeader = null;
          } else {
            _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
          }
          final String _tmpDishesPerPage;
          if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
            _tmpDishesPerPage = null;
          } else {
            _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
          }
          final Integer _tmpDisplayMode;
          if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
            _tmpDisplayMode = null;
          } else {
            _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
          }
          final String _tmpOrderTypeIds;
          if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
            _tmpOrderTypeIds = null;
          } else {
            _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
          }
          final int _tmpTbdStatus;
          // tbd_status is read without a null check, so a NULL in this column comes back as 0.
          _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
          final Boolean _tmpIsStockOut;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
          }
          _tmpIsStockOut = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          _item_1 = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally so it is released even if reading a row throws.
      _cursor.close();
    }
  }

  /**
   * This is the subcategory variant. It follows the same rules as the other loader: keys must
   * already be in the map, unmatched rows are skipped, and large inputs are chunked to stay under
   * the bound-parameter cap.
   */
  private void __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(
      final LongSparseArray<ModelCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ModelCategory> _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_tmpInnerMap);
          // The chunk's results, including its null placeholders for unmatched keys, overwrite the
          // matching entries in _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same lookup as the other category loader except the join matches _junction.subcategory_id,
    // so each dish key gets the category named by its subcategory link rather than its category
    // link. Keep the two methods apart, since merging them would silently swap which category a
    // dish receives.
    _stringBuilder.append("SELECT `category`.`category_id` AS `category_id`,`category`.`category_name` AS `category_name`,`category`.`parent_category_id` AS `parent_category_id`,`category`.`is_highlight_first_item` AS `is_highlight_first_item`,`category`.`level` AS `level`,`category`.`image` AS `image`,`category`.`is_active` AS `is_active`,`category`.`last_update` AS `last_update`,`category`.`sequence` AS `sequence`,`category`.`is_deleted` AS `is_deleted`,`category`.`description_header` AS `description_header`,`category`.`dishes_per_page` AS `dishes_per_page`,`category`.`display_mode` AS `display_mode`,`category`.`order_type_ids` AS `order_type_ids`,`category`.`tbd_status` AS `tbd_status`,`category`.`is_stock_out` AS `is_stock_out`,`category`.`image_path` AS `image_path`,_junction.`dish_id` FROM `dish_category` AS _junction INNER JOIN `category` ON (_junction.`subcategory_id` = `category`.`category_id`) WHERE _junction.`dish_id` IN (");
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
      final int _itemKeyIndex = 17;
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfParentCategoryId = 2;
      final int _cursorIndexOfIsHighlightFirstItem = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfImage = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfLastUpdate = 7;
      final int _cursorIndexOfSequence = 8;
      final int _cursorIndexOfIsDeleted = 9;
      final int _cursorIndexOfDescriptionHeader = 10;
      final int _cursorIndexOfDishesPerPage = 11;
      final int _cursorIndexOfDisplayMode = 12;
      final int _cursorIndexOfOrderTypeIds = 13;
      final int _cursorIndexOfTbdStatus = 14;
      final int _cursorIndexOfIsStockOut = 15;
      final int _cursorIndexOfImagePath = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ModelCategory _item_1;
          final long _tmpCategoryId;
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final Long _tmpParentCategoryId;
          if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
            _tmpParentCategoryId = null;
          } else {
            _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
          }
          final Boolean _tmpIsHighlightFirstItem;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
          }
          _tmpIsHighlightFirstItem = _tmp == null ? null : _tmp != 0;
          final Integer _tmpLevel;
          if (_cursor.isNull(_cursorIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Boolean _tmpIsActive;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpLastUpdate;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpDescriptionHeader;
          if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
            _tmpDescriptionHeader = null;
          } else {
            _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
          }
          final String _tmpDishesPerPage;
          if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
            _tmpDishesPerPage = null;
          } else {
            _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
          }
          final Integer _tmpDisplayMode;
          if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
            _tmpDisplayMode = null;
          } else {
            _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
          }
          final String _tmpOrderTypeIds;
          if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
            _tmpOrderTypeIds = null;
          } else {
            _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
          }
          final int _tmpTbdStatus;
          _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
          final Boolean _tmpIsStockOut;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
          }
          _tmpIsStockOut = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          _item_1 = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
