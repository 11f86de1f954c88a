/*
 * Forwards a clear-schedule type to the repository, which sets up the scheduling.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import javax.inject.Inject

/**
 * @Note: Use case for scheduler order history.
 */
class SchedulerOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
){

    /**
     * Does not suspend, and type reaches the repository unchanged.
     */
    fun setSchedulerForClearOrderHistory(type: Long){
        repository.setSchedulerForClearOrderHistory(type)
    }

}
