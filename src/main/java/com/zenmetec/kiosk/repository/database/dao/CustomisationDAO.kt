/*
 * Room DAO for the customisation table that finds the customisations applying to a SKU through
 * dish_customisation link rows, and supports clearing, deleting one row and counting.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation

@Dao
interface CustomisationDAO : BaseDAO<ModelCustomisation> {

    /**
     * A row is kept only when an active, non-deleted dish_customisation link exists for skuId;
     * isRecommendation is compared as Room stores a Boolean, 1 or 0. Ordering uses the link's
     * sequence, so the same customisation can sort differently for different SKUs.
     */
    @Query(
        "SELECT * FROM customisation " +
                "LEFT JOIN dish_customisation ON customisation.customisation_id = dish_customisation.customisation_id " +
                "WHERE dish_customisation.sku_id = :skuId " +
                "AND dish_customisation.is_deleted = 0 " +
                "AND customisation.is_recommendation = :isRecommendation " +
                "AND dish_customisation.is_active = 1 " +
                "ORDER BY dish_customisation.sequence ASC"
    )
    @Transaction
    fun getCustomizationListBySkuId(
        skuId: Long,
        isRecommendation: Boolean
    ): List<ModelCustomisation>

    @Query("DELETE FROM customisation")
    fun nukeTable()

    @Query("DELETE FROM customisation WHERE customisation_id = :customisationId")
    fun delete(customisationId: Long)

    @Query("SELECT COUNT(customisation_id) FROM customisation")
    fun countFromTable(): Int

}
