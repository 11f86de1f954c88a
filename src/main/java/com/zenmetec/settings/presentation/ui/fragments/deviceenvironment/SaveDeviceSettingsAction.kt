/*
 * Callable action that writes the two flags onto the given model and then hands that model to the
 * fragment's saveData.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import com.zenmetec.settings.domain.model.DeviceEnvDataModel

data class SaveDeviceSettingsAction(
    private val model: DeviceEnvDataModel,
    private val loadDefaultUrl: Boolean,
    private val refreshFromCloud: Boolean,
    private val fragment: DeviceEnvironmentFragment
) : Function0<Unit> {
    override fun invoke() {
        // The flags are written onto the passed model object before saveData receives that same
        // object.
        model.isLoadDefaultUrl = loadDefaultUrl
        model.isRefreshFromCloud = refreshFromCloud
        fragment.saveData(model)
    }
}
