/*
 * Describes one purchasable variant, with its price, stock, active and deletion flags, and a
 * display sequence. Every field has a default, and Moshi generates its adapter.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SKU(
    val skuId : Long = -1,
    val skuName: String = "",
    val skuImage : String = "",
    val price: Double = 0.0,
    val isStockOut: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val isShowCustomisationOnly: Boolean = false,
    val sequence: Int = 0
)
