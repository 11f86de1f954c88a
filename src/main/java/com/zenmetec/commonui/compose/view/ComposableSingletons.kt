/*
 * Keeps composable lambdas as fields of objects, so callers pass the same lambda instances instead
 * of creating new ones on each composition. The RowScope lambdas draw one Material plus or minus
 * icon each, with a tint from ZenmetecTheme.semanticScheme. The last two lambdas only call
 * IncrementerLarge and IncrementerMedium.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenmetec.theme.ZenmetecTheme

internal object ComposableSingletons {

    object IncrementerView {

        //region Lambda
        internal val lambda1: @Composable (RowScope.() -> Unit) = {
            Icon(
                imageVector = Icons.Default.Remove,
                contentDescription = "",
                tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
            )
        }
        /**
         * The tint is read from the theme each time the lambda composes, not when this field is
         * created.
         */
        internal val lambda2: @Composable (RowScope.() -> Unit) = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "",
                tint = ZenmetecTheme.semanticScheme.buttonPrimaryIconDefault
            )
        }
        /**
         * Draws the same minus icon as lambda1 but with the primary tint instead of the
         * low-priority one.
         */
        internal val lambda3: @Composable (RowScope.() -> Unit) = {
            Icon(
                imageVector = Icons.Default.Remove,
                contentDescription = "",
                tint = ZenmetecTheme.semanticScheme.buttonPrimaryIconDefault
            )
        }
        /**
         * Only this icon sets a size, 12 dp. The others keep Icon's default size.
         */
        internal val lambda4: @Composable (RowScope.() -> Unit) = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp),
                tint = ZenmetecTheme.semanticScheme.buttonSecondaryIconDefault
            )
        }
        /**
         * A plain lambda with no receiver, unlike the RowScope icon lambdas above.
         */
        internal val lambda5: @Composable (() -> Unit) = {
            IncrementerLarge()
        }
        internal val lambda6: @Composable (() -> Unit) = {
            IncrementerMedium()
        }

        //endregion
    }


}
