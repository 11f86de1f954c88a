/*
 * Room query result grouping a dish with its SKUs, matched by dish_id, each carrying its
 * customisations.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

data class DishCustomisationWithOption(
    @Embedded val dish: ModelDish,
    @Relation(
        entity = ModelSku::class,
        parentColumn = "dish_id",
        entityColumn = "dish_id"
    )
    val skusWithCustomisations: List<SkuWithCustomisations>
) {
    /**
     * Linear scan that returns the first entry whose SKU id equals skuId, or null if none matches;
     * with duplicate ids, list order decides.
     */
    fun getSelectedSkuWithCustomisation(skuId: Long): SkuWithCustomisations? {
        skusWithCustomisations.forEach { skuWithCustomisations ->
            if (skuWithCustomisations.sku.skuId == skuId) {
                return skuWithCustomisations
            }
        }
        return null
    }
}
