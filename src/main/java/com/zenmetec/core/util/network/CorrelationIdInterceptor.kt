/*
 * Adds the session ID from AppsPreferences as correlation_id to outgoing requests and tags them
 * with an app-source header. GET requests get it as a query parameter. A POST with a body gets it
 * merged into that body as JSON, and a POST without a body gets a new form body that carries it.
 * Requests with any other method pass through untouched.
 */
package com.zenmetec.core.util.network

import com.zenmetec.core.util.preferences.AppsPreferences
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CorrelationIdInterceptor(
    val appsPreferences: AppsPreferences
) : Interceptor {

    companion object {
        const val HEADER_APP_SOURCE_KEY = "x-app-source"
        const val HEADER_APP_SOURCE_VALUE = "kiosk"

        const val PARAM_CORRELATION_ID = "correlation_id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get request
        var request = chain.request()

        // The sessionId is read on every call, so a change in preferences applies to the next
        // request without rebuilding the interceptor.
        when(request.method) { // Check if request is GET or POST
            "GET" -> {
                // Get Request URI.
                val uri = request.url

                // Build URL with query parameters
                request = request.newBuilder()
                    .header(HEADER_APP_SOURCE_KEY, HEADER_APP_SOURCE_VALUE)
                    .url(uri.newBuilder().addQueryParameter(PARAM_CORRELATION_ID, appsPreferences.sessionId).build())
                    .build()
            }

            "POST" -> {
                val builder: FormBody.Builder
                var newRequest : Request? = null

                // Check if post method is using raw data
                val requestBody = if (request.body != null) {
                    // A body that does not parse as a JSON object, such as a form or multipart
                    // body, yields null here. The request is then sent unchanged and without the
                    // app-source header.
                    processApplicationJsonRequestBody(request.body!!)
                } else {
                    builder = FormBody.Builder()
                    builder.add(PARAM_CORRELATION_ID, appsPreferences.sessionId)
                    builder.build()
                }

                // Build post request with session ID
                if (requestBody != null) {
                    newRequest =
                        request.newBuilder()
                            .header(HEADER_APP_SOURCE_KEY, HEADER_APP_SOURCE_VALUE)
                            .post(requestBody)
                            .build()
                }

                if (newRequest != null) {
                    request = newRequest
                }

            }

            else -> {}
        }

        // Proceed request
        return chain.proceed(request)
    }

    /**
     * Serialises the body into a fresh buffer and reads it back as UTF-8, leaving the original
     * body object as it was. A null body gives an empty string. A write failure returns the
     * exception message, which then fails JSON parsing.
     */
    private fun bodyToString(request: RequestBody?): String {

        if(request == null) return ""

        return try {
            val buffer = Buffer()
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            Timber.e(e)
            e.message ?: ""
        }

    }

    /**
     * Parses the body, sets correlation_id (replacing any value already there) and rebuilds the
     * body with the original content type. For example, {"a":1} comes back as an object holding
     * both a and correlation_id.
     */
    private fun processApplicationJsonRequestBody(requestBody: RequestBody) : RequestBody? {
        val requestString = bodyToString(requestBody)
        try {
            val jsonObject = JSONObject(requestString)
            jsonObject.put(PARAM_CORRELATION_ID, appsPreferences.sessionId)

            val newRequestString = jsonObject.toString()
            return newRequestString.toRequestBody(requestBody.contentType())

        } catch (err: JSONException) {
            err.printStackTrace()
        }
        return null
    }
}
