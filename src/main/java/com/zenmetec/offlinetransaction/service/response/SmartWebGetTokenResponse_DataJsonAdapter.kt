/*
 * Converts the token object nested in SmartWebGetTokenResponse to and from JSON. It holds a
 * one-key table and a non-null string adapter. fromJson accepts only a string token and skips any
 * other keys, and toJson writes just the token key.
 */
package com.zenmetec.offlinetransaction.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartWebGetTokenResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartWebGetTokenResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("SmartWebGetTokenResponse.Data").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SmartWebGetTokenResponse.Data {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The token is required: a JSON null throws here, and an absent key throws after
                // endObject, so such a data object fails the enclosing parse.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                        reader)
                -1 -> {
                    // Any other keys in the data object are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmartWebGetTokenResponse.Data(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmartWebGetTokenResponse.Data?) {
        // A null Data is refused, so nullable values must go through nullSafe() to be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
