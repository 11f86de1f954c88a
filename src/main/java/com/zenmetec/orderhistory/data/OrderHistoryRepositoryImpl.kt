/*
 * Serves order history mostly from a local store and sends order confirmations to the remote
 * source. Each query builds a fresh OrderHistoryBoundResource whose only override, loadFromDB,
 * maps every list the local flow emits from entities to domain models with DataMapper. The caller
 * receives that as a Flow of Resource. Writes map domain models to entities before handing them to
 * localDataSource. The two deletes run in a new IO scope, and scheduling of history clearing is
 * passed to the scheduler. The class keeps no state beyond its three injected collaborators.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler
import com.zenmetec.orderhistory.data.source.local.LocalDataSource
import com.zenmetec.orderhistory.data.source.local.OrderHistoryBoundResource
import com.zenmetec.orderhistory.data.source.remote.RemoteDataSource
import com.zenmetec.orderhistory.data.source.remote.network.NetworkOnlyResource
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import com.zenmetec.orderhistory.util.DataMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One instance per injection component; it is safe to share only because it holds no mutable
 * fields.
 */
@Singleton
class OrderHistoryRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val scheduler: OrderHistoryScheduler
) : OrderHistoryRepository {
    /**
     * The anonymous resource is created anew on each call, so every collector gets its own
     * Resource stream wrapping the local query.
     */
    override fun getAllOrderHistory(): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getAllOrderHistory().map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * Same mapping path as getAllOrderHistory, but the rows come from the local source's
     * failed-order query.
     */
    override fun getAllFailedOrderHistory(): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getAllFailedOrderHistory().map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * The result comes only from remoteDataSource.postConfirmOrder, and saveCallResult is empty,
     * so a confirmed order never reaches the local store through this path.
     */
    override fun postOrderHistoryData(params: ConfirmOrderParams): Flow<Resource<OrderHistory>> {
        return object : NetworkOnlyResource<OrderHistory>() {
            override suspend fun fetchFromNetwork() = remoteDataSource.postConfirmOrder(params)
            override suspend fun saveCallResult(data: OrderHistory) {
                // The confirmed order is not stored locally
            }
        }.asFlow()
    }

    /**
     * This is a plain, non-suspending call, so the update runs on the caller's thread unless
     * localDataSource dispatches it itself.
     */
    override fun updateListOrderHistory(orderHistory: List<OrderHistory>) {
        localDataSource.updateListOrderHistory(DataMapper.mapDomainToEntity(orderHistory))
    }

    override fun updateOrderHistory(orderHistory: OrderHistory) {
        localDataSource.updateOrderHistory(DataMapper.mapDomainToEntity(orderHistory))
    }

    /**
     * Because this suspends, the insert finishes within the caller's coroutine before the call
     * returns.
     */
    override suspend fun recordOrder(order: OrderHistory) {
        // Map domain model to entity before inserting
        val entity = DataMapper.mapDomainToEntity(order)
        localDataSource.insertOrderHistory(entity)
    }

    override fun deleteOrderHistoryList() {
        // This is fire-and-forget: the call returns at once, and the caller can neither await the
        // delete nor catch its failure.
        CoroutineScope(Dispatchers.IO).launch {
            localDataSource.deleteOrderHistoryList()
        }
    }

    override suspend fun deleteSyncedOrderHistoryList() {
        // Although the function suspends, the delete is launched in a separate scope and not
        // joined, so the caller may resume before synced rows are gone.
        CoroutineScope(Dispatchers.IO).launch {
            localDataSource.deleteSyncedOrderHistoryList()
        }
    }

    /**
     * The lookup is by order id, yet the result is a list, so an id with several stored rows
     * yields all of them and an unknown id yields what the local query emits.
     */
    override fun getOrderHistoryByOrderId(orderId: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getOrderHistoryByOrderId(orderId).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * Both bounds are passed unchanged to filterOderHistory; whether they are inclusive depends on
     * that query.
     */
    override fun filterOrderHistory(startDate: Long, endDate: Long): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.filterOderHistory(startDate, endDate).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * The status code is forwarded as an Int and not checked here.
     */
    override fun getOrderHistoryByStatus(status: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getOrderHistoryByStatus(status).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * The payment type is forwarded unchanged to the matching local query.
     */
    override fun getOrderHistoryByPaymentType(paymentType: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getOrderHistoryByPaymentType(paymentType).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * Filters by failure reason code, which is passed through as given.
     */
    override fun getOrderHistoryByFailedReason(failedReason: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getOrderHistoryByFailedReason(failedReason).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * The amount is matched by the local query and is not rounded or validated here.
     */
    override fun getOrderHistoryByAmount(amount: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getOrderHistoryByAmount(amount).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * isDescOrder is an Int flag handed straight to getSortedOrderHistory, which decides which
     * values mean descending.
     */
    override fun sortCreatedAt(isDescOrder: Int): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.getSortedOrderHistory(isDescOrder).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * Combines the failed-order set with a date range; the bounds go unchanged to
     * filterFailedOderHistory.
     */
    override fun filterFailedOrderHistory(startDate: Long, endDate: Long): Flow<Resource<List<OrderHistory>>> {
        return object : OrderHistoryBoundResource<List<OrderHistory>>() {
            override suspend fun loadFromDB(): Flow<List<OrderHistory>> {
                return localDataSource.filterFailedOderHistory(startDate, endDate).map {
                    DataMapper.mapEntityToDomain(it)
                }
            }
        }.asFlow()
    }

    /**
     * Delegates directly, so type is interpreted only by OrderHistoryScheduler.
     */
    override fun setSchedulerForClearOrderHistory(type: Long) {
        scheduler.setSchedulerForClearOrderHistory(type)
    }
}
