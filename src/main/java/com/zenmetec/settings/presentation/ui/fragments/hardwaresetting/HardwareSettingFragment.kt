/*
 * Shows the hardware settings menu and, when a menu button is tapped, uses the navigation
 * controller to open the payment, device environment or printer receipt screen.
 */
package com.zenmetec.settings.presentation.ui.fragments.hardwaresetting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentHardwareSettingBinding
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The layout id is passed to the base class constructor, so no onCreateView override is needed to
 * inflate the view.
 */
@AndroidEntryPoint
class HardwareSettingFragment :
    Hilt_HardwareSettingFragment(R.layout.fragment_hardware_setting) {

    private val binding by FragmentViewBindingDelegate(FragmentHardwareSettingBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            // Each action id must be defined from this fragment's destination in the navigation
            // graph, or navigate throws when the button is tapped.
            btnPayment.setOnButtonMenuClickListener {
                findNavController().navigate(R.id.action_hardwareSettingFragment_to_paymentSettingsFragment)
            }

            btnDeviceEnvironment.setOnButtonMenuClickListener {
                findNavController().navigate(R.id.action_hardwareSettingFragment_to_deviceEnvironmentFragment)
            }

            btnPrinterReceipt.setOnButtonMenuClickListener {
                findNavController().navigate(R.id.action_hardwareSettingFragment_to_printerReceiptSettingsFragment)
            }
        }
    }
}
