package com.zenmetec.orderhistory.data.source.remote.network

import com.zenmetec.orderhistory.domain.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Fetches data from the network only and exposes it as a [Resource] flow.
 *
 * [ResultType] is the type for objects to return
 */
abstract class NetworkOnlyResource<ResultType> {

    /**
     * Cold flow: each collection re-runs the fetch, always emitting Loading first and then at most
     * one outcome.
     */
    private val result: Flow<Resource<ResultType>> = flow {

        // Loading...
        emit(Resource.Loading())

        // Fetch data from network
        when (val response = fetchFromNetwork().first()) {
            is ApiResponse.Success -> {
                // Network success, save the response in case needed
                saveCallResult(response.data)
                // And emit its data
                emit(Resource.Success(data = response.data))
            }
            is ApiResponse.Error -> {
                // Network failed, call hook
                onFetchFailed()
                // And emit its error
                emit(Resource.Error(message = response.errorMessage))
            }
            else -> {
                // Empty response: nothing to emit
            }
        }

    }

    /**
     * Fetches the data from the network
     */
    protected abstract suspend fun fetchFromNetwork(): Flow<ApiResponse<ResultType>>

    /**
     * Called when the network fetch fails
     */
    protected open fun onFetchFailed() {}

    /**
     * Handles the data of a successful response
     */
    protected abstract suspend fun saveCallResult(data: ResultType)

    /**
     * Converts this [NetworkOnlyResource] to single flow
     */
    fun asFlow(): Flow<Resource<ResultType>> = result

}
