/*
 * Stores the given integer order type in the settings preferences, running the write inside
 * safelyRun and returning None as the success value.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlin.Result

class SetOrderType @Inject constructor(
    private val settingsPreferences: SettingsPreferences
) : SuspendUseCase<Int, SuspendUseCase.None>() {

    override suspend fun build(orderType: Int): Result<None> {
        return safelyRun {
            // Any Int is written unchecked; this use case places no limit on its range.
            settingsPreferences.orderType = orderType
            None
        }
    }
}
