/*
 * Streams all theme_type_face rows as a Room Flow that re-emits the full list when the table
 * changes; all other operations are inherited from BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelTypographyTypeface
import kotlinx.coroutines.flow.Flow

@Dao
interface TypefaceDAO : BaseDAO<ModelTypographyTypeface> {
    @Query("SELECT * FROM theme_type_face")
    fun getAll(): Flow<List<ModelTypographyTypeface>>
}
