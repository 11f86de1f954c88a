/*
 * Room contract for theme_font_family: it extends BaseDAO for ModelFontFamily and adds getAll, a
 * Flow of every row.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontFamily
import kotlinx.coroutines.flow.Flow

@Dao
interface FontFamilyDAO : BaseDAO<ModelFontFamily> {
    @Query("SELECT * FROM theme_font_family")
    fun getAll(): Flow<List<ModelFontFamily>>
}
