/*
 * Hands out the host activity's ViewModelStore, so view models held there belong to the activity
 * rather than to this fragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
