/*
 * Stores the time ranges of time-based display settings in tbd_trd_setting, each row holding its
 * own time_range_display_id, the time_based_id it belongs to and from_time and until_time values
 * stored as longs. Writes use an insert-or-replace adapter and a delete adapter keyed by
 * time_range_display_id, plus two shared statements that delete one range or every range of one
 * time_based_id, each inside its own transaction. getTRDByTimeBasedDisplay reads all ranges of one
 * time_based_id and maps each cursor row to a ModelTRDSetting.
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

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTRDSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class TimeBasedDisplayTRDDAO_Impl implements TimeBasedDisplayTRDDAO {
  // Database that all adapters and statements are compiled against and that supplies the
  // transaction around each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTRDSetting> __insertionAdapterOfModelTRDSetting;

  private final EntityDeletionOrUpdateAdapter<ModelTRDSetting> __deletionAdapterOfModelTRDSetting;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Removes all ranges sharing one time_based_id in one statement, whereas __preparedStmtOfDelete
  // removes a single range by its own id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTBDSettingId;

  public TimeBasedDisplayTRDDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelTRDSetting = new EntityInsertionAdapter<ModelTRDSetting>(__db) {
      @Override
      public String createQuery() {
        // A range whose time_range_display_id already exists is overwritten, so saving an edited
        // range replaces it.
        return "INSERT OR REPLACE INTO `tbd_trd_setting` (`time_range_display_id`,`time_based_id`,`from_time`,`until_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTRDSetting value) {
        stmt.bindLong(1, value.getTimeRangeDisplayId());
        stmt.bindLong(2, value.getTimeBasedId());
        // from_time and until_time are stored exactly as given; nothing here checks that from_time
        // precedes until_time.
        stmt.bindLong(3, value.getFromTime());
        stmt.bindLong(4, value.getUntilTime());
      }
    };
    this.__deletionAdapterOfModelTRDSetting = new EntityDeletionOrUpdateAdapter<ModelTRDSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_trd_setting` WHERE `time_range_display_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTRDSetting value) {
        stmt.bindLong(1, value.getTimeRangeDisplayId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_trd_setting WHERE time_range_display_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTBDSettingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_trd_setting WHERE time_based_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelTRDSetting modelTRD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single range is written in its own transaction and rolled back if the insert throws.
      __insertionAdapterOfModelTRDSetting.insert(modelTRD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTRDSetting> modelTRD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All ranges are written in one transaction; a failure on any element rolls back the whole
      // list.
      __insertionAdapterOfModelTRDSetting.insert(modelTRD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTRDSetting> modelTRD) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes once per element by time_range_display_id; other fields of each object are
      // ignored.
      __deletionAdapterOfModelTRDSetting.handleMultiple(modelTRD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long trdId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction and released in finally after endTransaction, so
    // the shared statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trdId);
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
  public void deleteByTBDSettingId(final long tbdSettingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTBDSettingId.acquire();
    int _argIndex = 1;
    // Binds to time_based_id, so passing 7 deletes every range whose time_based_id is 7.
    _stmt.bindLong(_argIndex, tbdSettingId);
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
  public List<ModelTRDSetting> getTRDByTimeBasedDisplay(final long timeBasedDisplayId) {
    // No ORDER BY, so ranges come back in SQLite's row order; an id with no ranges yields an empty
    // list.
    final String _sql = "SELECT * FROM tbd_trd_setting WHERE time_based_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeBasedDisplayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of yielding partial objects.
      final int _cursorIndexOfTimeRangeDisplayId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_range_display_id");
      final int _cursorIndexOfTimeBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_id");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfUntilTime = CursorUtil.getColumnIndexOrThrow(_cursor, "until_time");
      final List<ModelTRDSetting> _result = new ArrayList<ModelTRDSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelTRDSetting _item;
        final long _tmpTimeRangeDisplayId;
        _tmpTimeRangeDisplayId = _cursor.getLong(_cursorIndexOfTimeRangeDisplayId);
        final long _tmpTimeBasedId;
        _tmpTimeBasedId = _cursor.getLong(_cursorIndexOfTimeBasedId);
        final long _tmpFromTime;
        _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
        final long _tmpUntilTime;
        _tmpUntilTime = _cursor.getLong(_cursorIndexOfUntilTime);
        // Constructor arguments follow the table's column order: range id, time_based_id,
        // from_time, until_time.
        _item = new ModelTRDSetting(_tmpTimeRangeDisplayId,_tmpTimeBasedId,_tmpFromTime,_tmpUntilTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps a failed read from
      // leaking them.
      _cursor.close();
      _statement.release();
    }
  }
}
