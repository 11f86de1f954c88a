/*
 * Streams all semantic_color rows as a Room Flow that emits the complete list again on every table
 * change; other operations are inherited from BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao.theme

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.theme.ModelSemanticColor
import kotlinx.coroutines.flow.Flow

@Dao
interface SemanticColorDAO : BaseDAO<ModelSemanticColor> {
    @Query("SELECT * FROM semantic_color")
    fun getAll(): Flow<List<ModelSemanticColor>>
}
