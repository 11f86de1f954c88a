/*
 * Completes a saved settings change: it reports the change to the shared view model, then
 * navigates from payment settings to the main screen.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.navigation.fragment.findNavController
import com.zenmetec.settings.presentation.R

class SettingsSavedNavigation(
    private val fragment: PaymentSettingsFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.sharedViewModel.settingsAreChanged()
        fragment.findNavController().navigate(R.id.action_paymentSettingsFragment_to_mainFragment)
    }
}
