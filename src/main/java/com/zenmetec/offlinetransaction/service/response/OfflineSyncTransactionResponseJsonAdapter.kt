/*
 * Converts OfflineSyncTransactionResponse to and from JSON with Moshi. A key table and two
 * delegate adapters are fetched once from the given Moshi instance and shared by reading and
 * writing. fromJson reads the keys in any order into locals and builds the response only after the
 * closing brace. toJson writes all three keys in a fixed order.
 */
package com.zenmetec.offlinetransaction.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineSyncTransactionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineSyncTransactionResponse>() {

    /**
     * A key's position in this list is the number selectName returns, so status is 0, message 1
     * and error 2 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("OfflineSyncTransactionResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OfflineSyncTransactionResponse {
        var status: Int? = null
        var message: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // status is the only required field: an explicit JSON null throws here, and an
                // absent key throws when the response is built.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in the table come back as -1 and are skipped along with their
                    // values, so extra fields don't stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineSyncTransactionResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
