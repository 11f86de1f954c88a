/*
 * Starts a settlement from its button. It disables the button, sets the settlement button to a
 * disabled processing label, then asks the view model to run the settlement.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.SectionButton

class SettlementAction(
    private val button: SectionButton,
    private val fragment: PaymentSettingsFragment
) :
    Function0<Unit> {
    override fun invoke() {
        button.setEnableButton(false)
        fragment.initButtonSettlement(
            isEnable = false,
            btnText = fragment.getString(R.string.processing)
        )
        // Both UI updates come before this call, so the processing state is already visible when
        // the settlement begins.
        fragment.viewModel.doSettlement()
    }
}
