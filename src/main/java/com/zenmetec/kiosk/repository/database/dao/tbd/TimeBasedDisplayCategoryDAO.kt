/*
 * Holds the categories linked to a time-based display setting in tbd_category. Reads and deletes
 * work by time_based_id, by row id, or across the whole table.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDCategory

@Dao
interface TimeBasedDisplayCategoryDAO : BaseDAO<ModelTBDCategory> {

    /**
     * COUNT(id) returns 0 on an empty table, so emptiness can be checked without loading rows.
     */
    @Query("SELECT COUNT(id) FROM tbd_category")
    fun countFromTable(): Int

    @Query("SELECT * FROM tbd_category WHERE time_based_id = :tbdId")
    fun getTBDCategoryByTimeBasedId(tbdId: Long): MutableList<ModelTBDCategory>

    @Query("DELETE FROM tbd_category WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_category WHERE time_based_id = :tbdId")
    fun deleteByTBDSettingId(tbdId: Long)

    /**
     * Removes every row for all settings; deleteByTBDSettingId leaves other settings' rows in
     * place.
     */
    @Query("DELETE FROM tbd_category")
    fun nukeTable()

}
