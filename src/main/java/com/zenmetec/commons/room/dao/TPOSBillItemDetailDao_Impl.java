/*
 * Reads every row of T_POS_BILL_ITEM_DETAIL, ordered by ascending id, into
 * TPOSBillItemDetailEntity objects on the caller's thread. One query method borrows a pooled
 * statement and runs it on the database handle held since construction. It looks up each column's
 * position by name, then maps rows one at a time, turning SQL NULL into Java null for all columns
 * except id. Unlike the bill-item reader, every column here is flat, so no converter is involved.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TPOSBillItemDetailDao_Impl implements TPOSBillItemDetailDao {
  /**
   * The only state an instance keeps; every call builds and disposes of its own statement and
   * cursor, so nothing carries over between calls.
   */
  private final RoomDatabase __db;

  public TPOSBillItemDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Empty because every column maps straight to a String, Integer, Double or long without
   * conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking full-table read that returns a new list on each call. With an empty table the loop
   * never runs and the caller gets an empty list; with rows of ids 4 and 1 the list holds id 1
   * then id 4.
   */
  @Override
  public List<TPOSBillItemDetailEntity> getListTPOSBillItemDetailEntity() {
    final String _sql = "SELECT * FROM T_POS_BILL_ITEM_DETAIL ORDER BY id";
    // Zero bind arguments match the placeholder-free SQL; the statement is borrowed from a pool
    // and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects calls from a context inherited from a suspending transaction, where a blocking read
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving positions by name once keeps the per-row loop free of lookups; if the table
      // lacks any of these twenty columns, the call throws before reading a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billNo");
      final int _cursorIndexOfItemSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSeq");
      final int _cursorIndexOfItemDetailSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetailSeq");
      final int _cursorIndexOfMenuItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemCode");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfOriginalItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originalItemCode");
      final int _cursorIndexOfModifierGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierGroupCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfAmtTax = CursorUtil.getColumnIndexOrThrow(_cursor, "amtTax");
      // Presized from the row count, so appending never grows the backing array.
      final List<TPOSBillItemDetailEntity> _result = new ArrayList<TPOSBillItemDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TPOSBillItemDetailEntity _item;
        final long _tmpId;
        // id is the one column taken as a primitive with no NULL check.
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
        final String _tmpBillNo;
        if (_cursor.isNull(_cursorIndexOfBillNo)) {
          _tmpBillNo = null;
        } else {
          _tmpBillNo = _cursor.getString(_cursorIndexOfBillNo);
        }
        final Integer _tmpItemSeq;
        if (_cursor.isNull(_cursorIndexOfItemSeq)) {
          _tmpItemSeq = null;
        } else {
          _tmpItemSeq = _cursor.getInt(_cursorIndexOfItemSeq);
        }
        // Sequence and quantity columns go into Integer so NULL stays distinct from zero: itemSeq
        // 3 with itemDetailSeq NULL yields 3 and null, while an itemDetailSeq of 0 would yield 0.
        final Integer _tmpItemDetailSeq;
        if (_cursor.isNull(_cursorIndexOfItemDetailSeq)) {
          _tmpItemDetailSeq = null;
        } else {
          _tmpItemDetailSeq = _cursor.getInt(_cursorIndexOfItemDetailSeq);
        }
        final String _tmpMenuItemCode;
        if (_cursor.isNull(_cursorIndexOfMenuItemCode)) {
          _tmpMenuItemCode = null;
        } else {
          _tmpMenuItemCode = _cursor.getString(_cursorIndexOfMenuItemCode);
        }
        final Integer _tmpItemQty;
        if (_cursor.isNull(_cursorIndexOfItemQty)) {
          _tmpItemQty = null;
        } else {
          _tmpItemQty = _cursor.getInt(_cursorIndexOfItemQty);
        }
        // Amounts are boxed Doubles for the same reason; a NULL amount or amtTax stays null.
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        final String _tmpOriginalItemCode;
        if (_cursor.isNull(_cursorIndexOfOriginalItemCode)) {
          _tmpOriginalItemCode = null;
        } else {
          _tmpOriginalItemCode = _cursor.getString(_cursorIndexOfOriginalItemCode);
        }
        final String _tmpModifierGroupCode;
        if (_cursor.isNull(_cursorIndexOfModifierGroupCode)) {
          _tmpModifierGroupCode = null;
        } else {
          _tmpModifierGroupCode = _cursor.getString(_cursorIndexOfModifierGroupCode);
        }
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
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
        final Double _tmpAmtTax;
        if (_cursor.isNull(_cursorIndexOfAmtTax)) {
          _tmpAmtTax = null;
        } else {
          _tmpAmtTax = _cursor.getDouble(_cursorIndexOfAmtTax);
        }
        // Positional arguments must follow the entity constructor's parameter order; with so many
        // adjacent Strings, a swap such as itemType with originalItemCode compiles but stores
        // values in the wrong fields.
        _item = new TPOSBillItemDetailEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpBillNo,_tmpItemSeq,_tmpItemDetailSeq,_tmpMenuItemCode,_tmpItemQty,_tmpAmount,_tmpItemType,_tmpOriginalItemCode,_tmpModifierGroupCode,_tmpTransDate,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag,_tmpAmtTax);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Executes on both normal return and exception; the cursor is closed before the statement is
      // released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
