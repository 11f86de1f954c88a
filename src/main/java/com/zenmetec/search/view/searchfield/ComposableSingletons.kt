/*
 * Holds three shared composable lambdas for a search input: grey placeholder text, a 24dp close
 * icon tinted neutral800, and a filter icon. Each is created once when the object initializes, so
 * the same instance can be passed on every recomposition.
 */
package com.zenmetec.search.view.searchfield

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenmetec.component.presentation.R
import com.zenmetec.theme.ZenmetecTheme

internal object ComposableSingletonsSearchFieldViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "Enter name or keyword",
            color = ZenmetecTheme.colorScheme.neutral500,
            style = ZenmetecTheme.typography.body.regular
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_btn),
            contentDescription = "",
            modifier = Modifier.size(size = 24.dp),
            tint = ZenmetecTheme.colorScheme.neutral800
        )
    }

    /**
     * No size or tint is set here, so the icon falls back to Icon's default size and tint.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_filter_list),
            contentDescription = ""
        )
    }
}
