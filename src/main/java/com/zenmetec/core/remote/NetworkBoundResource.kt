/*
 * Fetches once from the remote source. On success it saves the data and then streams the local
 * source. On error it streams the flow from onFetchFailed.
 */
package com.zenmetec.core.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

abstract class NetworkBoundResource<ResultType, RequestType> {


    private val result: Flow<ResultType> = flow {
        // Only the remote flow's first value is used. The flow builder is cold, so each collector
        // of asFlow starts a new fetch.
        val response = fetchRemote().first()
        when(response){
            is ApiResponse.Success -> {
                // Saving before loadLocal lets the local flow include the fresh data.
                saveCallResult(response.data)
                emitAll(loadLocal())
            }
            is ApiResponse.Error -> {
                // On error, the flow onFetchFailed returns is emitted instead.
                emitAll(onFetchFailed())
            }
        }

    }

    protected abstract suspend fun fetchRemote(): Flow<ApiResponse<RequestType>>
    protected abstract fun loadLocal(): Flow<ResultType>
    protected abstract suspend fun saveCallResult(data: RequestType)
    protected abstract fun onFetchFailed(): Flow<ResultType>

    fun asFlow(): Flow<ResultType> = result
}
