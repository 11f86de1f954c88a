/*
 * Reacts to a cloud-sync save state. If showSuccess is set, SaveSuccess redisplays the model's
 * settings in the view. SaveFailed shows a single-button alert with the failure title, and that
 * button flips the sync switch back. Every other state is ignored.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.emenu.R
import com.zenmetec.settings.domain.model.SettingsStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class SyncAppConfigCloudSyncCollector(
    private val showSuccess: Boolean,
    private val presenter: SettingPresenter,
    private val scope: CoroutineScope
) : FlowCollector<SettingsStates> {

    override suspend fun emit(value: SettingsStates) {
        when {
            showSuccess && value is SettingsStates.SaveSuccess -> {
                presenter.view.displayCurrentSetting(presenter.model)
            }

            value is SettingsStates.SaveFailed -> {
                presenter.view.generateSingleButtonAlertDialog(
                    presenter.view.activity.getString(R.string.device_settings_cloud_sync),
                    value.title,
                    SyncAppConfigCloudSyncRevertSwitch(presenter)
                )
            }
        }

        // The scope is cancelled after every state, whether or not it was handled. If collection
        // runs in this scope, only the first state is acted on.
        scope.cancel()
    }
}
