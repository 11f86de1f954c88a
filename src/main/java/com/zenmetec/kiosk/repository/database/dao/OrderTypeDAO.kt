/*
 * Room DAO for ModelOrderType rows on top of BaseDAO, plus a delete keyed by orderTypeId.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelOrderType

@Dao
interface OrderTypeDAO : BaseDAO<ModelOrderType> {
    @Query("DELETE FROM order_type WHERE orderTypeId = :id")
    fun delete(id: Long)
}
