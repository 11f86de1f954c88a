/*
 * Converts TagPartColorModel to and from a JSON object with the required keys "background" and
 * "text". Both values are read and written by a single ThemeValue adapter taken from the supplied
 * Moshi instance. Keys may arrive in any order and unknown keys are skipped. Missing keys are
 * reported only after the object closes.
 */
package com.zenmetec.theme.model.semantic.color.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

public class TagPartColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TagPartColorModel>() {
    /**
     * Position in this list is the index that selectName returns, so reordering it means
     * reordering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "text")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "background")

    override fun toString(): String = "GeneratedJsonAdapter(TagPartColorModel)"

    override fun fromJson(reader: JsonReader): TagPartColorModel {
        reader.beginObject()
        var background: ThemeValue? = null
        var text: ThemeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> background =
                    themeValueAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("background", "background", reader)
                1 -> text =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed; otherwise the next hasNext call would see the
                    // leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagPartColorModel(
                background = background ?: throw Util.missingProperty("background",
                    "background", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagPartColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as background then text, whatever order they were read in.
        writer.beginObject()
        writer.name("background")
        themeValueAdapter.toJson(writer, value_.background)
        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
