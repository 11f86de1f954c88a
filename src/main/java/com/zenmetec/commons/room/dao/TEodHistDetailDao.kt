/*
 * A read-only DAO for T_EOD_HIST_DETAIL that returns either every row ordered by id or the rows
 * filtered by transDate.
 */
package com.zenmetec.commons.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity

@Dao
interface TEodHistDetailDao {

    @Query("SELECT * FROM T_EOD_HIST_DETAIL ORDER BY id")
    fun getTEodHistDetailList(): List<TEODHistDetailEntity>

    /**
     * Matches transDate exactly. A date with no rows gives an empty list.
     */
    @Query("SELECT * FROM T_EOD_HIST_DETAIL WHERE transDate = :transDate")
    fun getTEodHistDetailListByTransDate(transDate: String): List<TEODHistDetailEntity>

    /**
     * Returns the rows whose transDate compares less than todayDate. Rows equal to todayDate are
     * excluded.
     */
    @Query("SELECT * FROM T_EOD_HIST_DETAIL WHERE transDate < :todayDate")
    fun getTEodHistDetailLowerThanTodayList(todayDate: String): List<TEODHistDetailEntity>
}
