/*
 * Wraps a dish-and-number callback and forwards every call to it unchanged, with the same dish and
 * integer.
 */
package com.zenmetec.home.presentation.view.ordercart

import com.zenmetec.home.domain.model.DishWithParentCategory

private class DishClickForwarder(
    private val onClick: (DishWithParentCategory, Int) -> Unit
) : (DishWithParentCategory, Int) -> Unit {
    override operator fun invoke(dish: DishWithParentCategory, value: Int) {
        onClick(dish, value)
    }
}
