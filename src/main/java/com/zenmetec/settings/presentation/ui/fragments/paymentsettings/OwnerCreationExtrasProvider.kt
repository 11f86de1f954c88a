/*
 * Produces CreationExtras for a view model whose owner is resolved lazily. A given producer is
 * used first; otherwise the owner's default extras are used, or empty extras when the owner has no
 * default factory.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // owner.value is read only when no producer was supplied, so the producer path never
        // resolves the lazy owner.
        return extrasProducer?.invoke() ?: owner.value
            .let { hasDefaultVmFactory ->
                if (hasDefaultVmFactory is HasDefaultViewModelProviderFactory)
                    hasDefaultVmFactory.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
