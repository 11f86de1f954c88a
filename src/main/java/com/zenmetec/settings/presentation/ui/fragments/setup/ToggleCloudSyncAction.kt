/*
 * Inverts the checked state of the device-settings cloud-sync switch on the fragment's binding
 * each time it runs.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

internal class ToggleCloudSyncAction(private val fragment: SetupFragment) : Function0<Unit>{

        override fun invoke() {
            fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked =
                !fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked
        }
    }
