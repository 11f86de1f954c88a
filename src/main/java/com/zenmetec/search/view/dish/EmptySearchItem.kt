/*
 * Shows EmptySearchView as a grid item, filling all the space the caller's modifier leaves it.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenmetec.search.view.emptysearch.EmptySearchView

internal class EmptySearchItem(private val modifier: Modifier) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        EmptySearchView(
            modifier = modifier
                .fillMaxSize()
        )
    }
}
