/*
 * Delegates to the supplied owner producer, calling it anew on every invocation without caching.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
