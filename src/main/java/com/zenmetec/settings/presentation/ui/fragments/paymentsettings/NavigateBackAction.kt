/*
 * Navigates back from the payment settings screen by popping the current destination off the
 * navigation back stack.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.navigation.fragment.findNavController

class NavigateBackAction(
    private val fragment: PaymentSettingsFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
