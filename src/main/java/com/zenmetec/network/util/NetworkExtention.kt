/*
 * Turns failures from network calls into NetworkResult.Error values, checks for an active Wi-Fi,
 * cellular or Ethernet connection, and wraps suspend calls in timeouts and retries. safeApiCall
 * runs a block on the given dispatcher and maps anything it throws through getError.
 * retryWithTimeout rethrows a coroutine timeout as RetriableNetworkException before the policy
 * built from NetworkConstant.retryTimeouts and limitAttempts sees it.
 */
package com.zenmetec.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.github.michaelbull.retry.policy.limitAttempts
import com.github.michaelbull.retry.policy.plus
import com.github.michaelbull.retry.retry
import com.squareup.moshi.Moshi
import com.zenmetec.network.base.NetworkError
import com.zenmetec.network.base.NetworkResult
import com.zenmetec.network.constant.NetworkConstant
import com.zenmetec.network.exception.RetriableNetworkException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber

fun Throwable.getError(): NetworkResult.Error {
    // Branch order matters: SocketTimeoutException and NoRouteToHostException are IOException
    // subclasses, so moving the IOException branch up would give them code "0001" instead of
    // "0000".
    return when (this) {
        is SocketTimeoutException -> NetworkResult.Error(this, "0000", "General Error")
        is NoRouteToHostException -> NetworkResult.Error(this, "0000", "General Error")
        is IOException -> NetworkResult.Error(this, "0001", "Network Error")
        is HttpException -> {
            // Codes 500 and 503 get fixed messages; every other HTTP code tries to read a message
            // from the error body.
            when (this.code()) {
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkResult.Error(
                    this,
                    this.code().toString(),
                    "Server Error"
                )

                HttpURLConnection.HTTP_UNAVAILABLE -> NetworkResult.Error(
                    this,
                    this.code().toString(),
                    "Server is under maintenance"
                )
                else -> {
                    try {
                        // A missing body becomes the text "null", which either parses to null or
                        // throws; both paths end with the "HTTP Error" message.
                        val errorResponse = response()?.errorBody()?.string().toString()
                        val responseError: NetworkError? = Moshi.Builder()
                            .build()
                            .adapter(NetworkError::class.java)
                            .fromJson(errorResponse)
                        val message = responseError?.message ?: "HTTP Error"
                        NetworkResult.Error(this, this.code().toString(), message)
                    } catch (exception: Exception) {
                        NetworkResult.Error(this, this.code().toString(), "HTTP Error")
                    }
                }
            }
        }
        else -> NetworkResult.Error(this, "0000", "General Error")
    }
}

fun Context.isConnectedToNetwork(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // API 23 and above uses network capabilities; older versions use the NetworkInfo type instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(network) ?: return false
        // Only these three transports count as connected; any other transport, such as Bluetooth,
        // returns false.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> {
                false
            }
        }
    } else {
        val networkInfo = cm.activeNetworkInfo ?: return false
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_MOBILE -> true
            ConnectivityManager.TYPE_WIFI -> true
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}

suspend fun <T> retryWithTimeout(
    maxAttempt: Int, timeout: Long, block: suspend () -> T
): T {
    val retryPolicy = NetworkConstant.retryTimeouts + limitAttempts(maxAttempt)
    return retry(retryPolicy) {
        try {
            withTimeout(timeout) {
                block()
            }
        } catch (e: TimeoutCancellationException) {
            throw RetriableNetworkException(e)
        }
    }
}

/**
 * Every Throwable from block is logged and returned as an Error, so callers get a result instead
 * of an exception.
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineContext,
    block: suspend () -> T
): NetworkResult<T> =
    withContext(dispatcher) {
        try {
            NetworkResult.Success(block())
        } catch (e: Throwable) {
            Timber.e(e, "Error safe api call")
            e.getError()
        }
    }
