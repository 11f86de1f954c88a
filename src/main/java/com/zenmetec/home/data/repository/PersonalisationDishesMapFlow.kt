/*
 * Wraps an upstream flow of dish lists so that collecting it routes each list through the
 * personalisation mapping collector, yielding category groups instead.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PersonalisationDishesMapFlow(
    private val flow: Flow<List<DishWithSku>>,
    private val personalisations: List<Personalisation>,
    private val repository: HomeEntityRepository,
    private val categories: List<Category>,
) : Flow<List<CategoryDishWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryDishWrapper>>) {
        // Each collect starts a fresh upstream collection with a new mapping collector.
        flow.collect(PersonalisationDishesMapCollector(collector, personalisations, repository, categories))
    }
}
