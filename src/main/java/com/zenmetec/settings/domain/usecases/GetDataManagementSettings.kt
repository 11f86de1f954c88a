/*
 * Reads three order-history values from SettingsPreferences and packs them into a
 * DataManagementModel, which is returned as a Result; the use case takes no input, so callers pass
 * None.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

/*
* This file is to describe the GetDataManagementSettings usecase class
*/
class GetDataManagementSettings @Inject constructor(
    private val settingsPreferences: SettingsPreferences
) : SuspendUseCase<SuspendUseCase.None, DataManagementModel>() {
    override suspend fun build(param: None): Result<DataManagementModel> {
        return safelyRun {
            // The arguments are positional, so their order must match the parameter order of
            // DataManagementModel's constructor. If two parameters share a type, reordering them
            // would swap the values without a compile error.
            DataManagementModel(
                settingsPreferences.enableOrderHistoryManagement,
                settingsPreferences.orderHistoryClearType,
                settingsPreferences.lastSyncOrderHistory
            )
        }
    }
}
