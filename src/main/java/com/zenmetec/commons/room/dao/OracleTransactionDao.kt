/*
 * A Room DAO that writes bill, item, payment and day rows with replace-on-conflict inserts and
 * empties tables in groups. insertLocalData wraps the five bill-related inserts in one transaction
 * and skips any null argument, so a bill and its parts are saved together. Three clear methods run
 * the single-table DELETE queries inside transactions: one clears the five bill tables, one clears
 * the end-of-day and day tables, and one clears all eight.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity

@Dao
interface OracleTransactionDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new row inserted, so
     * saving the same bill again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosBill(tPosBillEntity: TPOSBillEntity)

    /**
     * Inserts every element of the list in one call. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosBillItem(listTPosBillItemEntity: List<TPOSBillItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosBillItemDetail(listTPosBillItemDetailEntity: List<TPOSBillItemDetailEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosBillPayment(tPosBillPaymentEntity: TPOSBillPaymentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosBillPaymentDetail(listTPosBillPaymentDetailEntity: List<TPOSBillPaymentDetailEntity>)

    @Transaction
    fun insertLocalData(
        tPosBillEntity: TPOSBillEntity?,
        tPosBillItemEntity: List<TPOSBillItemEntity>?,
        tPosBillItemDetailEntity: List<TPOSBillItemDetailEntity>?,
        tPosBillPaymentEntity: TPOSBillPaymentEntity?,
        tPosBillPaymentDetailEntities: List<TPOSBillPaymentDetailEntity>?
    ) {
        tPosBillEntity?.let {
            insertTPosBill(tPosBillEntity)
        }
        tPosBillItemEntity?.let {
            insertTPosBillItem(tPosBillItemEntity)
        }
        tPosBillItemDetailEntity?.let {
            insertTPosBillItemDetail(tPosBillItemDetailEntity)
        }
        tPosBillPaymentEntity?.let {
            insertTPosBillPayment(tPosBillPaymentEntity)
        }
        tPosBillPaymentDetailEntities?.let {
            insertTPosBillPaymentDetail(tPosBillPaymentDetailEntities)
        }
    }

    /**
     * Empties the five bill tables but keeps the end-of-day and day tables.
     */
    @Transaction
    fun clearAllTransactionData() {
        deleteTPosBill()
        deleteTPosBillPayment()
        deleteTPosBillPaymentDetail()
        deleteTPosBillItem()
        deleteTPosBillItemDetail()
    }

    /**
     * Wipes all eight tables in one transaction, so a failure leaves none of them half-cleared.
     */
    @Transaction
    fun clearAllOracleData() {
        deleteTPosBill()
        deleteTPosBillPayment()
        deleteTPosBillPaymentDetail()
        deleteTPosBillItem()
        deleteTPosBillItemDetail()
        deleteTEodHistDetail()
        deleteTPosDay()
        deleteTPosDayTrans()
    }

    /**
     * Clears only the end-of-day detail, day and day-trans tables, and leaves the bill data in
     * place.
     */
    @Transaction
    fun clearAllEodData() {
        deleteTEodHistDetail()
        deleteTPosDay()
        deleteTPosDayTrans()
    }

    /**
     * Each of these deletes has no WHERE clause and removes every row. They can also be called on
     * their own, outside the clear methods.
     */
    @Query("DELETE FROM T_POS_BILL")
    fun deleteTPosBill()

    @Query("DELETE FROM T_POS_BILL_PAYMENT")
    fun deleteTPosBillPayment()

    @Query("DELETE FROM T_POS_BILL_PAYMENT_DETAIL")
    fun deleteTPosBillPaymentDetail()

    @Query("DELETE FROM T_POS_BILL_ITEM")
    fun deleteTPosBillItem()

    @Query("DELETE FROM T_POS_BILL_ITEM_DETAIL")
    fun deleteTPosBillItemDetail()

    @Query("DELETE FROM T_EOD_HIST_DETAIL")
    fun deleteTEodHistDetail()

    @Query("DELETE FROM T_POS_DAY")
    fun deleteTPosDay()

    @Query("DELETE FROM T_POS_DAY_TRANS")
    fun deleteTPosDayTrans()

    /**
     * These single-row inserts also replace on a key conflict, and each one runs by itself,
     * outside the insertLocalData transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosDayTrans(item: TPOSDayTransEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTPosDay(item: TPOSDayEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTEodHistDetail(item: TEODHistDetailEntity)

}
