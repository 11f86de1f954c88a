/*
 * Streams the dynamic asset stored under a fixed key from the home repository, taking no input;
 * the flow's type allows null, so collectors must handle a missing asset.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreImage @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowUseCase<FlowUseCase.None, DynamicAsset?>() {
    override suspend fun rebuild(input: None): Flow<DynamicAsset?> {
        return homeRepository.getDynamicAsset("kiosk_android_logo_small_color")
    }
}
