/*
 * Holds one menu category's data as a mutable Parcelable value, so it can be passed through
 * Android Bundles and Intents. It also converts the category into the order-cart module's Category
 * type. The defaults mark an unset category: categoryId and tbdStatus are -1, strings are empty
 * and flags are false.
 */
package com.zenmetec.component.domain.model

import android.os.Parcelable
import com.zenmetec.component.domain.constant.CategoryType
import kotlinx.parcelize.Parcelize
import com.zenmetec.ordercart.domain.model.Category as CategoryOrder

/**
 * Representation for category data
 */

@Parcelize
data class Category(
    var categoryId: Long = -1,
    var categoryName: String = "",
    var parentCategoryId: Long = 0L,
    var isHighlightFirstItem: Boolean = false,
    var level: Int = 0,
    var image: String = "",
    var isActive: Boolean = false,
    var lastUpdate: Long = 0L,
    var sequence: Int = 0,
    var isDeleted: Boolean = false,
    var descriptionHeader: String = "",
    var dishesPerPage: String = "",
    var displayMode: Int = 0,
    var orderTypeIds: String = "",
    var tbdStatus: Int = -1,
    var isStockOut: Boolean = false,
    var hasNewMenu: Boolean = false,
    var hasDiscount: Boolean = false,
    var imagePath: String = "",
    var isForYouCategory: Boolean = false,
    var isHorizontalView: Boolean = false,
    @CategoryType var categoryType: Int = 0,
    var isFirstForYouCategory: Boolean = false,
    var forYouCategoryId: Long = 0L,
    var isPersonalised: Boolean = false,
    var isRecommended: Boolean = false,
    var stars: String = "",
    var isStar: Boolean = false
) : Parcelable {

    /**
     * Passes the first twenty-one properties by position, from categoryId through
     * isHorizontalView, so a change in the target constructor's parameter order would silently put
     * values in the wrong fields. categoryType, the for-you fields, and the personalisation,
     * recommendation and star fields are not carried over.
     */
    fun toCategoryOrder(): CategoryOrder {
        return CategoryOrder(
            categoryId,
            categoryName,
            parentCategoryId,
            isHighlightFirstItem,
            level,
            image,
            isActive,
            lastUpdate,
            sequence,
            isDeleted,
            descriptionHeader,
            dishesPerPage,
            displayMode,
            orderTypeIds,
            tbdStatus,
            isStockOut,
            hasNewMenu,
            hasDiscount,
            imagePath,
            isForYouCategory,
            isHorizontalView
        )
    }
}
