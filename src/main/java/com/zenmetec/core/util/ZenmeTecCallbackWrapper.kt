/*
 * Adapts an RxJava observer into two callbacks. onNext forwards to onSuccess, and
 * onError(Throwable) turns a failure into a numeric code and text for onError(Int, String).
 * Connectivity is checked first, then the HTTP status code, then the network exception type.
 */
package com.zenmetec.core.util

import android.content.Context

import com.zenmetec.network.util.isConnectedToNetwork

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

abstract class ZenmeTecCallbackWrapper<T : Any> constructor(private val context: Context) : DisposableObserver<T>() {

    abstract fun onSuccess(response: T)

    abstract fun onError(errorCode: Int, message: String)

    /**
     * Reads the "message" key from a JSON error body. Any failure, including a null or unreadable
     * body, gives the exception's localized message instead. string() consumes the body, so it can
     * be read only once.
     */
    private fun getErrorMessage(response: ResponseBody?): String {
        return try {
            val jObjError = JSONObject(response?.string())
            jObjError.getString("message")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // While offline, every failure is reported as 104 without looking at the exception.
        if (context.isConnectedToNetwork()) {
            when (e) {
                is HttpException -> {
                    val body = e.response()?.errorBody()
                    when (e.code()) {
                        404 -> {
                            try {
                                val jsonObject = JSONObject(body.toString())
                                // status and message are taken only when both keys exist;
                                // otherwise they are 404 and "Not Found". Either way the result
                                // goes out under code 500 as "status - message".
                                val status = if (jsonObject.has("status") && jsonObject.has("message"))
                                    jsonObject.getInt("status")
                                else
                                    404
                                val message = if (jsonObject.has("status") && jsonObject.has("message"))
                                    jsonObject.getString("message")
                                else
                                    "Not Found"

                                onError(500, "$status - $message")
                            } catch (jsonException: JSONException) {
                                onError(500, getErrorMessage(body))
                            }

                        }
                        500 -> {
                            onError(500, "Server Error")
                        }
                        503 -> {
                            onError(503, "Server is under maintenance.")
                        }
                        else -> {
                            // Any other HTTP code reports 102 with the body's message.
                            onError(102, getErrorMessage(body))
                        }
                    }
                }

                is ConnectException -> {
                    // ConnectException is a SocketException, so this branch must stay above the
                    // timeout branch to report 101 rather than 103.
                    onError(101, "Failed to connect")
                }

                is SocketTimeoutException,
                is TimeoutException,
                is SocketException -> {
                    onError(103, "Timeout - Could not connect to server")
                }
                is IOException -> {
                    // Reached only by IOExceptions not matched above, because the socket exception
                    // types above are IOException subclasses.
                    onError(104, "Network Error")
                }
                else -> {
                    onError(102, "Unknown Error: $e")
                    Timber.e(e, "Error JSON --> " + e.stackTraceToString())
                }
            }
        } else {
            onError(104, "Not connected to network")
        }
    }

    override fun onComplete() {
        // do nothing, can be overridden
    }
}
