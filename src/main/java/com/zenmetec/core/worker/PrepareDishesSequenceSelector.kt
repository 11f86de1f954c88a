/*
 * Returns a dish's personalisation sequence as a sort key, or null without personalisation.
 */
package com.zenmetec.core.worker

import com.zenmetec.core.repository.entity.DishEntity

private object PrepareDishesSequenceSelector : (DishEntity) -> Comparable<*>? {
    override fun invoke(dish: DishEntity): Comparable<*>? {
        return dish.personalisation?.sequence
    }
}
