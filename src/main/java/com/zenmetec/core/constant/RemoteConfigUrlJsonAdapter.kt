package com.zenmetec.core.constant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteConfigUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RemoteConfigUrl {
        return reader.run {
            // The options list is empty, so every name hits -1 and is skipped; all four URLs stay
            // null.
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Built with defaults after the whole object is consumed, so reading the object never
            // fails on unknown keys.
            RemoteConfigUrl()
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigUrl?) {
        // A null value throws here instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Writes an empty object, so round-tripping drops every URL.
            beginObject()
            endObject()
        }
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("RemoteConfigUrl").append(')') }
}
