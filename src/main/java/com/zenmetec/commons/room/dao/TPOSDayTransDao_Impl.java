/*
 * Reads rows of the T_POS_DAY_TRANS table through Room and turns each one into a
 * TPOSDayTransEntity. Three queries are offered: one row by date and code, every row ordered by
 * id, and every row for one date. Each query follows the same steps. It takes a pooled
 * RoomSQLiteQuery, binds the arguments, runs it on the shared RoomDatabase, looks up column
 * positions by name, maps each row field by field, and then closes the cursor and releases the
 * statement in a finally block. No state is kept between calls except the database handle passed
 * to the constructor.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TPOSDayTransDao with fixed SQL strings. Every method blocks the calling thread until
 * the cursor has been fully read, so callers must keep off threads that Room forbids for database
 * work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TPOSDayTransDao_Impl implements TPOSDayTransDao {
  // The single database every query runs against. It is set once in the constructor and shared by
  // all three methods.
  private final RoomDatabase __db;

  // Takes the database that owns T_POS_DAY_TRANS. Nothing is queried until one of the DAO methods
  // is called.
  public TPOSDayTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Room asks each DAO which type converters it relies on. The list is empty because every column
  // is read directly as a long, a String or an Integer, with no custom conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns at most one row whose transDate and transCode both equal the arguments, or null when
  // none matches. Because the SQL has no ORDER BY, SQLite decides which row comes back when
  // several match.
  @Override
  public TPOSDayTransEntity getTPosDayTrans(String transDate, String transCode) {
    // LIMIT 1 stops SQLite after the first match, so the cursor holds zero or one row and
    // moveToFirst below is enough.
    final String _sql = "SELECT * FROM T_POS_DAY_TRANS WHERE transDate = ? AND transCode = ? LIMIT 1";
    // The 2 passed here must equal the number of ? placeholders in the SQL. Binding index 2 on a
    // query acquired with fewer arguments would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. The test "transDate = NULL" is never true in SQL, so a
    // null date or code matches no row and the method returns null.
    if (transDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transDate);
    }
    // Placeholders are numbered from 1 in SQL order, so index 2 is the transCode placeholder.
    // Reordering the WHERE clause would require swapping these indexes.
    _argIndex = 2;
    if (transCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transCode);
    }
    // Room's guard against running this blocking read from inside a suspending transaction on
    // another coroutine context. It throws before any SQL runs if that rule is broken.
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor into memory first, and the null
    // argument means no cancellation signal. The returned cursor must be closed, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name, so the column order produced by SELECT * does not
      // matter. If any listed column is missing from the table, getColumnIndexOrThrow throws and
      // nothing is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfTransSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "transSeq");
      final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
      final int _cursorIndexOfTransAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transAmount");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfShiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftCode");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
      final int _cursorIndexOfCorrectTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "correctTypeCode");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      // Declared final and assigned exactly once in each branch below, so the compiler guarantees
      // the method cannot return an unset value.
      final TPOSDayTransEntity _result;
      // moveToFirst returns false on an empty result. For example, no row for the given date and
      // code leads to the else branch and a null return.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read as a primitive long with no null check. A NULL id would come back as 0
        // from getLong.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRegionCode;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegionCode = null;
        } else {
          _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpOutletCode;
        if (_cursor.isNull(_cursorIndexOfOutletCode)) {
          _tmpOutletCode = null;
        } else {
          _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
        }
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        // The isNull check matters because getInt returns 0 for a NULL column. Without it, a row
        // whose daySeq is NULL would map to 0 and look the same as a real sequence of 0. With it,
        // the entity receives null.
        final Integer _tmpDaySeq;
        if (_cursor.isNull(_cursorIndexOfDaySeq)) {
          _tmpDaySeq = null;
        } else {
          _tmpDaySeq = _cursor.getInt(_cursorIndexOfDaySeq);
        }
        final Integer _tmpTransSeq;
        if (_cursor.isNull(_cursorIndexOfTransSeq)) {
          _tmpTransSeq = null;
        } else {
          _tmpTransSeq = _cursor.getInt(_cursorIndexOfTransSeq);
        }
        final String _tmpTransCode;
        if (_cursor.isNull(_cursorIndexOfTransCode)) {
          _tmpTransCode = null;
        } else {
          _tmpTransCode = _cursor.getString(_cursorIndexOfTransCode);
        }
        // The amount is read with getInt into an Integer, so any stored fraction or value beyond
        // the int range is not preserved by this mapping.
        final Integer _tmpTransAmount;
        if (_cursor.isNull(_cursorIndexOfTransAmount)) {
          _tmpTransAmount = null;
        } else {
          _tmpTransAmount = _cursor.getInt(_cursorIndexOfTransAmount);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpShiftCode;
        if (_cursor.isNull(_cursorIndexOfShiftCode)) {
          _tmpShiftCode = null;
        } else {
          _tmpShiftCode = _cursor.getString(_cursorIndexOfShiftCode);
        }
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        final String _tmpManagerCode;
        if (_cursor.isNull(_cursorIndexOfManagerCode)) {
          _tmpManagerCode = null;
        } else {
          _tmpManagerCode = _cursor.getString(_cursorIndexOfManagerCode);
        }
        final String _tmpCorrectTypeCode;
        if (_cursor.isNull(_cursorIndexOfCorrectTypeCode)) {
          _tmpCorrectTypeCode = null;
        } else {
          _tmpCorrectTypeCode = _cursor.getString(_cursorIndexOfCorrectTypeCode);
        }
        final String _tmpUserUpd;
        if (_cursor.isNull(_cursorIndexOfUserUpd)) {
          _tmpUserUpd = null;
        } else {
          _tmpUserUpd = _cursor.getString(_cursorIndexOfUserUpd);
        }
        final String _tmpDateUpd;
        if (_cursor.isNull(_cursorIndexOfDateUpd)) {
          _tmpDateUpd = null;
        } else {
          _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
        }
        final String _tmpTimeUpd;
        if (_cursor.isNull(_cursorIndexOfTimeUpd)) {
          _tmpTimeUpd = null;
        } else {
          _tmpTimeUpd = _cursor.getString(_cursorIndexOfTimeUpd);
        }
        final String _tmpSyncFlag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSyncFlag = null;
        } else {
          _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // Arguments are passed by position in the entity constructor's parameter order. Swapping
        // two adjacent String columns, such as cashierCode and managerCode, would still compile
        // but would silently put each value in the wrong field.
        _result = new TPOSDayTransEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransSeq,_tmpTransCode,_tmpTransAmount,_tmpTransDate,_tmpShiftCode,_tmpCashierCode,_tmpManagerCode,_tmpCorrectTypeCode,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
      } else {
        // An empty cursor yields null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success, on an empty result and when mapping throws. It closes the cursor so it
      // does not leak and releases the query back to Room's pool. A released statement may be
      // reused by another call, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the table as a new list, in ascending id order. An empty table gives an
  // empty list, never null.
  @Override
  public List<TPOSDayTransEntity> getTPosDayTransList() {
    // ORDER BY id makes the list order stable between calls, with the lowest id first.
    final String _sql = "SELECT * FROM T_POS_DAY_TRANS ORDER BY id";
    // Zero bind arguments, matching the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfTransSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "transSeq");
      final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
      final int _cursorIndexOfTransAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transAmount");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfShiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftCode");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
      final int _cursorIndexOfCorrectTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "correctTypeCode");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      // The list is sized to the row count up front so that adding items never has to grow it. A
      // count of 0 gives an empty list that is returned as is.
      final List<TPOSDayTransEntity> _result = new ArrayList<TPOSDayTransEntity>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits every row exactly once,
      // from the first to the last. The loop does not run at all when the cursor is empty.
      while(_cursor.moveToNext()) {
        final TPOSDayTransEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRegionCode;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegionCode = null;
        } else {
          _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpOutletCode;
        if (_cursor.isNull(_cursorIndexOfOutletCode)) {
          _tmpOutletCode = null;
        } else {
          _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
        }
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        final Integer _tmpDaySeq;
        if (_cursor.isNull(_cursorIndexOfDaySeq)) {
          _tmpDaySeq = null;
        } else {
          _tmpDaySeq = _cursor.getInt(_cursorIndexOfDaySeq);
        }
        final Integer _tmpTransSeq;
        if (_cursor.isNull(_cursorIndexOfTransSeq)) {
          _tmpTransSeq = null;
        } else {
          _tmpTransSeq = _cursor.getInt(_cursorIndexOfTransSeq);
        }
        final String _tmpTransCode;
        if (_cursor.isNull(_cursorIndexOfTransCode)) {
          _tmpTransCode = null;
        } else {
          _tmpTransCode = _cursor.getString(_cursorIndexOfTransCode);
        }
        final Integer _tmpTransAmount;
        if (_cursor.isNull(_cursorIndexOfTransAmount)) {
          _tmpTransAmount = null;
        } else {
          _tmpTransAmount = _cursor.getInt(_cursorIndexOfTransAmount);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpShiftCode;
        if (_cursor.isNull(_cursorIndexOfShiftCode)) {
          _tmpShiftCode = null;
        } else {
          _tmpShiftCode = _cursor.getString(_cursorIndexOfShiftCode);
        }
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        final String _tmpManagerCode;
        if (_cursor.isNull(_cursorIndexOfManagerCode)) {
          _tmpManagerCode = null;
        } else {
          _tmpManagerCode = _cursor.getString(_cursorIndexOfManagerCode);
        }
        final String _tmpCorrectTypeCode;
        if (_cursor.isNull(_cursorIndexOfCorrectTypeCode)) {
          _tmpCorrectTypeCode = null;
        } else {
          _tmpCorrectTypeCode = _cursor.getString(_cursorIndexOfCorrectTypeCode);
        }
        final String _tmpUserUpd;
        if (_cursor.isNull(_cursorIndexOfUserUpd)) {
          _tmpUserUpd = null;
        } else {
          _tmpUserUpd = _cursor.getString(_cursorIndexOfUserUpd);
        }
        final String _tmpDateUpd;
        if (_cursor.isNull(_cursorIndexOfDateUpd)) {
          _tmpDateUpd = null;
        } else {
          _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
        }
        final String _tmpTimeUpd;
        if (_cursor.isNull(_cursorIndexOfTimeUpd)) {
          _tmpTimeUpd = null;
        } else {
          _tmpTimeUpd = _cursor.getString(_cursorIndexOfTimeUpd);
        }
        final String _tmpSyncFlag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSyncFlag = null;
        } else {
          _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // Uses the same constructor argument order as the single-row query above. A change to the
        // entity's parameters has to be reflected in all three mappings.
        _item = new TPOSDayTransEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransSeq,_tmpTransCode,_tmpTransAmount,_tmpTransDate,_tmpShiftCode,_tmpCashierCode,_tmpManagerCode,_tmpCorrectTypeCode,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes and releases in the same way as the single-row query, including when a column
      // lookup or mapping step throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given transDate, in whatever order SQLite yields them, since the
  // SQL has no ORDER BY. If no row has that date, the list is empty.
  @Override
  public List<TPOSDayTransEntity> getTPosDayTransListByTransDate(String transDate) {
    // Unlike the full listing, this query sets no order, so callers needing a sequence should sort
    // the result themselves, for example by id or transSeq.
    final String _sql = "SELECT * FROM T_POS_DAY_TRANS WHERE transDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, which equals nothing, so the result is an empty list rather than
    // the rows whose transDate is NULL.
    if (transDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfTransSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "transSeq");
      final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
      final int _cursorIndexOfTransAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transAmount");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfShiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftCode");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
      final int _cursorIndexOfCorrectTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "correctTypeCode");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final List<TPOSDayTransEntity> _result = new ArrayList<TPOSDayTransEntity>(_cursor.getCount());
      // Each pass maps the current row into a new entity. The cursor indexes found above stay
      // valid for every row because they depend only on the columns, not on the row.
      while(_cursor.moveToNext()) {
        final TPOSDayTransEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRegionCode;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegionCode = null;
        } else {
          _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpOutletCode;
        if (_cursor.isNull(_cursorIndexOfOutletCode)) {
          _tmpOutletCode = null;
        } else {
          _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
        }
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        final Integer _tmpDaySeq;
        if (_cursor.isNull(_cursorIndexOfDaySeq)) {
          _tmpDaySeq = null;
        } else {
          _tmpDaySeq = _cursor.getInt(_cursorIndexOfDaySeq);
        }
        final Integer _tmpTransSeq;
        if (_cursor.isNull(_cursorIndexOfTransSeq)) {
          _tmpTransSeq = null;
        } else {
          _tmpTransSeq = _cursor.getInt(_cursorIndexOfTransSeq);
        }
        final String _tmpTransCode;
        if (_cursor.isNull(_cursorIndexOfTransCode)) {
          _tmpTransCode = null;
        } else {
          _tmpTransCode = _cursor.getString(_cursorIndexOfTransCode);
        }
        final Integer _tmpTransAmount;
        if (_cursor.isNull(_cursorIndexOfTransAmount)) {
          _tmpTransAmount = null;
        } else {
          _tmpTransAmount = _cursor.getInt(_cursorIndexOfTransAmount);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpShiftCode;
        if (_cursor.isNull(_cursorIndexOfShiftCode)) {
          _tmpShiftCode = null;
        } else {
          _tmpShiftCode = _cursor.getString(_cursorIndexOfShiftCode);
        }
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        final String _tmpManagerCode;
        if (_cursor.isNull(_cursorIndexOfManagerCode)) {
          _tmpManagerCode = null;
        } else {
          _tmpManagerCode = _cursor.getString(_cursorIndexOfManagerCode);
        }
        final String _tmpCorrectTypeCode;
        if (_cursor.isNull(_cursorIndexOfCorrectTypeCode)) {
          _tmpCorrectTypeCode = null;
        } else {
          _tmpCorrectTypeCode = _cursor.getString(_cursorIndexOfCorrectTypeCode);
        }
        final String _tmpUserUpd;
        if (_cursor.isNull(_cursorIndexOfUserUpd)) {
          _tmpUserUpd = null;
        } else {
          _tmpUserUpd = _cursor.getString(_cursorIndexOfUserUpd);
        }
        final String _tmpDateUpd;
        if (_cursor.isNull(_cursorIndexOfDateUpd)) {
          _tmpDateUpd = null;
        } else {
          _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
        }
        final String _tmpTimeUpd;
        if (_cursor.isNull(_cursorIndexOfTimeUpd)) {
          _tmpTimeUpd = null;
        } else {
          _tmpTimeUpd = _cursor.getString(_cursorIndexOfTimeUpd);
        }
        final String _tmpSyncFlag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSyncFlag = null;
        } else {
          _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // Uses the same positional mapping as the other two methods, so any change to the entity's
        // field order must be made here as well.
        _item = new TPOSDayTransEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransSeq,_tmpTransCode,_tmpTransAmount,_tmpTransDate,_tmpShiftCode,_tmpCashierCode,_tmpManagerCode,_tmpCorrectTypeCode,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        _result.add(_item);
      }
      // Returns the list even when it is empty, so callers can iterate over it without a null
      // check.
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement whether the loop finished or threw, so
      // repeated calls do not exhaust cursors or the query pool.
      _cursor.close();
      _statement.release();
    }
  }
}
