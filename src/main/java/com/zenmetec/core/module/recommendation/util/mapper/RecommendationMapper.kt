/*
 * Converts cart contents into AidenRecommendationItem lists for a recommendation request. There is
 * one public entry for legacy OrderEntity lists and one for OrderCart lists. Each copies dish,
 * quantity, price, SKU and remarks per order line. It then passes the line's customisation options
 * to a matching private converter, which recurses at most one level to fill nested modifiers.
 */
package com.zenmetec.core.module.recommendation.util.mapper

import com.zenmetec.aiden.recommendation.data.request.AidenRecommendationItem
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.ordercart.domain.model.OrderCart

object RecommendationMapper {

    /**
     * Maps Legacy Customisation Options to Aiden Request format.
     */
    private fun convertLegacyCustOptToModifiers(
        data: List<CustomizationOptionEntity>?,
        isNested: Boolean = false
    ): List<AidenRecommendationItem> {
        // One item is built per option, in input order. A null list yields an empty result, and
        // modifier remarks are always blank.
        val modifiers = ArrayList<AidenRecommendationItem>()
        
        data?.forEach { modifierDish ->
            val modifier = AidenRecommendationItem()
            modifier.dishId = modifierDish.dishId
            modifier.quantity = modifierDish.quantity
            modifier.price = modifierDish.optionPrice
            modifier.skuId = modifierDish.sku
            modifier.remarks = ""

            // Children are converted only on the top-level call. The recursive call passes
            // isNested true, so a child's own children become an empty list. For example, option A
            // with child B, where B has child C, maps to A with modifiers [B with modifiers []].
            if ((modifierDish.customizationOptionChild?.size ?: 0) > 0 && !isNested) {
                modifier.modifiers = convertLegacyCustOptToModifiers(
                    modifierDish.customizationOptionChild?.toList(),
                    true
                )
            } else {
                modifier.modifiers = emptyList()
            }
            modifiers.add(modifier)
        }
        return modifiers
    }

    /**
     * Maps New Flow Domain Modifiers to Aiden Request format.
     */
    private fun convertNewFlowCustOptToModifiers(
        data: List<CustomisationOption>?,
        isNested: Boolean = false
    ): List<AidenRecommendationItem> {
        val modifiers = ArrayList<AidenRecommendationItem>()
        
        // Mirrors the legacy converter, except that ids go through toInt() and children are taken
        // from nestedCustomisation.
        data?.forEach { modifierDish ->
            val modifier = AidenRecommendationItem()
            modifier.dishId = modifierDish.dishId.toInt()
            modifier.quantity = modifierDish.quantity
            modifier.price = modifierDish.optionPrice
            modifier.skuId = modifierDish.skuId.toInt()
            modifier.remarks = ""

            // Only the first nested customisation group is read, so options in later groups are
            // not sent.
            val nestedFlowModifiers = if (modifierDish.nestedCustomisation.isNotEmpty()) {
                modifierDish.nestedCustomisation[0].customisationOptionList
            } else {
                emptyList()
            }

            if (nestedFlowModifiers.isNotEmpty() && !isNested) {
                modifier.modifiers = convertNewFlowCustOptToModifiers(nestedFlowModifiers, true)
            } else {
                modifier.modifiers = emptyList()
            }
            modifiers.add(modifier)
        }
        return modifiers
    }

    /**
     * Maps `ArrayList<OrderEntity>` (Legacy Orders) into `ArrayList<AidenRecommendationItem>`
     */
    fun mapLegacyOrderToRecoItems(orders: ArrayList<OrderEntity>): List<AidenRecommendationItem> {
        // Capacity is preset to the order count because exactly one item is added per order.
        val recoProducts = ArrayList<AidenRecommendationItem>(orders.size)
        orders.forEach { orderItem ->
            val product = AidenRecommendationItem()
            product.dishId = orderItem.dish?.dishId
            product.quantity = orderItem.quantity
            // Price and skuId come from the selected SKU and are null when none is selected.
            // dishId is null when the order has no dish.
            product.price = orderItem.selectedSku?.price
            product.skuId = orderItem.selectedSku?.id
            product.remarks = orderItem.specialRequest
            // This is a top-level call, so one level of nested options is mapped as well.
            product.modifiers = convertLegacyCustOptToModifiers(orderItem.customizationOptionList.toList())
            recoProducts.add(product)
        }
        return recoProducts
    }

    /**
     * Maps `List<OrderCart>` (New Flow Carts) into `ArrayList<AidenRecommendationItem>`
     */
    fun mapNewFlowOrderToRecoItems(orders: List<OrderCart>): List<AidenRecommendationItem> {
        val recoProducts = ArrayList<AidenRecommendationItem>(orders.size)
        orders.forEach { orderItem ->
            val product = AidenRecommendationItem()
            // Dish and SKU ids are converted only when present, leaving the field null otherwise.
            // Quantity is always converted.
            product.dishId = orderItem.dish?.dishId?.toInt()
            product.quantity = orderItem.quantity.toInt()
            product.price = orderItem.selectedSku?.price
            product.skuId = orderItem.selectedSku?.skuId?.toInt()
            product.remarks = orderItem.specialRequest
            // A null customisationOptionList is passed on as null, which the converter turns into
            // an empty modifier list.
            product.modifiers = convertNewFlowCustOptToModifiers(orderItem.customisationOptionList?.toList())
            recoProducts.add(product)
        }
        return recoProducts
    }
}
