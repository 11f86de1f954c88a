package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;

import java.util.ArrayList;
import java.util.List;

// Database access object for dishes. These methods read dish rows, either all
// non-deleted dishes or a chosen set of dishes by their ids, and map each row to a ModelDish.
public final class DishDAO_Impl implements DishDAO {
  private final RoomDatabase __db;

  @Override
  public List<ModelDish> getDishes() {
    // Returns every dish whose is_deleted is 0, with no filter on is_active or tbd_status, unlike
    // getDishesByIds. A row whose is_deleted is NULL is excluded too, because NULL = 0 is not true
    // in SQL.
    final String _sql = "SELECT * FROM dish WHERE is_deleted = 0";
    // No bind arguments; the pooled statement is returned to Room's pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; Room throws if this runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups are by name, so SELECT * column order does not matter, but a renamed or
      // dropped column throws here before any row is read.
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
      // Capacity taken from the row count so the list does not grow while rows are added.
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
        // Boolean columns are stored as integers: NULL maps to null, 0 to false, and any other
        // value (1, 2, -1) to true.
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
        // is_open_item and is_dish_quick_addition_mode stay nullable Integers and are not turned
        // into Booleans, so callers see the raw stored number.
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
        // tbd_status is read as a primitive int without a null check, so a NULL in that column
        // becomes 0 rather than null.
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
        // Argument order must match the ModelDish constructor exactly; many neighbouring arguments
        // share a type, such as the runs of Boolean or String, so a swap would still compile and
        // silently misplace fields.
        _item = new ModelDish(_tmpId,_tmpName,_tmpShortDes,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time with one placeholder per element, so the SQL text and the
   * argument count both depend on list.size(). For three ids the query gets "?,?,?" and three
   * bound arguments, bound in list order. An empty list gives "IN ()", which SQLite accepts as
   * matching nothing, so the result is an empty list; a null list throws before any query is
   * built.
   */
  @Override
  public List<ModelDish> getDishesByIds(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dish WHERE dish_id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Stricter than getDishes: rows must also be active and have tbd_status other than 0. An id
    // with no matching row, or one that fails these filters, is simply absent from the result, so
    // the result can be shorter than the input and is not in input order.
    _stringBuilder.append(") AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of placeholders appended above; acquire sizes the binding arrays from
    // it, and binding past that count would fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : list) {
      // A null id is bound as SQL NULL, and "dish_id IN (NULL)" never matches, so null entries are
      // skipped without error. Duplicate ids in the list still give one row per dish.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking read; Room throws here if called from inside a suspending transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // Arguments must all be bound before this query runs; the statement is reused from Room's pool
    // and released in finally.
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
      // Capacity taken from the number of matched rows, which may be fewer than the ids passed in.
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
        // Same mapping as getDishes: NULL stays null, 0 is false, any other integer is true.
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
        // Same primitive read as in getDishes: a NULL tbd_status reads as 0, although the WHERE
        // clause has already excluded rows whose tbd_status is 0.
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
        // Must stay in step with the constructor call in getDishes; both methods map rows the same
        // way, so a change to ModelDish's fields needs both updated.
        _item_1 = new ModelDish(_tmpId,_tmpName,_tmpShortDes,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpIsDeleted,_tmpIsActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
