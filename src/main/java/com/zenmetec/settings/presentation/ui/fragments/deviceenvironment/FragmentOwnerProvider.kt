/*
 * Returns the same fragment on every call, wherever a lambda that yields the owner is expected.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
