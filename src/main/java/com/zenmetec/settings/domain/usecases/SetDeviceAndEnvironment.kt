/*
 * Validates a DeviceEnvDataModel, and if it passes, saves it and runs the follow-up sync and URL
 * steps as one chained Flow of SettingsStates. Checks run in a fixed order, and a failure or a
 * needed confirmation ends the call with a single state. The param object is shared by every stage
 * and mutated along the way: any stage may set performReset. The final SaveSuccess reports that
 * flag.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.LoadDefaultUrlParam
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Checks the device settings in order, saves them, and then runs the sync and URL steps. Every
 * path but a failed local save, whose error reaches the collector, emits SettingsStates, and each
 * early return emits exactly one state.
 */
class SetDeviceAndEnvironment @Inject constructor(
    private val localRepository: SettingsLocalRepository,
    private val firestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation,
    private val settingFeaturesAvailability: SettingFeaturesAvailability,
    private val syncSettingsFromCloud: SyncSettingsFromCloud,
    private val loadDefaultUrl: LoadDefaultUrl
) : FlowUseCase<DeviceEnvDataModel, SettingsStates>() {
    /**
     * The when takes the first matching branch, so the order decides the result: an empty merchant
     * key wins over an empty terminal id, and both win over the alert and reset checks.
     */
    override suspend fun rebuild(param: DeviceEnvDataModel): Flow<SettingsStates> {
        when {
            param.merchantKey == "" -> {
                val emptyMerchantkeyMessage =
                    settingsMessagesRepository.emptyMerchantkeyMessage()
                // The message pair's first and second values become the SaveFailed arguments in
                // that order.
                return flowOf(
                    SettingsStates.SaveFailed(
                        emptyMerchantkeyMessage.first,
                        emptyMerchantkeyMessage.second
                    )
                )
            }

            param.terminalId == "" -> {
                val emptyTerminalIdMessage = settingsMessagesRepository.emptyTerminalIdMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        emptyTerminalIdMessage.first,
                        emptyTerminalIdMessage.second
                    )
                )
            }

            // All three conditions must hold, so once the caller sets
            // isAppConfigEnabledBeenConfirmed, a resubmitted param passes on to the later checks.
            param.appConfigCloudSyncEnabled && !param.isAppConfigEnabledBeenConfirmed && settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable -> return flowOf(
                SettingsStates.ChangeToEnableFirestoreSyncAlert(param)
            )

            // param is mutated before it is emitted, so the collector receives this same object
            // with performReset already set.
            localRepository.deviceEnvChangesWillDisplayDeviceSetupAlert(param) -> {
                // at this point param = newSettings
                param.performReset = true
                return flowOf(SettingsStates.WillDisplayDeviceSettingsAlert(param))
            }

            localRepository.isDeviceEnvRequiredPerformReset(param) -> {
                // at this point param = newSettings
                param.performReset = true
                return flowOf(SettingsStates.NeedPerformReset(param))
            }

            // The performReset guard lets a param that already carries the flag skip this branch
            // and reach the save path.
            localRepository.isUrlChanged(param.localServerUrl, param.kioskServiceUrl) && !param.performReset -> {
                param.performReset = true
                return flowOf(SettingsStates.NeedPerformReset(param))
            }

            else -> {
                // a required alert forces the step; otherwise the user's choice decides
                val loadDefaultUrlCheck = if (!param.loadDefaultUrlAlertRequired) {
                    // With alertRequired false and isLoadDefaultUrl true the result is true; with
                    // alertRequired true the result is true whatever the user chose.
                    param.isLoadDefaultUrl
                } else param.loadDefaultUrlAlertRequired

                val refreshFromCloudCheck = if (!param.refreshFromCloudAlertRequired) {
                    param.isRefreshFromCloud
                } else param.refreshFromCloudAlertRequired

                // Each flatMapMerge stage runs once per value from the stage before it. Later
                // stages replace their errors with fallback values, so only a failed save reaches
                // the collector, rethrown as a plain Exception carrying the message.
                return localRepository
                    .saveDeviceEnv(param)
                    .catch { throw Exception(it.message ?: "") }
                    .flatMapMerge {
                        // A failed validation counts as invalid, which skips the Firestore sync.
                        appConfigFirestoreSyncValidation.execute().catch { emit(false) }
                    }.flatMapMerge { isValid ->
                        if (!isValid)
                            // The next stage ignores this boolean and only uses its arrival as the
                            // trigger to continue.
                            flowOf(true)
                        else {
                            firestoreRepository.syncDeviceEnvToFirestore(param).catch { emit(true) }
                        }
                    }.flatMapMerge { saved ->
                        if (!loadDefaultUrlCheck)
                            // null tells the next stage that no URL was loaded, so it does no URL
                            // comparison.
                            flowOf(null)
                        else loadDefaultUrl.rebuild(
                            LoadDefaultUrlParam(
                                param.environmentMode,
                                param.merchantKey.contains("HQ-"),
                                param.kioskServiceUrl
                            )
                        ).catch { emit(null) }
                    }.flatMapMerge { it ->
                        it?.run {
                            // A loaded URL that differs from the current local server URL flags a
                            // reset.
                            if (this.localServerUrl != param.localServerUrl) {
                                // needs to reset here

                                param.performReset = true
                            }
                        }
                        if (!refreshFromCloudCheck)
                            flowOf(null)
                        else syncSettingsFromCloud.rebuild(param.cloudSettingsModel).catch { emit(null) }
                    }.cancellable().map {
                        // when cloud settings were loaded, a master data url differing from the local server url needs a reset
                        it?.run {
                            // With masterDataUrlKey null or empty, the value falls back to
                            // localServerUrl and no reset is flagged. With a different non-empty
                            // value, performReset becomes true.
                            val masterUrl = this.masterDataUrlKey ?: param.localServerUrl
                            val checkMasterUrl =
                                masterUrl.ifEmpty { param.localServerUrl }
                            if (checkMasterUrl != param.localServerUrl) {

                                param.performReset = true
                            }
                        }
                        // SaveSuccess carries the message pair and the performReset value gathered
                        // by all earlier stages.
                        val errorMsg = settingsMessagesRepository.successUpdateSettingsMessage()
                        return@map SettingsStates.SaveSuccess(
                            errorMsg.first,
                            errorMsg.second,
                            param.performReset
                        )
                    }

            }
        }

    }
}
