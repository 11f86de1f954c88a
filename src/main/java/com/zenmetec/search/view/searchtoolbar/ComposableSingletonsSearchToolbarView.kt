/*
 * Holds three fixed composable lambdas for the search toolbar, each built once as an object field
 * and reused. They draw a placeholder prompt, a cancel icon and a whole toolbar. None of them
 * captures outside state, so one shared instance of each is enough.
 */
package com.zenmetec.search.view.searchtoolbar

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.runtime.Composable
import com.zenmetec.commonui.compose.theme.neutral500

internal object ComposableSingletonsSearchToolbarViewKt {
    /**
     * Placeholder prompt drawn in the theme's subtitle1 style and neutral500 colour, with fixed
     * literal text.
     */
    internal val `lambda-1` = androidx.compose.runtime.internal.composableLambdaInstance(-1104831502, false) @Composable {
        Text(
            text = "Enter name or keyword",
            style = MaterialTheme.typography.subtitle1,
            color = neutral500
        )
    }

    internal val `lambda-2` = androidx.compose.runtime.internal.composableLambdaInstance(-74035861, false) @Composable {
        Icon(
            imageVector = Icons.Rounded.Cancel,
            contentDescription = "",
        )
    }

    /**
     * Renders SearchToolbarView with no arguments, so it relies entirely on that view's defaults.
     */
    internal val `lambda-3` = androidx.compose.runtime.internal.composableLambdaInstance(-1578130508, false) @Composable {
        SearchToolbarView()
    }
}
