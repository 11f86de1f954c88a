/*
 * Callable action that writes both reload flags into the setup model, then saves it through the
 * fragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.domain.model.SetupDataModel

internal class DeviceSettingsAlertConfirmAction(private val model: SetupDataModel, private val loadDefaultUrl: Boolean,
                                                private val refreshFromCloud: Boolean,
                                                private val fragment: SetupFragment)
    : () -> Unit {
    override fun invoke() {
        // The flags must be set before saveData so that the save sees the chosen values; the model
        // is changed in place.
        model.isLoadDefaultUrl = loadDefaultUrl
        model.isRefreshFromCloud = refreshFromCloud
        fragment.saveData(model)
    }
}
