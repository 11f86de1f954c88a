/*
 * Handles a change of the cloud sync switch on the device environment screen.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import com.zenmetec.settings.presentation.databinding.FragmentDeviceEnvironmentBinding

class CloudSyncCheckedChange(private val owner: DeviceEnvironmentFragment, private val binding: FragmentDeviceEnvironmentBinding) :
    (Boolean) -> Unit {
    /**
     * Turning the switch on starts the set-and-sync in the view model. Turning it off saves
     * nothing here and only inverts the switch's current checked state.
     */
    override fun invoke(isChecked: Boolean) {
        // if enabling, sync to Firestore first
        if (isChecked) {
            // The merchant key and terminal id texts are read at the moment of the change and
            // passed with true.
            owner.viewModel.setAndSyncAppConfigFirestoreDeviceEnv(
                binding.sectionDeviceSettings.devicesettingsMerchantKey.text,
                binding.sectionDeviceSettings.devicesettingsTerminalId.text,
                isChecked
            )
        } else {
            // flip the switch back to its previous state
            owner.binding.sectionDeviceSettings.devicesettingsCloudsync.checked =
                !owner.binding.sectionDeviceSettings.devicesettingsCloudsync.checked
        }
    }
}
