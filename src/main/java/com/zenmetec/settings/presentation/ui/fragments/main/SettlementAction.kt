/*
 * Starts a settlement. It disables the settlement button, relabels it with the processing string,
 * and then asks the fragment's view model to settle.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentMainBinding

class SettlementAction(
    private val binding: FragmentMainBinding,
    private val fragment: MainFragment,
) : () -> Unit {

    override fun invoke() {
        binding.btnSettlement.setEnableButton(false)
        fragment.initButtonSettlement(isEnable = false, fragment.getString(R.string.processing))
        fragment.viewModel.doSettlement()
    }
}
