/*
 * Logs each HTTP exchange through ZenmetecLog. Before the call it records the request line,
 * headers and readable body, and after it the status, timing, headers and readable body. Requests
 * whose last path segment has a known static-file extension, or that match a blocked path, skip
 * logging entirely. Bodies are copied into okio buffers before reading, so the caller still gets
 * their content. Text is logged only when its first bytes look like UTF-8.
 */
package com.zenmetec.core.util.network

import com.zenmetec.log.ZenmetecLog
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import timber.log.Timber

class NetworkLoggerInterceptor(
    private val logger: ZenmetecLog,
    blockedPath: List<String>
) : Interceptor {

    /**
     * Filled from the constructor argument. An entry matches either the last path segment exactly
     * or any part of the full URL, ignoring case in both.
     */
    private val blockedPath : MutableList<String> = mutableListOf()

    private val knownDownloadableFile = listOf(
        ".jpg",
        ".png",
        ".gif",
        ".jpeg",
        ".bmp",
        ".json",
        ".css",
        ".nss",
        ".svg",
        ".webp"
    )

    init {
        this.blockedPath.addAll(blockedPath)
    }

    /**
     * Samples at most the first 64 bytes and decodes at most 16 code points. A control character
     * other than whitespace marks the data as binary, so a leading 0x00 byte returns false, while
     * an empty buffer returns true.
     */
    private fun Buffer.isProbablyUtf8(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = size.coerceAtMost(64)
            copyTo(prefix, 0L, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        var isDownloadableFile = false

        // Get File Name
        val fileName = request.url.pathSegments.last()

        // Check initial file name if known downloadable file
        if (fileName.contains(".")) {
            // Check extension
            val ext = fileName.substring(fileName.lastIndexOf("."))
            // Only the text after the last dot is compared, so "logo.PNG" matches but
            // "data.json.gz" does not.
            isDownloadableFile =
                knownDownloadableFile.any { it.equals(ext, ignoreCase = true) }
        }

        // Check Blocked Path
        val blockedPathFound = blockedPath.firstOrNull { (it.equals(fileName, true) || url.contains(it, true)) }

        // Proceed normally if currently in the blocked state
        if (blockedPathFound != null || isDownloadableFile) {
            // Skipped exchanges are neither logged nor timed.
            return chain.proceed(chain.request())
        }

        //fetching raw request and headers
        val requestBody: RequestBody? = request.body
        val connection = chain.connection()
        val requestStartMessage = ("Request"
                + ' ' + request.method
                + ' ' + request.url
                + if (connection != null) " " + connection.protocol() else "")

        var responseString = ""
        var requestString: String?
        val requestMap = HashMap<String, String>()
        val requestHeadersJson = JSONObject()
        for (pair in request.headers) {
            // Header names containing "authorization", or equal to "Cookie", have their values
            // replaced with a fixed placeholder. Both checks ignore case.
            val hidden = pair.first.contains("authorization", true) || pair.first.equals("Cookie", true)
            requestHeadersJson.put(pair.first, if (hidden) "██" else pair.second)
        }
        requestMap["headers"] = requestHeadersJson.toString()

        // Extract request body
        val requestBuffer = Buffer()
        // Writing into a separate buffer leaves the request body intact for chain.proceed below.
        requestBody?.writeTo(requestBuffer)
        val requestCharset: Charset =
            requestBody?.contentType()?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8
        // Skip if not safe to read
        if (requestBuffer.isProbablyUtf8()) {
            // Binary request bodies are left out of requestMap, so only the headers are logged for
            // them.
            requestString = requestBuffer.readString(requestCharset)
            requestMap["request"] = requestString
        }

        val startNs = System.nanoTime()
        val response: Response
        try {

            // The request entry is written only after proceed returns. On failure it is logged as
            // an error with the exception and then rethrown, so the caller still sees the failure.
            response = chain.proceed(request)
            logger.dataDogDebug(
                "Network",
                requestStartMessage,
                requestMap
            )
        } catch (e: Exception) {
            logger.dataDogError(
                "Network",
                requestStartMessage,
                e,
                requestMap
            )
            Timber.e(e, "Error in proceed chain request")
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - startNs))
        val responseBody: ResponseBody = response.body!!
        val contentLength: Long = responseBody.contentLength()
        val responseStartMessage =  (
                "Response"
                        + ' ' + response.code
                        + (if (response.message.isEmpty()) "" else " " + response.message)
                        + ' ' + response.request.url
                        + " (" + tookMs + "ms" +
                        ")")
        val responseMap : HashMap<String, String> = HashMap()
        val responseHeaderJson = JSONObject()
        for(pair in response.headers)  {
            responseHeaderJson.put(pair.first, pair.second)
        }
        responseMap["headers"] = responseHeaderJson.toString()
        val source = responseBody.source()
        val buffer: Buffer
        // Asking for Long.MAX_VALUE bytes makes the source load the whole response body into its
        // buffer.
        source.request(Long.MAX_VALUE)
        buffer = source.buffer

        val charset: Charset =
            responseBody.contentType()?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8

        // A binary response produces no response log entry at all, not even its status or timing.
        if (buffer.isProbablyUtf8()) { //Skip if not safe to read
            if (contentLength != 0L) { // only show data if content length not zero
                // Reading a clone keeps the buffered bytes for whoever consumes the response body.
                // A length of 0 omits the body, while -1 (unknown length) still logs it.
                responseString = buffer.clone().readString(charset)
                responseMap["response"] = responseString
            }

            //write normal response to logger
            logger.dataDogDebug(
                "Network",
                responseStartMessage,
                responseMap
            )
        }
        return response
    }

}
