/*
 * Plain mutable holder filled by whoever builds the content list; type is 0 and category and dish
 * are null until they are set.
 */
package com.zenmetec.kiosk.module.content

import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity

/**
 * One row of the content list: type 1 is a category header, type 2 a dish (or, for a
 * personalisation category, the whole category) row.
 */
class ContentViewEntity {
    var type: Int = 0
    var category: CategoryEntity? = null
    var dish: DishEntity? = null
}
