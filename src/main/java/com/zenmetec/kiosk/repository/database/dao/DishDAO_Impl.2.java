package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation;
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption;
import com.zenmetec.kiosk.repository.database.model.dish.CustomisationWithOptions;
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithCustomisationOptions;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation;
import com.zenmetec.kiosk.repository.database.model.dish.SkuWithCustomisations;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;

// Private helper methods that load related rows in batches of at most 999 keys
// and attach them to their parents.
@SuppressWarnings({"unchecked", "deprecation"})
public final class DishDAO_Impl implements DishDAO {
  // Room database all four loaders run their queries against; the relation cursors are opened
  // through DBUtil.query with it.
  private final RoomDatabase __db;

  // Fills each key of the map with its customisation row and that row's options. Keys not found in
  // the customisation table keep a null value. The map is written in place, so the caller must
  // pass keys with null or placeholder values.
  private void __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(
      final LongSparseArray<CustomisationWithOptions> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite accepts at most MAX_BIND_PARAMETER_CNT (999) bound arguments per statement, so larger
    // key sets are split. For example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CustomisationWithOptions> _tmpInnerMap = new LongSparseArray<CustomisationWithOptions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; values are filled in by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_tmpInnerMap);
          // The recursive call fills the batch's own map, so its results must be copied back into
          // the caller's map before the batch map is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CustomisationWithOptions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; when the size is an exact multiple of 999 this is skipped
      // because the loop already flushed it.
      if (_tmpIndex > 0) {
        __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The batched path has done all the work, so the single-query path below must not run again
      // on the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `customisation_id`,`customisation_name`,`is_recommendation`,`is_two_column_view`,`is_active`,`is_deleted`,`min_selection`,`max_selection`,`paid_after`,`paid_price`,`sequence`,`show_image_customisation`,`header_text`,`customisation_price` FROM `customisation` WHERE `customisation_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the count equals the number of keys, always 999 or fewer
    // here.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The third argument asks for a copy of the cursor when a transaction is needed, so the nested
    // fetch below can run its own queries while this cursor is still held.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customisation_id");
      // If the key column is absent, nothing is filled and the map keeps its previous values.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomisationId = 0;
      // First pass collects the distinct customisation ids and gives each an empty list, so the
      // option fetch has a target list per id.
      final LongSparseArray<ArrayList<ModelCustomisationOption>> _collectionoption = new LongSparseArray<ArrayList<ModelCustomisationOption>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCustomisationId);
        ArrayList<ModelCustomisationOption> _tmpOptionCollection = _collectionoption.get(_tmpKey);
        if (_tmpOptionCollection == null) {
          _tmpOptionCollection = new ArrayList<ModelCustomisationOption>();
          _collectionoption.put(_tmpKey, _tmpOptionCollection);
        }
      }
      // Rewinds to before the first row so the second pass sees every row again.
      _cursor.moveToPosition(-1);
      // Options are loaded before the second pass so each CustomisationWithOptions is built with
      // its list already filled.
      __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(_collectionoption);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose key was not requested.
        if (_map.containsKey(_tmpKey_1)) {
          final ModelCustomisation _item_1;
          final long _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
          final String _tmpCustomisationName;
          // Column positions 1 to 13 follow the order of the SELECT list above. Moving a column
          // there shifts every index here.
          if (_cursor.isNull(1)) {
            _tmpCustomisationName = null;
          } else {
            _tmpCustomisationName = _cursor.getString(1);
          }
          final boolean _tmpIsRecommendation;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          // SQLite has no boolean type; any nonzero integer reads as true.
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
          _tmpMinSelection = _cursor.getInt(6);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(7);
          final int _tmpPaidAfter;
          _tmpPaidAfter = _cursor.getInt(8);
          final double _tmpPaidPrice;
          _tmpPaidPrice = _cursor.getDouble(9);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(10);
          final boolean _tmpShowImageCustomisation;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(11);
          _tmpShowImageCustomisation = _tmp_4 != 0;
          final String _tmpHeaderText;
          if (_cursor.isNull(12)) {
            _tmpHeaderText = null;
          } else {
            _tmpHeaderText = _cursor.getString(12);
          }
          final double _tmpCustomisationPrice;
          _tmpCustomisationPrice = _cursor.getDouble(13);
          _item_1 = new ModelCustomisation(_tmpCustomisationId,_tmpCustomisationName,_tmpIsRecommendation,_tmpIsTwoColumnView,_tmpIsActive,_tmpIsDeleted,_tmpMinSelection,_tmpMaxSelection,_tmpPaidAfter,_tmpPaidPrice,_tmpSequence,_tmpShowImageCustomisation,_tmpHeaderText,_tmpCustomisationPrice);
          final ArrayList<ModelCustomisationOption> _tmpOptionCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomisationId);
          _tmpOptionCollection_1 = _collectionoption.get(_tmpKey_2);
          // A customisation with no options gets an empty list rather than null.
          final CustomisationWithOptions _item_2 = new CustomisationWithOptions(_item_1,_tmpOptionCollection_1 != null ? _tmpOptionCollection_1 : new ArrayList<ModelCustomisationOption>());
          // This overwrites the placeholder value for this key in the caller's map.
          _map.put(_tmpKey_1, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each option row to the list stored under its customisation_id. The lists must already
  // exist in the map; keys without a list are ignored.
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
        // Here the value is copied too, because rows are added to the caller's own list objects.
        // That is why no putAll back is needed after each batch.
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
        __fetchRelationshipcustomisationOptionAscomZenmetecKioskRepositoryDatabaseModelCustomisationModelCustomisationOption(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // The cursor is not copied, because this loader makes no nested query while the cursor is
    // open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customisation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT column order.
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
        final ArrayList<ModelCustomisationOption> _tmpRelation = _map.get(_tmpKey);
        // Options whose customisation_id has no list in the map are dropped.
        if (_tmpRelation != null) {
          final ModelCustomisationOption _item_1;
          final long _tmpOptionId;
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
          // tax_rule_id and tax_value are nullable, so boxed types keep SQL NULL apart from 0.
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
          final int _tmpPreselectedQuantity;
          _tmpPreselectedQuantity = _cursor.getInt(_cursorIndexOfPreselectedQuantity);
          _item_1 = new ModelCustomisationOption(_tmpOptionId,_tmpCustomisationId,_tmpDishId,_tmpPlu,_tmpOptionName,_tmpIsPaid,_tmpSkuId,_tmpSkuName,_tmpOptionPrice,_tmpIsQuantitySelection,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpIsPreselected,_tmpIsPreselectedLocked,_tmpMaxQtyFlag,_tmpImage,_tmpFolderImage,_tmpIsSpecial,_tmpIsShowSku,_tmpHasFollowingCustomisation,_tmpSendAsItem,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpPreselectedQuantity);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds dish_customisation rows, each with its resolved customisation and options, to the list
  // stored under its sku_id.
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
        // Lists are shared with the caller, so results show up without copying back.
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
    // A copied cursor is requested so the customisation fetch below can query while this cursor
    // stays open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sku_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 7 is customisation_id in the SELECT list.
      final int _cursorIndexOfCustomisationId = 7;
      final LongSparseArray<CustomisationWithOptions> _collectionpivotCustomisation = new LongSparseArray<CustomisationWithOptions>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCustomisationId);
        // Only keys are needed; the customisation fetch replaces each null value.
        _collectionpivotCustomisation.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // After this call, customisation ids with no matching row still map to null.
      __fetchRelationshipcustomisationAscomZenmetecKioskRepositoryDatabaseModelDishCustomisationWithOptions(_collectionpivotCustomisation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DishCustomisationWithCustomisationOptions> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DishCustomisationWithCustomisationOptions _item_1;
          final ModelDishCustomisation _tmpFirst;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(1);
          final Integer _tmpSequence;
          if (_cursor.isNull(2)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(2);
          }
          final Boolean _tmpIsActive;
          final Integer _tmp;
          if (_cursor.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(3);
          }
          // Three-state flag: NULL stays null, otherwise nonzero means true.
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
          _tmpFirst = new ModelDishCustomisation(_tmpId,_tmpDishId,_tmpSequence,_tmpIsActive,_tmpIsDeleted,_tmpLastUpdate,_tmpSkuId,_tmpCustomisationId);
          final CustomisationWithOptions _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(7);
          // This value can be null when the pivot row points to a customisation that does not
          // exist; it is passed on as is.
          _tmpSecond = _collectionpivotCustomisation.get(_tmpKey_2);
          _item_1 = new DishCustomisationWithCustomisationOptions(_tmpFirst,_tmpSecond);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds SKU rows of each requested dish_id, with their customisations, to the list stored under
  // that dish id.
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
    // A copied cursor is requested because the dish_customisation fetch queries while this cursor
    // is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is sku_id; it keys the nested customisation lookup.
      final int _cursorIndexOfSkuId = 0;
      final LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>> _collectioncustomisations = new LongSparseArray<ArrayList<DishCustomisationWithCustomisationOptions>>();
      // First pass gives every distinct sku_id an empty list for the dish_customisation fetch to
      // fill.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfSkuId);
        ArrayList<DishCustomisationWithCustomisationOptions> _tmpCustomisationsCollection = _collectioncustomisations.get(_tmpKey);
        if (_tmpCustomisationsCollection == null) {
          _tmpCustomisationsCollection = new ArrayList<DishCustomisationWithCustomisationOptions>();
          _collectioncustomisations.put(_tmpKey, _tmpCustomisationsCollection);
        }
      }
      // Rewinds so the second pass builds the SkuWithCustomisations objects from the start.
      _cursor.moveToPosition(-1);
      __fetchRelationshipdishCustomisationAscomZenmetecKioskRepositoryDatabaseModelDishDishCustomisationWithCustomisationOptions(_collectioncustomisations);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SkuWithCustomisations> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final SkuWithCustomisations _item_1;
          final ModelSku _tmpFirst;
          final long _tmpSkuId;
          _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(1);
          final String _tmpSkuName;
          if (_cursor.isNull(2)) {
            _tmpSkuName = null;
          } else {
            _tmpSkuName = _cursor.getString(2);
          }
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
          // is_show_customization_only is read as a nullable integer, not converted to a boolean.
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(18)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(18);
          }
          _tmpFirst = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          final ArrayList<DishCustomisationWithCustomisationOptions> _tmpCustomisationsCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSkuId);
          _tmpCustomisationsCollection_1 = _collectioncustomisations.get(_tmpKey_2);
          // A SKU with no customisations gets an empty list rather than null.
          _item_1 = new SkuWithCustomisations(_tmpFirst,_tmpCustomisationsCollection_1 != null ? _tmpCustomisationsCollection_1 : new ArrayList<DishCustomisationWithCustomisationOptions>());
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
