/*
 * Holds the dishes linked to a time-based display setting in tbd_dish. Rows can be counted, read
 * by time_based_id, or deleted by row id, by setting, or all at once.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDDish

@Dao
interface TimeBasedDisplayDishDAO : BaseDAO<ModelTBDDish> {

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(id) FROM tbd_dish")
    fun countFromTable(): Int

    @Query("SELECT * FROM tbd_dish WHERE time_based_id = :timeBasedId")
    fun getTBDDishByTimeBasedId(timeBasedId: Long): MutableList<ModelTBDDish>

    @Query("DELETE FROM tbd_dish WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_dish WHERE time_based_id = :tbdId")
    fun deleteByTBDSettingId(tbdId: Long)

    /**
     * No filter: every setting's dishes are removed, unlike deleteByTBDSettingId.
     */
    @Query("DELETE FROM tbd_dish")
    fun nukeTable()

}
