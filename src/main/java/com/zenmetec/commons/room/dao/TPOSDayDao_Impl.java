/*
 * Reads rows of the T_POS_DAY table through Room and turns each into a TPOSDayEntity: one row for
 * a transaction date, every row ordered by id, or every row for a date. All three queries follow
 * the same path. Each acquires a pooled RoomSQLiteQuery, binds the date when there is one, checks
 * the transaction state and runs the query through DBUtil. It then resolves the fourteen column
 * positions by name, copies each row field by field into the entity constructor, and finally
 * closes the cursor and releases the statement. The only shared state is the RoomDatabase handed
 * to the constructor, and nothing is cached between calls, so each call sees the table as it is
 * when it runs.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TPOSDayDao_Impl implements TPOSDayDao {
  // Database every query runs on; it is set once in the constructor and never replaced, so all
  // three methods share whatever transaction the caller has open on it.
  private final RoomDatabase __db;

  // Stores the database only; no statement is prepared here, so construction does no I/O and every
  // query is built on demand inside its method.
  public TPOSDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every column is read straight into a long, int, double or
  // String, so no type converter has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the first matching row for the given date, or null when none matches.
  @Override
  public TPOSDayEntity getTPosDay(String transDate) {
    // LIMIT 1 stops SQLite after one row. With no ORDER BY, SQL does not fix which row comes back
    // when several share the same transDate, so callers should not rely on getting the lowest id.
    final String _sql = "SELECT * FROM T_POS_DAY WHERE transDate = ? LIMIT 1";
    // The second argument is the number of bind placeholders in the SQL, here one for transDate.
    // Room hands out pooled statements by that size, which is why the release in the finally block
    // is needed to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL rather than skipped. Because "transDate = NULL" is never
    // true in SQL, a null argument matches no row and the method returns null, even if rows with a
    // NULL transDate exist.
    if (transDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transDate);
    }
    // Room's check that this blocking call is not running inside a suspending transaction on this
    // database; if it is, it throws before any query runs.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means the query cannot be
    // cancelled; the returned cursor stays live until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before reading, so row reads use plain integer
      // indexes. getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
      // these columns, which turns a schema mismatch into an immediate failure rather than wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfStartOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfDay");
      final int _cursorIndexOfEndOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDay");
      final int _cursorIndexOfEndOfDayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDayFlag");
      final int _cursorIndexOfTotalReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReprint");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final TPOSDayEntity _result;
      // moveToFirst returns false on an empty result, which is the only path to a null result;
      // with a match it positions on the single row LIMIT 1 allows.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read straight into a long with no null check, unlike every other column.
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
        // daySeq is boxed so a NULL column stays null. isNull is checked first so that NULL is
        // kept apart from a stored 0.
        final Integer _tmpDaySeq;
        if (_cursor.isNull(_cursorIndexOfDaySeq)) {
          _tmpDaySeq = null;
        } else {
          _tmpDaySeq = _cursor.getInt(_cursorIndexOfDaySeq);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpStartOfDay;
        if (_cursor.isNull(_cursorIndexOfStartOfDay)) {
          _tmpStartOfDay = null;
        } else {
          _tmpStartOfDay = _cursor.getString(_cursorIndexOfStartOfDay);
        }
        final String _tmpEndOfDay;
        if (_cursor.isNull(_cursorIndexOfEndOfDay)) {
          _tmpEndOfDay = null;
        } else {
          _tmpEndOfDay = _cursor.getString(_cursorIndexOfEndOfDay);
        }
        final String _tmpEndOfDayFlag;
        if (_cursor.isNull(_cursorIndexOfEndOfDayFlag)) {
          _tmpEndOfDayFlag = null;
        } else {
          _tmpEndOfDayFlag = _cursor.getString(_cursorIndexOfEndOfDayFlag);
        }
        // totalReprint follows the same pattern with a Double, so a NULL column reaches the entity
        // as null and a stored 2 arrives as 2.0.
        final Double _tmpTotalReprint;
        if (_cursor.isNull(_cursorIndexOfTotalReprint)) {
          _tmpTotalReprint = null;
        } else {
          _tmpTotalReprint = _cursor.getDouble(_cursorIndexOfTotalReprint);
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
        // Arguments are passed positionally; swapping two String values such as dateUpd and
        // timeUpd would still compile but put each value in the other's field.
        _result = new TPOSDayEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransDate,_tmpStartOfDay,_tmpEndOfDay,_tmpEndOfDayFlag,_tmpTotalReprint,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a column
      // lookup throws; releasing returns the statement to Room's pool for the next acquire.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the whole table into memory, one entity per row in ascending id order; an empty table
  // yields an empty list, never null.
  @Override
  public List<TPOSDayEntity> getTPosDayList() {
    final String _sql = "SELECT * FROM T_POS_DAY ORDER BY id";
    // Zero bind arguments, since this query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfStartOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfDay");
      final int _cursorIndexOfEndOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDay");
      final int _cursorIndexOfEndOfDayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDayFlag");
      final int _cursorIndexOfTotalReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReprint");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      // getCount makes the cursor count all rows up front, and the list is sized to that count;
      // for example, three rows give a list of capacity three that never has to grow.
      final List<TPOSDayEntity> _result = new ArrayList<TPOSDayEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext makes the loop body run once per row
      // and not at all on an empty result.
      while(_cursor.moveToNext()) {
        final TPOSDayEntity _item;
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
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpStartOfDay;
        if (_cursor.isNull(_cursorIndexOfStartOfDay)) {
          _tmpStartOfDay = null;
        } else {
          _tmpStartOfDay = _cursor.getString(_cursorIndexOfStartOfDay);
        }
        final String _tmpEndOfDay;
        if (_cursor.isNull(_cursorIndexOfEndOfDay)) {
          _tmpEndOfDay = null;
        } else {
          _tmpEndOfDay = _cursor.getString(_cursorIndexOfEndOfDay);
        }
        final String _tmpEndOfDayFlag;
        if (_cursor.isNull(_cursorIndexOfEndOfDayFlag)) {
          _tmpEndOfDayFlag = null;
        } else {
          _tmpEndOfDayFlag = _cursor.getString(_cursorIndexOfEndOfDayFlag);
        }
        final Double _tmpTotalReprint;
        if (_cursor.isNull(_cursorIndexOfTotalReprint)) {
          _tmpTotalReprint = null;
        } else {
          _tmpTotalReprint = _cursor.getDouble(_cursorIndexOfTotalReprint);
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
        _item = new TPOSDayEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransDate,_tmpStartOfDay,_tmpEndOfDay,_tmpEndOfDayFlag,_tmpTotalReprint,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        // Rows are appended in cursor order, so the list keeps the id ordering set by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getTPosDay but returns every row with the given date instead of one, and an empty
  // list instead of null when nothing matches.
  @Override
  public List<TPOSDayEntity> getTPosDayListByTransDate(String transDate) {
    // No ORDER BY, so the list order is whatever SQLite returns and need not follow id.
    final String _sql = "SELECT * FROM T_POS_DAY WHERE transDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getTPosDay, a null date binds NULL and matches no row, so the result is an empty list.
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
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfStartOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfDay");
      final int _cursorIndexOfEndOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDay");
      final int _cursorIndexOfEndOfDayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfDayFlag");
      final int _cursorIndexOfTotalReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReprint");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      // Sized from getCount as in getTPosDayList; for instance, two rows on the same date give a
      // list of capacity two holding two entities.
      final List<TPOSDayEntity> _result = new ArrayList<TPOSDayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TPOSDayEntity _item;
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
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpStartOfDay;
        if (_cursor.isNull(_cursorIndexOfStartOfDay)) {
          _tmpStartOfDay = null;
        } else {
          _tmpStartOfDay = _cursor.getString(_cursorIndexOfStartOfDay);
        }
        final String _tmpEndOfDay;
        if (_cursor.isNull(_cursorIndexOfEndOfDay)) {
          _tmpEndOfDay = null;
        } else {
          _tmpEndOfDay = _cursor.getString(_cursorIndexOfEndOfDay);
        }
        final String _tmpEndOfDayFlag;
        if (_cursor.isNull(_cursorIndexOfEndOfDayFlag)) {
          _tmpEndOfDayFlag = null;
        } else {
          _tmpEndOfDayFlag = _cursor.getString(_cursorIndexOfEndOfDayFlag);
        }
        final Double _tmpTotalReprint;
        if (_cursor.isNull(_cursorIndexOfTotalReprint)) {
          _tmpTotalReprint = null;
        } else {
          _tmpTotalReprint = _cursor.getDouble(_cursorIndexOfTotalReprint);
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
        _item = new TPOSDayEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpTransDate,_tmpStartOfDay,_tmpEndOfDay,_tmpEndOfDayFlag,_tmpTotalReprint,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        _result.add(_item);
      }
      // The returned list is a plain ArrayList built here, so later changes to the table do not
      // update it.
      return _result;
    } finally {
      // Same cleanup as the other queries: the cursor is closed and the pooled statement released
      // on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
