/*
 * Stores point-of-sale bill, bill item, item detail, payment, payment detail, end-of-day history,
 * day and day-transaction records in a Room-backed SQLite database, and empties those tables. The
 * constructor builds one insertion adapter per table, each an INSERT OR REPLACE whose placeholders
 * are filled by position from the entity's getters. It also builds one shared parameterless DELETE
 * statement per table, and all of these are tied to the same RoomDatabase. Each single-table
 * insert and delete runs in its own transaction. The four composite methods open an outer
 * transaction and hand control to the interface's default bodies, so the work they do through this
 * DAO commits or rolls back as one unit. No method here reads rows back or returns a count.
 */
package com.zenmetec.commons.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity;
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity;
import com.zenmetec.commons.room.Converters;

import java.util.Collections;
import java.util.List;

/**
 * Implements OracleTransactionDao with eight insertion adapters and eight delete statements, all
 * created once per instance and reused on every call. The adapters and statements keep their
 * compiled SQL between calls, so a single instance is meant to serve repeated writes against the
 * one database it was built with.
 */
@SuppressWarnings("unchecked")
public final class OracleTransactionDao_Impl implements OracleTransactionDao {
  /**
   * The database that every adapter and statement below belongs to. Its
   * beginTransaction/setTransactionSuccessful/endTransaction calls bracket each public method, so
   * all writes in this class go through this one handle and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes T_POS_BILL rows. Only insertTPosBill uses it directly; its bind also serialises the
   * bill's nested item list into one text column.
   */
  private final EntityInsertionAdapter<TPOSBillEntity> __insertionAdapterOfTPOSBillEntity;

  /**
   * Writes T_POS_BILL_ITEM rows, one per list element, for insertTPosBillItem; its last column
   * carries the item's nested detail list as text.
   */
  private final EntityInsertionAdapter<TPOSBillItemEntity> __insertionAdapterOfTPOSBillItemEntity;

  /**
   * Writes T_POS_BILL_ITEM_DETAIL rows for insertTPosBillItemDetail, one per list element.
   */
  private final EntityInsertionAdapter<TPOSBillItemDetailEntity> __insertionAdapterOfTPOSBillItemDetailEntity;

  /**
   * Writes a single T_POS_BILL_PAYMENT row per call of insertTPosBillPayment.
   */
  private final EntityInsertionAdapter<TPOSBillPaymentEntity> __insertionAdapterOfTPOSBillPaymentEntity;

  /**
   * Writes T_POS_BILL_PAYMENT_DETAIL rows for insertTPosBillPaymentDetail, one per list element.
   */
  private final EntityInsertionAdapter<TPOSBillPaymentDetailEntity> __insertionAdapterOfTPOSBillPaymentDetailEntity;

  /**
   * Writes T_EOD_HIST_DETAIL rows; unlike the bill tables, its rows carry no daySeq, billNo or
   * syncFlag column.
   */
  private final EntityInsertionAdapter<TEODHistDetailEntity> __insertionAdapterOfTEODHistDetailEntity;

  /**
   * Writes T_POS_DAY rows for insertTPosDay.
   */
  private final EntityInsertionAdapter<TPOSDayEntity> __insertionAdapterOfTPOSDayEntity;

  /**
   * Writes T_POS_DAY_TRANS rows for insertTPosDayTrans.
   */
  private final EntityInsertionAdapter<TPOSDayTransEntity> __insertionAdapterOfTPOSDayTransEntity;

