/*
 * Converts TagColorModel to and from a JSON object with three required keys: "trending",
 * "stockout" and "added". One TagPartColorModel adapter reads and writes all three values.
 * fromJson accepts the keys in any order, keeps each value in a nullable local and skips unknown
 * keys. It checks for missing keys only after endObject. toJson emits the keys in the fixed order
 * trending, stockout, added.
 */
package com.zenmetec.theme.model.semantic.color.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TagColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TagColorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trending", "stockout",
        "added")

    /**
     * A single adapter serves all three fields because they share one type. The "trending" name
     * passed here is only the field name Moshi reports if this lookup fails.
     */
    private val tagPartColorModelAdapter: JsonAdapter<TagPartColorModel> =
        moshi.adapter(TagPartColorModel::class.java, emptySet(), "trending")

    override fun toString(): String = "GeneratedJsonAdapter(TagColorModel)"

    override fun fromJson(reader: JsonReader): TagColorModel {
        reader.beginObject()
        var trending: TagPartColorModel? = null
        var stockOut: TagPartColorModel? = null
        var added: TagPartColorModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trending =
                    tagPartColorModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("trending", "trending", reader)
                // Error helpers take the Kotlin property name first and the JSON key second, so a
                // null value here reports stockOut together with the key "stockout".
                1 -> stockOut =
                    tagPartColorModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stockOut", "stockout", reader)
                2 -> added =
                    tagPartColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("added",
                        "added", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an empty object produces an error
        // naming trending first.
        return TagColorModel(
                trending = trending ?: throw Util.missingProperty("trending", "trending",
                    reader),
                stockOut = stockOut ?: throw Util.missingProperty("stockOut", "stockout", reader),
                added = added ?: throw Util.missingProperty("added", "added", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trending")
        tagPartColorModelAdapter.toJson(writer, value_.trending)
        writer.name("stockout")
        tagPartColorModelAdapter.toJson(writer, value_.stockOut)
        writer.name("added")
        tagPartColorModelAdapter.toJson(writer, value_.added)
        writer.endObject()
    }
}
