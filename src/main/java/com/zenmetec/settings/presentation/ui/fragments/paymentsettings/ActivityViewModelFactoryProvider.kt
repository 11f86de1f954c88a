/*
 * Returns the host activity's default view model factory, looking it up on each call;
 * requireActivity throws if the fragment is not yet attached.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
