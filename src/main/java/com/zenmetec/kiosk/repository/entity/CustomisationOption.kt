/*
 * Holds one option of a dish customisation as an immutable value that can be passed between
 * Android components in a Parcel, and can nest a further Customisation.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomisationOption(

    val optionId: Long = -1,
    val customisationId: Long = -1,
    val dishId: Long = -1,
    val plu: String = "",
    val optionName: String = "",
    val optionPrice: Double = 0.0,
    val isQuantitySelection: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val sequence: Int = -1,
    val isPreselected: Boolean = false,
    val isPreselectedLocked: Boolean = false,
    val image: String = "",

    val isSpecial: Boolean = false,

    val isShowSku: Boolean = false,
    val skuId: Long = -1,
    val skuName: String = "",
    val sendAsItem: Boolean = false,

    val hasFollowingCustomisation: Boolean = false,
    val followingCustomisation: Customisation? = null,

    ): Parcelable
