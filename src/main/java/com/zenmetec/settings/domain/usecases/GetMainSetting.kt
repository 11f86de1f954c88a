/*
 * Returns the main settings as a MainSettingDataModel and leaves all mapping to
 * MainSettingDataModel.convertSettingsToMainSetting.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.SuspendUseCase.None
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetMainSetting @Inject constructor(private val repository: SettingsPreferences) :
    SuspendUseCase<None, MainSettingDataModel>() {

    override suspend fun build(param: None): Result<MainSettingDataModel> = safelyRun {
        // The whole SettingsPreferences object is handed over, and safelyRun wraps the converted
        // model in the returned Result.
        MainSettingDataModel.convertSettingsToMainSetting(repository)
    }
}
