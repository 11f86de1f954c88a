/*
 * Returns the fragment it wraps, so a fragment can be passed where a function yielding a Fragment
 * is expected.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
