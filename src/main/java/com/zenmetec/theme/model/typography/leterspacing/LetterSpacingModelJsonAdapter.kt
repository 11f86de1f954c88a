/*
 * Converts a JSON object with keys "0" to "3" into a LetterSpacingModel and back. fromJson matches
 * each name against a prebuilt options table and reads its value through one shared ThemeValue
 * adapter. It keeps each value in a local until the object ends and builds the model only after
 * the loop. toJson writes the four fields in a fixed key order through the same adapter.
 */
package com.zenmetec.theme.model.typography.leterspacing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class LetterSpacingModelJsonAdapter(moshi: Moshi) : JsonAdapter<LetterSpacingModel>() {

    /**
     * The order here sets what selectName returns: "0" gives 0 and "3" gives 3, and the when
     * branches depend on that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("0", "1", "2", "3")

    /**
     * One adapter serves all four fields because they share a type; the "letterSpacing0" argument
     * is only the field name Moshi reports if the lookup fails.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "letterSpacing0")

    override fun toString(): String {
        return StringBuilder(40).apply { append("GeneratedJsonAdapter(").append("LetterSpacingModel").append(')') }.toString()
    }

    override fun fromJson(reader: JsonReader): LetterSpacingModel {

        reader.beginObject()
        var letterSpacing0: ThemeValue? = null
        var letterSpacing1: ThemeValue? = null
        var letterSpacing2: ThemeValue? = null
        var letterSpacing3: ThemeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a present key throws at once instead of leaving the local
                    // null, and a repeated key overwrites the earlier value.
                    letterSpacing0 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "letterSpacing0",
                        "0",
                        reader
                    )
                }
                1 -> {
                    letterSpacing1 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "letterSpacing1",
                        "1",
                        reader
                    )
                }
                2 -> {
                    letterSpacing2 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "letterSpacing2",
                        "2",
                        reader
                    )
                }
                3 -> {
                    letterSpacing3 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "letterSpacing3",
                        "3",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, so construction throws
        // missingProperty, naming both the Kotlin property and its JSON key.
        return LetterSpacingModel(
            letterSpacing0 = letterSpacing0 ?: throw Util.missingProperty("letterSpacing0", "0", reader),
            letterSpacing1 = letterSpacing1 ?: throw Util.missingProperty("letterSpacing1", "1", reader),
            letterSpacing2 = letterSpacing2 ?: throw Util.missingProperty("letterSpacing2", "2", reader),
            letterSpacing3 = letterSpacing3 ?: throw Util.missingProperty("letterSpacing3", "3", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LetterSpacingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order 0 to 3, whatever order they had when read.
        writer.beginObject()
        writer.name("0")
        themeValueAdapter.toJson(writer, value_.letterSpacing0)
        writer.name("1")
        themeValueAdapter.toJson(writer, value_.letterSpacing1)
        writer.name("2")
        themeValueAdapter.toJson(writer, value_.letterSpacing2)
        writer.name("3")
        themeValueAdapter.toJson(writer, value_.letterSpacing3)
        writer.endObject()
    }
}
