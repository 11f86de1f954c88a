/*
 * Passes a string key to HomeRepository and returns the list of dynamic assets it yields for that
 * key, without further filtering.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject

class GetDynamicAssets @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowUseCase<String, List<DynamicAsset>>() {

    override suspend fun rebuild(param: String) = homeRepository.getDynamicAssetList(param)
}
