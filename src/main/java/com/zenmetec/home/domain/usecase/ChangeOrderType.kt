/*
 * Flips the order type stored in settings preferences between dine-in and takeaway on each run. It
 * wraps the read and write in safelyRun and returns None.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class ChangeOrderType @Inject constructor(
    private val settingsPreferences: SettingsPreferences
) : SuspendUseCase<SuspendUseCase.None, SuspendUseCase.None>() {

    override suspend fun build(param: None): Result<None> {
        return safelyRun {
            // Toggles the order type between DINEIN and TAKEAWAY
            settingsPreferences.orderType =
                if (settingsPreferences.orderType == OrderType.DINEIN)
                    // Any value other than DINEIN becomes DINEIN. Starting from DINEIN, two calls
                    // give TAKEAWAY and then DINEIN again.
                    OrderType.TAKEAWAY
                else
                    OrderType.DINEIN
            None
        }
    }
}
