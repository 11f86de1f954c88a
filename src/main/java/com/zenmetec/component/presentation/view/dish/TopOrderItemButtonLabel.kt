/*
 * Renders a bold body-style button label in the primary button text color. The label depends on
 * the dish quantity: 0L shows "Reorder", and any other value shows "Added to Cart", so 1L and -1L
 * both show "Added to Cart".
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.theme.ZenmetecTheme

internal class TopOrderItemButtonLabel(private val dish: Dish) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = if (dish.quantity == 0L)
                "Reorder"
            else
                "Added to Cart",
            color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
            style = ZenmetecTheme.typography.body.bold,
        )
    }
}
