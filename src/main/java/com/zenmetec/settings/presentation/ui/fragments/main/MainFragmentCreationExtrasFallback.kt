/*
 * Supplies CreationExtras for creating a view model, falling back from an explicit producer to the
 * owner's defaults and finally to empty extras.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainFragmentCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result returns early without forcing the lazy owner.
        extrasProducer?.invoke()?.let { return it }
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
