package com.zenmetec.home.presentation.view.recommendation

import com.zenmetec.home.domain.model.DishWithParentCategory

/**
 * Holds the dishes to display plus an order callback taking a dish and an Int.
 */
data class RecommendationViewParam(
    val dishWithParents: List<DishWithParentCategory>,
    val onOrderDish: (DishWithParentCategory, Int) -> Unit
)
