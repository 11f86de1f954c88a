/*
 * A read-only DAO for T_POS_DAY_TRANS that returns all rows by id, all rows for a transDate, or
 * one row matched by transDate and transCode.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity

@Dao
interface TPOSDayTransDao {
    @Query("SELECT * FROM T_POS_DAY_TRANS ORDER BY id")
    fun getTPosDayTransList(): List<TPOSDayTransEntity>

    /**
     * Matches transDate exactly with no ORDER BY. A date with no rows gives an empty list.
     */
    @Query("SELECT * FROM T_POS_DAY_TRANS WHERE transDate = :transDate")
    fun getTPosDayTransListByTransDate(transDate: String): List<TPOSDayTransEntity>

    /**
     * If several rows share both values, LIMIT 1 returns just one of them with no set order. No
     * match returns null.
     */
    @Query("SELECT * FROM T_POS_DAY_TRANS WHERE transDate = :transDate AND transCode = :transCode LIMIT 1")
    fun getTPosDayTrans(transDate: String, transCode: String): TPOSDayTransEntity?

}
