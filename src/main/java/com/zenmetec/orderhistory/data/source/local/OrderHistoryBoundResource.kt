/*
 * Turns a database Flow into a Resource stream that first emits Loading, then emits a Success for
 * each value loadFromDB produces; subclasses supply only the query.
 */
package com.zenmetec.orderhistory.data.source.local

import com.zenmetec.orderhistory.domain.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class OrderHistoryBoundResource<ResultType> {
    /**
     * This is a cold flow: each collector of asFlow gets a fresh Loading and a new loadFromDB
     * call.
     */
    private val result: Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())
        emitAll(
            loadFromDB().map {
                Resource.Success(it)
            }
        )
    }

    fun asFlow(): Flow<Resource<ResultType>> = result

    protected abstract suspend fun loadFromDB(): Flow<ResultType>
}
