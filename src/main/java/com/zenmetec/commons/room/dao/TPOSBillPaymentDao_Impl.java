/*
 * Loads the whole T_POS_BILL_PAYMENT table, ordered by ascending id, as TPOSBillPaymentEntity
 * objects for a blocking caller. The query method borrows a pooled statement and runs it against
 * the database held since construction. It finds each column's index once, then walks the cursor
 * building one entity per row. Most columns are nullable and checked for NULL, but id,
 * paymentAmount and paymentUsed are read straight into primitives.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TPOSBillPaymentDao_Impl implements TPOSBillPaymentDao {
  private final RoomDatabase __db;

  public TPOSBillPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * No converter instances are needed: every column reads directly as text, integer or double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a fresh list holding every row in id order; an empty table gives an empty list.
   * Example: ids 7 and 3 come back as 3, then 7.
   */
  @Override
  public List<TPOSBillPaymentEntity> getListTPOSBillPaymentEntity() {
    final String _sql = "SELECT * FROM T_POS_BILL_PAYMENT ORDER BY id";
    // No bind arguments, as the SQL has no placeholders; the pooled statement is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from a coroutine context inherited from a suspending transaction, which
    // this blocking read cannot take part in.
    __db.assertNotSuspendingTransaction();
    // Uses the cursor as returned, without an in-memory copy, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name before the loop; a missing column throws at once, so no
      // partial list is ever returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billNo");
      final int _cursorIndexOfPaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "paySeq");
      final int _cursorIndexOfPaymentMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodCode");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAmount");
      final int _cursorIndexOfPaymentUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUsed");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfPaymentManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentManagerCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final List<TPOSBillPaymentEntity> _result = new ArrayList<TPOSBillPaymentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TPOSBillPaymentEntity _item;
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
        // paySeq is boxed so that a NULL stays null, while a stored 0 arrives as 0.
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
        // paymentAmount and paymentUsed skip the isNull test and go into primitive doubles, so the
        // entity always gets a number; what a NULL cell yields is left to the Cursor
        // implementation. A stored 25.5 arrives as 25.5.
        final double _tmpPaymentAmount;
        _tmpPaymentAmount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        final double _tmpPaymentUsed;
        _tmpPaymentUsed = _cursor.getDouble(_cursorIndexOfPaymentUsed);
        final String _tmpRefNo;
        if (_cursor.isNull(_cursorIndexOfRefNo)) {
          _tmpRefNo = null;
        } else {
          _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        }
        final String _tmpPaymentManagerCode;
        if (_cursor.isNull(_cursorIndexOfPaymentManagerCode)) {
          _tmpPaymentManagerCode = null;
        } else {
          _tmpPaymentManagerCode = _cursor.getString(_cursorIndexOfPaymentManagerCode);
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
        // Arguments are matched by position to the entity constructor; swapping the two adjacent
        // doubles would compile but exchange the amount and used values.
        _item = new TPOSBillPaymentEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpBillNo,_tmpPaySeq,_tmpPaymentMethodCode,_tmpPaymentAmount,_tmpPaymentUsed,_tmpRefNo,_tmpPaymentManagerCode,_tmpTransDate,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always runs: the cursor closes before the statement is handed back to the pool, even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
