/*
 * Wraps a list of Dish so the whole list travels as one Parcelable value.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Dish
import kotlinx.parcelize.Parcelize

@Parcelize
data class DishList(val data: List<Dish>) : Parcelable
