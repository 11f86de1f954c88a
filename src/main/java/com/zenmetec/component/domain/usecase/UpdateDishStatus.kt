/*
 * Asks the pin repository to toggle a dish's stock state and returns the repository's Boolean
 * result through the flow-based use case.
 */
package com.zenmetec.component.domain.usecase

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.repository.PinRepository
import com.zenmetec.core.usecase.FlowUseCase
import javax.inject.Inject

class UpdateDishStatus @Inject constructor(
    private val pinRepository: PinRepository
): FlowUseCase<Dish, Boolean>() {

    /**
     * Sends the inverse of hasStock, so a dish now in stock is marked out; dishId is converted
     * with toInt() for this call.
     */
    override suspend fun rebuild(param: Dish) =
        pinRepository.updateStockInOut(param.dishId.toInt(), !param.hasStock)
}
