/*
 * Adapts an untyped source flow into a flow of domain dishes, converting each emitted list of
 * database dishes as it is collected.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.data.mapper.toDishes
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllDishesFlow(
    private val source: Flow<Any>
) : Flow<List<Dish>> {

    override suspend fun collect(collector: FlowCollector<List<Dish>>) {
        source.collect {
            collector.emit((it as List<ModelDish>).toDishes())
        }
    }
}
