/*
 * Reads every row of T_POS_BILL_ITEM, sorted by ascending id, into TPOSBillItemEntity objects for
 * a blocking caller. The single query method borrows a pooled statement and runs it on the
 * database handle passed to the constructor. It resolves column positions once and then maps the
 * cursor row by row. The last column holds text that Converters turns into a list of
 * TPOSBillItemDetailEntity, so each bill item arrives with its details nested inside it.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity;
import com.zenmetec.commons.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TPOSBillItemDao_Impl implements TPOSBillItemDao {
  private final RoomDatabase __db;

  public TPOSBillItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * An empty list means the database supplies no converter instances to this class; the one
   * conversion below is a static call on Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns only after every row is mapped; an empty table yields an empty list, never null.
   * Example: rows with ids 9, 2 and 5 come back as three entities in the order 2, 5, 9.
   */
  @Override
  public List<TPOSBillItemEntity> getListTPOSBillItemEntity() {
    final String _sql = "SELECT * FROM T_POS_BILL_ITEM ORDER BY id";
    // Borrows a pooled statement with zero bind arguments, since the SQL has no placeholders;
    // release in the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from a coroutine context inherited from a suspending transaction, because
    // this blocking read could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // false reads the live cursor instead of copying it into memory first; the null signal means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by name once, before the loop, so SELECT * works whatever the column
      // order; a missing column throws here, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billNo");
      final int _cursorIndexOfItemSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSeq");
      final int _cursorIndexOfMenuItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemCode");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
      final int _cursorIndexOfItemManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemManagerCode");
      final int _cursorIndexOfRefundReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refundReasonCode");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfAmtTax = CursorUtil.getColumnIndexOrThrow(_cursor, "amtTax");
      final int _cursorIndexOfTPosBillItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "tPosBillItemDetails");
      final List<TPOSBillItemEntity> _result = new ArrayList<TPOSBillItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TPOSBillItemEntity _item;
        final long _tmpId;
        // Only id is read without a null check, straight into a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRegionCode;
        // Every other column is tested with isNull first, because what getString, getInt or
        // getDouble return for a NULL cell is up to the Cursor implementation; this way NULL
        // always reaches the entity as null.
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
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final String _tmpTransType;
        if (_cursor.isNull(_cursorIndexOfTransType)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
        }
        final String _tmpItemManagerCode;
        if (_cursor.isNull(_cursorIndexOfItemManagerCode)) {
          _tmpItemManagerCode = null;
        } else {
          _tmpItemManagerCode = _cursor.getString(_cursorIndexOfItemManagerCode);
        }
        final String _tmpRefundReasonCode;
        if (_cursor.isNull(_cursorIndexOfRefundReasonCode)) {
          _tmpRefundReasonCode = null;
        } else {
          _tmpRefundReasonCode = _cursor.getString(_cursorIndexOfRefundReasonCode);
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
        final List<TPOSBillItemDetailEntity> _tmpTPosBillItemDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTPosBillItemDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTPosBillItemDetails);
        }
        // A NULL details cell reaches the converter as null; what the converter returns for null
        // or malformed text is decided inside Converters, not in this loop.
        _tmpTPosBillItemDetails = Converters.fromStringToTPOSBillItemDetails(_tmp);
        // Arguments are positional and must match the entity constructor's parameter order; many
        // are Strings, so swapping dateUpd and timeUpd would still compile but fill the wrong
        // fields.
        _item = new TPOSBillItemEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpBillNo,_tmpItemSeq,_tmpMenuItemCode,_tmpItemQty,_tmpAmount,_tmpTransType,_tmpItemManagerCode,_tmpRefundReasonCode,_tmpTransDate,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag,_tmpAmtTax,_tmpTPosBillItemDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup or conversion throws: the cursor is closed first, then the
      // statement returns to the pool, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
