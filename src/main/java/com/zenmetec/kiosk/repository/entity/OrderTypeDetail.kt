/*
 * Holds an order type's charge, discount, value bounds and optional tax as a Parcelable record
 * whose mutable fields all default to zero, empty or null.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTypeDetail(
    var orderTypeId: Long = 0,
    var charge: Int = 0,
    var chargeType: String = "",
    var discount: Int = 0,
    var discountType: String = "",
    var maximumValue: Int = 0,
    var minimumValue: Int = 0,
    var orderTypeName: String = "",
    var tax: Tax? = null
) : Parcelable
