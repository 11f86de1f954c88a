/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there are scoped to
 * the activity.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
