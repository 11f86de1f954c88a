/*
 * Exposes a fixed fragment as a function returning that same instance each call.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.fragment.app.Fragment

internal class MainFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
