/*
 * Room queries over the dish table. Dish rows are read bare, with SKUs, with parent category data
 * or with customisations. Most list lookups share one visibility filter: active, not deleted and
 * tbd_status other than 0. tbd_status follows the category scheme: resetTBDStatus sets -1 on every
 * row, then updateTBDStatus sets a chosen value for the given dish ids. Flow results re-emit when
 * the observed tables change; non-suspend queries block, so they must run off the main thread.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithOption
import com.zenmetec.kiosk.repository.database.model.dish.DishSkuWithCategorySubCategoryRelation
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import kotlinx.coroutines.flow.Flow

@Dao
interface DishDAO : BaseDAO<ModelDish> {

    @Query("SELECT * FROM dish")
    fun getAllDishes(): Flow<List<ModelDish>>

    /**
     * Both lookups run the same query, one returning the bare dish and one returning the dish with
     * its SKUs; each gives null when the id is absent.
     */
    @Query("SELECT * FROM dish WHERE dish_id = :dishId LIMIT 1")
    fun getDishByDishId(dishId: Long): ModelDish?
    @Query("SELECT * FROM dish WHERE dish_id = :dishId LIMIT 1")
    fun getDishSKUByDishId(dishId: Long): DishWithSku?

    @Query("SELECT * FROM dish WHERE name LIKE '%' || :name || '%'")
    fun getDishSKUByDishName(name: String): Flow<List<DishWithSku>>

    /**
     * With an empty ids list the IN clause matches nothing, so the result is empty.
     */
    @Query("SELECT * FROM dish WHERE dish_id IN (:ids) AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1")
    fun getDishSkuByIds(ids: List<Long>): Flow<List<DishWithSku>>

    @Query("DELETE FROM dish")
    fun nukeTable()

    @Query("DELETE FROM dish WHERE dish_id = :dishId")
    fun deleteDish(dishId: Long)

    @Query("SELECT COUNT(dish_id) FROM dish")
    fun countFromTable(): Int

    @Query("UPDATE dish SET tbd_status = -1")
    fun resetTBDStatus()

    @Query("UPDATE dish SET tbd_status = :status WHERE dish_id IN (:dishes)")
    fun updateTBDStatus(status: Int, dishes: List<Long>)

    /**
     * Applies the visibility filter, so a dish that exists but is inactive, deleted or has
     * tbd_status 0 yields null; the list form below applies the same filter per id.
     */
    @Query("SELECT * FROM dish WHERE dish_id = :id AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1")
    fun getDishWithParentById(id: Long): DishSkuWithCategorySubCategoryRelation?

    @Query("SELECT * FROM dish WHERE dish_id IN (:ids) AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1")
    fun getDishesWithParentByIds(ids: List<Long>): List<DishSkuWithCategorySubCategoryRelation>

    @Query("SELECT * FROM dish WHERE dish_id IN (:ids) AND tbd_status != 0 AND is_deleted = 0 AND is_active = 1")
    fun getDishesWithCustomization(ids: List<Long>): List<DishCustomisationWithOption>

    /**
     * Writes the isStockOut argument verbatim into has_stock; the caller decides which value means
     * out of stock.
     */
    @Query("UPDATE dish SET has_stock = :isStockOut WHERE dish_id = :dishId")
    fun updateDish(dishId: Long, isStockOut: Int)

    @Query("UPDATE dish SET is_dish_quick_addition_mode = :isDishQuickAdditionMode WHERE dish_id = :dishId")
    fun updateIsQuickAdditionMode(isDishQuickAdditionMode: Boolean, dishId: Long)

    /**
     * Excludes only deleted dishes, so inactive dishes and dishes with tbd_status 0 are included.
     */
    @Query("SELECT * FROM dish WHERE is_deleted = 0")
    fun getDishes(): List<ModelDish>

    /**
     * Non-reactive counterparts of the Flow lookup by ids, with the same visibility filter.
     */
    @Query("SELECT * FROM dish WHERE dish_id IN (:ids) AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0")
    fun getDishesSKUByIds(ids: List<Long>): List<DishWithSku>

    @Query("SELECT * FROM dish WHERE dish_id IN (:ids) AND is_active = 1 AND is_deleted = 0 AND tbd_status != 0")
    fun getDishesByIds(ids: List<Long>): List<ModelDish>

    /**
     * No visibility filter; returns null only when the id is absent.
     */
    @Query("SELECT * FROM dish WHERE dish_id = :id")
    suspend fun getDishWithCustomization(id: Long): DishCustomisationWithOption?
}
