/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models requested through
 * this fragment are built by the activity's factory.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
