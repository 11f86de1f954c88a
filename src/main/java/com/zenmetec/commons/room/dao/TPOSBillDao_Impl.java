/*
 * Reads every row of the T_POS_BILL table through a Room database handle and turns each row into a
 * TPOSBillEntity, in ascending id order. The single query method takes a statement from Room's
 * pool, runs it through DBUtil, and looks up every column index once. It then walks the cursor and
 * builds one entity per row. Nullable columns go through an isNull check so that SQL NULL becomes
 * a Java null, while primitive columns are read directly. The stored item-list column is decoded
 * by Converters, and the cursor and statement are released in a finally block whether mapping
 * succeeds or throws.
 */
package com.zenmetec.commons.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity;
import com.zenmetec.commons.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TPOSBillDao on top of one RoomDatabase. It keeps no state between calls, so each
 * query works with its own cursor and statement, which it opens and closes itself.
 */
@SuppressWarnings("unchecked")
public final class TPOSBillDao_Impl implements TPOSBillDao {
  /**
   * The database every query in this class runs against. It is final and set only by the
   * constructor, so one instance stays bound to one database for its whole life.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database reference and opens nothing. A closed or mismatched database
   * therefore surfaces only when the query method runs, not when the object is built.
   */
  public TPOSBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }



  /**
   * Reports that this DAO needs no converter classes supplied to it. The one conversion below
   * calls a static method on Converters directly, so no converter instance has to exist for it to
   * work.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns one entity per row of T_POS_BILL, loaded into memory at once. An empty table gives an
   * empty list rather than null. The call blocks the calling thread until every row has been
   * mapped, so large tables cost both time and memory here.
   */
  @Override
  public List<TPOSBillEntity> getListTPOSBillEntity() {
    // ORDER BY id makes the result order predictable. For example, rows stored with ids 7, 3 and 5
    // come back as entities for ids 3, 5 and 7. Without the clause, SQLite promises no particular
    // order.
    final String _sql = "SELECT * FROM T_POS_BILL ORDER BY id";
    // The second argument is the number of bind arguments, which is 0 because the query has no
    // placeholders. The statement comes from a shared pool, so it must be handed back with
    // release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking read is made from inside a suspending transaction. This keeps
    // the read from running outside that transaction's connection. The check comes before the
    // query, so nothing is opened when it throws.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned, without first copying it into memory.
    // The null argument means the query cannot be cancelled. The cursor reads rows as it moves, so
    // it has to stay open until the loop below has finished.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once before the loop instead of once per row. If the table
      // lacks any of these exact column names, getColumnIndexOrThrow throws before any row is
      // read. A schema mismatch therefore fails the whole call rather than yielding half-filled
      // entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfDaySeq = CursorUtil.getColumnIndexOrThrow(_cursor, "daySeq");
      final int _cursorIndexOfBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billNo");
      final int _cursorIndexOfBookNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNo");
      final int _cursorIndexOfCcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ccNo");
      final int _cursorIndexOfCateringNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cateringNo");
      final int _cursorIndexOfBillJoint = CursorUtil.getColumnIndexOrThrow(_cursor, "billJoint");
      final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
      final int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billDate");
      final int _cursorIndexOfBillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "billTime");
      final int _cursorIndexOfShiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftCode");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
      final int _cursorIndexOfCatReport = CursorUtil.getColumnIndexOrThrow(_cursor, "catReport");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfAgentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCode");
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNo");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhoneNo");
      final int _cursorIndexOfCustomerMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerMobileNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seqNo");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfRiderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "riderCode");
      final int _cursorIndexOfTotalCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCustomer");
      final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItem");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfDiscountMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMethodCode");
      final int _cursorIndexOfDiscountManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discountManagerCode");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
      final int _cursorIndexOfTotalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCharge");
      final int _cursorIndexOfTotalTax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTax");
      final int _cursorIndexOfTotalRounding = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRounding");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfDpPaidManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dpPaidManagerCode");
      final int _cursorIndexOfTotalDpPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDpPaid");
      final int _cursorIndexOfTotalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPayment");
      final int _cursorIndexOfTotalChange = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChange");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfTotalEstimatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatePayment");
      final int _cursorIndexOfRefundManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refundManagerCode");
      final int _cursorIndexOfRefundReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refundReasonCode");
      final int _cursorIndexOfTotalRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRefund");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfPackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packTime");
      final int _cursorIndexOfPackTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "packTimeStart");
      final int _cursorIndexOfPackTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "packTimeEnd");
      final int _cursorIndexOfCashTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashTime");
      final int _cursorIndexOfDelTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "delTimeStart");
      final int _cursorIndexOfDelTimeCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "delTimeCustomer");
      final int _cursorIndexOfDelTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "delTimeEnd");
      final int _cursorIndexOfFlagOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOnline");
      final int _cursorIndexOfUserUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpd");
      final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
      final int _cursorIndexOfTimeUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpd");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfTotalDonation = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDonation");
      final int _cursorIndexOfTotalTaxCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTaxCharge");
      // This column holds a bill's whole item list in one text value, which is turned into objects
      // further down rather than read from a separate table.
      final int _cursorIndexOfTPosBillItems = CursorUtil.getColumnIndexOrThrow(_cursor, "tPosBillItems");
      // The list is pre-sized to the cursor's row count so it does not grow while rows are added.
      // For an empty table the capacity is 0, the loop body never runs, and an empty list is
      // returned.
      final List<TPOSBillEntity> _result = new ArrayList<TPOSBillEntity>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false after the last one.
      // Each row is therefore visited exactly once, in the order set by the ORDER BY clause.
      while (_cursor.moveToNext()) {
        final TPOSBillEntity _item;
        // The id is a primitive long read with no isNull check, so this column is treated as
        // always holding a value. Changing the entity's id to a nullable type would also need a
        // null branch here.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Each nullable column follows this shape: test isNull first, then read. The test is what
        // turns SQL NULL into Java null for the entity. Without it, a NULL would reach the entity
        // as whatever getString returns.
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
        // daySeq is held as a boxed Integer so that a missing value stays distinct from zero. A
        // row with NULL gives a null daySeq, while a row holding 4 gives Integer 4.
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
        final String _tmpBookNo;
        if (_cursor.isNull(_cursorIndexOfBookNo)) {
          _tmpBookNo = null;
        } else {
          _tmpBookNo = _cursor.getString(_cursorIndexOfBookNo);
        }
        final String _tmpCcNo;
        if (_cursor.isNull(_cursorIndexOfCcNo)) {
          _tmpCcNo = null;
        } else {
          _tmpCcNo = _cursor.getString(_cursorIndexOfCcNo);
        }
        final String _tmpCateringNo;
        if (_cursor.isNull(_cursorIndexOfCateringNo)) {
          _tmpCateringNo = null;
        } else {
          _tmpCateringNo = _cursor.getString(_cursorIndexOfCateringNo);
        }
        final String _tmpBillJoint;
        if (_cursor.isNull(_cursorIndexOfBillJoint)) {
          _tmpBillJoint = null;
        } else {
          _tmpBillJoint = _cursor.getString(_cursorIndexOfBillJoint);
        }
        // Dates and times are kept as strings exactly as stored. No parsing or format check
        // happens here, so any format problem appears only where callers read these fields.
        final String _tmpTransDate;
        if (_cursor.isNull(_cursorIndexOfTransDate)) {
          _tmpTransDate = null;
        } else {
          _tmpTransDate = _cursor.getString(_cursorIndexOfTransDate);
        }
        final String _tmpBillDate;
        if (_cursor.isNull(_cursorIndexOfBillDate)) {
          _tmpBillDate = null;
        } else {
          _tmpBillDate = _cursor.getString(_cursorIndexOfBillDate);
        }
        final String _tmpBillTime;
        if (_cursor.isNull(_cursorIndexOfBillTime)) {
          _tmpBillTime = null;
        } else {
          _tmpBillTime = _cursor.getString(_cursorIndexOfBillTime);
        }
        final String _tmpShiftCode;
        if (_cursor.isNull(_cursorIndexOfShiftCode)) {
          _tmpShiftCode = null;
        } else {
          _tmpShiftCode = _cursor.getString(_cursorIndexOfShiftCode);
        }
        final String _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        final String _tmpTransType;
        if (_cursor.isNull(_cursorIndexOfTransType)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
        }
        final String _tmpCatReport;
        if (_cursor.isNull(_cursorIndexOfCatReport)) {
          _tmpCatReport = null;
        } else {
          _tmpCatReport = _cursor.getString(_cursorIndexOfCatReport);
        }
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        final String _tmpAgentCode;
        if (_cursor.isNull(_cursorIndexOfAgentCode)) {
          _tmpAgentCode = null;
        } else {
          _tmpAgentCode = _cursor.getString(_cursorIndexOfAgentCode);
        }
        final String _tmpVehicleNo;
        if (_cursor.isNull(_cursorIndexOfVehicleNo)) {
          _tmpVehicleNo = null;
        } else {
          _tmpVehicleNo = _cursor.getString(_cursorIndexOfVehicleNo);
        }
        final String _tmpDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
          _tmpDeliveryStatus = null;
        } else {
          _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
        }
        final String _tmpCustomerPhoneNo;
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNo)) {
          _tmpCustomerPhoneNo = null;
        } else {
          _tmpCustomerPhoneNo = _cursor.getString(_cursorIndexOfCustomerPhoneNo);
        }
        final String _tmpCustomerMobileNo;
        if (_cursor.isNull(_cursorIndexOfCustomerMobileNo)) {
          _tmpCustomerMobileNo = null;
        } else {
          _tmpCustomerMobileNo = _cursor.getString(_cursorIndexOfCustomerMobileNo);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        // seqNo is nullable like daySeq and uses the same isNull-then-getInt shape, so NULL
        // reaches the entity as null rather than 0.
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpAddress3;
        if (_cursor.isNull(_cursorIndexOfAddress3)) {
          _tmpAddress3 = null;
        } else {
          _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpRiderCode;
        if (_cursor.isNull(_cursorIndexOfRiderCode)) {
          _tmpRiderCode = null;
        } else {
          _tmpRiderCode = _cursor.getString(_cursorIndexOfRiderCode);
        }
        // totalCustomer is a nullable Integer, unlike totalItem just below, which is read as a
        // primitive int without a null check.
        final Integer _tmpTotalCustomer;
        if (_cursor.isNull(_cursorIndexOfTotalCustomer)) {
          _tmpTotalCustomer = null;
        } else {
          _tmpTotalCustomer = _cursor.getInt(_cursorIndexOfTotalCustomer);
        }
        // totalItem and totalAmount are primitives read directly. A change in the entity between
        // primitive and boxed types must be matched here, adding or removing the isNull branch.
        final int _tmpTotalItem;
        _tmpTotalItem = _cursor.getInt(_cursorIndexOfTotalItem);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        final String _tmpDiscountMethodCode;
        if (_cursor.isNull(_cursorIndexOfDiscountMethodCode)) {
          _tmpDiscountMethodCode = null;
        } else {
          _tmpDiscountMethodCode = _cursor.getString(_cursorIndexOfDiscountMethodCode);
        }
        final String _tmpDiscountManagerCode;
        if (_cursor.isNull(_cursorIndexOfDiscountManagerCode)) {
          _tmpDiscountManagerCode = null;
        } else {
          _tmpDiscountManagerCode = _cursor.getString(_cursorIndexOfDiscountManagerCode);
        }
        // The discount-related amounts are boxed Doubles, so a missing percentage or discount
        // stays null instead of reading as 0.0. Callers doing arithmetic on them must handle null
        // first.
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        final Double _tmpTotalDiscount;
        if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
          _tmpTotalDiscount = null;
        } else {
          _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
        }
        final Double _tmpTotalCharge;
        if (_cursor.isNull(_cursorIndexOfTotalCharge)) {
          _tmpTotalCharge = null;
        } else {
          _tmpTotalCharge = _cursor.getDouble(_cursorIndexOfTotalCharge);
        }
        // totalTax, totalRounding and totalSales are primitive doubles read with no null check, so
        // the code expects these columns to be filled on every row.
        final double _tmpTotalTax;
        _tmpTotalTax = _cursor.getDouble(_cursorIndexOfTotalTax);
        final double _tmpTotalRounding;
        _tmpTotalRounding = _cursor.getDouble(_cursorIndexOfTotalRounding);
        final double _tmpTotalSales;
        _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        final String _tmpDpPaidManagerCode;
        if (_cursor.isNull(_cursorIndexOfDpPaidManagerCode)) {
          _tmpDpPaidManagerCode = null;
        } else {
          _tmpDpPaidManagerCode = _cursor.getString(_cursorIndexOfDpPaidManagerCode);
        }
        // totalDpPaid is nullable, while totalPayment right after it is a primitive.
        // Payment-related fields mix both kinds, so each one's null handling has to be checked on
        // its own.
        final Double _tmpTotalDpPaid;
        if (_cursor.isNull(_cursorIndexOfTotalDpPaid)) {
          _tmpTotalDpPaid = null;
        } else {
          _tmpTotalDpPaid = _cursor.getDouble(_cursorIndexOfTotalDpPaid);
        }
        final double _tmpTotalPayment;
        _tmpTotalPayment = _cursor.getDouble(_cursorIndexOfTotalPayment);
        // totalChange may be null, but totalExcess below it is read as a primitive double.
        final Double _tmpTotalChange;
        if (_cursor.isNull(_cursorIndexOfTotalChange)) {
          _tmpTotalChange = null;
        } else {
          _tmpTotalChange = _cursor.getDouble(_cursorIndexOfTotalChange);
        }
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        // totalEstimatePayment keeps NULL as null through the same isNull check as the other boxed
        // amounts.
        final Double _tmpTotalEstimatePayment;
        if (_cursor.isNull(_cursorIndexOfTotalEstimatePayment)) {
          _tmpTotalEstimatePayment = null;
        } else {
          _tmpTotalEstimatePayment = _cursor.getDouble(_cursorIndexOfTotalEstimatePayment);
        }
        final String _tmpRefundManagerCode;
        if (_cursor.isNull(_cursorIndexOfRefundManagerCode)) {
          _tmpRefundManagerCode = null;
        } else {
          _tmpRefundManagerCode = _cursor.getString(_cursorIndexOfRefundManagerCode);
        }
        final String _tmpRefundReasonCode;
        if (_cursor.isNull(_cursorIndexOfRefundReasonCode)) {
          _tmpRefundReasonCode = null;
        } else {
          _tmpRefundReasonCode = _cursor.getString(_cursorIndexOfRefundReasonCode);
        }
        // totalRefund is nullable alongside the two refund code strings above it, so a bill with
        // no refund can carry nulls in all three.
        final Double _tmpTotalRefund;
        if (_cursor.isNull(_cursorIndexOfTotalRefund)) {
          _tmpTotalRefund = null;
        } else {
          _tmpTotalRefund = _cursor.getDouble(_cursorIndexOfTotalRefund);
        }
        final String _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
        }
        final String _tmpPackTime;
        if (_cursor.isNull(_cursorIndexOfPackTime)) {
          _tmpPackTime = null;
        } else {
          _tmpPackTime = _cursor.getString(_cursorIndexOfPackTime);
        }
        final String _tmpPackTimeStart;
        if (_cursor.isNull(_cursorIndexOfPackTimeStart)) {
          _tmpPackTimeStart = null;
        } else {
          _tmpPackTimeStart = _cursor.getString(_cursorIndexOfPackTimeStart);
        }
        final String _tmpPackTimeEnd;
        if (_cursor.isNull(_cursorIndexOfPackTimeEnd)) {
          _tmpPackTimeEnd = null;
        } else {
          _tmpPackTimeEnd = _cursor.getString(_cursorIndexOfPackTimeEnd);
        }
        final String _tmpCashTime;
        if (_cursor.isNull(_cursorIndexOfCashTime)) {
          _tmpCashTime = null;
        } else {
          _tmpCashTime = _cursor.getString(_cursorIndexOfCashTime);
        }
        final String _tmpDelTimeStart;
        if (_cursor.isNull(_cursorIndexOfDelTimeStart)) {
          _tmpDelTimeStart = null;
        } else {
          _tmpDelTimeStart = _cursor.getString(_cursorIndexOfDelTimeStart);
        }
        final String _tmpDelTimeCustomer;
        if (_cursor.isNull(_cursorIndexOfDelTimeCustomer)) {
          _tmpDelTimeCustomer = null;
        } else {
          _tmpDelTimeCustomer = _cursor.getString(_cursorIndexOfDelTimeCustomer);
        }
        final String _tmpDelTimeEnd;
        if (_cursor.isNull(_cursorIndexOfDelTimeEnd)) {
          _tmpDelTimeEnd = null;
        } else {
          _tmpDelTimeEnd = _cursor.getString(_cursorIndexOfDelTimeEnd);
        }
        // flagOnline is carried through as a raw string. No meaning is given to its values here.
        final String _tmpFlagOnline;
        if (_cursor.isNull(_cursorIndexOfFlagOnline)) {
          _tmpFlagOnline = null;
        } else {
          _tmpFlagOnline = _cursor.getString(_cursorIndexOfFlagOnline);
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
        // syncFlag is also kept as a raw string, passed to the entity unchanged. Any decision
        // about what counts as synced happens outside this method.
        final String _tmpSyncFlag;
        if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
          _tmpSyncFlag = null;
        } else {
          _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        }
        // totalDonation and totalTaxCharge are the last nullable amounts, read with the same
        // isNull-then-getDouble shape.
        final Double _tmpTotalDonation;
        if (_cursor.isNull(_cursorIndexOfTotalDonation)) {
          _tmpTotalDonation = null;
        } else {
          _tmpTotalDonation = _cursor.getDouble(_cursorIndexOfTotalDonation);
        }
        final Double _tmpTotalTaxCharge;
        if (_cursor.isNull(_cursorIndexOfTotalTaxCharge)) {
          _tmpTotalTaxCharge = null;
        } else {
          _tmpTotalTaxCharge = _cursor.getDouble(_cursorIndexOfTotalTaxCharge);
        }
        final List<TPOSBillItemEntity> _tmpTPosBillItems;
        // A NULL item column is passed to Converters as null, and any other value as its stored
        // string. Whatever Converters returns, including for null or unreadable text, goes into
        // the entity as is. If the converter throws, the finally block still closes the cursor and
        // releases the statement.
        _tmpTPosBillItems = Converters.fromStringToTPOSBillItems(_cursor.isNull(_cursorIndexOfTPosBillItems) ? null : _cursor.getString(_cursorIndexOfTPosBillItems));
        // Arguments are passed by position and must match the order of the TPOSBillEntity
        // constructor's parameters exactly. Most of them are Strings, so swapping two of them
        // still compiles but silently puts values into the wrong fields. Any column added to the
        // entity must be read above and inserted here at the matching position.
        _item = new TPOSBillEntity(_tmpId,_tmpRegionCode,_tmpOutletCode,_tmpPosCode,_tmpDaySeq,_tmpBillNo,_tmpBookNo,_tmpCcNo,_tmpCateringNo,_tmpBillJoint,_tmpTransDate,_tmpBillDate,_tmpBillTime,_tmpShiftCode,_tmpOrderType,_tmpTransType,_tmpCatReport,_tmpCashierCode,_tmpAgentCode,_tmpVehicleNo,_tmpDeliveryStatus,_tmpCustomerPhoneNo,_tmpCustomerMobileNo,_tmpCustomerName,_tmpSeqNo,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpCity,_tmpZipCode,_tmpNotes,_tmpRiderCode,_tmpTotalCustomer,_tmpTotalItem,_tmpTotalAmount,_tmpDiscountMethodCode,_tmpDiscountManagerCode,_tmpPercentage,_tmpTotalDiscount,_tmpTotalCharge,_tmpTotalTax,_tmpTotalRounding,_tmpTotalSales,_tmpDpPaidManagerCode,_tmpTotalDpPaid,_tmpTotalPayment,_tmpTotalChange,_tmpTotalExcess,_tmpTotalEstimatePayment,_tmpRefundManagerCode,_tmpRefundReasonCode,_tmpTotalRefund,_tmpOrderTime,_tmpPackTime,_tmpPackTimeStart,_tmpPackTimeEnd,_tmpCashTime,_tmpDelTimeStart,_tmpDelTimeCustomer,_tmpDelTimeEnd,_tmpFlagOnline,_tmpUserUpd,_tmpDateUpd,_tmpTimeUpd,_tmpSyncFlag,_tmpTotalDonation,_tmpTotalTaxCharge,_tmpTPosBillItems);
        // Each entity is added in cursor order, so the list keeps the ascending-id order from the
        // query.
        _result.add(_item);
      }
      // The list is fully built before the finally block closes the cursor, so closing does not
      // affect the entities returned. The caller gets a new ArrayList, which this class does not
      // keep.
      return _result;
    } finally {
      // The cursor is closed in finally so that it is released even when a column lookup, a read
      // or the item converter throws partway through.
      _cursor.close();
      // Returns the statement to Room's shared pool. It must not be used after this point, and
      // releasing it on every path keeps the pool from leaking statements.
      _statement.release();
    }
  }
}
