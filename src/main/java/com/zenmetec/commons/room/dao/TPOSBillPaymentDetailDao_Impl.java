/*
 * Loads every row of T_POS_BILL_PAYMENT_DETAIL in ascending id order as
 * TPOSBillPaymentDetailEntity objects, blocking until done. The query method borrows a pooled
 * statement and runs it on the database given at construction. It resolves all fifteen column
 * indexes by name, then maps each cursor row to one entity. Only id and paymentAmount bypass the
 * NULL check; the rest map SQL NULL to Java null.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TPOSBillPaymentDetailDao_Impl implements TPOSBillPaymentDetailDao {
  private final RoomDatabase __db;

  public TPOSBillPaymentDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Empty: no column here needs a type converter, so none are supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a new list per call from the whole table; with no rows the caller gets an empty list.
   * Example: ids 12, 10 and 11 return in the order 10, 11, 12.
   */
  @Override
  public List<TPOSBillPaymentDetailEntity> getListTPOSBillPaymentDetailEntity() {
    final String _sql = "SELECT * FROM T_POS_BILL_PAYMENT_DETAIL ORDER BY id";
    // Zero bind arguments for placeholder-free SQL; the borrowed statement goes back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running inside a coroutine context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is used uncopied and cannot be cancelled, since no signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups happen once before the loop; a renamed or missing column throws here before
      // any entity exists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billNo");
      final int _cursorIndexOfPaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "paySeq");
      final int _cursorIndexOfPaymentMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodCode");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAmount");
      final int _cursorIndexOfVoucherRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherRefNo");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final List<TPOSBillPaymentDetailEntity> _result = new ArrayList<TPOSBillPaymentDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TPOSBillPaymentDetailEntity _item;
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
        final String _tmpBillNo;
        if (_cursor.isNull(_cursorIndexOfBillNo)) {
          _tmpBillNo = null;
        } else {
          _tmpBillNo = _cursor.getString(_cursorIndexOfBillNo);
        }
        // paySeq is an Integer so a NULL sequence stays null instead of turning into a number.
        final Integer _tmpPaySeq;
        if (_cursor.isNull(_cursorIndexOfPaySeq)) {
          _tmpPaySeq = null;
        } else {
          _tmpPaySeq = _cursor.getInt(_cursorIndexOfPaySeq);
        }
        final String _tmpPaymentMethodCode;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodCode)) {
          _tmpPaymentMethodCode = null;
        } else {
          _tmpPaymentMethodCode = _cursor.getString(_cursorIndexOfPaymentMethodCode);
        }
        // paymentAmount is read into a primitive double with no isNull test, so the entity always
        // receives a number; the result for a NULL cell depends on the Cursor implementation.
        final double _tmpPaymentAmount;
        _tmpPaymentAmount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        // voucherRefNo follows the nullable-text pattern: NULL maps to null, and any stored text
        // is passed on as read.
        final String _tmpVoucherRefNo;
        if (_cursor.isNull(_cursorIndexOfVoucherRefNo)) {
          _tmpVoucherRefNo = null;
        } else {
          _tmpVoucherRefNo = _cursor.getString(_cursorIndexOfVoucherRefNo);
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
        // Arguments bind by position to the entity constructor's parameter order; reordering them
        // would mix same-typed fields without a compile error.
        _item = new TPOSBillPaymentDetailEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpBillNo,_tmpPaySeq,_tmpPaymentMethodCode,_tmpPaymentAmount,_tmpVoucherRefNo,_tmpTransDate,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement whether mapping succeeded or threw, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
