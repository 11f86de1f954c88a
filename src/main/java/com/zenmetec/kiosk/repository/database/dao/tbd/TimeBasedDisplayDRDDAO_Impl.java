/*
 * Keeps tbd_drd_setting rows, each tying a date_display_id to a time_based_id with a from_date and
 * an until_date stored as longs, using a RoomDatabase given at construction. The constructor
 * prepares an insert-or-replace and deletes keyed on date_display_id or on time_based_id. The
 * public methods bind their arguments into these and run each write in its own transaction.
 * getDRDByTimeBasedId is the only read, and it rebuilds ModelDRDSetting objects from the matching
 * rows. This DAO has no clear-all or count method.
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

import com.zenmetec.kiosk.repository.database.model.tbd.ModelDRDSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeBasedDisplayDRDDAO_Impl implements TimeBasedDisplayDRDDAO {
  // Every statement and transaction below is tied to this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelDRDSetting> __insertionAdapterOfModelDRDSetting;

  private final EntityDeletionOrUpdateAdapter<ModelDRDSetting> __deletionAdapterOfModelDRDSetting;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTBDSettingId;

  public TimeBasedDisplayDRDDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns a clash on a stored key, such as an existing date_display_id, into
    // an overwrite of that row's dates and time_based_id.
    this.__insertionAdapterOfModelDRDSetting = new EntityInsertionAdapter<ModelDRDSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbd_drd_setting` (`date_display_id`,`time_based_id`,`from_date`,`until_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDRDSetting value) {
        stmt.bindLong(1, value.getDateDisplayId());
        stmt.bindLong(2, value.getTimeBasedId());
        // Both dates go in as raw longs with no range check, and getDRDByTimeBasedId returns them
        // unchanged.
        stmt.bindLong(3, value.getFromDate());
        stmt.bindLong(4, value.getUntilDate());
      }
    };
    // Deletion matches date_display_id only, so the dates and the time_based_id of each passed
    // model play no part.
    this.__deletionAdapterOfModelDRDSetting = new EntityDeletionOrUpdateAdapter<ModelDRDSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_drd_setting` WHERE `date_display_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDRDSetting value) {
        stmt.bindLong(1, value.getDateDisplayId());
      }
    };
    // The match is the same as the deletion adapter's, so delete(long) expects a date_display_id
    // rather than any other id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_drd_setting WHERE date_display_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTBDSettingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_drd_setting WHERE time_based_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelDRDSetting model) {
    // Throws if the thread is inside a suspending Room transaction, where this blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    // A failure before setTransactionSuccessful makes endTransaction roll back, so no partial row
    // is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDRDSetting.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelDRDSetting> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts in the list share one transaction. If the third of five models fails, the
      // first two are rolled back as well.
      __insertionAdapterOfModelDRDSetting.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDRDSetting> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-model deletes commit together. Models whose date_display_id is not stored are
      // skipped without error.
      __deletionAdapterOfModelDRDSetting.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long pId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the finally block after
    // endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pId);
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
  public void deleteByTBDSettingId(final long pTbdSettingId) {
    __db.assertNotSuspendingTransaction();
    // Clears every date range attached to one time-based setting. For example, an argument of 3
    // removes all rows whose time_based_id is 3 and leaves the rest untouched.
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
  public List<ModelDRDSetting> getDRDByTimeBasedId(final long pTimeBasedId) {
    // There is no ORDER BY, so callers that want the ranges sorted by from_date have to sort the
    // list themselves.
    final String _sql = "SELECT * FROM tbd_drd_setting WHERE time_based_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTimeBasedId);
    __db.assertNotSuspendingTransaction();
    // The live cursor is used without copying (false), and no cancellation signal is passed
    // (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is resolved by name before the loop. If a column is missing, this throws
      // rather than reading the wrong field.
      final int _cursorIndexOfDateDisplayId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_display_id");
      final int _cursorIndexOfTimeBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_id");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "until_date");
      // The list is sized to the row count. A time_based_id with no rows yields an empty list,
      // never null.
      final List<ModelDRDSetting> _result = new ArrayList<ModelDRDSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDRDSetting _item;
        final long _tmpDateDisplayId;
        _tmpDateDisplayId = _cursor.getLong(_cursorIndexOfDateDisplayId);
        final long _tmpTimeBasedId;
        _tmpTimeBasedId = _cursor.getLong(_cursorIndexOfTimeBasedId);
        final long _tmpFromDate;
        _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        final long _tmpUntilDate;
        _tmpUntilDate = _cursor.getLong(_cursorIndexOfUntilDate);
        _item = new ModelDRDSetting(_tmpDateDisplayId,_tmpTimeBasedId,_tmpFromDate,_tmpUntilDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column here is a long, so no converters are required, and an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
