/*
 * A read-only DAO that returns every T_POS_BILL_ITEM row ordered by id. An empty table gives an
 * empty list.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity

@Dao
interface TPOSBillItemDao {

    @Query("SELECT * FROM T_POS_BILL_ITEM ORDER BY id")
    fun getListTPOSBillItemEntity(): List<TPOSBillItemEntity>
}
