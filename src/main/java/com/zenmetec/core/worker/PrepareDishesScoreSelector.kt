/*
 * Returns a dish's personalisation score as a sort key, or null without personalisation.
 */
package com.zenmetec.core.worker

import com.zenmetec.core.repository.entity.DishEntity

private object PrepareDishesScoreSelector : (DishEntity) -> Comparable<*>? {
    override fun invoke(dish: DishEntity): Comparable<*>? {
        return dish.personalisation?.score
    }
}
