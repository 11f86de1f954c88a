/*
 * Reads and deletes the TRD setting rows in tbd_trd_setting that belong to a time-based display
 * setting, keyed by time_based_id.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTRDSetting

@Dao
interface TimeBasedDisplayTRDDAO : BaseDAO<ModelTRDSetting> {

    @Query("SELECT * FROM tbd_trd_setting WHERE time_based_id = :timeBasedSettingId")
    fun getTRDByTimeBasedDisplay(timeBasedSettingId: Long): MutableList<ModelTRDSetting>

    /**
     * The id is matched against time_range_display_id, so pass that column's value rather than any
     * other id.
     */
    @Query("DELETE FROM tbd_trd_setting WHERE time_range_display_id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_trd_setting WHERE time_based_id = :tbdId")
    fun deleteByTBDSettingId(tbdId: Long)

}
