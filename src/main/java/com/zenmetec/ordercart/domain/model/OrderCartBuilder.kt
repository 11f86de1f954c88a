/*
 * Collects OrderCart values in mutable fields, which callers set directly or by property reference
 * through setPropertyValue, and then turns into an immutable OrderCart with build().
 * setPropertyValue returns the builder so that calls chain before build(). clear() stands apart:
 * it reads no fields and leaves the builder unchanged.
 */
package com.zenmetec.ordercart.domain.model

import kotlin.reflect.KProperty1

/**
 * Mutable defaults for building an OrderCart: quantity and sequence start at 1, type and itemType
 * at "I", list fields empty.
 */
class OrderCartBuilder {
    var orderId = ""
    var dish: Dish? = null
    var selectedSku: SKU? = null
    var customisationOptionList:List<CustomisationOption>? = emptyList()
    var customisationList: List<Customisation>? = emptyList()
    var specialRequest: String? = ""
    var quantity = 1L
    var lastUpdate = 0L
    var type: String? = "I"
    var parentItem: Dish? = null
    var parentSku: SKU? = null
    /**
     * Stays null unless set, so a built cart has no parent quantity by default, unlike quantity,
     * which starts at 1.
     */
    var parentQuantity: Long? = null
    var category: Category? = null
    var subCategory: Category? = null
    var itemType = "I"
    var positionInList: Long? = null
    var isPersonalized = 0L
    var selectionGroupId: String? = ""
    var sequence: Long = 1L
    var isOTO: Boolean = false
    /**
     * A single OrderAction is created per builder, so every cart built without reassigning this
     * field shares that same instance.
     */
    var orderAction = OrderAction()
    /**
     * An OrderCart can nest a parent cart here, so a chain of carts can be built by passing an
     * earlier build() result.
     */
    var parentOrder: OrderCart? = null

    /**
     * Each call creates a new OrderCart from the current field values, so the builder can be
     * changed and built again; list fields are passed by reference, not copied.
     */
    fun build() = OrderCart(
        orderId = orderId,
        dish = dish,
        selectedSku = selectedSku,
        customisationOptionList = customisationOptionList,
        customisationList = customisationList,
        specialRequest = specialRequest,
        quantity = quantity,
        lastUpdate = lastUpdate,
        type = type,
        parentItem = parentItem,
        parentSku = parentSku,
        parentQuantity = parentQuantity,
        category = category,
        subCategory = subCategory,
        itemType = itemType,
        positionInList = positionInList,
        isPersonalized = isPersonalized,
        selectionGroupId = selectionGroupId,
        sequence = sequence,
        isOTO = isOTO,
        orderAction = orderAction,
        parentOrder = parentOrder,
    )

    /**
     * Returns a fresh default OrderCart without resetting this builder; its values match the field
     * defaults except type, which is null here instead of "I".
     */
    fun clear() = OrderCart(
        orderId = "",
        dish = null,
        selectedSku = null,
        customisationOptionList  = listOf(),
        customisationList = listOf(),
        specialRequest = "",
        quantity = 1L,
        lastUpdate = 0L,
        type = null,
        parentItem = null,
        parentSku = null,
        parentQuantity = null,
        category = null,
        subCategory = null,
        itemType = "I",
        positionInList = null,
        isPersonalized = 0L,
        selectionGroupId = "",
        sequence = 1L,
        isOTO = false,
        orderAction = OrderAction(),
        parentOrder = null,
    )

    // Sets the builder field matching the given OrderCart property by name; unknown names are ignored.
    @Suppress("UNCHECKED_CAST")
    fun <T> setPropertyValue(property: KProperty1<OrderCart, T>, value: T): OrderCartBuilder {
        // Matching is on the property's name, and each of the 22 OrderCart properties has a
        // branch. For example, setPropertyValue(OrderCart::quantity, 3L) takes the quantity
        // branch, and a following build() gives quantity 3 while sequence stays 1.
        when (property.name) {
            // The casts follow OrderCart's types, so each nullable property accepts null.
            OrderCart::positionInList.name -> this.positionInList = value as Long?
            OrderCart::quantity.name -> this.quantity = value as Long
            OrderCart::orderId.name -> this.orderId = value as String
            OrderCart::isPersonalized.name -> this.isPersonalized = value as Long
            OrderCart::parentItem.name -> this.parentItem = value as Dish?
            OrderCart::dish.name -> this.dish = value as Dish?
            OrderCart::type.name -> this.type = value as String?
            OrderCart::category.name -> this.category = value as Category?
            OrderCart::isOTO.name -> this.isOTO = value as Boolean
            OrderCart::selectedSku.name -> this.selectedSku = value as SKU?
            OrderCart::selectionGroupId.name -> this.selectionGroupId = value as String?
            OrderCart::customisationList.name -> this.customisationList = value as List<Customisation>?
            OrderCart::parentQuantity.name -> this.parentQuantity = value as Long?
            OrderCart::parentOrder.name -> this.parentOrder = value as OrderCart?
            OrderCart::orderAction.name -> this.orderAction = value as OrderAction
            OrderCart::specialRequest.name -> this.specialRequest = value as String?
            OrderCart::itemType.name -> this.itemType = value as String
            OrderCart::sequence.name -> this.sequence = value as Long
            OrderCart::subCategory.name -> this.subCategory = value as Category?
            OrderCart::customisationOptionList.name -> this.customisationOptionList = value as List<CustomisationOption>?
            OrderCart::lastUpdate.name -> this.lastUpdate = value as Long
            OrderCart::parentSku.name -> this.parentSku = value as SKU?
        }
        // Returning the builder lets calls chain, as in setPropertyValue(OrderCart::dish,
        // d).setPropertyValue(OrderCart::quantity, 2L).build().
        return this
    }
}
