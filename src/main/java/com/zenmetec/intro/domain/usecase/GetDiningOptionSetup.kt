/*
 * Collects several settings values into one DiningOptionDataModel and emits it as a single-item
 * flow.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.intro.domain.model.DiningOptionDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDiningOptionSetup @Inject constructor(
    private val repository: SettingsPreferences
) : FlowUseCase<FlowUseCase.None, DiningOptionDataModel>() {

    override suspend fun rebuild(param: None): Flow<DiningOptionDataModel> {
        // The flow builder is cold, so the preferences are read only when collection starts. Each
        // new collection reads them again, so a flow created earlier still sees settings saved
        // before it is collected.
        return flow {
            // It emits exactly once and then completes. Later settings changes are not pushed to a
            // collector that is already running.
            emit(
                DiningOptionDataModel(
                    appLanguage = repository.appLanguage,
                    appMode = repository.appMode,
                    kioskMode = repository.kioskMode,
                    hidePoweredByZenmetec = repository.hidePoweredBy,
                    diningOptions = repository.diningOptions,
                    skipLogin = repository.skipLogin,
                )
            )
        }
    }
}
