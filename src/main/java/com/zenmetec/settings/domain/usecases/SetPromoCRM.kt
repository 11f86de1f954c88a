package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.io.IOException
import javax.inject.Inject

/**
 * Saves promo CRM settings locally, then syncs them to Firestore when validation allows.
 */
class SetPromoCRM @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository
) : FlowUseCase<PromoCRMDataModel, SettingsStates>() {

    override suspend fun rebuild(param: PromoCRMDataModel): Flow<SettingsStates> {

        return settingsLocalRepository.savePromoCRM(param).catch {
            // Rethrowing stops the chain, so a failed local save never reaches validation or sync
            // and the error, not a state, reaches the collector.
            throw IOException(Throwable(it.message ?: ""))

        }.flatMapMerge {
            // A failed validation counts as false, so the sync is skipped
            appConfigFirestoreSyncValidation.execute().catch { emit(false) }

        }.flatMapMerge {

            // Validation returning false skips the remote sync and still reports success, since
            // the local save already happened.
            if (!it) return@flatMapMerge flowOf(true)

            // A failed sync still reports success, since the local save already happened.
            return@flatMapMerge settingsFirestoreRepository.syncPromoCRMSettingsToFirestore(param)
                .catch { emit(true) }

        }.cancellable().map {

            // Both message pairs are read on every emission; only the one matching the result is
            // used.
            val success = settingsMessagesRepository.successUpdateSettingsMessage()
            val failed = settingsMessagesRepository.failedUpdateSettingsMessage()

            if (it) SettingsStates.SaveSuccess(
                success.first,
                success.second
            ) else SettingsStates.SaveFailed(
                failed.first,
                failed.second
            )
        }

    }
}
