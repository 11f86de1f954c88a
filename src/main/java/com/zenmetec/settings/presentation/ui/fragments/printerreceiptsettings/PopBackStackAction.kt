/*
 * Back action: pops the current destination off the fragment's navigation back stack when invoked.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.navigation.fragment.findNavController

class PopBackStackAction(private val fragment: PrinterReceiptSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
