/*
 * Streams all theme_paragraph_spacing rows as a Room Flow that re-emits the whole list after each
 * table change, yielding an empty list for an empty table.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphSpacing
import kotlinx.coroutines.flow.Flow

@Dao
interface ParagraphSpacingDAO : BaseDAO<ModelParagraphSpacing> {
    @Query("SELECT * FROM theme_paragraph_spacing")
    fun getAll(): Flow<List<ModelParagraphSpacing>>
}
