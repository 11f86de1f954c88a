/*
 * Converts a LineHeightModel to and from a JSON object whose seven keys are the strings "0"
 * through "6", each holding a ThemeValue. One ThemeValue adapter, taken from the Moshi instance at
 * construction, serves every slot in both directions. Reading gathers each slot into a local
 * nullable and skips unknown keys. It builds the model only after the object is closed, so a
 * missing slot or an explicit null fails with an exception naming both the property and its JSON
 * key.
 */
package com.zenmetec.theme.model.typography.lineheight

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class LineHeightModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineHeightModel>() {
    /**
     * selectName returns a key's position in this list, from 0 for "0" to 6 for "6", or -1 for any
     * other name, and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("0", "1", "2", "3", "4", "5", "6")

    /**
     * This single adapter is shared by all seven slots, even though it is requested under the
     * first slot's name.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "lineHeight0")

    /**
     * The capacity is exactly the result's length: 21 characters for the prefix, 15 for the class
     * name and 1 for the closing parenthesis, 37 in all.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LineHeightModel").append(')')
    }

    override fun fromJson(reader: JsonReader): LineHeightModel {
        reader.beginObject()
        var lineHeight0: ThemeValue? = null
        var lineHeight1: ThemeValue? = null
        var lineHeight2: ThemeValue? = null
        var lineHeight3: ThemeValue? = null
        var lineHeight4: ThemeValue? = null
        var lineHeight5: ThemeValue? = null
        var lineHeight6: ThemeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {                                           reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. A JSON null throws here at once
                // rather than reaching the missing-property check.
                0 -> {                                           lineHeight0 = themeValueAdapter.fromJson(reader)
                    if (lineHeight0 == null)
                        throw Util.unexpectedNull("lineHeight0", "0", reader)
                }
                1 -> {                                           lineHeight1 = themeValueAdapter.fromJson(reader)
                    if (lineHeight1 == null)
                        throw Util.unexpectedNull("lineHeight1", "1", reader)
                }
                2 -> {                                           lineHeight2 = themeValueAdapter.fromJson(reader)
                    if (lineHeight2 == null)
                        throw Util.unexpectedNull("lineHeight2", "2", reader)
                }
                3 -> {                                           lineHeight3 = themeValueAdapter.fromJson(reader)
                    if (lineHeight3 == null)
                        throw Util.unexpectedNull("lineHeight3", "3", reader)
                }
                4 -> {                                           lineHeight4 = themeValueAdapter.fromJson(reader)
                    if (lineHeight4 == null)
                        throw Util.unexpectedNull("lineHeight4", "4", reader)
                }
                5 -> {                                           lineHeight5 = themeValueAdapter.fromJson(reader)
                    if (lineHeight5 == null)
                        throw Util.unexpectedNull("lineHeight5", "5", reader)
                }
                6 -> {                                           lineHeight6 = themeValueAdapter.fromJson(reader)
                    if (lineHeight6 == null)
                        throw Util.unexpectedNull("lineHeight6", "6", reader)
                }
            }
        }
        // The missing checks run only after the whole object has been consumed. If only "0" and
        // "1" are present, the error names lineHeight2, the first absent argument in order.
        reader.endObject()
        return LineHeightModel(
            lineHeight0 = lineHeight0 ?: throw Util.missingProperty("lineHeight0", "0", reader),
            lineHeight1 = lineHeight1 ?: throw Util.missingProperty("lineHeight1", "1", reader),
            lineHeight2 = lineHeight2 ?: throw Util.missingProperty("lineHeight2", "2", reader),
            lineHeight3 = lineHeight3 ?: throw Util.missingProperty("lineHeight3", "3", reader),
            lineHeight4 = lineHeight4 ?: throw Util.missingProperty("lineHeight4", "4", reader),
            lineHeight5 = lineHeight5 ?: throw Util.missingProperty("lineHeight5", "5", reader),
            lineHeight6 = lineHeight6 ?: throw Util.missingProperty("lineHeight6", "6", reader)
        )
    }

    /**
     * A null model is rejected. To write null, callers must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: LineHeightModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in the fixed order "0" to "6", whatever order they were read in.
        writer.name("0")
        themeValueAdapter.toJson(writer, value_.lineHeight0)
        writer.name("1")
        themeValueAdapter.toJson(writer, value_.lineHeight1)
        writer.name("2")
        themeValueAdapter.toJson(writer, value_.lineHeight2)
        writer.name("3")
        themeValueAdapter.toJson(writer, value_.lineHeight3)
        writer.name("4")
        themeValueAdapter.toJson(writer, value_.lineHeight4)
        writer.name("5")
        themeValueAdapter.toJson(writer, value_.lineHeight5)
        writer.name("6")
        themeValueAdapter.toJson(writer, value_.lineHeight6)
        writer.endObject()
    }
}
