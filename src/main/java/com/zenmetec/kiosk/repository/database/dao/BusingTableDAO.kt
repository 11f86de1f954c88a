/*
 * Room DAO for busing_table rows, adding delete-by-id to the inherited insert and batch-delete
 * operations.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelBusingTable

@Dao
interface BusingTableDAO : BaseDAO<ModelBusingTable> {

    @Query("DELETE FROM busing_table WHERE id = :id")
    fun delete(id: Long)

}
