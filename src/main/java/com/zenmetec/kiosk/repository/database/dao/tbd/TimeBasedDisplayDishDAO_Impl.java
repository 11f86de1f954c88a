/*
 * Persists the tbd_dish table, where each row joins a time_based_id to a dish_id under its own id,
 * on a RoomDatabase supplied at construction. The constructor compiles one insert-or-replace, two
 * deletes keyed on id and on time_based_id, and one statement that empties the table. Each public
 * write borrows one of these, binds its long arguments and runs it inside a transaction of its
 * own, so a failed batch leaves no partial change. countFromTable and getTBDDishByTimeBasedId read
 * through pooled queries, and both close their cursor before returning.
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

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDDish;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeBasedDisplayDishDAO_Impl implements TimeBasedDisplayDishDAO {
  // This is the single database that all the adapters and shared statements are bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTBDDish> __insertionAdapterOfModelTBDDish;

  private final EntityDeletionOrUpdateAdapter<ModelTBDDish> __deletionAdapterOfModelTBDDish;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTBDSettingId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TimeBasedDisplayDishDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a model whose stored key, such as id, already exists overwrites that
    // row instead of raising a constraint error.
    this.__insertionAdapterOfModelTBDDish = new EntityInsertionAdapter<ModelTBDDish>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbd_dish` (`id`,`time_based_id`,`dish_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDDish value) {
        // Bind positions follow the column list: 1 is id, 2 is time_based_id and 3 is dish_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeBasedId());
        stmt.bindLong(3, value.getDishId());
      }
    };
    // Only id is bound, so deleteAll removes rows by id regardless of the time_based_id or dish_id
    // each model carries.
    this.__deletionAdapterOfModelTBDDish = new EntityDeletionOrUpdateAdapter<ModelTBDDish>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_dish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDDish value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // This uses the same id match as the deletion adapter, but for callers holding only the id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_dish WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTBDSettingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_dish WHERE time_based_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_dish";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelTBDDish model) {
    // Guards against running this blocking call while the thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction undoes the insert.
      __insertionAdapterOfModelTBDDish.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTBDDish> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. Either every model is stored or, if any
      // insert throws, none of them is.
      __insertionAdapterOfModelTBDDish.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTBDDish> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple issues one delete per model. Its total count is ignored, and ids that are
      // not stored cause no error.
      __deletionAdapterOfModelTBDDish.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long pId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed for this call and released in finally, after the
    // transaction has ended, so it is returned even when executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so a call with an unknown id simply changes
      // nothing.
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
    // Drops every dish link of one time-based setting. For rows (1,4,10), (2,4,11) and (3,5,10)
    // with argument 4, rows 1 and 2 are removed and row 3 stays.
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
      // With no WHERE clause, this single statement removes every row of tbd_dish.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public int countFromTable() {
    // An aggregate query always returns exactly one row, so an empty table yields 0 from getInt.
    // The else branch only covers a cursor with no rows at all.
    final String _sql = "SELECT COUNT(id) FROM tbd_dish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor instead of a copy, and the null argument passes no
    // cancellation signal.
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
      // The cursor and the pooled query are freed in finally, so an exception while reading does
      // not keep them held.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelTBDDish> getTBDDishByTimeBasedId(final long pTimeBasedId) {
    // Returns every dish link of one time-based setting. The order is SQLite's, because the query
    // has no ORDER BY.
    final String _sql = "SELECT * FROM tbd_dish WHERE time_based_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTimeBasedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, ahead of the loop. A missing column fails with
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      // The capacity is taken from the cursor's row count. When nothing matches, the result is an
      // empty list rather than null.
      final List<ModelTBDDish> _result = new ArrayList<ModelTBDDish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelTBDDish _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimeBasedId;
        _tmpTimeBasedId = _cursor.getLong(_cursorIndexOfTimeBasedId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        _item = new ModelTBDDish(_tmpId,_tmpTimeBasedId,_tmpDishId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All three columns are longs, so the list of required converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
