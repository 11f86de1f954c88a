/*
 * Room contract for theme_letter_spacing: it extends BaseDAO for ModelLetterSpacing and adds
 * getAll, a Flow listing every row.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelLetterSpacing
import kotlinx.coroutines.flow.Flow

@Dao
interface LetterSpacingDAO : BaseDAO<ModelLetterSpacing> {
    @Query("SELECT * FROM theme_letter_spacing")
    fun getAll(): Flow<List<ModelLetterSpacing>>
}
