/*
 * Supplies a ViewModel factory for a lazily resolved store owner. It returns that owner's default
 * factory when it has one, and the given fragment's otherwise.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first call, so the owner must be producible
        // whenever invoke runs.
        val parentOwner = ownerLazy.value
        // Prefer the owner's default factory, otherwise fall back to the fragment's own
        return if (parentOwner is HasDefaultViewModelProviderFactory) {
            parentOwner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
