/*
 * Stores a restaurant's id, name and contact details as a Parcelable record of read-only fields,
 * defaulting the id to -1 and text to empty.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Restaurant(
    val restaurantId: Long = -1,
    val restaurantName: String = "",
    val restaurantAddress: String = "",
    val restaurantPhone: String = "",
    val restaurantEmail: String = "",
    val restaurantInfo: String = ""
) : Parcelable
