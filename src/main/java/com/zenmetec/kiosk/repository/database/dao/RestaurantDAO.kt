/*
 * Room DAO for ModelRestaurant that adds nothing beyond BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurant

@Dao
interface RestaurantDAO : BaseDAO<ModelRestaurant>
