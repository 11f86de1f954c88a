/*
 * Passes a string key to HomeRepository and returns the single dynamic asset it yields, which may
 * be null.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject

class GetDynamicAsset @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowUseCase<String, DynamicAsset?>() {

    override suspend fun rebuild(param: String) = homeRepository.getDynamicAsset(param)
}
