/*
 * Reacts to a successful save of the device environment settings.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.navigation.fragment.findNavController

import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.presentation.R

class SaveSuccessAction(
    private val states: SettingsStates,
    private val fragment: DeviceEnvironmentFragment
) : () -> Unit {
    override fun invoke() {
        // states must be SaveSuccess or the cast throws. If a reset is needed, the app is
        // restarted through the host activity. Otherwise, the shared view model is told that
        // settings changed before navigating to the main fragment.
        if ((states as SettingsStates.SaveSuccess).isNeedPerformReset) {
            fragment.settingRedirection.restartApp(fragment.requireActivity())
        } else {
            fragment.sharedViewModel.settingsAreChanged()
            fragment.findNavController().navigate(R.id.action_deviceEnvironmentFragment_to_mainFragment)
        }
    }
}
