/*
 * Reads and writes RemoteConfigUrl as JSON with Moshi, matching the four environment keys by their
 * position in a prebuilt options table. fromJson collects values into locals and then assigns them
 * through the internal setters of a new RemoteConfigUrl. toJson writes all four keys through the
 * normalizing getters, so written output can differ from what was read: a blank becomes null and a
 * missing trailing slash is added.
 */
package com.zenmetec.core.constant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteConfigUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigUrl>() {
    /**
     * The order matters because selectName returns the index of the matched key, and the branches
     * in fromJson depend on it: 0 is Development and 3 is Uat.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Development", "Prod", "Stag", "Uat")

    /**
     * One adapter serves every field, so a JSON null for any key leaves that URL null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): RemoteConfigUrl {
        var devUrl: String? = null
        var prodUrl: String? = null
        var stagingUrl: String? = null
        var uatUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys absent from the object keep their null default, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> devUrl = nullableStringAdapter.fromJson(reader)
                1 -> prodUrl = nullableStringAdapter.fromJson(reader)
                2 -> stagingUrl = nullableStringAdapter.fromJson(reader)
                3 -> uatUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader is positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The setters are internal, so this assignment works only from within the same module; the
        // stored values are raw, and normalization happens later in the getters.
        return RemoteConfigUrl().apply {
            this.devUrl = devUrl
            this.prodUrl = prodUrl
            this.stagingUrl = stagingUrl
            this.uatUrl = uatUrl
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Writes every URL under its JSON name.
            beginObject()
            name("Development")
            nullableStringAdapter.toJson(this, value_.devUrl)
            name("Prod")
            nullableStringAdapter.toJson(this, value_.prodUrl)
            name("Stag")
            nullableStringAdapter.toJson(this, value_.stagingUrl)
            name("Uat")
            nullableStringAdapter.toJson(this, value_.uatUrl)
            endObject()
        }
    }

    /**
     * Capacity 37 is the exact length of the built string: 21 + 15 + 1 characters.
     */
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("RemoteConfigUrl").append(')') }
}
