/*
 * Returning null from a factory method makes Retrofit try the next registered factory, so this one
 * must be added before a JSON converter that would otherwise claim String.
 */
package com.zenmetec.core.util.network

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends and receives String bodies as plain text; any other type is left to the next converter.
 */
class ToStringConverterFactory : Converter.Factory() {

    /**
     * it.string() reads the whole body into memory, decoded with the charset the body declares.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(TEXT_PLAIN) } else null

    companion object {
        /**
         * A String parameter therefore goes out as raw UTF-8 text, without the quotes a JSON
         * converter would add.
         */
        private val TEXT_PLAIN = "text/plain; charset=UTF-8".toMediaType()
    }
}
