/*
 * Resolves the ViewModelStore from a Lazy owner, so the owner is not resolved until a store is
 * first requested.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
