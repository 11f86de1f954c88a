/*
 * Room DAO for dish_category link rows: deletion by id, a bulk purge of invalid links, and lookup
 * by dish.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCategory

@Dao
interface DishCategoryDAO : BaseDAO<ModelDishCategory> {
    @Query("DELETE FROM dish_category WHERE id = :dishCategoryId")
    fun deleteDishCategory(dishCategoryId: Long)

    /**
     * Removes in one statement every link that is inactive or deleted.
     */
    @Query("DELETE FROM dish_category WHERE is_active = 0 OR is_deleted = 1")
    fun deleteInvalidDishCategory()

    @Query("SELECT * FROM dish_category WHERE dish_id = :dishId")
    suspend fun getDishCategoryByDishId(dishId: Long): List<ModelDishCategory>?

}
