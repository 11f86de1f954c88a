/*
 * Checks a staff PIN through the repository. The PinAuthentication flag picks the online or the
 * local check, and the use case returns that call's Boolean flow unchanged.
 */
package com.zenmetec.component.domain.usecase

import com.zenmetec.component.domain.model.PinAuthentication
import com.zenmetec.component.domain.repository.PinRepository
import com.zenmetec.core.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AuthenticateStaff @Inject constructor(
    private val pinRepository: PinRepository
) : FlowUseCase<PinAuthentication, Boolean>() {
    override suspend fun rebuild(param: PinAuthentication): Flow<Boolean> {
        // A true flag makes the remote check run, and the local check is never tried.
        return if (param.onlineAuth){
            pinRepository.authenticateStaff(param.pin)
        } else {
            pinRepository.authenticateLocally(param.pin)
        }

    }

}
