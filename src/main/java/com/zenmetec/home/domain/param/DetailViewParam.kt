/*
 * Carries the selection handed to a detail view: a dish, its category and subcategory, and order
 * context.
 */
package com.zenmetec.home.domain.param

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish

data class DetailViewParam(
    val dish: Dish? = null,
    val category: Category? = null,
    val subcategory: Category? = null,
    val orderId: String? = null,
    val orderType: String = "I",
    val isFromEdit: Boolean? = false
    )
