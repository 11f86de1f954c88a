/*
 * Forwards a string key to the repository's customer-detail lookup as a Boolean flow.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Get customer detail
 */
class GetCustomerDetail @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowUseCase<String, Boolean>() {
    override suspend fun rebuild(param: String): Flow<Boolean> {
        // A null repository result becomes a flow that completes without emitting.
        return homeRepository.getCustomerDetails(param) ?: emptyFlow()
    }
}
