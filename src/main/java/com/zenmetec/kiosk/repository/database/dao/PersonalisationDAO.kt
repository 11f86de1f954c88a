/*
 * Room DAO for the personalisation table, offering a full wipe and a live read of every row.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisationWithDishSKU
import kotlinx.coroutines.flow.Flow

@Dao
interface PersonalisationDAO : BaseDAO<ModelPersonalisation> {
    @Query("DELETE FROM personalisation")
    fun deleteAll()

    /**
     * Rows are mapped into ModelPersonalisationWithDishSKU, and the Flow emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM personalisation")
    fun getAllPersonalisationDish(): Flow<List<ModelPersonalisationWithDishSKU>>
}
