/*
 * Streams all theme_line_height rows as a Room Flow that re-emits the full list on each table
 * change; other operations come from BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelLineHeight
import kotlinx.coroutines.flow.Flow

@Dao
interface LineHeightDAO : BaseDAO<ModelLineHeight> {
    @Query("SELECT * FROM theme_line_height")
    fun getAll(): Flow<List<ModelLineHeight>>
}
