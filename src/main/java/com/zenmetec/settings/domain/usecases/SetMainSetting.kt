package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

/**
 * Stores the main settings of a [MainSettingDataModel] in [SettingsPreferences].
 */
class SetMainSetting @Inject constructor(
    private val repository: SettingsPreferences
) : SuspendUseCase<MainSettingDataModel, Boolean>() {

    /**
     * @param [param]
     * Main settings to save.
     * @return the result of saving the settings.
     */
    override suspend fun build(param: MainSettingDataModel): Result<Boolean> =
        safelyRun {
            // Which fields are saved and how is decided by saveMainSettingDataToSettings; its
            // Boolean comes back as the success value, and any exception becomes a failed Result
            // through safelyRun.
            MainSettingDataModel.saveMainSettingDataToSettings(repository, param)
        }
}
