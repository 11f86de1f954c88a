/*
 * Streams all theme_color rows as a Room Flow that re-emits the full list after each change to the
 * table, empty when no rows exist.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeColorDAO : BaseDAO<ModelThemeColor> {
    @Query("SELECT * FROM theme_color")
    fun getAll(): Flow<List<ModelThemeColor>>
}
