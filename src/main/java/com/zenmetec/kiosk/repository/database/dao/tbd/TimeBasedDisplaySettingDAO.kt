/*
 * Reads, counts and deletes rows of tbd_setting, the table keyed by time_based_setting_id. Reads
 * leave out rows flagged deleted.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSettings

@Dao
interface TimeBasedDisplaySettingDAO : BaseDAO<ModelTBDSettings> {

    @Query("SELECT COUNT(time_based_setting_id) FROM tbd_setting")
    fun countFromTable(): Int

    /**
     * Room binds the Boolean as 1 or 0. Rows with is_deleted set are left out whether true or
     * false is passed.
     */
    @Query("SELECT * FROM tbd_setting WHERE is_active = :active AND is_deleted = 0")
    fun getTBDSettings(active: Boolean): MutableList<ModelTBDSettings>

    /**
     * Matches time_based_setting_id, the same column countFromTable counts.
     */
    @Query("DELETE FROM tbd_setting WHERE time_based_setting_id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_setting")
    fun nukeTable()

}
