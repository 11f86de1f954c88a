/*
 * Turns each customer emitted by the source into a repository update, either switching to guest
 * mode or saving the customer's details, and then emits true for that update.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.data.remote.model.ModelCustomer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerDetailsFlow(
    private val source: Flow<Any>,
    private val repository: HomeEntityRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            it as ModelCustomer
            // set customer mode & details
            if (it.id == -1) { // guest mode
                repository.setGuestMode()
            } else {
                repository.saveCustomerDetail(it)
            }
            // True is emitted only after the repository call returns, for both guest and
            // registered customers, so a collector can treat each value as a finished update.
            collector.emit(true)
        }
    }
}
