package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity

@Dao
interface TPOSDayDao {
    @Query("SELECT * FROM T_POS_DAY ORDER BY id")
    fun getTPosDayList(): List<TPOSDayEntity>

    /**
     * Matches transDate by exact string equality, so the caller's format must equal the stored
     * one.
     */
    @Query("SELECT * FROM T_POS_DAY WHERE transDate = :transDate")
    fun getTPosDayListByTransDate(transDate: String): List<TPOSDayEntity>

    /**
     * The return type is non-null, so when no row matches this can return null into a non-null
     * type; prefer getTPosDayListByTransDate for optional lookups.
     */
    @Query("SELECT * FROM T_POS_DAY WHERE transDate = :transDate LIMIT 1")
    fun getTPosDay(transDate: String): TPOSDayEntity

}
