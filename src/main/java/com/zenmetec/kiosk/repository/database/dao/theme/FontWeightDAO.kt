/*
 * Room contract for theme_font_weight: it extends BaseDAO for ModelFontWeight and adds getAll, a
 * Flow of every row.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontWeight
import kotlinx.coroutines.flow.Flow

@Dao
interface FontWeightDAO : BaseDAO<ModelFontWeight> {
    @Query("SELECT * FROM theme_font_weight")
    fun getAll(): Flow<List<ModelFontWeight>>
}
