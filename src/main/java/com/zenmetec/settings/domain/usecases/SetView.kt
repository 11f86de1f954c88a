/*
 * Checks the settings view values and saves them. If the session or start-over timeout is out of
 * range, it emits one SaveFailed state with repository messages. Otherwise the local save flow
 * leads to a sync check and, when that check allows it, a Firestore sync. Each Boolean that
 * results becomes SaveSuccess or SaveFailed.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.ViewDataModel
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

class SetView @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    val settingsMessagesRepository: SettingsMessagesRepository,
    val settingsFirestoreRepository: SettingsFirestoreRepository,
    val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : FlowUseCase<ViewDataModel, SettingsStates>() {
    override suspend fun rebuild(viewDataModel: ViewDataModel): Flow<SettingsStates> {
        // Zero is an allowed session timeout; any other value must be 10 to 600 inclusive, so 9 or
        // 601 fails.
        if ((viewDataModel.sessionTimeOut < 10 || viewDataModel.sessionTimeOut > 600) && viewDataModel.sessionTimeOut != 0) {
            val msg = settingsMessagesRepository.sessionTimeoutLimitMessage()
            return flowOf(SettingsStates.SaveFailed(msg.first, msg.second))
        } else if (viewDataModel.timeoutBeforeStartOver < 5 || viewDataModel.timeoutBeforeStartOver > 90) {
            // The start-over wait must be 5 to 90 inclusive, and it is checked only after the
            // session timeout passes.
            val msg = settingsMessagesRepository.waitBeforeStartLimitMessage()
            return flowOf(SettingsStates.SaveFailed(msg.first, msg.second))
        }
        // Local save errors are rethrown as IllegalArgumentException with the message, or an empty
        // string, so they reach the collector instead of becoming a state.
        return settingsLocalRepository.saveView(viewDataModel).catch {
            throw IllegalArgumentException(it.message.orEmpty())
        }.flatMapMerge {
            // A sync check that throws counts as false, which skips the remote sync.
            appConfigFirestoreSyncValidation.execute().catch { emit(false) }
        }.flatMapMerge {
            if (it) {
                // Errors from the remote sync are replaced with true.
                return@flatMapMerge settingsFirestoreRepository.syncDisplayViewToFirestore(
                    viewDataModel
                ).catch { emit(true) }
            } else {
                return@flatMapMerge flowOf(true)
            }
        }.cancellable().map {
            val successMsg = settingsMessagesRepository.successUpdateSettingsMessage()
            val errorMsg = settingsMessagesRepository.failedUpdateSettingsMessage()
            // Both messages are fetched for every value, but only one is used.
            if (it) SettingsStates.SaveSuccess(
                successMsg.first,
                successMsg.second
            ) else SettingsStates.SaveFailed(errorMsg.first, errorMsg.second)
        }
    }
}
