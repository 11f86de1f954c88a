/*
 * Reads and writes SmartWebGetTokenResponse as JSON through Moshi. Field adapters are fetched once
 * from the given Moshi instance, and the nested data object goes to whatever adapter Moshi returns
 * for Data. fromJson gathers fields into locals while it scans keys in any order, then builds the
 * response after endObject. toJson writes status, message, data and error in that order and passes
 * null values on to the delegates.
 */
package com.zenmetec.offlinetransaction.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartWebGetTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartWebGetTokenResponse>() {

    /**
     * A key's position in this list is the number selectName returns, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data", "error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableDataAdapter: JsonAdapter<SmartWebGetTokenResponse.Data?> = moshi.adapter(SmartWebGetTokenResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("SmartWebGetTokenResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SmartWebGetTokenResponse {
        var status: Int? = null
        var message: String? = null
        var data: SmartWebGetTokenResponse.Data? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // status is the only required field: an explicit null throws here, and an absent
                // key throws when the response is built.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // An explicit null for data leaves it null, while an object is parsed by the
                // adapter obtained for Data.
                2 -> data = nullableDataAdapter.fromJson(reader)
                3 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys come back as -1 and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmartWebGetTokenResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            data = data,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmartWebGetTokenResponse?) {
        // A null response is refused, so nullable values must go through nullSafe() to be written
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
