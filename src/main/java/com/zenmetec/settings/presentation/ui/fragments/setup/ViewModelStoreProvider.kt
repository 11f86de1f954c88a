/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the lazy value.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
