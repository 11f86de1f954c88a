/*
 * Exposes the cart's entries as a Flow of lists taken from the repository only, returned as is
 * with no mapping or legacy-store access.
 */
package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * UseCase for getting all orders from cart as a reactive Flow.
 */
class GetAllOrderCartFlow @Inject constructor(
    private val repository: OrderCartRepository
) : FlowUseCase<SuspendUseCase.None, List<OrderCart>>() {
    
    /**
     * The None parameter is ignored, so every call returns the repository's flow.
     */
    override suspend fun rebuild(param: SuspendUseCase.None): Flow<List<OrderCart>> {
        return repository.getAllOrderCartFlow()
    }
}
