/*
 * Chooses the view model factory for a lazily resolved owner. It prefers the owner's own default
 * factory and falls back to the wrapped fragment's default factory when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read on every call, so the type check always applies to whatever value the
        // Lazy currently yields.
        val ownerProducer = owner.value
        return if (ownerProducer is HasDefaultViewModelProviderFactory)
            ownerProducer.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
