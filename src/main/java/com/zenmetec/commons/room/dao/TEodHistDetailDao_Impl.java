/*
 * Reads rows of the T_EOD_HIST_DETAIL table through a Room database and turns each row into a
 * TEODHistDetailEntity. The three query methods follow the same path: take a pooled
 * RoomSQLiteQuery, bind the optional transDate argument, check the calling thread is not in a
 * suspending transaction, and run the query. Each method then looks up every column index by name
 * once and copies every row into a list sized to the cursor's row count. The only shared state is
 * the database handle passed to the constructor. Each call closes its cursor and releases its
 * statement in a finally block, and returns a fully built list rather than a live cursor.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TEodHistDetailDao_Impl implements TEodHistDetailDao {
  // Database handle used by every query. It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  public TEodHistDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // An empty list means no type converters need to be registered for this DAO. Every column is
  // read as a long or a String, so none needs conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns every row in ascending id order. An empty table gives an empty list, not null.
  @Override
  public List<TEODHistDetailEntity> getTEodHistDetailList() {
    final String _sql = "SELECT * FROM T_EOD_HIST_DETAIL ORDER BY id";
    // The statement takes zero arguments because the SQL has no placeholders. It comes from a
    // shared pool, so it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if the thread is inside a coroutine-based transaction. A blocking query here
    // would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. The null cancellation signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, so the column order of SELECT * does not matter. If
      // any of the ten expected columns is missing, the call throws instead of reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfProcessEod = CursorUtil.getColumnIndexOrThrow(_cursor, "processEod");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      // The list capacity is preset from getCount, so adding each row never has to grow the list.
      final List<TEODHistDetailEntity> _result = new ArrayList<TEODHistDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TEODHistDetailEntity _item;
        final long _tmpId;
        // The id is read straight into a primitive long. Each of the nine text columns that follow
        // goes through an isNull check, so a SQL NULL stays null in the entity.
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
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpProcessEod;
        if (_cursor.isNull(_cursorIndexOfProcessEod)) {
          _tmpProcessEod = null;
        } else {
          _tmpProcessEod = _cursor.getString(_cursorIndexOfProcessEod);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
        // Arguments are positional and must follow the entity constructor's parameter order.
        // Swapping two of the String columns would still compile but would put the data in the
        // wrong fields.
        _item = new TEODHistDetailEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpTransDate,_tmpProcessEod,_tmpNotes,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here also runs when a column lookup throws,
      // so the pooled statement always goes back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose transDate equals the argument exactly. The SQL has no ORDER BY, so row
  // order is whatever SQLite yields.
  @Override
  public List<TEODHistDetailEntity> getTEodHistDetailListByTransDate(String transDate) {
    final String _sql = "SELECT * FROM T_EOD_HIST_DETAIL WHERE transDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1, so the single argument binds at index 1.
    int _argIndex = 1;
    // A null argument binds SQL NULL. "transDate = NULL" is never true in SQL, so a null argument
    // returns an empty list rather than the rows whose transDate is null.
    if (transDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transDate);
    }
    __db.assertNotSuspendingTransaction();
    // From here on, the cursor handling is the same as in getTEodHistDetailList, with the same
    // column set and the same null rules.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfProcessEod = CursorUtil.getColumnIndexOrThrow(_cursor, "processEod");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      // The size comes from the filtered result. For example, three matching rows give an initial
      // capacity of three.
      final List<TEODHistDetailEntity> _result = new ArrayList<TEODHistDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TEODHistDetailEntity _item;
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
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpProcessEod;
        if (_cursor.isNull(_cursorIndexOfProcessEod)) {
          _tmpProcessEod = null;
        } else {
          _tmpProcessEod = _cursor.getString(_cursorIndexOfProcessEod);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
        // Same positional order as the other two readers. A change to the entity's constructor
        // must be mirrored in all three.
        _item = new TEODHistDetailEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpTransDate,_tmpProcessEod,_tmpNotes,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd);
        _result.add(_item);
      }
      // No match yields an empty list, because the loop body never runs.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose transDate sorts before the argument. The value is bound as a string, so the
  // comparison is by text, one character at a time. It matches time order only if the stored form
  // is fixed-width with the largest unit first. For example, '9' < '10' is false, because the
  // character '9' sorts after '1'.
  @Override
  public List<TEODHistDetailEntity> getTEodHistDetailLowerThanTodayList(String transDate) {
    final String _sql = "SELECT * FROM T_EOD_HIST_DETAIL WHERE transDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding follows the same rules as the exact-match query. A null argument makes "transDate <
    // NULL" never true, so the result is empty.
    int _argIndex = 1;
    if (transDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transDate);
    }
    // This check runs before the query, so a misplaced call fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfProcessEod = CursorUtil.getColumnIndexOrThrow(_cursor, "processEod");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      // Rows arrive in no guaranteed order here either. Callers that need order must sort the
      // returned list themselves.
      final List<TEODHistDetailEntity> _result = new ArrayList<TEODHistDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TEODHistDetailEntity _item;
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
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpProcessEod;
        if (_cursor.isNull(_cursorIndexOfProcessEod)) {
          _tmpProcessEod = null;
        } else {
          _tmpProcessEod = _cursor.getString(_cursorIndexOfProcessEod);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
        // Each row becomes a new entity, so the returned list shares no objects with the cursor
        // once it is closed.
        _item = new TEODHistDetailEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpTransDate,_tmpProcessEod,_tmpNotes,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd);
        _result.add(_item);
      }
      // The list returned is an ArrayList built here, so callers may modify it without affecting
      // the database.
      return _result;
    } finally {
      // Closing and releasing happen in this order on every exit path, including an exception
      // thrown while reading a row.
      _cursor.close();
      _statement.release();
    }
  }
}
