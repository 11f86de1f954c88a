/*
 * A read-only DAO that returns every T_POS_BILL_PAYMENT_DETAIL row ordered by id. An empty table
 * gives an empty list.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity

@Dao
interface TPOSBillPaymentDetailDao {

    @Query("SELECT * FROM T_POS_BILL_PAYMENT_DETAIL ORDER BY id")
    fun getListTPOSBillPaymentDetailEntity(): List<TPOSBillPaymentDetailEntity>

}
