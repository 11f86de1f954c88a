/*
 * Chooses the CreationExtras for a view model whose owner is resolved lazily.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The caller's producer comes first. Next come the owner's default extras, if the owner
        // supports default factories. CreationExtras.Empty is last. The owner is resolved only
        // when the producer is null.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
