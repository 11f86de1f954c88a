/*
 * Room DAO for menu_header rows on top of BaseDAO, plus a delete keyed by the id column.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelMenuHeader

@Dao
interface RestaurantMenuHeaderDAO : BaseDAO<ModelMenuHeader> {
    @Query("DELETE FROM menu_header WHERE id = :id")
    fun delete(id: Long)
}
