/*
 * Resolves a dish id to a nullable dish flow via the repository's SKU query.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Get Dish by id
 */
class GetDishById @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowUseCase<Long, Dish?>() {
    override suspend fun rebuild(param: Long): Flow<Dish?> {
        // A null repository flow becomes an empty one, which differs from emitting a null dish.
        return homeRepository.getDishSKUByDishId(param) ?: emptyFlow()
    }
}
