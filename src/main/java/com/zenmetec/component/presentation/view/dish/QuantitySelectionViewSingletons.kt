/*
 * Holds three shared composable lambdas, each built once and reused: a plus icon for a row slot
 * and two quantity selection views with fixed arguments.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zenmetec.component.presentation.R

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
object ComposableSingletonsQuantitySelectionViewKt {
    /**
     * Needs a RowScope receiver, so it fits only a row slot; the 0xFF alpha byte makes the tint
     * fully opaque.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_plus_quick_add),
            contentDescription = "Plus",
            tint = Color(0xFF2482C5),
        )
    }

    /**
     * Binds fixed arguments so the view fits where a no-argument composable is expected.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DefaultQuantitySelection(label = "ADD")
    }

    internal val lambda_3: @Composable () -> Unit = {
        SelectedQuantitySelection(quantity = 1)
    }
}
