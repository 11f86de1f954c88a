/*
 * A read-only DAO that returns every T_POS_BILL_PAYMENT row ordered by id. An empty table gives an
 * empty list.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity

@Dao
interface TPOSBillPaymentDao {

    @Query("SELECT * FROM T_POS_BILL_PAYMENT ORDER BY id")
    fun getListTPOSBillPaymentEntity(): List<TPOSBillPaymentEntity>
}
