/*
 * Decides whether cloud sync of app settings may be turned on and, when it may, copies the
 * Firestore app config into local settings, reporting each outcome as SettingsStates in a flow.
 * execute checks feature availability, the enabled flag, then the merchant key and terminal id
 * against stored preferences. Rejected requests become flows that throw IllegalArgumentException
 * only once collected. The resulting flow is cancellable and runs upstream work on Dispatchers.IO.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SyncFirestoreSettingsDataModel
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SyncSettingsFromFirestore @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val localRepository: SettingsLocalRepository,
    private val settingFeaturesAvailability: SettingFeaturesAvailability,
    private val firestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
) {

    suspend fun execute(param: SyncFirestoreSettingsDataModel): Flow<SettingsStates> {
        val isSyncAvailable = settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable
        // Branch order matters: availability and the enabled flag are checked before the key and
        // id, so a disable request succeeds even when those fields differ.
        return when {


            // Available but disabled stores false and reports success; unavailable fails whatever
            // isEnabled is.
            !isSyncAvailable || !param.isEnabled -> {
                if (isSyncAvailable && !param.isEnabled) {
                    // Unlike the sync branch, this write happens when execute is called, not when
                    // the flow is collected.
                    settingsPreferences.appConfigCloudSyncEnabled = param.isEnabled
                    flowOf<SettingsStates>(
                        SettingsStates.SaveSuccess(
                            settingsMessagesRepository.successUpdateSettingsMessage().first
                        )
                    )
                } else {
                    // throw an exception, feature is not available
                    flow { throw IllegalArgumentException("Currently feature is not available") }
                }
            }

            // Compares against saved preferences, so unsaved edits to the merchant key or terminal
            // id block activation.
            param.merchantKey != settingsPreferences.merchantKey -> {
                flow { throw IllegalArgumentException("Merchant key has been changed, please save changes first before activating cloud sync") }
            }

            param.terminalId != settingsPreferences.terminalId -> {
                flow { throw IllegalArgumentException("Terminal Id has been changed, please save changes first before activating cloud sync") }
            }

            else -> {
                val configFirestoreFlow =
                    firestoreRepository.getAppConfigFromFirestore()
                // Each config emitted by Firestore maps to its own inner flow, and flatMapMerge
                // collects these concurrently, so results from several emissions may interleave.
                configFirestoreFlow.flatMapMerge { appConfig ->
                    settingsPreferences.appConfigCloudSyncEnabled = param.isEnabled
                    if (appConfig != null) {
                        // Every Boolean from the local sync becomes one success or failure state.
                        localRepository.syncLocalSettingsWithFirestoreAppConfig(appConfig)
                            .map { saved ->
                                if (saved) {
                                    SettingsStates.SaveSuccess(
                                        settingsMessagesRepository.successUpdateSettingsMessage().first
                                    )
                                } else {
                                    SettingsStates.SaveFailed(
                                        settingsMessagesRepository.failedUpdateSettingsMessage().first
                                    )
                                }
                            }

                    } else {
                        // A null config still stores the flag and reports success.
                        flowOf(
                            SettingsStates.SaveSuccess(
                                settingsMessagesRepository.successUpdateSettingsMessage().first
                            )
                        )
                    }
                }
            }
        }.cancellable()
            .flowOn(Dispatchers.IO)
    }


}
