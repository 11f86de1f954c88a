/*
 * Helpers over cart lines that total quantities and prices, and compare the current cart with a
 * previous one by dish id to find changed notes or quantities, deleted dishes or new items.
 */
@file:JvmName("ExtKt")

package com.zenmetec.ordercart.domain.util

import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.OrderCart

fun List<OrderCart>.getTotalQty(): Int = this.sumOf { it.quantity.toInt() }

fun OrderCart.getOrderAmount(): Double {
    val skuPrice = this.selectedSku?.price ?: 0.0
    // Worked: sku price 5.0, quantity 2 and one option at 1.0 x 1 give 10.0 + 2.0 = 12.0, since
    // each option price is also multiplied by the line quantity; a missing sku counts as 0.0.
    var orderPrice = skuPrice * this.quantity
    this.customisationOptionList?.forEach {
        orderPrice += (it.optionPrice * it.quantity) * this.quantity
        if (it.nestedCustomisation.isNotEmpty()) {
            // Only the first nested customisation is priced.
            val nestedCustomisation: Customisation =
                it.nestedCustomisation[0]
            nestedCustomisation.customisationOptionList.forEach { options ->
                orderPrice += (options.optionPrice * options.quantity) * this.quantity
            }
        }
    }
    return orderPrice
}

fun List<OrderCart>.getOrderAmount(): Double = this.sumOf { it.getOrderAmount() }

/**
 * Returns the first current line whose previous match has a different specialRequest, or null;
 * dishes not in the previous list are skipped, and two null dish ids match.
 */
fun List<OrderCart>.getChangedNotes(previousOrderCartList: List<OrderCart>) =
    this.firstNotNullOfOrNull {
        val previousItem =
            previousOrderCartList.find { last -> last.dish?.dishId == it.dish?.dishId }
        if (previousItem != null && previousItem.specialRequest != it.specialRequest) {
            return@firstNotNullOfOrNull it
        }
        return@firstNotNullOfOrNull null
    }

fun List<OrderCart>.getChangedQuantityItem(previousOrderCartList: List<OrderCart>) =
    this.firstNotNullOfOrNull {
        val previousItem =
            previousOrderCartList.find { last -> last.dish?.dishId == it.dish?.dishId }
        if (previousItem != null && previousItem.quantity != it.quantity) {
            return@firstNotNullOfOrNull it
        }
        return@firstNotNullOfOrNull null
    }

/**
 * Returns the previous lines whose dish id appears nowhere in the current list.
 */
fun List<OrderCart>.getDeletedDish(previousOrderCartList: List<OrderCart>) =
    previousOrderCartList.filter { previousItem ->
        !this.any { currentItem ->
            currentItem.dish?.dishId == previousItem.dish?.dishId
        }
    }

/**
 * True for a null or empty previous list or an unseen dish; for a dish already present, true only
 * when its quantity is unchanged.
 */
fun isAddedNewItem(
    previousOrderCartList: List<OrderCart>?,
    orderCart: OrderCart?
): Boolean {
    if (previousOrderCartList.isNullOrEmpty()) return true
    if (orderCart == null) return false
    val oldItem =
        previousOrderCartList.find { oldItem -> oldItem.dish?.dishId == orderCart.dish?.dishId }
            ?: return true
    return oldItem.quantity == orderCart.quantity

}
