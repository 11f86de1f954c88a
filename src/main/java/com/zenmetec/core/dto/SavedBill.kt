/*
 * SavedBill is a flat, JSON-serializable snapshot of a bill, built from a BillEntity by
 * toSavedBill and turned back into one by toBill. Restaurant, tax rule and taxes go through their
 * own Saved types, and the order type is kept only as its name. Order items are not stored; only
 * their amounts are saved, in item order. So toBill needs the caller to supply the order items
 * again, and syncOrderItemsBill puts the saved amounts back onto them.
 */
package com.zenmetec.core.dto

import com.squareup.moshi.JsonClass
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.OrderTypeEntity
import com.zenmetec.core.repository.entity.SkuEntity

@JsonClass(generateAdapter = true)
data class SavedBill(
    val orderNo: String? = null,
    val queueNo: String? = null,
    val buzzerNo:String? = null,
    val checkId: String? = null,
    val orderId: String? = null,
    val invoiceSubtotal: Double? = null,
    val totalDiscount: Double? = null,
    val totalCharge: Double? = null,
    val totalTax: Double? = null,
    val totalRounding: Double? = null,
    val total: Double? = null,
    val restaurant: SavedRestaurant? = null,
    val taxRule: SavedTaxRule? = null,
    val totalAsString: String? = null,
    val taxes: List<SavedTax> = listOf(),
    val orderType : String? = null,
    val orderItemAmounts : List<Double?> = listOf()
) {

    // Restores saved amounts and fills the bill display fields of each order item and its options
    private fun syncOrderItemsBill(orders: MutableList<OrderItemsEntity>, orderItemAmounts: List<Double?>) : MutableList<OrderItemsEntity>{
        orders.forEachIndexed { index, entity ->
            if (orderItemAmounts.size == orders.size) entity.amount = orderItemAmounts[index]

            // Units and unit cost come from the item's quantity and the sku's price, and become
            // null when the item or sku is missing.
            entity.units = entity.item?.quantity
            entity.costPerUnit = entity.sku?.price
            entity.item?.customizationOptions?.forEach {
                // A new SkuEntity is built from the option's own sku id and name, replacing any
                // skuEntity the option already had.
                it.skuEntity = SkuEntity().apply {
                    id = it.sku
                    name = it.skuName
                }
                it.billName = it.optionsName
                it.billPrice = it.optionPrice
                // Only one nested level of selected options gets the same bill fields.
                it.nestedCustomization?.customizationOptionsSelected?.forEach{childOption ->
                    childOption.skuEntity = SkuEntity().apply {
                        id = childOption.sku
                        name = childOption.skuName
                    }
                    childOption.billName = childOption.optionsName
                    childOption.billPrice = childOption.optionPrice
                }
                // The options are copied into a new list, so customizationOptionChild is a
                // separate list object that still holds the same option objects.
                val customizationOptionChild = arrayListOf<CustomizationOptionEntity>()
                customizationOptionChild.addAll(it.nestedCustomization?.customizationOptionsSelected ?: mutableListOf())
                it.customizationOptionChild = customizationOptionChild
            }
        }
        // The list passed in is changed in place and returned.
        return orders
    }

    /**
     * With no orders given, an empty list goes through the sync step, so the bill gets no order
     * items.
     */
    fun toBill(orders: MutableList<OrderItemsEntity>? = null): BillEntity {
        return BillEntity().apply {
            orderNo = this@SavedBill.orderNo
            queueNo = this@SavedBill.queueNo
            buzzerNo = this@SavedBill.buzzerNo
            checkId = this@SavedBill.checkId
            orderId = this@SavedBill.orderId
            invoiceSubtotal = this@SavedBill.invoiceSubtotal
            totalDiscount = this@SavedBill.totalDiscount
            totalCharge = this@SavedBill.totalCharge
            totalTax = this@SavedBill.totalTax
            totalRounding = this@SavedBill.totalRounding
            total = this@SavedBill.total
            restaurant = this@SavedBill.restaurant?.toRestaurant()
            taxRule = this@SavedBill.taxRule?.toTaxRule()
            totalAsString = this@SavedBill.totalAsString
            orderItems.addAll(syncOrderItemsBill(orders ?: mutableListOf(), this@SavedBill.orderItemAmounts))
            // Only the name is set on the rebuilt order type; its other fields keep their
            // defaults.
            orderType = this@SavedBill.orderType?.let { v -> OrderTypeEntity().apply { this.name = v } }
            taxes = SavedTax.toTaxList(this@SavedBill.taxes)
        }
    }

    companion object {
        /**
         * Arguments are positional, so their order must match the constructor's parameter order.
         */
        fun toSavedBill(bill: BillEntity): SavedBill = SavedBill(
            bill.orderNo,
            bill.queueNo,
            bill.buzzerNo,
            bill.checkId,
            bill.orderId,
            bill.invoiceSubtotal,
            bill.totalDiscount,
            bill.totalCharge,
            bill.totalTax,
            bill.totalRounding,
            bill.total,
            bill.restaurant?.let { SavedRestaurant.toSavedRestaurant(it) },
            bill.taxRule?.let { SavedTaxRule.toSavedTaxRule(it) },
            bill.totalAsString,
            SavedTax.toSavedTaxList(bill.taxes),
            bill.orderType?.name,
            mutableListOf<Double?>().apply { addAll(bill.orderItems.map { it.amount }) }
        )
    }
}
