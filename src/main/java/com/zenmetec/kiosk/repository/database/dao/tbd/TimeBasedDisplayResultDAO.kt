/*
 * Adds a single query to tbd_result, which clears it.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDResult

@Dao
interface TimeBasedDisplayResultDAO : BaseDAO<ModelTBDResult> {

    /**
     * There is no WHERE clause, so every row in tbd_result is removed.
     */
    @Query("DELETE FROM tbd_result")
    fun delete()
}
