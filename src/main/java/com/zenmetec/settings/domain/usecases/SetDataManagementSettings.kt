package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

/**
 * Stores the data management settings of a [DataManagementModel] in [SettingsPreferences].
 */
class SetDataManagementSettings @Inject constructor(
    private val repository: SettingsPreferences,
    private val settingsMessagesRepository: SettingsMessagesRepository,
) : SuspendUseCase<DataManagementModel, SettingsStates>() {

    /**
     * @param [param]
     * Settings to save; values that are null are left unchanged.
     * @return [SettingsStates.SaveSuccess] with the success message once saved.
     */
    override suspend fun build(param: DataManagementModel): Result<SettingsStates> =
        safelyRun {
            // Each field is written on its own, so a model with only some fields set updates just
            // those keys and leaves the rest as stored; an all-null model writes nothing but still
            // reports success.
            param.orderHistoryClearType?.let { repository.orderHistoryClearType = it }
            param.enableOrderHistoryManagement?.let { repository.enableOrderHistoryManagement = it }
            // lastChecked is stored under the last order history sync key.
            param.lastChecked?.let { repository.lastSyncOrderHistory = it }

            // The message is fetched only after every write has returned, so an exception from a
            // write goes to safelyRun and no success state is built.
            val successMessage = settingsMessagesRepository.successUpdateSettingsMessage()
            // The pair's first value is the title and its second the message.
            SettingsStates.SaveSuccess(
                title = successMessage.first,
                desc = successMessage.second
            )
        }
}
