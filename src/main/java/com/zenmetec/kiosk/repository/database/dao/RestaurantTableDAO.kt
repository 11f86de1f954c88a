/*
 * Room DAO for restaurant_table rows on top of BaseDAO, plus a delete whose id argument matches
 * the tableId column.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurantTable

@Dao
interface RestaurantTableDAO : BaseDAO<ModelRestaurantTable> {
    @Query("DELETE FROM restaurant_table WHERE tableId = :id")
    fun delete(id: Long)
}
