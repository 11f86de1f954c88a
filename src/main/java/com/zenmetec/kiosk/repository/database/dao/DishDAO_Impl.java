/*
 * Stores dishes in the dish table and reads them back either as plain ModelDish rows or joined
 * with their SKUs, categories and customisation trees, through blocking calls, Kotlin Flows that
 * re-run when observed tables change, and one suspend call. Each read that builds relations walks
 * its dish cursor twice: the first pass collects dish_ids into LongSparseArray maps, the private
 * fetch helpers fill those maps with bulk IN queries, and the second pass builds each entity and
 * attaches what the maps hold. The customisation tree nests the helpers: dish to sku by dish_id,
 * sku to dish_customisation by sku_id, then customisation and its options by customisation_id.
 * Every write runs inside its own transaction on the shared RoomDatabase, and each pooled
 * statement is released in a finally block after that transaction ends.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption;
import com.zenmetec.kiosk.repository.database.model.dish.CustomisationWithOptions;
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithCustomisationOptions;
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithOption;
import com.zenmetec.kiosk.repository.database.model.dish.DishSkuWithCategorySubCategoryRelation;
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation;
import com.zenmetec.kiosk.repository.database.model.dish.SkuWithCustomisations;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Sets up the SQL statements and insert/delete adapters for dishes, and holds helpers
 * that load the categories linked to a set of dishes, batching the lookups to stay
 * within query limits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DishDAO_Impl implements DishDAO {
  // Room database every query runs against; the relation cursors are opened
  // through DBUtil.query with it.
  private final RoomDatabase __db;

  // Writes ModelDish rows with INSERT OR REPLACE. insert and insertAll both go through it, and
  // each wraps the call in its own transaction, so the adapter itself never opens one.
  private final EntityInsertionAdapter<ModelDish> __insertionAdapterOfModelDish;

  // Removes ModelDish rows matched on dish_id alone. deleteAll passes it a whole list so that
  // every delete happens inside one transaction and can be rolled back together.
  private final EntityDeletionOrUpdateAdapter<ModelDish> __deletionAdapterOfModelDish;

  // Pooled DELETE by dish_id used by deleteDish. It is acquired before binding and released after
  // the transaction ends, so the next caller can reuse the compiled statement instead of compiling
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDish;

  // Pooled UPDATE used by resetTBDStatus; it takes no arguments and touches every row of the dish
  // table.
  private final SharedSQLiteStatement __preparedStmtOfResetTBDStatus;

  // Pooled DELETE with no WHERE clause, used by nukeTable to empty the dish table with a single
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Pooled UPDATE used by updateIsQuickAdditionMode. Its first placeholder takes the flag as 1 or
  // 0 and its second takes the dish_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsQuickAdditionMode;

  // Pooled two-placeholder UPDATE used by updateDish, which binds placeholder 1 and then
  // placeholder 2 before running it inside a transaction.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDish;

  // Only builds the adapters and pooled statements and runs no SQL. A SharedSQLiteStatement
  // compiles its query when it is first acquired and then hands back the same compiled statement
  // while no other caller holds it, so building them here costs nothing until a write is made.
  public DishDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelDish = new EntityInsertionAdapter<ModelDish>(__db) {
      @Override
      public String createQuery() {
        // The 25 placeholders follow the column order listed here, and bind below must fill them
        // in exactly that order, or values land in the wrong columns. OR REPLACE means that a row
        // conflicting with an existing one on a unique or primary key is removed and the new one
        // is written, so inserting a dish that is already stored overwrites it instead of raising
        // an error.
        return "INSERT OR REPLACE INTO `dish` (`dish_id`,`name`,`short_description`,`description`,`is_combo`,`has_sku`,`only_group_dish`,`image`,`is_open_item`,`plu`,`promotion_id`,`is_deleted`,`is_active`,`open_item_type_id`,`tags`,`has_stock`,`link_menu_id`,`number_link_menu_option`,`order_type_ids`,`has_sku_image`,`is_combo_flag`,`tax_id`,`tbd_status`,`is_dish_quick_addition_mode`,`image_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDish value) {
        // dish_id comes from a primitive getter, so a value is bound for every row and it is never
        // NULL.
        stmt.bindLong(1, value.getDishId());
        // Text columns: a null getter result becomes NULL and anything else, including an empty
        // string, is bound as text unchanged.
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
        // Nullable Boolean flags are stored as integers: true becomes 1, false becomes 0 and null
        // stays NULL, so the read paths can rebuild all three states. For example isCombo()
        // returning false binds 0, and the readers turn 0 back into false; a null getter result
        // reads back as null.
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
        // has_sku uses the same three-way mapping: true to 1, false to 0, null to NULL.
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
        // only_group_dish follows the same Boolean to 1, 0 or NULL mapping as the other flags.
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
        // image is stored as given; it is a separate column from image_path, which is bound last
        // at index 25.
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        // is_open_item is an Integer in the model and is bound as its value without any 0/1
        // mapping, so a stored 2 reads back as 2 rather than as true.
        if (value.isOpenItem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isOpenItem());
        }
        if (value.getPlu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlu());
        }
        // promotion_id is a nullable Long; a null getter result is stored as NULL rather than as
        // 0, and the readers keep that distinction.
        if (value.getPromotionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPromotionId());
        }
        // is_deleted and is_active, next, are the flags the read queries filter on with is_deleted
        // = 0 and is_active = 1; binding NULL here leaves a dish out of those filtered reads,
        // because NULL compared with a number is not true.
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
        // open_item_type_id is a nullable Long bound the same way as promotion_id.
        if (value.getOpenItemTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOpenItemTypeId());
        }
        // tags are stored as a single text value, not split into separate rows.
        if (value.getTags() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTags());
        }
        // has_stock is a nullable Boolean stored as 1, 0 or NULL.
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
        // link_menu_id, number_link_menu_option and order_type_ids are String fields, so they are
        // bound with bindString even when they hold digits.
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
        // has_sku_image and is_combo_flag use the same Boolean to 1, 0 or NULL mapping as
        // is_combo.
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
        // tax_id is a nullable Long; NULL is kept when the getter returns null.
        if (value.getTaxId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTaxId());
        }
        // tbd_status comes from a primitive int, so a value is always bound. The filtered reads
        // keep only rows where it is not 0, so writing 0 here hides the dish from them.
        stmt.bindLong(23, value.getTbdStatus());
        // is_dish_quick_addition_mode is a nullable Integer bound unchanged;
        // updateIsQuickAdditionMode later writes 1 or 0 into the same column for a single dish.
        if (value.isDishQuickAdditionMode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.isDishQuickAdditionMode());
        }
        // image_path fills the last placeholder, index 25, closing the column list given in
        // createQuery.
        if (value.getImagePath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImagePath());
        }
      }
    };
    // Deletion binds only the key, so the other fields of the passed ModelDish have no effect on
    // which row is removed.
    this.__deletionAdapterOfModelDish = new EntityDeletionOrUpdateAdapter<ModelDish>(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose dish_id equals the bound value; a ModelDish whose id has no row
        // deletes nothing and raises no error.
        return "DELETE FROM `dish` WHERE `dish_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDish value) {
        // The id is read from a primitive getter, so it is always bound.
        stmt.bindLong(1, value.getDishId());
      }
    };
    // The same DELETE as the deletion adapter, but keyed by a raw id so callers need no ModelDish
    // instance to remove a dish.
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
        // -1 is a non-zero value, so a reset row still passes the tbd_status != 0 filters used by
        // the read queries; only rows later given 0 drop out of them.
        final String _query = "UPDATE dish SET tbd_status = -1";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every dish row goes; rows in other tables that hold a dish_id, such
        // as sku or dish_category, are not touched by this statement.
        final String _query = "DELETE FROM dish";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsQuickAdditionMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the dish_id; updateIsQuickAdditionMode binds
        // them in that order.
        final String _query = "UPDATE dish SET is_dish_quick_addition_mode = ? WHERE dish_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dish SET has_stock = ? WHERE dish_id = ?";
        return _query;
      }
    };
  }

  // Loads, for each dish_id key in the map, one category reached through the dish_category
  // junction on its category_id column, and stores it as that key's value. Callers put each
  // dish_id with a null value first; after the call a key whose dish has no junction row still
  // maps to null, and a dish with several junction rows keeps the last one the cursor returns,
  // because each put replaces the earlier value.
  private void __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(
      final LongSparseArray<ModelCategory> _map) {
    // Nothing to look up; returning early also avoids sending a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // The map is split whenever it holds more keys than RoomDatabase.MAX_BIND_PARAMETER_CNT, and
    // each slice is handled by a recursive call. For example 2,500 keys against a limit of 999 go
    // out as slices of 999, 999 and 502, each a separate query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The slice map is presized to the limit, so filling it to that size needs no growth.
      LongSparseArray<ModelCategory> _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice gets the key with a null value, because the category values are produced by
        // the recursive call rather than carried in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call fills the slice's values. Because these values are single objects
          // rather than lists shared with the caller, putAll must copy them back into the caller's
          // map, or the loaded categories would be lost with the slice.
          __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh slice is started so the next batch does not resend keys that were already
          // queried.
          _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial slice. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The large-map path ends here; the single-query code below runs only inside the recursive
      // calls.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's dish_id is appended as the 18th selected column so each category row can be
    // routed back to the dish that asked for it.
    _stringBuilder.append("SELECT `category`.`category_id` AS `category_id`,`category`.`category_name` AS `category_name`,`category`.`parent_category_id` AS `parent_category_id`,`category`.`is_highlight_first_item` AS `is_highlight_first_item`,`category`.`level` AS `level`,`category`.`image` AS `image`,`category`.`is_active` AS `is_active`,`category`.`last_update` AS `last_update`,`category`.`sequence` AS `sequence`,`category`.`is_deleted` AS `is_deleted`,`category`.`description_header` AS `description_header`,`category`.`dishes_per_page` AS `dishes_per_page`,`category`.`display_mode` AS `display_mode`,`category`.`order_type_ids` AS `order_type_ids`,`category`.`tbd_status` AS `tbd_status`,`category`.`is_stock_out` AS `is_stock_out`,`category`.`image_path` AS `image_path`,_junction.`dish_id` FROM `dish_category` AS _junction INNER JOIN `category` ON (_junction.`category_id` = `category`.`category_id`) WHERE _junction.`dish_id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, comma separated; for three keys the clause ends "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, filling placeholders 1 to n; that order
    // does not affect the result, since matching is by value.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false skips any in-memory copy of the result, since this cursor is read in a single forward
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column positions are fixed by the SELECT above rather than looked up by name: 0 to 16 are
      // the category columns in order and 17 is the junction's dish_id. Editing the SELECT without
      // these indices would read the wrong fields.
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
      // Each row is one dish and category pairing; a dish with no junction row produces no row and
      // its key stays null.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys the caller did not ask for are ignored, so the map never gains new keys
        // here.
        if (_map.containsKey(_tmpKey)) {
          final ModelCategory _item_1;
          final long _tmpCategoryId;
          // category_id is read as a primitive long, so a NULL cell would read as 0.
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          // Nullable text columns become null when the cell is NULL instead of passing the NULL to
          // getString.
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          // parent_category_id is a nullable Long, so a top-level row can keep NULL rather than 0.
          final Long _tmpParentCategoryId;
          if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
            _tmpParentCategoryId = null;
          } else {
            _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
          }
          final Boolean _tmpIsHighlightFirstItem;
          final Integer _tmp;
          // Integer flags become a nullable Boolean: NULL gives null, 0 gives false and any other
          // value, such as 2, gives true.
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
          // dishes_per_page is read as text, not as a number, matching the String field it fills.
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
          // tbd_status is read as a primitive; on the Android SQLite cursor a NULL cell reads as 0
          // here rather than failing.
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
          // The argument order must match the ModelCategory constructor, which takes the 17 values
          // in the same order as the selected columns.
          _item_1 = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
          // put replaces any earlier value for this dish, so with several junction rows the last
          // one read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if a getter or constructor throws.
      _cursor.close();
    }
  }

  // Same batching and mapping as the category helper above, except that the join uses the
  // junction's subcategory_id, so each dish_id key ends up holding its subcategory. Keys with no
  // junction row stay null, and a dish with several junction rows keeps the last one read.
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
        // Slices carry only keys; the subcategory values are produced by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Recursion on a full slice, followed by putAll, as in the category helper: the values
          // are single objects, so they must be copied back into the caller's map.
          __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ModelCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys; nothing is sent when the count divides evenly by the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The only difference from the category query is the ON clause, which joins on subcategory_id
    // instead of category_id; the selected columns and their positions are identical.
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
    // A single forward pass reads this cursor, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 17 again holds the junction's dish_id, the key used to route each row to the dish
      // that asked for it.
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
        // Rows for dishes that were not requested are skipped and add no keys.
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
          // Flags map NULL to null, 0 to false and any other value to true, as in the category
          // helper.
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
          // A NULL tbd_status reads as 0 through getInt.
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
          // As with categories, a later row for the same dish replaces the earlier subcategory.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed whether or not mapping succeeded.
      _cursor.close();
    }
  }

  // Fills a map keyed by customisation_id with one CustomisationWithOptions each, built from the
  // customisation row and its list of options. The caller's keys arrive with null values, and keys
  // with no customisation row stay null. Options are loaded by a nested bulk call before the
  // customisations are built, so each result already carries its full option list.
  private void __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(
      final LongSparseArray<CustomisationWithOptions> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CustomisationWithOptions> _tmpInnerMap = new LongSparseArray<CustomisationWithOptions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Slices carry keys only; their values are produced by the recursive call and copied back
        // with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_tmpInnerMap);
          // Copy-back is needed because each value is a new wrapper object created inside the
          // recursive call.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CustomisationWithOptions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the customisation table directly by its own id, with no junction table involved.
    _stringBuilder.append("SELECT `customisation_id`,`customisation_name`,`is_recommendation`,`is_two_column_view`,`is_active`,`is_deleted`,`min_selection`,`max_selection`,`paid_after`,`paid_price`,`sequence`,`show_image_customisation`,`header_text`,`customisation_price` FROM `customisation` WHERE `customisation_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true lets DBUtil copy the rows into memory when they do not all fit its first cursor window;
    // this cursor is rewound and read a second time below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name. If it is missing the method returns, leaving every value
      // null, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customisation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // customisation_id is the first selected column, so it sits at position 0.
      final int _cursorIndexOfCustomisationId = 0;
      // Option lists keyed by customisation_id. The nested helper appends into these lists in
      // place, so each list must exist before it is called.
      final LongSparseArray<ArrayList<ModelCustomisationOption>> _collectionoption = new LongSparseArray<ArrayList<ModelCustomisationOption>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCustomisationId);
        // A list is created only when none exists for the id, which keeps one list per id even if
        // an id appeared on more than one row.
        ArrayList<ModelCustomisationOption> _tmpOptionCollection = _collectionoption.get(_tmpKey);
        if (_tmpOptionCollection == null) {
          _tmpOptionCollection = new ArrayList<ModelCustomisationOption>();
          _collectionoption.put(_tmpKey, _tmpOptionCollection);
        }
      }
      // Rewinds to before the first row so the following moveToNext loop starts again from row 0.
      _cursor.moveToPosition(-1);
      // Runs the option query for every collected id at once, instead of one query per
      // customisation.
      __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(_collectionoption);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Skips rows for ids the caller did not ask for; _tmpKey_1 and the id at position 0 come
        // from the same column.
        if (_map.containsKey(_tmpKey_1)) {
          final ModelCustomisation _item_1;
          final long _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
          final String _tmpCustomisationName;
          // Positions 1 to 13 follow the SELECT order above.
          if (_cursor.isNull(1)) {
            _tmpCustomisationName = null;
          } else {
            _tmpCustomisationName = _cursor.getString(1);
          }
          // These flags are primitives: 0 gives false, any other value gives true, and a NULL
          // cell, which getInt reads as 0, also gives false.
          final boolean _tmpIsRecommendation;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          _tmpIsRecommendation = _tmp != 0;
          final boolean _tmpIsTwoColumnView;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(3);
          _tmpIsTwoColumnView = _tmp_1 != 0;
          final boolean _tmpIsActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(4);
          _tmpIsActive = _tmp_2 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(5);
          _tmpIsDeleted = _tmp_3 != 0;
          final int _tmpMinSelection;
          // min_selection, max_selection and paid_after are primitive ints, so NULL cells read as
          // 0.
          _tmpMinSelection = _cursor.getInt(6);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(7);
          final int _tmpPaidAfter;
          _tmpPaidAfter = _cursor.getInt(8);
          final double _tmpPaidPrice;
          // paid_price and customisation_price are read with getDouble, so a NULL cell reads as
          // 0.0.
          _tmpPaidPrice = _cursor.getDouble(9);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(10);
          final boolean _tmpShowImageCustomisation;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(11);
          _tmpShowImageCustomisation = _tmp_4 != 0;
          final String _tmpHeaderText;
          // header_text is the only nullable text field after the name.
          if (_cursor.isNull(12)) {
            _tmpHeaderText = null;
          } else {
            _tmpHeaderText = _cursor.getString(12);
          }
          final double _tmpCustomisationPrice;
          _tmpCustomisationPrice = _cursor.getDouble(13);
          // The argument order must match the ModelCustomisation constructor, which takes the 14
          // values in selected-column order.
          _item_1 = new ModelCustomisation(_tmpCustomisationId,_tmpCustomisationName,_tmpIsRecommendation,_tmpIsTwoColumnView,_tmpIsActive,_tmpIsDeleted,_tmpMinSelection,_tmpMaxSelection,_tmpPaidAfter,_tmpPaidPrice,_tmpSequence,_tmpShowImageCustomisation,_tmpHeaderText,_tmpCustomisationPrice);
          final ArrayList<ModelCustomisationOption> _tmpOptionCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomisationId);
          // Looks up the options collected for this customisation's id.
          _tmpOptionCollection_1 = _collectionoption.get(_tmpKey_2);
          // A missing option list is replaced by a new empty list, so the wrapper always holds a
          // list and never null.
          final CustomisationWithOptions _item_2 = new CustomisationWithOptions(_item_1,_tmpOptionCollection_1 != null ? _tmpOptionCollection_1 : new ArrayList<ModelCustomisationOption>());
          // Stores the finished wrapper under the key the caller asked for, replacing the null
          // placeholder.
          _map.put(_tmpKey_1, _item_2);
        }
      }
    } finally {
      // Closed in finally, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Appends every customisation_option row to the list stored under its customisation_id in the
  // caller's map. Unlike the single-value helpers, the values here are lists the caller created,
  // so results are written into those lists in place and nothing is copied back. Keys whose
  // customisation has no options keep their empty list.
  private void __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(
      final LongSparseArray<ArrayList<ModelCustomisationOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ModelCustomisationOption>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelCustomisationOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice holds the caller's own list objects, so options added during the recursive
        // call already land in the caller's lists; that is why no putAll follows.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelCustomisationOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // Handles the remainder after the full slices; nothing runs when the remainder is 0.
        __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Options are matched by customisation_id; the SELECT order fixes the positions 0 to 26 used
    // below.
    _stringBuilder.append("SELECT `option_id`,`customisation_id`,`dish_id`,`plu`,`option_name`,`is_paid`,`sku_id`,`sku_name`,`option_price`,`is_quantity_selection`,`is_active`,`last_update`,`sequence`,`is_deleted`,`is_preselected`,`is_preselected_locked`,`max_qty_flag`,`image`,`folder_image`,`is_special`,`is_show_sku`,`has_following_customisation`,`send_as_item`,`tax_rule_id`,`tax_name`,`tax_value`,`preselected_quantity` FROM `customisation_option` WHERE `customisation_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false skips the in-memory copy, since this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent the lists stay as they were, which for freshly made lists
      // means empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customisation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions below mirror the 27 columns in the SELECT, in the same order.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfCustomisationId = 1;
      final int _cursorIndexOfDishId = 2;
      final int _cursorIndexOfPlu = 3;
      final int _cursorIndexOfOptionName = 4;
      final int _cursorIndexOfIsPaid = 5;
      final int _cursorIndexOfSkuId = 6;
      final int _cursorIndexOfSkuName = 7;
      final int _cursorIndexOfOptionPrice = 8;
      final int _cursorIndexOfIsQuantitySelection = 9;
      final int _cursorIndexOfIsActive = 10;
      final int _cursorIndexOfLastUpdate = 11;
      final int _cursorIndexOfSequence = 12;
      final int _cursorIndexOfIsDeleted = 13;
      final int _cursorIndexOfIsPreselected = 14;
      final int _cursorIndexOfIsPreselectedLocked = 15;
      final int _cursorIndexOfMaxQtyFlag = 16;
      final int _cursorIndexOfImage = 17;
      final int _cursorIndexOfFolderImage = 18;
      final int _cursorIndexOfIsSpecial = 19;
      final int _cursorIndexOfIsShowSku = 20;
      final int _cursorIndexOfHasFollowingCustomisation = 21;
      final int _cursorIndexOfSendAsItem = 22;
      final int _cursorIndexOfTaxRuleId = 23;
      final int _cursorIndexOfTaxName = 24;
      final int _cursorIndexOfTaxValue = 25;
      final int _cursorIndexOfPreselectedQuantity = 26;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row belongs to an id the caller did not ask for, so it is skipped.
        final ArrayList<ModelCustomisationOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ModelCustomisationOption _item_1;
          final long _tmpOptionId;
          // option_id, customisation_id, dish_id and sku_id are primitive longs, so a NULL cell
          // reads as 0.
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
          // Primitive flags map 0 to false and any other value to true; NULL reads as false.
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
          // option_price is a primitive double, so NULL reads as 0.0.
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
          // last_update is a primitive long here, unlike in the category and sku rows where it is
          // a nullable Long.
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
          // tax_rule_id, tax_name and tax_value keep NULL as null instead of defaulting to 0 or
          // empty.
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
            // tax_value is read as a float, so a stored double loses precision beyond float range.
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          final int _tmpPreselectedQuantity;
          // preselected_quantity is a primitive int, so NULL reads as 0.
          _tmpPreselectedQuantity = _cursor.getInt(_cursorIndexOfPreselectedQuantity);
          // The argument order must match the ModelCustomisationOption constructor, 27 values in
          // selected-column order.
          _item_1 = new ModelCustomisationOption(_tmpOptionId,_tmpCustomisationId,_tmpDishId,_tmpPlu,_tmpOptionName,_tmpIsPaid,_tmpSkuId,_tmpSkuName,_tmpOptionPrice,_tmpIsQuantitySelection,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpIsPreselected,_tmpIsPreselectedLocked,_tmpMaxQtyFlag,_tmpImage,_tmpFolderImage,_tmpIsSpecial,_tmpIsShowSku,_tmpHasFollowingCustomisation,_tmpSendAsItem,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpPreselectedQuantity);
          // Options are appended in the order the cursor returns them; the query has no ORDER BY,
          // so that order is not guaranteed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each sku_id key, appends every dish_customisation row with that sku_id to the caller's
  // list, pairing each row with its CustomisationWithOptions. The customisations are fetched in
  // one nested call keyed by the rows' customisation_id, so each dish customisation row leads to
  // one customisation and all its options.
  private void __fetchRelationshipdishCustomisationAscomZenmetecKioskRepositoryDatabaseModelDishDishCustomisationWithCustomisationOptions(
      final LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice shares the caller's lists, so no copy back is needed after the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdishCustomisationAscomZenmetecKioskRepositoryDatabaseModelDishDishCustomisationWithCustomisationOptions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdishCustomisationAscomZenmetecKioskRepositoryDatabaseModelDishDishCustomisationWithCustomisationOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are selected by sku_id, not by dish_id; the selected order fixes positions 0 to 7.
    _stringBuilder.append("SELECT `id`,`dish_id`,`sequence`,`is_active`,`is_deleted`,`last_update`,`sku_id`,`customisation_id` FROM `dish_customisation` WHERE `sku_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true allows an in-memory copy because the cursor is walked twice around the nested
    // customisation load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // sku_id is found by name and used to route each row; a missing column leaves every list
      // untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sku_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // customisation_id is the eighth selected column, so position 7.
      final int _cursorIndexOfCustomisationId = 7;
      // Pivot map from customisation_id to its loaded CustomisationWithOptions, seeded with null
      // values for the nested helper to fill.
      final LongSparseArray<CustomisationWithOptions> _collectionpivotCustomisation = new LongSparseArray<CustomisationWithOptions>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCustomisationId);
        // Putting the same id twice keeps one key, so a customisation shared by several SKUs is
        // loaded only once.
        _collectionpivotCustomisation.put(_tmpKey, null);
      }
      // Rewinds so the second pass reads the rows again from the start.
      _cursor.moveToPosition(-1);
      // Fills the pivot map before the second pass reads from it; calling it later would leave
      // every pairing null.
      __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_collectionpivotCustomisation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // The row is routed by its sku_id; rows for sku_ids that were not requested are skipped.
        final ArrayList<DishCustomisationWithCustomisationOptions> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DishCustomisationWithCustomisationOptions _item_1;
          final ModelDishCustomisation _tmpFirst;
          final long _tmpId;
          // Fixed positions: 0 id, 1 dish_id, 2 sequence, 3 is_active, 4 is_deleted, 5
          // last_update, 6 sku_id, 7 customisation_id.
          _tmpId = _cursor.getLong(0);
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(1);
          final Integer _tmpSequence;
          if (_cursor.isNull(2)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(2);
          }
          // Nullable flags keep NULL as null, turn 0 into false and any other value into true.
          final Boolean _tmpIsActive;
          final Integer _tmp;
          if (_cursor.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(3);
          }
          _tmpIsActive = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsDeleted;
          final Integer _tmp_1;
          if (_cursor.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(4);
          }
          _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpLastUpdate;
          if (_cursor.isNull(5)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(5);
          }
          final long _tmpSkuId;
          _tmpSkuId = _cursor.getLong(6);
          final long _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getLong(7);
          // The argument order must match the ModelDishCustomisation constructor.
          _tmpFirst = new ModelDishCustomisation(_tmpId,_tmpDishId,_tmpSequence,_tmpIsActive,_tmpIsDeleted,_tmpLastUpdate,_tmpSkuId,_tmpCustomisationId);
          final CustomisationWithOptions _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(7);
          // If no customisation row exists for this id the pivot value is still null, and that
          // null is passed on as the second part of the pair.
          _tmpSecond = _collectionpivotCustomisation.get(_tmpKey_2);
          _item_1 = new DishCustomisationWithCustomisationOptions(_tmpFirst,_tmpSecond);
          // Appended in cursor order; the query has no ORDER BY, so the sequence column is not
          // applied here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each dish_id key, appends every sku row of that dish to the caller's list as a
  // SkuWithCustomisations. Before building them it collects the sku_ids and runs the
  // dish_customisation helper, which in turn loads customisations and options, so a single call
  // here fills the whole tree under each dish.
  private void __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(
      final LongSparseArray<ArrayList<SkuWithCustomisations>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SkuWithCustomisations>> _tmpInnerMap = new LongSparseArray<ArrayList<SkuWithCustomisations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Slices share the caller's lists, so results reach the caller without putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SkuWithCustomisations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects SKUs by dish_id; the column order sets positions 0 to 18 used below.
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true allows an in-memory copy, since the cursor is rewound after the nested load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // dish_id is looked up by name to route each sku row to its dish; if it is missing the lists
      // stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // sku_id is the first column; it keys the customisation lists built below.
      final int _cursorIndexOfSkuId = 0;
      final LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>> _collectioncustomisations = new LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfSkuId);
        // One list per sku_id, created only once even if an id repeats.
        ArrayList<DishCustomisationWithCustomisationOptions> _tmpCustomisationsCollection = _collectioncustomisations.get(_tmpKey);
        if (_tmpCustomisationsCollection == null) {
          _tmpCustomisationsCollection = new ArrayList<DishCustomisationWithCustomisationOptions>();
          _collectioncustomisations.put(_tmpKey, _tmpCustomisationsCollection);
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // Loads every dish customisation for the collected sku_ids in one go; afterwards each list
      // holds that SKU's customisation pairs with their options.
      __fetchRelationshipdishCustomisationAscomZenmetecKioskRepositoryDatabaseModelDishDishCustomisationWithCustomisationOptions(_collectioncustomisations);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Skips SKUs whose dish was not requested.
        final ArrayList<SkuWithCustomisations> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final SkuWithCustomisations _item_1;
          final ModelSku _tmpFirst;
          final long _tmpSkuId;
          _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
          final long _tmpDishId;
          // dish_id at position 1 is read as a primitive long.
          _tmpDishId = _cursor.getLong(1);
          final String _tmpSkuName;
          if (_cursor.isNull(2)) {
            _tmpSkuName = null;
          } else {
            _tmpSkuName = _cursor.getString(2);
          }
          // price is a nullable Double, so NULL stays null instead of becoming 0.0.
          final Double _tmpPrice;
          if (_cursor.isNull(3)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(3);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(4)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(4);
          }
          final String _tmpPlu;
          if (_cursor.isNull(5)) {
            _tmpPlu = null;
          } else {
            _tmpPlu = _cursor.getString(5);
          }
          final String _tmpPosPlu;
          if (_cursor.isNull(6)) {
            _tmpPosPlu = null;
          } else {
            _tmpPosPlu = _cursor.getString(6);
          }
          // Nullable flags: NULL to null, 0 to false, anything else to true.
          final Boolean _tmpIsActive;
          final Integer _tmp;
          if (_cursor.isNull(7)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(7);
          }
          _tmpIsActive = _tmp == null ? null : _tmp != 0;
          final Long _tmpLastUpdate;
          if (_cursor.isNull(8)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(8);
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_1;
          if (_cursor.isNull(9)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(9);
          }
          _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpStockOut;
          final Integer _tmp_2;
          if (_cursor.isNull(10)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(10);
          }
          _tmpStockOut = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpUpgradeRecommendation;
          final Integer _tmp_3;
          if (_cursor.isNull(11)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(11);
          }
          _tmpUpgradeRecommendation = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpIsShowAllSku;
          final Integer _tmp_4;
          if (_cursor.isNull(12)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(12);
          }
          _tmpIsShowAllSku = _tmp_4 == null ? null : _tmp_4 != 0;
          final String _tmpFolderImage;
          if (_cursor.isNull(13)) {
            _tmpFolderImage = null;
          } else {
            _tmpFolderImage = _cursor.getString(13);
          }
          final String _tmpSkuImage;
          if (_cursor.isNull(14)) {
            _tmpSkuImage = null;
          } else {
            _tmpSkuImage = _cursor.getString(14);
          }
          final Long _tmpTaxRuleId;
          if (_cursor.isNull(15)) {
            _tmpTaxRuleId = null;
          } else {
            _tmpTaxRuleId = _cursor.getLong(15);
          }
          final String _tmpTaxName;
          if (_cursor.isNull(16)) {
            _tmpTaxName = null;
          } else {
            _tmpTaxName = _cursor.getString(16);
          }
          final Float _tmpTaxValue;
          if (_cursor.isNull(17)) {
            _tmpTaxValue = null;
          } else {
            _tmpTaxValue = _cursor.getFloat(17);
          }
          // is_show_customization_only is kept as a nullable Integer and not turned into a
          // Boolean.
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(18)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(18);
          }
          // The argument order follows the ModelSku constructor and matches the selected column
          // order.
          _tmpFirst = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          final ArrayList<DishCustomisationWithCustomisationOptions> _tmpCustomisationsCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSkuId);
          _tmpCustomisationsCollection_1 = _collectioncustomisations.get(_tmpKey_2);
          // An SKU without customisations gets a new empty list rather than null.
          _item_1 = new SkuWithCustomisations(_tmpFirst,_tmpCustomisationsCollection_1 != null ? _tmpCustomisationsCollection_1 : new ArrayList<DishCustomisationWithCustomisationOptions>());
          // Appended to the dish's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each dish_id key, appends that dish's SKU rows to the caller's list as plain ModelSku
  // values, without customisations. It serves the DishWithSku reads and the category-relation
  // reads. Lists are filled in place, so keys whose dish has no SKUs keep their empty list.
  private void __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(
      final LongSparseArray<ArrayList<ModelSku>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in chunks to stay within SQLite's bound parameter limit
      LongSparseArray<ArrayList<ModelSku>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice carries the caller's own lists, so the recursive call fills them directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys; with an exact multiple of the limit nothing is left and no call
      // is made.
      if(_tmpIndex > 0) {
        this.__fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the SkuWithCustomisations helper, so the same positions apply.
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `dish_id` IN (");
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
    // false: a single forward pass, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // dish_id is looked up by name; a missing column leaves the caller's lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 18 mirror the selected columns.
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
        // A null list marks a dish that was not requested, and its row is skipped.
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
          // price stays null for a NULL cell rather than reading as 0.0.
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
          // Each nullable flag is first read as an Integer so NULL can be told apart from 0, then
          // turned into a Boolean: NULL to null, 0 to false, anything else to true.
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
            // tax_value is read as a float.
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
          }
          // The argument order must match the ModelSku constructor.
          _item_1 = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          // Appended in cursor order; no ORDER BY is applied.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // None of these queries use type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns how many dish rows have a non-NULL dish_id, read from a single aggregate row.
  @Override
  public int countFromTable() {
    final String _sql = "SELECT COUNT(dish_id) FROM dish";
    // No arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from within a suspending Room transaction, because this blocking call
    // would run outside that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns exactly one row, so the else branch is only a guard; an empty table yields 0
      // from that row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released so the query object can return to Room's
      // pool.
      _statement.release();
    }
  }

  // Deletes each given dish by its dish_id in one transaction. If any delete throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the deletes already made; an
  // empty list runs an empty transaction.
  @Override
  public void deleteAll(final List<? extends ModelDish> listItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per item.
      __deletionAdapterOfModelDish.handleMultiple(listItems);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes the dish with this id; an id with no row changes nothing.
  @Override
  public void deleteDish(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the statement stays held until it is released
    // in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDish.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so another caller can reuse the compiled statement.
      __preparedStmtOfDeleteDish.release(_stmt);
    }
  }

  // Emits the full dish list now and again each time the dish table is invalidated; writes to
  // other tables do not trigger it.
  @Override
  public Flow<List<ModelDish>> getAllDishes() {
    final String _sql = "SELECT * FROM dish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without a wrapping transaction; the String array names the tables
    // whose writes re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dish"}, new Callable<List<ModelDish>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ModelDish> call() throws Exception {
        // The same bound statement is executed on every emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name; a missing
          // column throws instead of reading the wrong field.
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
          // The list is presized to the row count, which for an empty table is 0.
          final List<ModelDish> _result = new ArrayList<ModelDish>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Read as Integer first so a NULL flag can become null instead of false.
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
            // is_open_item stays an Integer, mirroring how the insert adapter binds it.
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
            // tbd_status is a primitive int, so NULL would read as 0.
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
            // The argument order must match the ModelDish constructor, the same order used by the
            // insert adapter's columns.
            _item = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed at the end of each run; the statement stays for the next
          // emission.
          _cursor.close();
        }
      }
    });
  }

    // Returns the dish with this id, or null when none exists, reading at most one row.
    @Override
    public ModelDish getDishByDishId(final long dish_id) {
        // LIMIT 1 caps the result even if dish_id were not unique.
        final String _sql = "SELECT * FROM dish WHERE dish_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dish_id);
        // Blocking read: guarded against use from a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final ModelDish _result;
            // moveToFirst is false for an empty result, which sends the method to the null branch.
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
                // NULL becomes null, 0 false, other values true.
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
                // Built from the one row; no relations are loaded by this method.
                _result = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the pooled query after the cursor, since this one-shot read will not run
            // again.
            _statement.release();
        }
    }

    // Returns the dish with this id together with its SKUs, or null when the dish is missing; the
    // SKU list is empty, not null, for a dish without SKUs.
    @Override
    public DishWithSku getDishSKUByDishId(final long dish_id) {
        final String _sql = "SELECT * FROM dish WHERE dish_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dish_id);
        __db.assertNotSuspendingTransaction();
        // true lets DBUtil copy the rows into memory if they do not fit its first window, because
        // the cursor is read twice.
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
            // Keyed by dish_id; each value is the list the SKU helper appends into.
            final LongSparseArray<ArrayList<ModelSku>> _collectionskuAsModelSku = new LongSparseArray<ArrayList<ModelSku>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
                // With LIMIT 1 there is at most one key, but the same collect-then-fetch steps are
                // used.
                ArrayList<ModelSku> _tmpRelation = _collectionskuAsModelSku.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<ModelSku>();
                    _collectionskuAsModelSku.put(_tmpKey, _tmpRelation);
                }
            }
            // Rewinds before the SKU lookup so moveToFirst below reads the dish row again.
            _cursor.moveToPosition(-1);
            // One bulk SKU query for the collected dish ids; here there is at most one id.
            __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionskuAsModelSku);
            final DishWithSku _result;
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
                _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
                final ArrayList<ModelSku> _tmpSkuCollection;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
                // The list is looked up again by the row's dish_id; a missing entry becomes a new
                // empty list.
                _tmpSkuCollection = _collectionskuAsModelSku.get(_tmpKey_1);
                _result = new DishWithSku(_tmpDish,_tmpSkuCollection != null ? _tmpSkuCollection : new ArrayList<ModelSku>());
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor, since this read runs once.
            _statement.release();
        }
    }

  // Emits every dish whose name contains the given text, each with its SKUs, and re-emits when the
  // dish or sku table changes.
  @Override
  public Flow<List<DishWithSku>> getDishSKUByDishName(final String name) {
    // The pattern wraps the argument in % on both sides, so "ric" matches "Fried Rice"; SQLite's
    // LIKE ignores case for ASCII letters. The text is not escaped, so a % or _ inside it also
    // acts as a wildcard.
    final String _sql = "SELECT * FROM dish WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes the concatenated pattern NULL, and LIKE NULL matches no row, so the flow
    // emits empty lists.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Both sku and dish are observed because the result embeds SKU rows; a change in either
    // re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku","dish"}, new Callable<List<DishWithSku>>() {
      @Override
      public List<DishWithSku> call() throws Exception {
        // true allows an in-memory copy, since the cursor is rewound after the SKU load.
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
          // A fresh map is made on each run, so each emission reflects the current sku rows.
          final LongSparseArray<ArrayList<ModelSku>> _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku = new LongSparseArray<ArrayList<ModelSku>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<ModelSku> _tmpRelation = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ModelSku>();
              _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds so the second loop sees every dish row again.
          _cursor.moveToPosition(-1);
          // Loads the SKUs for every matched dish in bulk, splitting into slices when there are
          // more dishes than the bind limit.
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku);
          // Presized to the number of matched dishes.
          final List<DishWithSku> _result = new ArrayList<DishWithSku>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _item = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            ArrayList<ModelSku> _tmpSkuCollection = null;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
            _tmpSkuCollection = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey_1);
            // A dish with no SKUs gets an empty list.
            if (_tmpSkuCollection == null) {
              _tmpSkuCollection = new ArrayList<ModelSku>();
            }
            // One DishWithSku per matched dish, in cursor order.
            _result.add(new DishWithSku(_item,_tmpSkuCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each emission reuses the bound
        // statement.
        _statement.release();
      }
    });
  }

  // Emits the listed dishes that pass the status filters, each with its SKUs, re-running when dish
  // or sku rows change.
  @Override
  public Flow<List<DishWithSku>> getDishSkuByIds(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. The values are bound once here and reused by every
    // emission, so later edits to the caller's list do not change the query.
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows with tbd_status not 0, is_deleted 0 and is_active 1 are returned; a row with NULL
    // in is_deleted or is_active fails its test and is left out.
    _stringBuilder.append(") AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1. A null id binds NULL, which matches no
    // dish_id, and an empty list gives "IN ()", which SQLite accepts and which matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Watches both tables because SKU changes alter the emitted lists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sku","dish"}, new Callable<List<DishWithSku>>() {
      @Override
      public List<DishWithSku> call() throws Exception {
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
          // Rebuilt on each run so stale SKU lists are not carried between emissions.
          final LongSparseArray<ArrayList<ModelSku>> _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku = new LongSparseArray<ArrayList<ModelSku>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<ModelSku> _tmpRelation = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ModelSku>();
              _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.put(_tmpKey, _tmpRelation);
            }
          }
          // Rewinds after the first pass so every dish row is read again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku);
          // Dishes are returned in cursor order, not in the order of the input ids.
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
            _item_1 = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            ArrayList<ModelSku> _tmpSkuCollection = null;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
            _tmpSkuCollection = _collectionModelSkuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku.get(_tmpKey_1);
            // A dish with no SKUs gets an empty list.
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

      @Override
      protected void finalize() {
        // The query lives as long as the Callable, because the flow may re-run it.
        _statement.release();
      }
    });
  }

  // Suspends until it loads the dish with this id together with every SKU, each SKU's dish
  // customisations, their customisations and options; it yields null when no dish row exists.
  @Override
  public Object getDishWithCustomization(final long dishId,
      final Continuation<? super DishCustomisationWithOption> continuation) {
    // No status filter and no LIMIT; when several rows match, only the first is turned into the
    // result.
    final String _sql = "SELECT * FROM dish WHERE dish_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Hands the Callable to CoroutinesRoom, which resumes the continuation with its result; false
    // means no wrapping transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DishCustomisationWithOption>() {
      @Override
      public DishCustomisationWithOption call() throws Exception {
        // true allows an in-memory copy because the cursor is rewound after the nested load.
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
          // The is_combo_flag column is read through the index named _cursorIndexOfIsCombo_1 and
          // later passed in the isComboFlag position of the constructor.
          final int _cursorIndexOfIsCombo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo_flag");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsDishQuickAdditionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dish_quick_addition_mode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // Keyed by dish_id; the SKU helper fills each list with SkuWithCustomisations and,
          // through its nested calls, the whole customisation tree.
          final LongSparseArray<ArrayList<SkuWithCustomisations>> _collectionSku = new LongSparseArray<ArrayList<SkuWithCustomisations>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
            ArrayList<SkuWithCustomisations> _tmpSkuCollection = _collectionSku.get(_tmpKey);
            if (_tmpSkuCollection == null) {
              _tmpSkuCollection = new ArrayList<SkuWithCustomisations>();
              _collectionSku.put(_tmpKey, _tmpSkuCollection);
            }
          }
          // Rewinds before the nested load so moveToFirst below reads row 0 again.
          _cursor.moveToPosition(-1);
          // This one call triggers the sku, dish_customisation, customisation and option queries
          // in that order, one bulk query per level.
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelDishSkuWithCustomisations(_collectionSku);
          final DishCustomisationWithOption _result;
          // An empty result skips to the null branch.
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
            // Built from the first row only, even if the query returned more.
            _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsCombo_1,_tmpTaxID,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
            // A missing SKU list becomes an empty one, so the result never holds a null list.
            ArrayList<SkuWithCustomisations> _tmpSkuCollection_1 = _collectionSku.get(_cursor.getLong(_cursorIndexOfDishId));
            if (_tmpSkuCollection_1 == null) {
              _tmpSkuCollection_1 = new ArrayList<SkuWithCustomisations>();
            }
            _result = new DishCustomisationWithOption(_tmpDish,_tmpSkuCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside call because this suspend read runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one active, undeleted dish with non-zero tbd_status together with its category,
  // subcategory and SKUs, or null if the id fails any filter.
  @Override
  public DishSkuWithCategorySubCategoryRelation getDishWithParentById(final long dishId) {
    // The filters sit in the WHERE clause, so a dish that exists but is inactive, deleted or has
    // tbd_status 0 yields null, the same as a missing id.
    final String _sql = "SELECT * FROM dish WHERE dish_id = ? AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    __db.assertNotSuspendingTransaction();
    // true allows an in-memory copy, since the cursor is rewound after three bulk loads.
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
      // Three maps keyed by the same dish_id: category and subcategory hold single values seeded
      // with null, and the third holds SKU lists.
      final LongSparseArray<ModelCategory> _collectionCategory = new LongSparseArray<ModelCategory>();
      final LongSparseArray<ModelCategory> _collectionCategory_1 = new LongSparseArray<ModelCategory>();
      final LongSparseArray<ArrayList<ModelSku>> _collectionSku = new LongSparseArray<ArrayList<ModelSku>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        _collectionCategory.put(_tmpKey, null);
        // The id is read once per map; all three reads return the same value for the row.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDishId);
        _collectionCategory_1.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpSkuCollection = _collectionSku.get(_tmpKey_2);
        if (_tmpSkuCollection == null) {
          _tmpSkuCollection = new ArrayList<ModelSku>();
          _collectionSku.put(_tmpKey_2, _tmpSkuCollection);
        }
      }
      // Rewinds before the lookups; after them the cursor is read from the first row again.
      _cursor.moveToPosition(-1);
      // Category via the junction's category_id, then subcategory via its subcategory_id, then the
      // SKUs; the three calls fill separate maps, so their order does not change the result.
      __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_collectionCategory);
      __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_collectionCategory_1);
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionSku);
      final DishSkuWithCategorySubCategoryRelation _result;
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
        final ModelCategory _tmpCategory;
        // Either category may be null when the dish has no matching junction row.
        _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfDishId));
        final ModelCategory _tmpCategory_1;
        _tmpCategory_1 = _collectionCategory_1.get(_cursor.getLong(_cursorIndexOfDishId));
        ArrayList<ModelSku> _tmpSkuCollection_1 = _collectionSku.get(_cursor.getLong(_cursorIndexOfDishId));
        // The SKU list is replaced by an empty one when absent.
        if (_tmpSkuCollection_1 == null) {
          _tmpSkuCollection_1 = new ArrayList<ModelSku>();
        }
        // Dish, category, subcategory and SKUs are passed in that order.
        _result = new DishSkuWithCategorySubCategoryRelation(_tmpDish,_tmpCategory,_tmpCategory_1,_tmpSkuCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor, since this read runs once.
      _statement.release();
    }
  }

  // Returns every dish whose is_deleted is 0, with no relations, reading them all into memory at
  // once; rows with NULL is_deleted are excluded because NULL = 0 is not true.
  @Override
  public List<ModelDish> getDishes() {
    final String _sql = "SELECT * FROM dish WHERE is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * has no fixed order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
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
      // Presized to the row count.
      final List<ModelDish> _result = new ArrayList<ModelDish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDish _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpShortDes;
        if (_cursor.isNull(_cursorIndexOfShortDes)) {
          _tmpShortDes = null;
        } else {
          _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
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
        // The argument order must match the ModelDish constructor.
        _item = new ModelDish(_tmpId,_tmpName,_tmpShortDes,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query once the cursor is closed.
      _statement.release();
    }
  }

  // Returns the listed dishes that are active, not deleted and have non-zero tbd_status, without
  // relations.
  @Override
  public List<ModelDish> getDishesByIds(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The filter order differs from getDishSkuByIds, but the conditions are the same, so both keep
    // the same rows.
    _stringBuilder.append(") AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill placeholders 1 to n in list order; a null id binds NULL and matches nothing, and an
    // empty list yields no rows.
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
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
      // The result order is whatever SQLite returns, not the order of the input ids, since there
      // is no ORDER BY.
      final List<ModelDish> _result = new ArrayList<ModelDish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDish _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpShortDes;
        if (_cursor.isNull(_cursorIndexOfShortDes)) {
          _tmpShortDes = null;
        } else {
          _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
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
        _item_1 = new ModelDish(_tmpId,_tmpName,_tmpShortDes,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released once the read is finished.
      _statement.release();
    }
  }

  // Blocking counterpart of getDishSkuByIds: the listed dishes passing the same filters, each with
  // its SKUs, read once.
  @Override
  public List<DishWithSku> getDishesSKUByIds(List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding as the other id lists: placeholders in list order, null ids as NULL.
    for (Long _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // true allows an in-memory copy for the two passes.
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
      // One SKU list per dish_id, filled in place by the SKU helper.
      final LongSparseArray<ArrayList<ModelSku>> _collectionskuAs = new LongSparseArray<ArrayList<ModelSku>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpRelation = _collectionskuAs.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ModelSku>();
          _collectionskuAs.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds so the second pass rebuilds each dish from row 0.
      _cursor.moveToPosition(-1);
      // Bulk SKU load, sliced when there are more dishes than the bind limit.
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionskuAs);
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
        // An absent SKU list becomes an empty one.
        final ArrayList<ModelSku> _tmpSkuSRelation = _collectionskuAs.get(_cursor.getLong(_cursorIndexOfDishId));
        final ArrayList<ModelSku> res;
        if(_tmpSkuSRelation == null){
            res = new ArrayList<>();
        }else{
            res = _tmpSkuSRelation;
        }
        // One DishWithSku per matched dish, in cursor order.
        _result.add(new DishWithSku(_item_1, res));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking form of the customisation read for many dishes: each listed dish that passes the
  // filters comes back with its SKUs and their full customisation trees.
  @Override
  public List<DishCustomisationWithOption> getDishesWithCustomization(List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Same filters as the other id-list reads, so a dish with tbd_status 0 is left out.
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
    // true allows an in-memory copy, since the cursor is rewound after the nested loads.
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
      // One list per dish_id, filled by the nested SKU-with-customisations helper.
      final LongSparseArray<ArrayList<SkuWithCustomisations>> _collectionSkus = new LongSparseArray<ArrayList<SkuWithCustomisations>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<SkuWithCustomisations> _tmpRelation = _collectionSkus.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<SkuWithCustomisations>();
          _collectionSkus.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds after collecting ids.
      _cursor.moveToPosition(-1);
      // One bulk query per level for all dishes together, rather than one set of queries per dish.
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
        // A dish whose SKUs were not found gets an empty list.
        final ArrayList<SkuWithCustomisations> _tmpSkusRelation = _collectionSkus.get(_cursor.getLong(_cursorIndexOfDishId));
        final ArrayList<SkuWithCustomisations> skusRelation;
        if(_tmpSkusRelation == null){
            skusRelation = new ArrayList<>();
        }else{
            skusRelation = _tmpSkusRelation;
        }
        // One result per matched dish, in cursor order.
        _result.add(new DishCustomisationWithOption(_item_1, skusRelation));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released once the cursor is closed.
      _statement.release();
    }
  }

    // Inserts or replaces one dish in its own transaction.
    @Override
    public void insert(ModelDish dish) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE prepared by the insertion adapter.
            __insertionAdapterOfModelDish.insert(dish);
            __db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful having run, endTransaction rolls the write back.
            __db.endTransaction();
        }
    }

    // Writes all dishes in one transaction, so either every row is written or, if one fails, none
    // is kept.
    @Override
    public void insertAll(List<? extends ModelDish> dishes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs its INSERT once per dish.
            __insertionAdapterOfModelDish.insert(dishes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the dish table in one transaction.
    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction so the compiled statement can be reused.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    // Sets tbd_status to -1 on every dish in one statement; since -1 is not 0, the reset rows
    // still pass the filtered reads.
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
            // Released after endTransaction so the pooled statement can be reused.
            __preparedStmtOfResetTBDStatus.release(_stmt);
        }
    }

    // Binds both arguments to the pooled update statement and runs it for one dish inside a
    // transaction; a dishID with no row changes nothing.
    @Override
    public void updateDish(final long dishID, final int tbd_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDish.acquire();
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
            // Released after the transaction so the next caller can reuse the compiled statement.
            __preparedStmtOfUpdateDish.release(_stmt);
        }
    }

    // Sets the quick-addition flag for one dish; the boolean is stored as 1 or 0.
    @Override
    public void updateIsQuickAdditionMode(final boolean is_dish_quick_addition_mode,
            final long dishID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsQuickAdditionMode.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, the same encoding the readers decode.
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

    // Sets tbd_status to the given value for every dish whose id is in the list.
    @Override
    public void updateTBDStatus(final int tbdStatus, final List<Long> dishIdList) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE dish SET tbd_status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE dish_id IN (");
        final int _inputSize = dishIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The placeholder count depends on the list size, so the statement cannot be pooled and is
        // compiled afresh on each call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tbdStatus);
        // Ids start at placeholder 2 because placeholder 1 holds the status; for two ids the SQL
        // ends "tbd_status = ? WHERE dish_id IN (?,?)".
        _argIndex = 2;
        for (Long _item : dishIdList) {
            // A null id binds NULL and matches no row; an empty list makes "IN ()", which matches
            // nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The update runs in its own transaction and rolls back if it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns every listed dish that passes the filters, each with its category, subcategory and
    // SKUs, using one bulk query per relation.
    @Override
    public List<DishSkuWithCategorySubCategoryRelation> getDishesWithParentByIds(
            final List<Long> dishIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
        final int _inputSize = dishIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Same status filters as getDishWithParentById, applied to every id.
        _stringBuilder.append(") AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order; null ids bind NULL and match nothing.
        for (Long _item : dishIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // true allows an in-memory copy, since the cursor is read twice.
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
                // Single-value maps: putting an id seeds it with null for the category helpers to
                // fill.
                _collectionCategory.put(_cursor.getLong(_cursorIndexOfDishId), null);
                _collectionSubCategory.put(_cursor.getLong(_cursorIndexOfDishId), null);
                final long _key_1 = _cursor.getLong(_cursorIndexOfDishId);
                // One SKU list per dish_id, created once even if an id repeats.
                ArrayList<ModelSku> _tmpSkuCollection = _collectionSku.get(_key_1);
                if (_tmpSkuCollection == null) {
                    _tmpSkuCollection = new ArrayList<ModelSku>();
                    _collectionSku.put(_key_1, _tmpSkuCollection);
                }
            }
            // Rewinds before the bulk loads so the second pass starts at row 0.
            _cursor.moveToPosition(-1);
            // The category and subcategory helpers fill their maps from the junction's category_id
            // and subcategory_id; the SKU helper fills the lists.
            __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_collectionCategory);
            __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory_1(_collectionSubCategory);
            __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionSku);
            // Presized to the number of matched dishes.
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
                // Null when the dish has no junction row.
                _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfDishId));
                final ModelCategory _tmpSubCategory;
                // Null when the dish has no matching subcategory row.
                _tmpSubCategory = _collectionSubCategory.get(_cursor.getLong(_cursorIndexOfDishId));
                ArrayList<ModelSku> _tmpSkuCollection_1;
                final long _key_2;
                _key_2 = _cursor.getLong(_cursorIndexOfDishId);
                _tmpSkuCollection_1 = _collectionSku.get(_key_2);
                // A dish without SKUs gets an empty list.
                if (_tmpSkuCollection_1 == null) {
                    _tmpSkuCollection_1 = new ArrayList<ModelSku>();
                }
                final DishSkuWithCategorySubCategoryRelation _item_2;
                // Dish, category, subcategory and SKUs are passed in that order.
                _item_2 = new DishSkuWithCategorySubCategoryRelation(_item_1,_tmpCategory,_tmpSubCategory,_tmpSkuCollection_1);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the pooled query after the cursor is closed.
            _statement.release();
        }
    }
}
