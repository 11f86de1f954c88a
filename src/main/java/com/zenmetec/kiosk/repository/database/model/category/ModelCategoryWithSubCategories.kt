/*
 * Loads a category with its direct children, which Room matches by comparing each child's
 * parent_category_id to this category_id. mapToCategory maps the parent and replaces its
 * subCategories with only the children usable for one order type. Grandchildren are not loaded by
 * this relation.
 */
package com.zenmetec.kiosk.repository.database.model.category

import androidx.room.Embedded
import androidx.room.Relation

import com.zenmetec.kiosk.repository.entity.OrderType
import com.zenmetec.kiosk.repository.entity.list.CategoryList

data class ModelCategoryWithSubCategories(
    @Embedded
    val category: ModelCategory,

    @Relation(
        parentColumn = "category_id",
        entityColumn = "parent_category_id"
    )
    val subCategories: List<ModelCategory>
) {

    fun mapToCategory(orderType: OrderType) = category.mapToCategory().apply {
        // The qualified this is needed because inside apply, a bare subCategories means the
        // Category's property. orderTypeIds is checked as a substring, so order type value 1
        // matches "2,11". A null isActive or isDeleted drops the child.
        subCategories = CategoryList(
            this@ModelCategoryWithSubCategories.subCategories
                .filter { subCategory ->
                    // a tbd status of 0 keeps the sub-category out
                    subCategory.tbdStatus != 0 &&
                            subCategory.isActive == true &&
                            subCategory.isDeleted == false &&
                            true == subCategory.orderTypeIds?.contains(orderType.value.toString())
                }.map { subCategory ->
                    subCategory.mapToCategory()
                }
        )
    }
}
