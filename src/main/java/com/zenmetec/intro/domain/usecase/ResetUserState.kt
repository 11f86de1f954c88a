/*
 * Clears the stored customer session by writing blank, zero or -1 values to the listed customer
 * preference fields inside safelyRun, yielding true as the success value.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.home.domain.repository.CustomerPreferences
import javax.inject.Inject
import kotlin.Result

class ResetUserState @Inject constructor(private val customerPreferences: CustomerPreferences) :
    SuspendUseCase<SuspendUseCase.None, Boolean>() {

    override suspend fun build(input: None): Result<Boolean> {
        return safelyRun {
            customerPreferences.apply {
                customerPhone = ""
                customerEmail = ""
                // The id resets to -1, unlike maxOTO and crmBalance below, which reset to zero.
                customerId = -1
                promoId = ""
                buzzerNumber = ""
                customerFirstName = ""
                customerLastName = ""
                customerToken = ""
                maxOTO = 0
                crmPin = ""
                crmBalance = 0.0
                crmCustomerId = ""
                crmPrepaidId = ""
                crmStoreValueId = ""
            }
           // The block reaches true only when every assignment above completes without throwing;
           // assignments made before a throw are not undone.
           true
        }
    }
}
