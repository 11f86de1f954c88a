/*
 * Turns an upstream error in the cloud-sync flow into a SaveFailed state. The state is emitted to
 * the same collector, which then shows the failure alert.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.settings.domain.model.SettingsStates

import kotlinx.coroutines.flow.FlowCollector

class SyncAppConfigCloudSyncErrorHandler : suspend (
    FlowCollector<SettingsStates>,
    Throwable
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<SettingsStates>,
        error: Throwable
    ) {
        collector.emit(
            SettingsStates.SaveFailed(
                error.message ?: ""
            )
        )
    }
}
