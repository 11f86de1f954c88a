/*
 * Supplies the owner's ViewModelStore on demand; the Lazy resolves the owner once, on the first
 * call.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentViewModelStoreProvider(
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
