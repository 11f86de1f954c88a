/*
 * Writes a dish's current stock flag into the local store through the pin repository, running the
 * call inside safelyRun from the core use-case layer.
 */
package com.zenmetec.component.domain.usecase

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.repository.PinRepository
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import javax.inject.Inject

class UpdateDishLocally @Inject constructor(
    private val pinRepository: PinRepository
): SuspendUseCase<Dish, Unit>() {

    /**
     * Passes hasStock unchanged, whereas UpdateDishStatus sends its inverse to the repository.
     */
    override suspend fun build(param: Dish) = safelyRun {
        pinRepository.updateStockInOutDB(param.dishId, param.hasStock)
    }
}
