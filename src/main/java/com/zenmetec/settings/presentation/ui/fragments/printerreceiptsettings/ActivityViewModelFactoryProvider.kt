/*
 * Returns the host activity's default ViewModel factory each time this function object is invoked.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
