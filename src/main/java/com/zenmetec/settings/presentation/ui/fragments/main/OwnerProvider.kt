/*
 * Calls the producer on each invoke and casts its result, which fails at runtime on null or on any
 * non-ViewModelStoreOwner value.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
