/*
 * Stores and reads rows of the tbd_category table, each of which links a time_based_id to a
 * category_id under its own id, using a RoomDatabase passed in once at construction. The
 * constructor builds reusable statements for insert-or-replace, delete by id, delete by
 * time_based_id and clearing the table. The public methods borrow these statements, bind their
 * long arguments and run them. Every write method wraps its work in its own transaction on the
 * shared database, so a failure part way through a list leaves the table unchanged. Reads take a
 * pooled query, turn each cursor row into a ModelTBDCategory and close the cursor before
 * returning.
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

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeBasedDisplayCategoryDAO_Impl implements TimeBasedDisplayCategoryDAO {
  // All statements below are compiled against this database, and every transaction is opened on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTBDCategory> __insertionAdapterOfModelTBDCategory;

  private final EntityDeletionOrUpdateAdapter<ModelTBDCategory> __deletionAdapterOfModelTBDCategory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTBDSettingId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TimeBasedDisplayCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns a clash on a stored key, such as an existing id, into an overwrite
    // of that row instead of an error.
    this.__insertionAdapterOfModelTBDCategory = new EntityInsertionAdapter<ModelTBDCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbd_category` (`id`,`time_based_id`,`category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDCategory value) {
        // Placeholders are 1-based and follow the column list order: id, then time_based_id, then
        // category_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeBasedId());
        stmt.bindLong(3, value.getCategoryId());
      }
    };
    // Only the id is bound, so deleteAll matches rows by id alone and ignores time_based_id and
    // category_id on each model.
    this.__deletionAdapterOfModelTBDCategory = new EntityDeletionOrUpdateAdapter<ModelTBDCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Runs the same SQL as the deletion adapter but takes a bare id, so callers need no model
    // object.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_category WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTBDSettingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_category WHERE time_based_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelTBDCategory model) {
    // Fails fast if the thread is already inside a suspending Room transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelTBDCategory.insert(model);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTBDCategory> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is bound and executed in turn inside one transaction, so the batch commits
      // together or not at all. An empty list commits nothing.
      __insertionAdapterOfModelTBDCategory.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTBDCategory> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes model by model and returns the affected count, which is dropped
      // here. Models whose id is not stored are passed over without error.
      __deletionAdapterOfModelTBDCategory.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long pId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is given back in the finally block after
    // the transaction ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      // The returned count of removed rows is dropped, so deleting an id that is not stored is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByTBDSettingId(final long pTbdSettingId) {
    __db.assertNotSuspendingTransaction();
    // Removes every link for one time-based setting in a single statement, however many categories
    // it had.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTBDSettingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pTbdSettingId);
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
      // There is no WHERE clause, so every row of tbd_category is removed at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public int countFromTable() {
    // COUNT(id) skips NULL ids, and an aggregate always yields one row, so an empty table gives 0
    // through getInt rather than through the else branch.
    final String _sql = "SELECT COUNT(id) FROM tbd_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means no cancellation
    // signal.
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
      // The cursor is closed and the pooled query is released even if reading throws, so the query
      // object can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelTBDCategory> getTBDCategoryByTimeBasedId(final long pTimeBasedId) {
    // For pTimeBasedId 7 and rows (1,7,30), (2,7,31) and (3,8,30), this returns the first two as
    // models. There is no ORDER BY, so they come back in the order SQLite yields them.
    final String _sql = "SELECT * FROM tbd_category WHERE time_based_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTimeBasedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      // The list is sized to the row count. An unmatched id gives an empty list, not null.
      final List<ModelTBDCategory> _result = new ArrayList<ModelTBDCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelTBDCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimeBasedId;
        _tmpTimeBasedId = _cursor.getLong(_cursorIndexOfTimeBasedId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item = new ModelTBDCategory(_tmpId,_tmpTimeBasedId,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is bound and read as a long. Returns an
  // empty list that cannot be changed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
