package com.zenmetec.home.presentation.view.loading

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the "For You" section loading placeholders.
internal object `ComposableSingletons$ForYouSectionLoadingKt` {

    /**
     * Receiver-only lambda with no index, so it suits a single LazyListScope item slot; each
     * invocation draws one grid placeholder.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        ForYouGridLoading()
    }

    /**
     * The Int parameter is ignored, so every index draws the same vertical placeholder.
     */
    internal var lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        ForYouVerticalLoading()
    }

    // Empty content slot.
    internal var lambda_3: @Composable () -> Unit = {}

    // Empty content slot.
    internal var lambda_4: @Composable () -> Unit = {}
}
