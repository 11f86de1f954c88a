/*
 * Exposes the repository's guest-mode switch as a cold flow that runs the switch again each time
 * it is collected.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetGuestMode @Inject constructor(
    private val homeRepository: HomeRepository
)  : FlowUseCase<FlowUseCase.None, FlowUseCase.None>() {
    override suspend fun rebuild(input: None): Flow<None> {
       // The block never calls emit, so collectors see only completion or an exception, never a
       // None value.
       return flow { homeRepository.setGuestMode() }
    }
}
