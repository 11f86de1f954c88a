package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent
import kotlinx.coroutines.flow.Flow

@Dao
interface ParagraphIndentDAO : BaseDAO<ModelParagraphIndent> {
    @get:Query("SELECT * FROM theme_paragraph_indent")
    val all: Flow<List<ModelParagraphIndent>>
}
