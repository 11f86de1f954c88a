/*
 * Reads and deletes rows of dish_sku_customization_option_metatable, whose rows carry dish_id,
 * sku_id, customization_id and option_id columns. The one lookup and the four deletes each filter
 * on exactly one of those id columns. Deleting by one id removes every row that holds it, whatever
 * the other three columns contain.
 */
package com.zenmetec.kiosk.repository.database.dao.metatable

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.metatable.ModelDishSkuCustomizationOptionMetatable

@Dao
interface DishSkuCustomizationOptionMetatableDAO : BaseDAO<ModelDishSkuCustomizationOptionMetatable> {

    /**
     * Returns every row for the dish; an id with no rows gives an empty list.
     */
    @Query("SELECT * FROM dish_sku_customization_option_metatable WHERE dish_id = :dishId")
    fun getDishSkuOptionMetadataByDishId(dishId: Long): MutableList<ModelDishSkuCustomizationOptionMetatable>

    @Query("DELETE FROM dish_sku_customization_option_metatable WHERE dish_id = :dishId ")
    fun deleteDishSkuOptionMetadataByDishId(dishId: Long)

    @Query("DELETE FROM dish_sku_customization_option_metatable WHERE customization_id = :customizationId ")
    fun deleteDishSkuOptionMetadataByCustomizationId(customizationId: Long)

    @Query("DELETE FROM dish_sku_customization_option_metatable WHERE option_id = :optionId ")
    fun deleteDishSkuOptionMetadataByOptionId(optionId: Long)

    @Query("DELETE FROM dish_sku_customization_option_metatable WHERE sku_id = :skuId ")
    fun deleteDishSkuOptionMetadataBySkuId(skuId: Long)

}
