/*
 * Chooses the view model factory for an owner that is resolved lazily.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is used when it offers one. Otherwise, for example with a
        // plain ViewModelStoreOwner, the fragment's own default factory is used. Reading
        // ownerLazy.value resolves the owner here.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
