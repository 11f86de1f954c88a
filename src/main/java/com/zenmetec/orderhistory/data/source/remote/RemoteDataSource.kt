/*
 * Posts a confirm-order request to a URL read from the order-history preferences, and turns the
 * outcome into one ApiResponse on a flow that runs on the IO dispatcher. A success carries the
 * caller's own order history. HTTP and other exceptions are logged, and their text is sent as an
 * Error value, so request failures reach collectors as data rather than as thrown errors.
 */
package com.zenmetec.orderhistory.data.source.remote

import com.zenmetec.orderhistory.data.source.remote.network.ApiResponse
import com.zenmetec.orderhistory.data.source.remote.network.OrderHistoryApiService
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class RemoteDataSource @Inject constructor(
    private val apiService: OrderHistoryApiService,
    private val sharedPreferences: OrderHistoryPreferences
) {

    suspend fun postConfirmOrder(params: ConfirmOrderParams): Flow<ApiResponse<OrderHistory>> {
        return channelFlow {
            try {
                val response = apiService.confirmOrder(sharedPreferences.confirmOrderUrl, params)
                // Either check is enough. A status of 200 counts as success, and so does the
                // message "Payment success" matched ignoring case, even when the status is not
                // 200.
                val isSuccess =
                    response.status == 200 || response.message.equals("Payment success", true)
                if (isSuccess) {
                    // On success the request's own orderHistory is echoed back; the response body
                    // list is not used.
                    // Without an order history there is nothing to echo, so nothing is emitted.
                    params.orderHistory?.let { send(ApiResponse.Success(it)) } ?: send(ApiResponse.Empty)
                } else {
                    send(ApiResponse.Error("Response invalid"))
                }
            } catch (httpException: HttpException) {
                // HttpException is caught first, so its own text is sent and logged. Any other
                // Exception falls to the next branch, which handles it the same way.
                send(ApiResponse.Error(httpException.toString()))
                Timber.tag("RemoteDataSource").e(httpException.toString())
            } catch (exception: Exception) {
                send(ApiResponse.Error(exception.toString()))
                Timber.tag("RemoteDataSource").e(exception.toString())
            }
        }.flowOn(Dispatchers.IO)
    }

}
