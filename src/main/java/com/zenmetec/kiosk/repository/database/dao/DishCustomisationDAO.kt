/*
 * Room DAO for dish_customisation link rows, read by customisation or SKU and deleted by id.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation

@Dao
interface DishCustomisationDAO : BaseDAO<ModelDishCustomisation> {
    @Query("DELETE FROM dish_customisation WHERE id = :dishCustomisationId")
    fun deleteDishCustomisation(dishCustomisationId: Long)

    /**
     * LIMIT 1 without ORDER BY returns one non-deleted link when several share the customisation,
     * and null when none does.
     */
    @Query("SELECT * FROM dish_customisation WHERE customisation_id = :customisationId AND is_deleted = 0 LIMIT 1")
    fun getDishCustomizationsByCustomizationId(customisationId: Long): ModelDishCustomisation?

    @Query("SELECT * FROM dish_customisation WHERE sku_id = :skuId AND is_deleted = 0")
    fun getDishCustomizationsBySkuId(skuId: Long): List<ModelDishCustomisation>

}
