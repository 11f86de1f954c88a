/*
 * Stores links between time-based display settings and subcategories in tbd_subcategory, each row
 * holding its own id, a time_based_id and a sub_category_id. Writes use an insert-or-replace
 * adapter keyed by id, a key-based delete adapter, and three shared prepared statements that
 * delete by id, delete by time_based_id, or clear the table, each run in its own transaction.
 * Reads either count rows or select every link with one time_based_id and map the three columns to
 * longs. deleteByTBDSettingId and getTBDSubCategoryByTimeBasedId both filter on time_based_id, so
 * all links of one setting are removed or read together.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class TimeBasedDisplaySubCategoryDAO_Impl implements TimeBasedDisplaySubCategoryDAO {
  // Database that all adapters and statements are compiled against and that opens the transaction
  // wrapping each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTBDSubCategory> __insertionAdapterOfModelTBDSubCategory;

  private final EntityDeletionOrUpdateAdapter<ModelTBDSubCategory> __deletionAdapterOfModelTBDSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every link sharing one time_based_id in a single statement, unlike
  // __preparedStmtOfDelete, which targets one row by id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTBDSettingId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TimeBasedDisplaySubCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelTBDSubCategory = new EntityInsertionAdapter<ModelTBDSubCategory>(__db) {
      @Override
      public String createQuery() {
        // Re-inserting an existing id overwrites that row's time_based_id and sub_category_id
        // instead of adding a duplicate.
        return "INSERT OR REPLACE INTO `tbd_subcategory` (`id`,`time_based_id`,`sub_category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDSubCategory value) {
        // All three values are bound as longs; this adapter binds no column as null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeBasedId());
        stmt.bindLong(3, value.getSubCategoryId());
      }
    };
    this.__deletionAdapterOfModelTBDSubCategory = new EntityDeletionOrUpdateAdapter<ModelTBDSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_subcategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDSubCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_subcategory WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTBDSettingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_subcategory WHERE time_based_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_subcategory";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelTBDSubCategory modelTBDSubCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is written in its own transaction, which rolls back if the insert throws.
      __insertionAdapterOfModelTBDSubCategory.insert(modelTBDSubCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTBDSubCategory> modelTBDSubCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing element undoes the rows
      // written before it.
      __insertionAdapterOfModelTBDSubCategory.insert(modelTBDSubCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTBDSubCategory> modelTBDSubCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id once per element; rows whose id is absent delete nothing.
      __deletionAdapterOfModelTBDSubCategory.handleMultiple(modelTBDSubCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction and released in finally after endTransaction, so
    // the shared statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public void deleteByTBDSettingId(final long categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTBDSettingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTBDSettingId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so all links are removed; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public int countFromTable() {
    // COUNT(id) counts rows with a non-null id; with no rows it still returns one row holding 0.
    final String _sql = "SELECT COUNT(id) FROM tbd_subcategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public List<ModelTBDSubCategory> getTBDSubCategoryByTimeBasedId(final long timeBasedDisplayID) {
    // Returns every link of one time_based_id; no ORDER BY, so the list follows SQLite's row
    // order, and an unknown id yields an empty list.
    final String _sql = "SELECT * FROM tbd_subcategory WHERE time_based_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeBasedDisplayID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws rather than returning
      // partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final List<ModelTBDSubCategory> _result = new ArrayList<ModelTBDSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelTBDSubCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimeBasedId;
        _tmpTimeBasedId = _cursor.getLong(_cursorIndexOfTimeBasedId);
        final long _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        _item = new ModelTBDSubCategory(_tmpId,_tmpTimeBasedId,_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally so a failed read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }
}