  /**
   * Each of the eight statements declared from here on empties one whole table. They take no bind
   * arguments, so the same compiled statement can be acquired, executed and released again on
   * every call of the matching delete method.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosBillPayment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosBillPaymentDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosBillItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosBillItemDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTEodHistDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTPosDayTrans;

  /**
   * Builds every adapter and statement up front from the given database. Nothing is executed here:
   * each one only supplies its SQL through createQuery and, for inserts, a bind method that fills
   * the placeholders when a write actually happens.
   */
  public OracleTransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bill header adapter with 68 columns. The n-th backticked column in createQuery is filled by
    // index n in bind, so adding, removing or reordering a column means renumbering every later
    // bind index in step, or values land in the wrong columns.
    this.__insertionAdapterOfTPOSBillEntity = new EntityInsertionAdapter<TPOSBillEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE deletes and rewrites a row whose key collides instead of failing the
        // insert. nullif(?, 0) turns an id of 0 into NULL, so a fresh entity left at id 0 lets the
        // database choose the key (when id is an integer primary key) instead of overwriting a row
        // with id 0.
        return "INSERT OR REPLACE INTO `T_POS_BILL` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`billNo`,`bookNo`,`ccNo`,`cateringNo`,`billJoint`,`transDate`,`billDate`,`billTime`,`shiftCode`,`orderType`,`transType`,`catReport`,`cashierCode`,`agentCode`,`vehicleNo`,`deliveryStatus`,`customerPhoneNo`,`customerMobileNo`,`customerName`,`seqNo`,`address1`,`address2`,`address3`,`city`,`zipCode`,`notes`,`riderCode`,`totalCustomer`,`totalItem`,`totalAmount`,`discountMethodCode`,`discountManagerCode`,`percentage`,`totalDiscount`,`totalCharge`,`totalTax`,`totalRounding`,`totalSales`,`dpPaidManagerCode`,`totalDpPaid`,`totalPayment`,`totalChange`,`totalExcess`,`totalEstimatePayment`,`refundManagerCode`,`refundReasonCode`,`totalRefund`,`orderTime`,`packTime`,`packTimeStart`,`packTimeEnd`,`cashTime`,`delTimeStart`,`delTimeCustomer`,`delTimeEnd`,`flagOnline`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`,`totalDonation`,`totalTaxCharge`,`tPosBillItems`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSBillEntity entity) {
        // The id is bound without a null branch because the nullif above handles the "new row"
        // case. Example: id 0 binds 0, nullif yields NULL and a new key is assigned; id 42 binds
        // 42 and replaces the existing row 42, if any.
        statement.bindLong(1, entity.getId());
        // Every nullable field follows this shape: a null getter result is written as SQL NULL at
        // its index, otherwise the value is bound with the type matching the column. Each index
        // must be bound on every call, because the same statement object is reused for successive
        // entities.
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        // daySeq is numeric and bound as a long. The leading identifying fields regionCode,
        // outletCode, posCode, daySeq and billNo sit at indexes 2 to 6 in the bill, item,
        // item-detail, payment and payment-detail adapters alike.
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getBillNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillNo());
        }
        if (entity.getBookNo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBookNo());
        }
        if (entity.getCcNo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCcNo());
        }
        if (entity.getCateringNo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCateringNo());
        }
        if (entity.getBillJoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBillJoint());
        }
        // Dates and times, such as transDate, billDate, billTime and the later order, pack, cash
        // and delivery times, are stored as strings exactly as the entity holds them. No parsing
        // or formatting happens on this path.
        if (entity.getTransDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTransDate());
        }
        if (entity.getBillDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBillDate());
        }
        if (entity.getBillTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBillTime());
        }
        if (entity.getShiftCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShiftCode());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrderType());
        }
        if (entity.getTransType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTransType());
        }
        if (entity.getCatReport() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCatReport());
        }
        if (entity.getCashierCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCashierCode());
        }
        if (entity.getAgentCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAgentCode());
        }
        if (entity.getVehicleNo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVehicleNo());
        }
        if (entity.getDeliveryStatus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDeliveryStatus());
        }
        if (entity.getCustomerPhoneNo() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCustomerPhoneNo());
        }
        if (entity.getCustomerMobileNo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCustomerMobileNo());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCustomerName());
        }
        // seqNo is numeric and bound as a long, while the address, city and zip fields that follow
        // are strings.
        if (entity.getSeqNo() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSeqNo());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getAddress2());
        }
        if (entity.getAddress3() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getAddress3());
        }
        if (entity.getCity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCity());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getZipCode());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getNotes());
        }
        if (entity.getRiderCode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getRiderCode());
        }
        // totalCustomer keeps a null branch, but totalItem (34) and totalAmount (35), just below
        // it, are bound directly with no null check, so their getter values are always written as
        // given.
        if (entity.getTotalCustomer() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalCustomer());
        }
        statement.bindLong(34, entity.getTotalItem());
        statement.bindDouble(35, entity.getTotalAmount());
        if (entity.getDiscountMethodCode() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDiscountMethodCode());
        }
        if (entity.getDiscountManagerCode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getDiscountManagerCode());
        }
        // percentage and the discount and charge totals are nullable decimals bound with
        // bindDouble. A null stays NULL in the table rather than being turned into 0.
        if (entity.getPercentage() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getPercentage());
        }
        if (entity.getTotalDiscount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getTotalDiscount());
        }
        if (entity.getTotalCharge() == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.getTotalCharge());
        }
        // totalTax, totalRounding and totalSales (41 to 43) are bound directly. totalPayment (46)
        // and totalExcess (48) follow the same pattern further down, while totalDpPaid,
        // totalChange, totalEstimatePayment and totalRefund keep null branches.
        statement.bindDouble(41, entity.getTotalTax());
        statement.bindDouble(42, entity.getTotalRounding());
        statement.bindDouble(43, entity.getTotalSales());
        if (entity.getDpPaidManagerCode() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getDpPaidManagerCode());
        }
        if (entity.getTotalDpPaid() == null) {
          statement.bindNull(45);
        } else {
          statement.bindDouble(45, entity.getTotalDpPaid());
        }
        statement.bindDouble(46, entity.getTotalPayment());
        if (entity.getTotalChange() == null) {
          statement.bindNull(47);
        } else {
          statement.bindDouble(47, entity.getTotalChange());
        }
        statement.bindDouble(48, entity.getTotalExcess());
        if (entity.getTotalEstimatePayment() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getTotalEstimatePayment());
        }
        // The refund manager and reason codes are strings, and the refund amount at 52 is a
        // nullable decimal, matching the column order refundManagerCode, refundReasonCode,
        // totalRefund.
        if (entity.getRefundManagerCode() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getRefundManagerCode());
        }
        if (entity.getRefundReasonCode() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getRefundReasonCode());
        }
        if (entity.getTotalRefund() == null) {
          statement.bindNull(52);
        } else {
          statement.bindDouble(52, entity.getTotalRefund());
        }
        if (entity.getOrderTime() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getOrderTime());
        }
        if (entity.getPackTime() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getPackTime());
        }
        if (entity.getPackTimeStart() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getPackTimeStart());
        }
        if (entity.getPackTimeEnd() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getPackTimeEnd());
        }
        if (entity.getCashTime() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getCashTime());
        }
        if (entity.getDelTimeStart() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getDelTimeStart());
        }
        if (entity.getDelTimeCustomer() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getDelTimeCustomer());
        }
        if (entity.getDelTimeEnd() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getDelTimeEnd());
        }
        // flagOnline is written as a string column; whatever encoding the entity uses for it
        // passes through unchanged.
        if (entity.getFlagOnline() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getFlagOnline());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getTimeUpd());
        }
        // syncFlag is written as a string. The item, item-detail, payment, payment-detail, day and
        // day-trans adapters also carry a syncFlag column; T_EOD_HIST_DETAIL does not.
        if (entity.getSyncFlag() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getSyncFlag());
        }
        // totalDonation and totalTaxCharge are the last two scalar columns (66 and 67), both
        // nullable decimals.
        if (entity.getTotalDonation() == null) {
          statement.bindNull(66);
        } else {
          statement.bindDouble(66, entity.getTotalDonation());
        }
        if (entity.getTotalTaxCharge() == null) {
          statement.bindNull(67);
        } else {
          statement.bindDouble(67, entity.getTotalTaxCharge());
        }
        // The bill's nested item list is turned into one string by Converters and stored in the
        // final column (68), so the list travels inside the bill row. A null converter result is
        // stored as NULL. This column is independent of the rows insertTPosBillItem writes to
        // T_POS_BILL_ITEM.
        final String _tmp;
        _tmp = Converters.fromTPOSBillItemsToString(entity.getTPosBillItems());
        if (_tmp == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmp);
        }
      }
    };
    // Bill item adapter with 20 columns and 20 placeholders, the first wrapped in nullif as for
    // bills. The index order in bind must follow the column list exactly.
    this.__insertionAdapterOfTPOSBillItemEntity = new EntityInsertionAdapter<TPOSBillItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same insert-or-replace and id-0 rule as the bill adapter, so resending an item with a
        // nonzero id overwrites that row.
        return "INSERT OR REPLACE INTO `T_POS_BILL_ITEM` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`billNo`,`itemSeq`,`menuItemCode`,`itemQty`,`amount`,`transType`,`itemManagerCode`,`refundReasonCode`,`transDate`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`,`amtTax`,`tPosBillItemDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSBillItemEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getBillNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillNo());
        }
        // itemSeq and itemQty are whole numbers bound with bindLong, and amount is a decimal bound
        // with bindDouble. All three keep null branches, so a missing quantity is stored as NULL,
        // not 0.
        if (entity.getItemSeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getItemSeq());
        }
        if (entity.getMenuItemCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMenuItemCode());
        }
        if (entity.getItemQty() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getItemQty());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAmount());
        }
        // transType, itemManagerCode and refundReasonCode are plain strings, repeated per item so
        // each item row can carry its own transaction type and refund reason.
        if (entity.getTransType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTransType());
        }
        if (entity.getItemManagerCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemManagerCode());
        }
        if (entity.getRefundReasonCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRefundReasonCode());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTransDate());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSyncFlag());
        }
        // amtTax is a nullable decimal at 19, the last scalar column before the nested detail
        // text.
        if (entity.getAmtTax() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getAmtTax());
        }
        // The item's nested detail list is serialised by Converters into column 20; a null result
        // is stored as NULL, in the same way as the bill's item list.
        final String _tmp;
        _tmp = Converters.fromTPOSBillItemDetailsToString(entity.getTPosBillItemDetails());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
      }
    };
    // Item detail adapter with 20 columns. It has no nested-list column, so every value comes
    // straight from a getter.
    this.__insertionAdapterOfTPOSBillItemDetailEntity = new EntityInsertionAdapter<TPOSBillItemDetailEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_POS_BILL_ITEM_DETAIL` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`billNo`,`itemSeq`,`itemDetailSeq`,`menuItemCode`,`itemQty`,`amount`,`itemType`,`originalItemCode`,`modifierGroupCode`,`transDate`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`,`amtTax`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSBillItemDetailEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getBillNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillNo());
        }
        if (entity.getItemSeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getItemSeq());
        }
        // itemDetailSeq at index 8 pushes every later field one index past its place in the item
        // adapter. For example, menuItemCode is 8 there but 9 here, so bind code copied between
        // the two adapters has to be renumbered.
        if (entity.getItemDetailSeq() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getItemDetailSeq());
        }
        if (entity.getMenuItemCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMenuItemCode());
        }
        if (entity.getItemQty() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getItemQty());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAmount());
        }
        // itemType, originalItemCode and modifierGroupCode exist only on detail rows and are
        // strings at 12 to 14.
        if (entity.getItemType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getItemType());
        }
        if (entity.getOriginalItemCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOriginalItemCode());
        }
        if (entity.getModifierGroupCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getModifierGroupCode());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTransDate());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSyncFlag());
        }
        if (entity.getAmtTax() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getAmtTax());
        }
      }
    };
    // Payment adapter with 17 columns and 17 placeholders, the first wrapped in nullif. It is used
    // for single-entity inserts only.
    this.__insertionAdapterOfTPOSBillPaymentEntity = new EntityInsertionAdapter<TPOSBillPaymentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_POS_BILL_PAYMENT` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`billNo`,`paySeq`,`paymentMethodCode`,`paymentAmount`,`paymentUsed`,`refNo`,`paymentManagerCode`,`transDate`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSBillPaymentEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getBillNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillNo());
        }
        // paySeq is a nullable whole number bound with bindLong, and paymentMethodCode is a
        // nullable string.
        if (entity.getPaySeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPaySeq());
        }
        if (entity.getPaymentMethodCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentMethodCode());
        }
        // paymentAmount and paymentUsed are bound directly as doubles with no null branch, unlike
        // the surrounding optional fields.
        statement.bindDouble(9, entity.getPaymentAmount());
        statement.bindDouble(10, entity.getPaymentUsed());
        if (entity.getRefNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRefNo());
        }
        if (entity.getPaymentManagerCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPaymentManagerCode());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTransDate());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSyncFlag());
        }
      }
    };
    // Payment detail adapter with 15 columns. It shares the first nine columns' meaning with the
    // payment adapter but replaces paymentUsed, refNo and paymentManagerCode with voucherRefNo.
    this.__insertionAdapterOfTPOSBillPaymentDetailEntity = new EntityInsertionAdapter<TPOSBillPaymentDetailEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_POS_BILL_PAYMENT_DETAIL` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`billNo`,`paySeq`,`paymentMethodCode`,`paymentAmount`,`voucherRefNo`,`transDate`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSBillPaymentDetailEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getBillNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillNo());
        }
        if (entity.getPaySeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPaySeq());
        }
        if (entity.getPaymentMethodCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentMethodCode());
        }
        // paymentAmount is again bound directly with no null branch. voucherRefNo at 10 is the
        // only field here that is not in the payment adapter.
        statement.bindDouble(9, entity.getPaymentAmount());
        if (entity.getVoucherRefNo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVoucherRefNo());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTransDate());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSyncFlag());
        }
      }
    };
    // End-of-day history adapter with 10 columns. transDate sits at index 5 here because there is
    // no daySeq or billNo column.
    this.__insertionAdapterOfTEODHistDetailEntity = new EntityInsertionAdapter<TEODHistDetailEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_EOD_HIST_DETAIL` (`id`,`regionCode`,`outletCode`,`posCode`,`transDate`,`processEod`,`notes`,`userUpd`,`dateUpd`,`timeUpd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TEODHistDetailEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransDate());
        }
        // processEod and notes are free strings, stored as given or as NULL.
        if (entity.getProcessEod() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProcessEod());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNotes());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeUpd());
        }
      }
    };
    // Day adapter with 14 columns. It has daySeq but no billNo, so transDate moves up to index 6.
    this.__insertionAdapterOfTPOSDayEntity = new EntityInsertionAdapter<TPOSDayEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_POS_DAY` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`transDate`,`startOfDay`,`endOfDay`,`endOfDayFlag`,`totalReprint`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSDayEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransDate());
        }
        // startOfDay, endOfDay and endOfDayFlag are all stored as strings; no time arithmetic is
        // done here.
        if (entity.getStartOfDay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartOfDay());
        }
        if (entity.getEndOfDay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndOfDay());
        }
        if (entity.getEndOfDayFlag() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndOfDayFlag());
        }
        // totalReprint is bound with bindDouble, so whatever numeric value the getter returns is
        // stored as a floating-point value.
        if (entity.getTotalReprint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTotalReprint());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSyncFlag());
        }
      }
    };
    // Day transaction adapter with 17 columns and 17 placeholders. It records per-day transactions
    // keyed by daySeq and transSeq rather than by billNo.
    this.__insertionAdapterOfTPOSDayTransEntity = new EntityInsertionAdapter<TPOSDayTransEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `T_POS_DAY_TRANS` (`id`,`regionCode`,`outletCode`,`posCode`,`daySeq`,`transSeq`,`transCode`,`transAmount`,`transDate`,`shiftCode`,`cashierCode`,`managerCode`,`correctTypeCode`,`userUpd`,`dateUpd`,`timeUpd`,`syncFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TPOSDayTransEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegionCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegionCode());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletCode());
        }
        if (entity.getPosCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosCode());
        }
        if (entity.getDaySeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDaySeq());
        }
        // transSeq is a nullable whole number bound with bindLong at 6, directly after daySeq.
        if (entity.getTransSeq() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTransSeq());
        }
        if (entity.getTransCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTransCode());
        }
        // transAmount is bound with bindLong, as an integer, unlike the bill and payment amounts,
        // which use bindDouble. The value written is whatever integral number the getter returns.
        if (entity.getTransAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTransAmount());
        }
        if (entity.getTransDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTransDate());
        }
        if (entity.getShiftCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShiftCode());
        }
        if (entity.getCashierCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCashierCode());
        }
        // managerCode and correctTypeCode are nullable strings at 12 and 13.
        if (entity.getManagerCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getManagerCode());
        }
        if (entity.getCorrectTypeCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCorrectTypeCode());
        }
        if (entity.getUserUpd() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUserUpd());
        }
        if (entity.getDateUpd() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDateUpd());
        }
        if (entity.getTimeUpd() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTimeUpd());
        }
        if (entity.getSyncFlag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSyncFlag());
        }
      }
    };
    // DELETE with no WHERE clause removes every row of T_POS_BILL. Running it on an empty table
    // succeeds and changes nothing. The remaining seven statements follow the same pattern for
    // their own tables.
    this.__preparedStmtOfDeleteTPosBill = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_BILL";
        return _query;
      }
    };
    // Empties the payment header table only. The payment detail rows live in a separate table with
    // its own statement below.
    this.__preparedStmtOfDeleteTPosBillPayment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_BILL_PAYMENT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTPosBillPaymentDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_BILL_PAYMENT_DETAIL";
        return _query;
      }
    };
    // Empties the bill item table only. Item detail rows have their own statement.
    this.__preparedStmtOfDeleteTPosBillItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_BILL_ITEM";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTPosBillItemDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_BILL_ITEM_DETAIL";
        return _query;
      }
    };
    // Empties the end-of-day history table, which none of the bill deletes touch.
    this.__preparedStmtOfDeleteTEodHistDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_EOD_HIST_DETAIL";
        return _query;
      }
    };
    // Empties T_POS_DAY only; day transactions are cleared by the next statement.
    this.__preparedStmtOfDeleteTPosDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_DAY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTPosDayTrans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM T_POS_DAY_TRANS";
        return _query;
      }
    };
  }

  /**
   * Reports no type-converter classes for the database to provide for this DAO. The Converters
   * methods used in the bill and item bind methods are called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one bill header in its own transaction, replacing any row with the same nonzero id.
   */
  @Override
  public void insertTPosBill(@NonNull final TPOSBillEntity bill) {
    // The check runs before any database work, so a call made inside a suspending Room transaction
    // on this thread fails fast instead of starting a conflicting blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back. When the insert succeeds, endTransaction commits. Inside an
    // outer transaction, this pair nests, and the outer transaction decides the final outcome.
    try {
      __insertionAdapterOfTPOSBillEntity.insert(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every item through the one adapter inside a single transaction, so either all elements
   * are written or, if any bind or insert fails, none are. An empty list commits an empty
   * transaction. Two elements with the same nonzero id leave only the later one, because it
   * replaces the earlier.
   */
  @Override
  public void insertTPosBillItem(@NonNull final List<TPOSBillItemEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSBillItemEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list insert for item details. Duplicates by nonzero id collapse to the
   * last element in list order.
   */
  @Override
  public void insertTPosBillItemDetail(@NonNull final List<TPOSBillItemDetailEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSBillItemDetailEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a single payment header in its own transaction. A nonzero id that already exists is
   * replaced rather than rejected.
   */
  @Override
  public void insertTPosBillPayment(@NonNull final TPOSBillPaymentEntity payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSBillPaymentEntity.insert(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List insert for payment details with the same single-transaction, all-or-nothing behaviour as
   * the item inserts.
   */
  @Override
  public void insertTPosBillPaymentDetail(@NonNull final List<TPOSBillPaymentDetailEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSBillPaymentDetailEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one end-of-day history row in its own transaction, following the same begin, insert,
   * mark-successful, end order.
   */
  @Override
  public void insertTEodHistDetail(@NonNull final TEODHistDetailEntity eod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTEODHistDetailEntity.insert(eod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one day row in its own transaction. Id 0 yields a newly keyed row, and a nonzero id
   * overwrites that row.
   */
  @Override
  public void insertTPosDay(@NonNull final TPOSDayEntity tPosDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSDayEntity.insert(tPosDay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one day transaction row in its own transaction.
   */
  @Override
  public void insertTPosDayTrans(@NonNull final TPOSDayTransEntity tPosDayTrans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTPOSDayTransEntity.insert(tPosDayTrans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties T_POS_BILL in its own transaction. The affected-row count from executeUpdateDelete is
   * discarded, so callers cannot tell how many rows were removed.
   */
  @Override
  public void deleteTPosBill() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction. It is therefore returned to its shared slot even when the delete or
    // the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosBill.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosBill.release(_stmt);
    }
  }

  /**
   * Empties T_POS_BILL_PAYMENT, using the same acquire, transaction, release order as
   * deleteTPosBill.
   */
  @Override
  public void deleteTPosBillPayment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosBillPayment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosBillPayment.release(_stmt);
    }
  }

  /**
   * Empties T_POS_BILL_PAYMENT_DETAIL in its own transaction; the row count is discarded.
   */
  @Override
  public void deleteTPosBillPaymentDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosBillPaymentDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosBillPaymentDetail.release(_stmt);
    }
  }

  /**
   * Empties T_POS_BILL_ITEM only. The item lists serialised inside T_POS_BILL rows are untouched
   * unless the bill table is cleared too.
   */
  @Override
  public void deleteTPosBillItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosBillItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosBillItem.release(_stmt);
    }
  }

  /**
   * Empties T_POS_BILL_ITEM_DETAIL. The detail text stored inside item rows is not affected.
   */
  @Override
  public void deleteTPosBillItemDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosBillItemDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosBillItemDetail.release(_stmt);
    }
  }

  /**
   * Empties T_EOD_HIST_DETAIL in its own transaction.
   */
  @Override
  public void deleteTEodHistDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTEodHistDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTEodHistDetail.release(_stmt);
    }
  }

  /**
   * Empties T_POS_DAY. T_POS_DAY_TRANS rows are left in place unless deleteTPosDayTrans is also
   * called.
   */
  @Override
  public void deleteTPosDay() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosDay.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosDay.release(_stmt);
    }
  }

  /**
   * Empties T_POS_DAY_TRANS, with the statement released after the transaction ends whether or not
   * the delete succeeded.
   */
  @Override
  public void deleteTPosDayTrans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTPosDayTrans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTPosDayTrans.release(_stmt);
    }
  }

  /**
   * Runs the interface's default body inside one outer transaction, so the DAO calls it makes
   * through this instance commit together or, if any throws, roll back together. Unlike the
   * single-table methods, it does not call assertNotSuspendingTransaction first.
   */
  @Override
  public void clearAllEodData() {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the body declared on OracleTransactionDao. Passing this means any
      // insert or delete it calls runs through this instance and inside the transaction opened
      // just above.
      OracleTransactionDao.DefaultImpls.clearAllEodData(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer-transaction wrapper around the interface's clearAllOracleData body. A failure in
   * any step leaves the tables as they were before the call.
   */
  @Override
  public void clearAllOracleData() {
    __db.beginTransaction();
    try {
      OracleTransactionDao.DefaultImpls.clearAllOracleData(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer-transaction wrapper around the interface's clearAllTransactionData body, with the
   * same all-or-nothing outcome and no suspending-transaction check.
   */
  @Override
  public void clearAllTransactionData() {
    __db.beginTransaction();
    try {
      OracleTransactionDao.DefaultImpls.clearAllTransactionData(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocalData(final TPOSBillEntity bill, final List<TPOSBillItemEntity> items,
      final List<TPOSBillItemDetailEntity> itemDetails, final TPOSBillPaymentEntity payment,
      final List<TPOSBillPaymentDetailEntity> paymentDetails) {
    __db.beginTransaction();
    try {
      // Nested begin/end pairs from any single-table insert the default body calls join this
      // transaction, and only the setTransactionSuccessful on the next line, reached when no
      // exception escapes, lets the whole group commit.
      OracleTransactionDao.DefaultImpls.insertLocalData(this, bill, items, itemDetails, payment, paymentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
