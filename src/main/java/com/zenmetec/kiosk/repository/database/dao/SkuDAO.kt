/*
 * Room DAO for the sku table, with lookups by dish under growing filters, a single-row lookup, a
 * count and deletes. Only getSkuDishIdFlow is observable; the other reads run once and return a
 * snapshot.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku
import kotlinx.coroutines.flow.Flow

@Dao
interface SkuDAO : BaseDAO<ModelSku> {
    @Query("SELECT * FROM sku")
    fun getAllSKU(): List<ModelSku>

    @Query("SELECT * FROM sku WHERE dish_id = :dishId AND is_deleted = 0")
    fun getSkuDishIdFlow(dishId: Long): Flow<List<ModelSku>?>

    /**
     * Adds is_active = 1 to the filter of getSkuDishIdFlow.
     */
    @Query("SELECT * FROM sku WHERE dish_id = :dishId AND is_deleted = 0 AND is_active = 1")
    fun getSkuDishId(dishId: Long): List<ModelSku?>

    /**
     * Narrows getSkuDishId further by dropping rows with is_show_customization_only set.
     */
    @Query("SELECT * FROM sku WHERE dish_id = :dishId AND is_deleted = 0 AND is_active = 1 AND is_show_customization_only = 0")
    fun getSkuDishIdEcms(dishId: Long): List<ModelSku?>

    @Query("SELECT * FROM sku WHERE sku_id = :skuId LIMIT 1")
    fun getSkuById(skuId: Long): ModelSku?

    @Query("SELECT COUNT(sku_id) FROM sku")
    fun countFromTable(): Int

    /**
     * Deletes every row, unlike delete, which removes one sku_id.
     */
    @Query("DELETE FROM sku")
    fun nukeTable()

    @Query("DELETE FROM sku WHERE sku_id = :skuId")
    fun delete(skuId: Long)

}
