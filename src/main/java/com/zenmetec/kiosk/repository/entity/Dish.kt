/*
 * Holds one dish's fields as an immutable Parcelable value, so it can travel in Android bundles
 * and intents, with every field defaulted.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import com.zenmetec.kiosk.repository.constant.RepositoryConstant
import com.zenmetec.kiosk.repository.entity.list.SkuList
import kotlinx.parcelize.Parcelize

/**
 * Order types are kept as one comma-separated string rather than a list, and skus defaults to null
 * rather than an empty list.
 */
@Parcelize
data class Dish(
    val dishId: Long = -1,
    val name: String = "",
    val hasStock: Boolean = true,
    val shortDescription: String = "",
    val description: String = "",
    val isDeleted: Boolean = false,
    val isActive: Boolean = true,
    val image: String = "",
    val tags: String = "",
    val hasSkuImage: Boolean = false,
    val isCombo: Boolean = false,
    val orderTypeIds: String = "1,6",
    val isTbdAllowed: RepositoryConstant.TbdRuleDictionary = RepositoryConstant.TbdRuleDictionary.NOT_APPLIED,
    val skus: SkuList? = null
): Parcelable
