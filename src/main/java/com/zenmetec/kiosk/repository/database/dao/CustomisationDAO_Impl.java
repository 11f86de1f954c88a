/*
 * Persists customisation rows through Room and reads back the customisations linked to a dish SKU.
 * Writes convert each ModelCustomisation into fourteen bound parameters, storing booleans as 1 or
 * 0, and the SKU query reverses that mapping by column name into new ModelCustomisation objects.
 * insertAll and insert use INSERT OR REPLACE; deleteAll and delete remove by customisation_id,
 * nukeTable empties the table and countFromTable counts rows. Every write and the SKU lookup run
 * inside a transaction that commits only after the work completes.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomisationDAO_Impl implements CustomisationDAO {
  /**
   * Database shared by the adapters and queries below; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert used by both insertAll and insert, so re-saving a customisation overwrites
   * the row that conflicts with it.
   */
  private final EntityInsertionAdapter<ModelCustomisation> __insertionAdapterOfModelCustomisation;

  private final EntityDeletionOrUpdateAdapter<ModelCustomisation> __deletionAdapterOfModelCustomisation;

  /**
   * Single-id delete for delete(long); the id is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Whole-table delete with no parameters, used by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CustomisationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCustomisation = new EntityInsertionAdapter<ModelCustomisation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customisation` (`customisation_id`,`customisation_name`,`is_recommendation`,`is_two_column_view`,`is_active`,`is_deleted`,`min_selection`,`max_selection`,`paid_after`,`paid_price`,`sequence`,`show_image_customisation`,`header_text`,`customisation_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomisation value) {
        // Parameter positions 1 to 14 match the column list in createQuery, so reordering either
        // side breaks the mapping.
        stmt.bindLong(1, value.getCustomisationId());
        if (value.getCustomisationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomisationName());
        }
        final int _tmp;
        // Flags are stored as integers; for example isActive true binds 1 at position 5 and
        // isDeleted false binds 0 at position 6.
        _tmp = value.isRecommendation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTwoColumnView() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getMinSelection());
        stmt.bindLong(8, value.getMaxSelection());
        stmt.bindLong(9, value.getPaidAfter());
        // Both prices go through bindDouble, matching the getDouble reads in the SKU query.
        stmt.bindDouble(10, value.getPaidPrice());
        stmt.bindLong(11, value.getSequence());
        final int _tmp_4;
        _tmp_4 = value.getShowImageCustomisation() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Only name and header text are null-checked; every other field is bound without a check.
        if (value.getHeaderText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeaderText());
        }
        stmt.bindDouble(14, value.getCustomisationPrice());
      }
    };
    this.__deletionAdapterOfModelCustomisation = new EntityDeletionOrUpdateAdapter<ModelCustomisation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customisation` WHERE `customisation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomisation value) {
        // Only the key is bound, so deleting by model ignores every other field.
        stmt.bindLong(1, value.getCustomisationId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customisation WHERE customisation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customisation";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: none of these mappings rely on type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends ModelCustomisation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCustomisation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelCustomisation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element triggers one delete by customisation_id; an empty list removes nothing
      // but still opens and commits a transaction.
      __deletionAdapterOfModelCustomisation.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long customisation_id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block so the shared statement
    // stays reusable after a failure; binding replaces the previous call's id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customisation_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final ModelCustomisation customisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCustomisation.insert(customisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release pattern as delete, but with no parameter to bind.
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
  public int countFromTable() {
    // COUNT over the key column counts rows whose customisation_id is not NULL.
    final String _sql = "SELECT COUNT(customisation_id) FROM customisation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns exactly one row, so the 0 fallback only applies if the cursor comes back
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelCustomisation> getCustomizationListBySkuId(final long skuId, final boolean isRecommendation) {
    // The WHERE clause filters on dish_customisation columns, so a customisation with no joined
    // row (NULL sku_id) is dropped despite the LEFT JOIN; only active, not deleted links for the
    // SKU are kept, ordered by the link's sequence rather than the customisation's own.
    final String _sql = "SELECT * "
            + "FROM customisation "
            + "LEFT JOIN dish_customisation ON customisation.customisation_id = dish_customisation.customisation_id "
            + "WHERE dish_customisation.sku_id = ? AND dish_customisation.is_deleted = 0 AND customisation.is_recommendation = ? AND dish_customisation.is_active = 1 "
            + "ORDER BY dish_customisation.sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    _argIndex = 2;
    final int _tmp;
    // The flag is compared against the stored integer, so true matches is_recommendation = 1 and
    // false matches 0.
    _tmp = isRecommendation ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after all rows are mapped;
    // endTransaction in the outer finally runs after the cursor is closed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are located by name and a missing one throws at once, before any row is read.
        final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
        final int _cursorIndexOfCustomisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_name");
        final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommendation");
        final int _cursorIndexOfTwoColumnView = CursorUtil.getColumnIndexOrThrow(_cursor, "is_two_column_view");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "min_selection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_selection");
        final int _cursorIndexOfPaidAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_after");
        final int _cursorIndexOfPaidPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_price");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowImageCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "show_image_customisation");
        final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_text");
        final int _cursorIndexOfCustomisationPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_price");
        // getCount only presizes; no matching rows yields an empty list.
        final List<ModelCustomisation> _result = new ArrayList<ModelCustomisation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ModelCustomisation _item;
          final long _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
          final String _tmpCustomisationName;
          if (_cursor.isNull(_cursorIndexOfCustomisationName)) {
            _tmpCustomisationName = null;
          } else {
            _tmpCustomisationName = _cursor.getString(_cursorIndexOfCustomisationName);
          }
          final boolean _tmpIsRecommendation;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRecommendation);
          // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpIsRecommendation = _tmp_1 != 0;
          final boolean _tmpIsTwoColumnView;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTwoColumnView);
          _tmpIsTwoColumnView = _tmp_2 != 0;
          final boolean _tmpIsActive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
          _tmpIsActive = _tmp_3 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpIsDeleted = _tmp_4 != 0;
          final int _tmpMinSelection;
          _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
          final int _tmpPaidAfter;
          _tmpPaidAfter = _cursor.getInt(_cursorIndexOfPaidAfter);
          final double _tmpPaidPrice;
          _tmpPaidPrice = _cursor.getDouble(_cursorIndexOfPaidPrice);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final boolean _tmpShowImageCustomisation;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShowImageCustomisation);
          _tmpShowImageCustomisation = _tmp_5 != 0;
          final String _tmpHeaderText;
          if (_cursor.isNull(_cursorIndexOfHeaderText)) {
            _tmpHeaderText = null;
          } else {
            _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
          }
          final double _tmpCustomisationPrice;
          _tmpCustomisationPrice = _cursor.getDouble(_cursorIndexOfCustomisationPrice);
          // Argument order must follow the constructor's fourteen parameters; swapping two values
          // of one type, such as min and max selection, would still compile but store them in the
          // wrong fields.
          _item = new ModelCustomisation(_tmpCustomisationId,_tmpCustomisationName,_tmpIsRecommendation,_tmpIsTwoColumnView,_tmpIsActive,_tmpIsDeleted,_tmpMinSelection,_tmpMaxSelection,_tmpPaidAfter,_tmpPaidPrice,_tmpSequence,_tmpShowImageCustomisation,_tmpHeaderText,_tmpCustomisationPrice);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released whether mapping succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
