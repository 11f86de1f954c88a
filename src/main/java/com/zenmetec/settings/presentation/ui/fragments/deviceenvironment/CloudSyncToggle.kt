/*
 * Inverts the cloud sync switch's checked state on each call, reading and writing it through the
 * fragment's binding.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

class CloudSyncToggle(private val owner: DeviceEnvironmentFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.sectionDeviceSettings.devicesettingsCloudsync.checked =
            !owner.binding.sectionDeviceSettings.devicesettingsCloudsync.checked
    }
}
