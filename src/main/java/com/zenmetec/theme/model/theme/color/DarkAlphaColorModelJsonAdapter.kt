/*
 * Converts between a JSON object and DarkAlphaColorModel using Moshi's streaming reader and
 * writer. fromJson walks the object's names once and decodes each value into a local slot with one
 * shared ThemeValue adapter. Only after endObject does it build the model, and it fails if any
 * slot is still empty. toJson writes the ten keys back in a fixed order from "0" to "900".
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class DarkAlphaColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DarkAlphaColorModel>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering or inserting a name without renumbering those
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "0",
        "100",
        "200",
        "300",
        "400",
        "500",
        "600",
        "700",
        "800",
        "900"
    )

    /**
     * One adapter decodes and encodes all ten properties because they share the type ThemeValue.
     * It is looked up with the name "darkAlpha0" but serves the other nine too.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "darkAlpha0")

    /**
     * The capacity 41 is the exact finished length: 21 for "GeneratedJsonAdapter(", 19 for the
     * model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DarkAlphaColorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DarkAlphaColorModel {
        // Each slot stays null until its key is read, which is how the final step tells a missing
        // key from a present one.
        var darkAlpha0: ThemeValue? = null
        var darkAlpha100: ThemeValue? = null
        var darkAlpha200: ThemeValue? = null
        var darkAlpha300: ThemeValue? = null
        var darkAlpha400: ThemeValue? = null
        var darkAlpha500: ThemeValue? = null
        var darkAlpha600: ThemeValue? = null
        var darkAlpha700: ThemeValue? = null
        var darkAlpha800: ThemeValue? = null
        var darkAlpha900: ThemeValue? = null
        // Any token other than an object start, such as a JSON null or an array, makes this throw
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value overwrites the earlier one: {"100":
            // a, "100": b} leaves darkAlpha100 holding b.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once through unexpectedNull instead of
                // being left as an absent slot.
                0 -> darkAlpha0 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "darkAlpha0",
                    "0",
                    reader
                )

                1 -> darkAlpha100 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha100",
                        "100",
                        reader
                    )

                2 -> darkAlpha200 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha200",
                        "200",
                        reader
                    )

                3 -> darkAlpha300 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha300",
                        "300",
                        reader
                    )

                4 -> darkAlpha400 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha400",
                        "400",
                        reader
                    )

                5 -> darkAlpha500 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha500",
                        "500",
                        reader
                    )

                6 -> darkAlpha600 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha600",
                        "600",
                        reader
                    )

                7 -> darkAlpha700 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha700",
                        "700",
                        reader
                    )

                8 -> darkAlpha800 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha800",
                        "800",
                        reader
                    )

                9 -> darkAlpha900 =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "darkAlpha900",
                        "900",
                        reader
                    )

                -1 -> {
                    // Unknown name: skip both name and value.
                    reader.skipName()
                    // Discards the entire value, including any nested object or array, so that the
                    // reader lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks the slots in declaration order and throws for the first one that is still null.
        // An object that has "0" to "800" but not "900" fails only on darkAlpha900.
        return DarkAlphaColorModel(
            darkAlpha0 = darkAlpha0 ?: throw Util.missingProperty("darkAlpha0", "0", reader),
            darkAlpha100 = darkAlpha100
                ?: throw Util.missingProperty("darkAlpha100", "100", reader),
            darkAlpha200 = darkAlpha200
                ?: throw Util.missingProperty("darkAlpha200", "200", reader),
            darkAlpha300 = darkAlpha300
                ?: throw Util.missingProperty("darkAlpha300", "300", reader),
            darkAlpha400 = darkAlpha400
                ?: throw Util.missingProperty("darkAlpha400", "400", reader),
            darkAlpha500 = darkAlpha500
                ?: throw Util.missingProperty("darkAlpha500", "500", reader),
            darkAlpha600 = darkAlpha600
                ?: throw Util.missingProperty("darkAlpha600", "600", reader),
            darkAlpha700 = darkAlpha700
                ?: throw Util.missingProperty("darkAlpha700", "700", reader),
            darkAlpha800 = darkAlpha800
                ?: throw Util.missingProperty("darkAlpha800", "800", reader),
            darkAlpha900 = darkAlpha900
                ?: throw Util.missingProperty("darkAlpha900", "900", reader),
        )
    }

    /**
     * Keys are always written in this order, whatever order they were read in, so a round trip can
     * reorder keys. Unknown keys that fromJson skipped are lost.
     */
    override fun toJson(writer: JsonWriter, value_: DarkAlphaColorModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("0")
        themeValueAdapter.toJson(writer, value_.darkAlpha0)
        writer.name("100")
        themeValueAdapter.toJson(writer, value_.darkAlpha100)
        writer.name("200")
        themeValueAdapter.toJson(writer, value_.darkAlpha200)
        writer.name("300")
        themeValueAdapter.toJson(writer, value_.darkAlpha300)
        writer.name("400")
        themeValueAdapter.toJson(writer, value_.darkAlpha400)
        writer.name("500")
        themeValueAdapter.toJson(writer, value_.darkAlpha500)
        writer.name("600")
        themeValueAdapter.toJson(writer, value_.darkAlpha600)
        writer.name("700")
        themeValueAdapter.toJson(writer, value_.darkAlpha700)
        writer.name("800")
        themeValueAdapter.toJson(writer, value_.darkAlpha800)
        writer.name("900")
        themeValueAdapter.toJson(writer, value_.darkAlpha900)
        writer.endObject()
    }
}
