/*
 * A read-only DAO that returns every T_POS_BILL row ordered by id. An empty table gives an empty
 * list.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity

@Dao
interface TPOSBillDao {

    @Query("SELECT * FROM T_POS_BILL ORDER BY id")
    fun getListTPOSBillEntity(): List<TPOSBillEntity>
}
