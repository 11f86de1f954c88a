/*
 * Reads and writes FontWeightModel as a JSON object with the keys "axiforma-0" to "axiforma-4".
 * fromJson matches each key against the options table and decodes its value with one ThemeValue
 * adapter, which is taken from moshi at construction. It builds the model only after the closing
 * brace, once all five values are known. toJson writes the five keys back in a fixed order through
 * the same adapter.
 */
package com.zenmetec.theme.model.typography.fontweight

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class FontWeightModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FontWeightModel>() {
    /**
     * The key order sets the indices that selectName returns, from "axiforma-0" at 0 to
     * "axiforma-4" at 4, and the when branches in fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("axiforma-0", "axiforma-1", "axiforma-2", "axiforma-3", "axiforma-4")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "axiforma0")

    /**
     * A capacity of 38 covers the 37-character result: 21 characters for the prefix with its
     * parenthesis, 15 for "FontWeightModel" and 1 for the closing one.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FontWeightModel").append(')')
    }

    override fun fromJson(reader: JsonReader): FontWeightModel {
        reader.beginObject()
        var axiforma0: ThemeValue? = null
        var axiforma1: ThemeValue? = null
        var axiforma2: ThemeValue? = null
        var axiforma3: ThemeValue? = null
        var axiforma4: ThemeValue? = null
        while (reader.hasNext()) {
            // selectName yields the index of a known key, or -1 for any other key. Unknown keys
            // are skipped along with their whole value, and keys may come in any order. A repeated
            // key overwrites the earlier value, and an explicit JSON null throws at once.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    axiforma0 = themeValueAdapter.fromJson(reader)
                    if (axiforma0 == null)
                        throw Util.unexpectedNull("axiforma0", "axiforma-0", reader)
                }
                1 -> {
                    axiforma1 = themeValueAdapter.fromJson(reader)
                    if (axiforma1 == null)
                        throw Util.unexpectedNull("axiforma1", "axiforma-1", reader)
                }
                2 -> {
                    axiforma2 = themeValueAdapter.fromJson(reader)
                    if (axiforma2 == null)
                        throw Util.unexpectedNull("axiforma2", "axiforma-2", reader)
                }
                3 -> {
                    axiforma3 = themeValueAdapter.fromJson(reader)
                    if (axiforma3 == null)
                        throw Util.unexpectedNull("axiforma3", "axiforma-3", reader)
                }
                4 -> {
                    axiforma4 = themeValueAdapter.fromJson(reader)
                    if (axiforma4 == null)
                        throw Util.unexpectedNull("axiforma4", "axiforma-4", reader)
                }
            }
        }
        reader.endObject()
        // A field that is still null here never appeared in the object. The first missing field in
        // order 0 to 4 is reported, so an object with only "axiforma-0" and "axiforma-2" fails
        // naming axiforma1.
        return FontWeightModel(
            axiforma0 = axiforma0 ?: throw Util.missingProperty("axiforma0", "axiforma-0", reader),
            axiforma1 = axiforma1 ?: throw Util.missingProperty("axiforma1", "axiforma-1", reader),
            axiforma2 = axiforma2 ?: throw Util.missingProperty("axiforma2", "axiforma-2", reader),
            axiforma3 = axiforma3 ?: throw Util.missingProperty("axiforma3", "axiforma-3", reader),
            axiforma4 = axiforma4 ?: throw Util.missingProperty("axiforma4", "axiforma-4", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FontWeightModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("axiforma-0")
        themeValueAdapter.toJson(writer, value_.axiforma0)
        writer.name("axiforma-1")
        themeValueAdapter.toJson(writer, value_.axiforma1)
        writer.name("axiforma-2")
        themeValueAdapter.toJson(writer, value_.axiforma2)
        writer.name("axiforma-3")
        themeValueAdapter.toJson(writer, value_.axiforma3)
        writer.name("axiforma-4")
        themeValueAdapter.toJson(writer, value_.axiforma4)
        writer.endObject()
    }
}
