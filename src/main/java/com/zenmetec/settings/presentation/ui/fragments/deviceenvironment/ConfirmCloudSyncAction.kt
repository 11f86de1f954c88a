/*
 * Records the user's answer to the cloud sync confirmation on the model and then saves that model.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import com.zenmetec.settings.domain.model.DeviceEnvDataModel

class ConfirmCloudSyncAction(private val model: DeviceEnvDataModel, private val fragment: DeviceEnvironmentFragment)
    : (Boolean) -> Unit {
    /**
     * The model is changed in place, and both fields are set before saveData, so the saved model
     * carries the confirmation and the chosen value.
     */
    override fun invoke(changeCloudSync: Boolean) {
        model.apply {
            isAppConfigEnabledBeenConfirmed = true
            appConfigCloudSyncEnabled = changeCloudSync
        }
        fragment.saveData(model)
    }
}
