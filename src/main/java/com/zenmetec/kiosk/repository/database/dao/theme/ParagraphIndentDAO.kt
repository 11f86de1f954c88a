/*
 * Streams all theme_paragraph_indent rows as a Room Flow that emits the full list again whenever
 * the table changes, empty when no rows exist.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent
import kotlinx.coroutines.flow.Flow

@Dao
interface ParagraphIndentDAO : BaseDAO<ModelParagraphIndent> {
    @Query("SELECT * FROM theme_paragraph_indent")
    fun getAll(): Flow<List<ModelParagraphIndent>>
}
