/*
 * Reads and deletes the DRD setting rows in tbd_drd_setting that belong to a time-based display
 * setting, keyed by time_based_id.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelDRDSetting

@Dao
interface TimeBasedDisplayDRDDAO : BaseDAO<ModelDRDSetting> {

    @Query("SELECT * FROM tbd_drd_setting WHERE time_based_id = :timeBasedSettingId")
    fun getDRDByTimeBasedId(timeBasedSettingId: Long): MutableList<ModelDRDSetting>

    /**
     * The id is matched against date_display_id, not a generic id column, so pass the row's
     * date_display_id value.
     */
    @Query("DELETE FROM tbd_drd_setting WHERE date_display_id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_drd_setting WHERE time_based_id = :tbdId")
    fun deleteByTBDSettingId(tbdId: Long)

}
