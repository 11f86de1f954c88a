/*
 * Converts each list of database categories from the source into domain categories, dropping any
 * category whose tbdStatus is 0.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.data.mapper.toCategories
import com.zenmetec.component.domain.model.Category
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RootCategoriesFlow(
    private val source: Flow<Any>
) : Flow<List<Category>> {

    override suspend fun collect(collector: FlowCollector<List<Category>>) {
        source.collect {
            // The filter runs before conversion, so excluded categories never reach toCategories.
            collector.emit(
                (it as List<ModelCategory>).filter { it.tbdStatus != 0 }.toCategories()
            )
        }
    }
}
