/*
 * Room contract for theme_font_size: it extends BaseDAO for ModelFontSize and adds getAll, a Flow
 * of all rows.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontSize
import kotlinx.coroutines.flow.Flow

@Dao
interface FontSizeDAO : BaseDAO<ModelFontSize> {
    @Query("SELECT * FROM theme_font_size")
    fun getAll(): Flow<List<ModelFontSize>>
}
