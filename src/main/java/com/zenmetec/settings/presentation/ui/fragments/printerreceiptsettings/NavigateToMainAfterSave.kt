/*
 * Post-save action: tells the fragment's shared view model that settings changed, then navigates
 * from the printer receipt settings screen to the main screen.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.navigation.fragment.findNavController
import com.zenmetec.settings.presentation.R

class NavigateToMainAfterSave(private val fragment: PrinterReceiptSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.sharedViewModel.settingsAreChanged()
        fragment.findNavController().navigate(R.id.action_printerReceiptSettingsFragment_to_mainFragment)
    }
}
