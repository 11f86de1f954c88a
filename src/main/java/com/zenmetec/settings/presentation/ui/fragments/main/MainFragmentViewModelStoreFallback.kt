/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is resolved only when a store is
 * first needed.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentViewModelStoreFallback(
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
