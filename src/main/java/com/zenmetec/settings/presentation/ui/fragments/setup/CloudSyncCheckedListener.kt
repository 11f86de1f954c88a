/*
 * Handles the device-settings cloud-sync switch. Turning it on asks the view model to set up and
 * sync the app config, using the text of the merchant key and terminal ID fields.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.presentation.databinding.SectionDeviceSettingBinding

internal class CloudSyncCheckedListener(
        private val fragment: SetupFragment,
        private val binding: SectionDeviceSettingBinding
    ) : Function1<Boolean, Unit> {

        override fun invoke(isChecked: Boolean) {
            if (isChecked) {
                fragment.viewModel.setAndSyncAppConfigFirestoreSetup(
                    binding.devicesettingsMerchantKey.text,
                    binding.devicesettingsTerminalId.text,
                    isChecked
                )
            } else {
                // Turning it off does not reach the view model; instead, the switch's current
                // checked value is inverted.
                fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked =
                    !fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked
            }
        }
    }
