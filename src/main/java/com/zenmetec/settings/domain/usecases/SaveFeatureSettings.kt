/*
 * Saves feature settings locally, may sync them to Firestore, and turns the result into a
 * SettingsStates value. If the local repository says a reset is needed, it returns
 * NeedPerformReset at once and saves nothing. Otherwise the local save feeds a sync validation,
 * whose boolean decides whether the Firestore sync runs. The final boolean picks SaveSuccess or
 * SaveFailed, each filled with texts from the messages repository.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SaveFeatureSettings @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : FlowUseCase<FeaturesDataModel, SettingsStates>() {
    override suspend fun rebuild(param: FeaturesDataModel): Flow<SettingsStates> {
        if (settingsLocalRepository.isSetupRequiredPerformReset(param)) {
            // The flag is set on the shared param before it is emitted, so the caller gets the
            // model already marked for reset.
            param.performReset = true
            return flowOf(SettingsStates.NeedPerformReset(param))
        }

        // A local save error is rethrown as an IOException that keeps only the message, so it ends
        // the flow instead of becoming SaveFailed.
        return settingsLocalRepository.saveFeatures(param)
            .catch { throwable: Throwable ->
                // the error will propagate as back/outer flow.
                throw IOException(Throwable(throwable.message.orEmpty()))
            }
            .flatMapMerge {
                // A failing validation counts as false, which skips the remote sync rather than
                // failing the save.
                appConfigFirestoreSyncValidation.execute().catch { emit(false) }
            }
            .flatMapMerge {
                if (it) {
                    // A sync error emits true, so a Firestore failure still reports success.
                    // SaveFailed comes only when the sync flow itself emits false.
                    settingsFirestoreRepository.syncFeatureSettingsToFirestore(param).catch { emit(true) }
                } else {
                    flowOf(true)
                }
            }
            .cancellable()
            .map { succeed ->
                val (successMessage, successTitle) = settingsMessagesRepository.successUpdateSettingsMessage()
                // Both message pairs are fetched on every emission, whichever state is then built.
                val (failedMessage, failedTitle) = settingsMessagesRepository.failedUpdateSettingsMessage()

                if (succeed) {
                    // performReset keeps the value it had on input, since this path never changes
                    // it.
                    SettingsStates.SaveSuccess(
                        successMessage,
                        successTitle,
                        param.performReset
                    )
                } else {
                    SettingsStates.SaveFailed(
                        failedMessage,
                        failedTitle
                    )
                }
            }
    }
}
