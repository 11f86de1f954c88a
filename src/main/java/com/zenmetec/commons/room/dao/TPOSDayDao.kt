/*
 * A read-only DAO for T_POS_DAY that returns all rows by id, every row for one transDate, or only
 * the first row for it.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity

@Dao
interface TPOSDayDao {
    @Query("SELECT * FROM T_POS_DAY ORDER BY id")
    fun getTPosDayList(): List<TPOSDayEntity>

    /**
     * Several rows may share one transDate. This returns them all with no ORDER BY, so their order
     * is not fixed.
     */
    @Query("SELECT * FROM T_POS_DAY WHERE transDate = :transDate")
    fun getTPosDayListByTransDate(transDate: String): List<TPOSDayEntity>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM T_POS_DAY WHERE transDate = :transDate LIMIT 1")
    fun getTPosDay(transDate: String): TPOSDayEntity?

}
