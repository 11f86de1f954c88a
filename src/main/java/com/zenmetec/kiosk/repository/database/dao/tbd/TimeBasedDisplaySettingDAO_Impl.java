/*
 * Stores and reads time-based display settings in the tbd_setting table through a Room
 * RoomDatabase. Writes go through an insert-or-replace adapter and a delete adapter, both keyed by
 * time_based_setting_id, and through two shared prepared statements that delete one id or clear
 * the table. Each write runs in its own transaction, which is marked successful only if the
 * statement returns without throwing. Reads acquire a pooled RoomSQLiteQuery, run it with
 * DBUtil.query and map the cursor row by row, turning the 0/1 integer columns back into booleans.
 * Each query and write method first asserts it is not inside a suspending transaction.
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

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class TimeBasedDisplaySettingDAO_Impl implements TimeBasedDisplaySettingDAO {
  // The database that every adapter and statement below is compiled against; it also supplies the
  // begin/set-successful/end transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Reusable compiled INSERT OR REPLACE, so a row whose time_based_setting_id already exists is
  // overwritten instead of raising a constraint error.
  private final EntityInsertionAdapter<ModelTBDSettings> __insertionAdapterOfModelTBDSettings;

  private final EntityDeletionOrUpdateAdapter<ModelTBDSettings> __deletionAdapterOfModelTBDSettings;

  // A SharedSQLiteStatement hands out one compiled statement for reuse; every acquire must be
  // matched by release, which the methods below do in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TimeBasedDisplaySettingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelTBDSettings = new EntityInsertionAdapter<ModelTBDSettings>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind; the six flags are
        // stored as 0/1 integers.
        return "INSERT OR REPLACE INTO `tbd_setting` (`time_based_setting_id`,`days_enable`,`all_days_in_week`,`all_time`,`all_day`,`show_in_app`,`is_active`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDSettings value) {
        stmt.bindLong(1, value.getTimeBasedSettingId());
        // days_enable is the only column this adapter can bind as SQL NULL; a null string is bound
        // explicitly rather than passed to bindString.
        if (value.getDaysEnable() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDaysEnable());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; getTBDSettings reverses this with != 0, so any
        // nonzero stored value reads back as true.
        _tmp = value.getAllDaysInWeek() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllTime() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAllDay() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowInApp() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
      }
    };
    this.__deletionAdapterOfModelTBDSettings = new EntityDeletionOrUpdateAdapter<ModelTBDSettings>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the other fields of the object passed for deletion are
        // ignored.
        return "DELETE FROM `tbd_setting` WHERE `time_based_setting_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDSettings value) {
        stmt.bindLong(1, value.getTimeBasedSettingId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_setting WHERE time_based_setting_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_setting";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a long, String or boolean and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelTBDSettings timeBasedDisplaySettings) {
    // The single row is written in its own transaction; if insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelTBDSettings.insert(timeBasedDisplaySettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTBDSettings> timeBasedDisplaySettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside one transaction, so a failure on any row rolls back the
      // whole list; an empty list commits nothing.
      __insertionAdapterOfModelTBDSettings.insert(timeBasedDisplaySettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTBDSettings> timeBasedDisplaySettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the key-based delete once per element; an id with no matching row
      // deletes zero rows without error.
      __deletionAdapterOfModelTBDSettings.handleMultiple(timeBasedDisplaySettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long timeBasedSettingId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens and released after
    // endTransaction in finally, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeBasedSettingId);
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
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row is removed; the deleted-row count from executeUpdateDelete
      // is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public int countFromTable() {
    final String _sql = "SELECT COUNT(time_based_setting_id) FROM tbd_setting";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields a single row, so the 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so a failed read does not
      // leak either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelTBDSettings> getTBDSettings(final boolean isActive) {
    // Rows flagged deleted are always excluded; getTBDSettings(true) binds 1 and returns rows with
    // is_active = 1 and is_deleted = 0, while false binds 0.
    final String _sql = "SELECT * FROM tbd_setting WHERE is_active = ? AND is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a column absent from the
      // result throws instead of producing a partly filled object.
      final int _cursorIndexOfTimeBasedSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_based_setting_id");
      final int _cursorIndexOfDaysEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "days_enable");
      final int _cursorIndexOfAllDaysInWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "all_days_in_week");
      final int _cursorIndexOfAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "all_time");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "all_day");
      final int _cursorIndexOfShowInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_app");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // The list is presized to the cursor's row count before iteration.
      final List<ModelTBDSettings> _result = new ArrayList<ModelTBDSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelTBDSettings _item;
        final long _tmpTimeBasedSettingId;
        _tmpTimeBasedSettingId = _cursor.getLong(_cursorIndexOfTimeBasedSettingId);
        final String _tmpDaysEnable;
        // The null check keeps SQL NULL as a Java null instead of reading it through getString.
        if (_cursor.isNull(_cursorIndexOfDaysEnable)) {
          _tmpDaysEnable = null;
        } else {
          _tmpDaysEnable = _cursor.getString(_cursorIndexOfDaysEnable);
        }
        final boolean _tmpAllDaysInWeek;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllDaysInWeek);
        _tmpAllDaysInWeek = _tmp_1 != 0;
        final boolean _tmpAllTime;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllTime);
        _tmpAllTime = _tmp_2 != 0;
        final boolean _tmpAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp_3 != 0;
        final boolean _tmpShowInApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowInApp);
        _tmpShowInApp = _tmp_4 != 0;
        final boolean _tmpIsActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_6 != 0;
        // The constructor arguments follow the same column order as the insert statement.
        _item = new ModelTBDSettings(_tmpTimeBasedSettingId,_tmpDaysEnable,_tmpAllDaysInWeek,_tmpAllTime,_tmpAllDay,_tmpShowInApp,_tmpIsActive,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
