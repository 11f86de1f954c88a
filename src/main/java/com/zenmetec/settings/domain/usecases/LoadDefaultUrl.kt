/*
 * Resolves the default local server and kiosk service URLs for an environment mode and ECMS flag,
 * stores them locally, then may push them to Firestore. Control runs save, sync validation, then
 * the optional sync, and the final boolean picks whether the model or null is emitted.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.DefaultUrlModel
import com.zenmetec.settings.domain.model.LoadDefaultUrlParam
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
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
 * load Local server endpoint.
 */
class LoadDefaultUrl @Inject constructor(
    private val repository: DeviceEnvRepository,
    private val localRepository: SettingsLocalRepository,
    private val firestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : FlowUseCase<LoadDefaultUrlParam, DefaultUrlModel?>() {

    override suspend fun rebuild(param: LoadDefaultUrlParam): Flow<DefaultUrlModel?> {
        // Both URLs come from the same mode and flag, so they describe one environment.
        val url = repository.getDefaultLocalServerUrl(param.environmentMode, param.isEcms)
        val productsUrl = repository.getDefaultKioskServiceUrl(param.environmentMode, param.isEcms)
        val defaultUrlModel = DefaultUrlModel(url, productsUrl)

        // Validation runs once per emission of the save flow; an error from saving or validating
        // is caught below as false, so the model is still emitted.
        return localRepository.saveDefaultUrl(defaultUrlModel).flatMapMerge {
                // Check whether the default URLs may be synced to Firestore.
                appConfigFirestoreSyncValidation.execute()
            }
            .catch { emit(false) }
            .flatMapMerge { isSyncAllowed ->
                if (!isSyncAllowed) {
                    // Sync not being allowed still yields the model.
                    flowOf(true)
                } else {
                    // False from this flow yields null, while a thrown error is caught as true and
                    // yields the model.
                    firestoreRepository.syncConfigUrlToFirestore(defaultUrlModel)
                }
            }
            .catch { emit(true) }
            .cancellable()
            .map { shouldEmit ->
                if (shouldEmit) defaultUrlModel else null
            }
    }
}
