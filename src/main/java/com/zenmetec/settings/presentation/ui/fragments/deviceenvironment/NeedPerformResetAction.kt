/*
 * Saves the DeviceEnvDataModel carried by a NeedPerformReset state through the fragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.SettingsStates

class NeedPerformResetAction(
    private val states: SettingsStates,
    private val fragment: DeviceEnvironmentFragment
) : () -> Unit {
    override fun invoke() {
        // Both casts throw ClassCastException if states is another state or param is not a
        // DeviceEnvDataModel.
        fragment.saveData((states as SettingsStates.NeedPerformReset<*>).param as DeviceEnvDataModel)
    }
}
