/*
 * Pairs a nullable dish with its sequence, which defaults to -1.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DishCategory(
    val sequence: Int = -1,
    val dish: Dish? = null
): Parcelable
