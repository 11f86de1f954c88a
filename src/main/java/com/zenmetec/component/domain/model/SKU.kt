/*
 * Holds a parcelable menu item (SKU) with defaults for each field, so an empty SKU() can be built.
 * toSKUOrder turns it into the order-cart module's SKU type, which is imported under the alias
 * SKUOrder.
 */
package com.zenmetec.component.domain.model

import android.os.Parcelable
import com.zenmetec.ordercart.domain.model.SKU as SKUOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class SKU(
    val skuId: Long = -1,
    val skuName: String = "",
    val skuImage: String = "",
    val price: Double = 0.0,
    val isStockOut: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val isShowCustomisationOnly: Boolean = false,
    val sequence: Int = 0,
    val isDisabled: Boolean = false,
) : Parcelable {
    /**
     * Arguments are passed by position, so reordering fields here or in SKUOrder's constructor
     * silently swaps values.
     */
    fun toSKUOrder(): SKUOrder {
        return SKUOrder(
            skuId,
            skuName,
            skuImage,
            price,
            isStockOut,
            isActive,
            isDeleted,
            isShowCustomisationOnly,
            sequence
        )
    }
}
