/*
 * Returns the fragment captured at construction every time it is invoked.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
