/*
 * A category with display settings and optional child relations, made Parcelable so it can travel
 * between Android components in a Bundle or Intent.
 */
package com.zenmetec.kiosk.repository.entity

import com.zenmetec.kiosk.repository.constant.RepositoryConstant
import com.zenmetec.kiosk.repository.entity.list.CategoryList
import com.zenmetec.kiosk.repository.entity.list.DishCategoryList

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class Category(
    var categoryId : Long = -1,
    var categoryName : String = "",
    var categoryImage : String = "",
    var parent : Long = -1,
    var level : Int = -1,
    var sequence : Int = -1,
    var isHighlightFirstItem: Boolean = false,
    var orderTypeIds: String = "",
    var displayMode : Int = 1,
    var isDeleted : Boolean = false,
    var isActive : Boolean = true,
    var isTbdAllowed: RepositoryConstant.TbdRuleDictionary = RepositoryConstant.TbdRuleDictionary.NOT_APPLIED,

    // Relations
    var subCategories: CategoryList? = null,
    var dishes: DishCategoryList? = null

    ) : Parcelable
