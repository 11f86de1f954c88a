package com.zenmetec.printer.core.request

/**
 * An ordered dish, or one of its options when it sits in a parent's modifiers. modifiersId groups
 * equal options; totalPrice is the option's price, pricePerUnit the dish's unit price.
 */
data class OrderItem(
    var orderCategory: OrderCategory? = null,
    var modifiersId: Long? = null,
    var itemId: Int? = null,
    var dishId: Int? = null,
    var dishName: String? = null,
    var skuName: String? = null,
    var isPrintSku: Boolean = false,
    var quantity: Int = 1,
    var pricePerUnit: Double? = null,
    var discount: Double? = null,
    var tax: Double? = null,
    var totalPrice: Double? = null,
    var remarks: String? = null,
    var modifiers: List<OrderItem>? = null
)
