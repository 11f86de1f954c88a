package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.DishCategory
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper around a list of [DishCategory].
 *
 * @property data [List] of [DishCategory].
 */
@Parcelize
data class DishCategoryList(
    var data: List<DishCategory>
) : Parcelable
