/*
 * Describes one sellable variant of a dish as an immutable value that can be passed between
 * Android components through a Parcel.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.list.SkuCustomisationList
import kotlinx.parcelize.Parcelize

/**
 * Defaults of -1 and empty strings stand for unset ids and text, while customisations,
 * recommendations and tax stay null unless supplied.
 */
@Parcelize
data class Sku(
    val skuId: Long = -1,
    val dishId : Long = -1,
    val skuName : String = "",
    val sequence: Int = -1,
    val plu : String = "",
    val isActive : Boolean = true,
    val isDeleted : Boolean = false,
    val stockOut : Boolean = false,
    val skuImage: String = "",
    val customisations : SkuCustomisationList? = null,
    val recommendations: SkuCustomisationList? = null,
    val taxRule: Tax? = null
):Parcelable
