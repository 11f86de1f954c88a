package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeColorDAO : BaseDAO<ModelThemeColor> {
    @get:Query("SELECT * FROM theme_color")
    val all: Flow<List<ModelThemeColor>>
}
