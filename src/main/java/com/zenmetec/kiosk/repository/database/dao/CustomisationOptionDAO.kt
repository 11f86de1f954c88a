/*
 * Room DAO for customisation_option rows, read by their parent customisation or by option id. It
 * also resolves the first nested customisation linked to a SKU, reading the customisation table
 * through dish_customisation.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOptionWithDish

@Dao
interface CustomisationOptionDAO : BaseDAO<ModelCustomisationOption> {

    /**
     * Only active, non-deleted options, ordered by sequence, each loaded with its dish relation.
     */
    @Query("SELECT * FROM customisation_option WHERE customisation_id = :customizationId AND is_active = 1 AND is_deleted = 0 ORDER BY sequence ASC")
    fun getActiveOptionByCustomizationId(customizationId: Long): List<ModelCustomisationOptionWithDish>

    /**
     * Excludes only deleted options, so inactive ones are included; the order is not defined.
     */
    @Query("SELECT * FROM customisation_option WHERE customisation_id = :customizationId AND is_deleted = 0")
    fun getOptionByCustomizationId(customizationId: Long): List<ModelCustomisationOption>

    /**
     * Returns null when no option has this id.
     */
    @Query("SELECT * FROM customisation_option WHERE option_id = :optionId LIMIT 1")
    fun getOptionById(optionId: Long): ModelCustomisationOption?

    @Query("DELETE FROM customisation_option")
    fun nukeTable()

    @Query("DELETE FROM customisation_option WHERE option_id = :optionId")
    fun delete(optionId: Long)

    @Query("SELECT COUNT(option_id) FROM customisation_option")
    fun countFromTable(): Int
    /**
     * The subquery gathers customisations linked to skuId through active, non-deleted links, and
     * LIMIT 1 keeps the list to at most one element, the lowest customisation sequence.
     */
    @Transaction
    @Query("SELECT * FROM customisation WHERE customisation_id IN " +
            "(SELECT customisation_id FROM dish_customisation WHERE sku_id = :skuId AND is_deleted = 0 AND is_active = 1) " +
            "AND is_recommendation = :isRecommendation ORDER BY sequence ASC LIMIT 1")
    fun getNestedCustomizationBySkuId(skuId: Long, isRecommendation: Boolean): List<ModelCustomisation>
}
