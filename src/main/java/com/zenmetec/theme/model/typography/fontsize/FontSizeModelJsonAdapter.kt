/*
 * Converts FontSizeModel to and from a JSON object with keys "0" to "10", one per size property.
 * Every value goes through a single shared ThemeValue adapter. Reading requires all eleven keys to
 * be present and non-null and skips any other key. Writing always emits all eleven keys in numeric
 * order.
 */
package com.zenmetec.theme.model.typography.fontsize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class FontSizeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FontSizeModel>() {
    /**
     * Each option's index equals its key's number, so selectName returning n selects fontSizeN.
     * For example, key "7" gives 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

    /**
     * One adapter serves all eleven properties. The name "fontSize0" is used only for Moshi's
     * error reporting.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "fontSize0")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FontSizeModel").append(')')
    }

    override fun fromJson(reader: JsonReader): FontSizeModel {
        reader.beginObject()
        // A null here means the key has not been seen yet. Missing keys are caught only after the
        // whole object is read.
        var fontSize0: ThemeValue? = null
        var fontSize1: ThemeValue? = null
        var fontSize2: ThemeValue? = null
        var fontSize3: ThemeValue? = null
        var fontSize4: ThemeValue? = null
        var fontSize5: ThemeValue? = null
        var fontSize6: ThemeValue? = null
        var fontSize7: ThemeValue? = null
        var fontSize8: ThemeValue? = null
        var fontSize9: ThemeValue? = null
        var fontSize10: ThemeValue? = null
        while (reader.hasNext()) {
            // Returns -1 for a name not in options, without consuming it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as "11" are skipped together with their values, so extra
                    // fields never fail a read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once, naming both the property and its JSON
                    // key. A repeated key overwrites the earlier value.
                    fontSize0 = themeValueAdapter.fromJson(reader)
                    if (fontSize0 == null)
                        throw Util.unexpectedNull("fontSize0", "0", reader)
                }
                1 -> {
                    fontSize1 = themeValueAdapter.fromJson(reader)
                    if (fontSize1 == null)
                        throw Util.unexpectedNull("fontSize1", "1", reader)
                }
                2 -> {
                    fontSize2 = themeValueAdapter.fromJson(reader)
                    if (fontSize2 == null)
                        throw Util.unexpectedNull("fontSize2", "2", reader)
                }
                3 -> {
                    fontSize3 = themeValueAdapter.fromJson(reader)
                    if (fontSize3 == null)
                        throw Util.unexpectedNull("fontSize3", "3", reader)
                }
                4 -> {
                    fontSize4 = themeValueAdapter.fromJson(reader)
                    if (fontSize4 == null)
                        throw Util.unexpectedNull("fontSize4", "4", reader)
                }
                5 -> {
                    fontSize5 = themeValueAdapter.fromJson(reader)
                    if (fontSize5 == null)
                        throw Util.unexpectedNull("fontSize5", "5", reader)
                }
                6 -> {
                    fontSize6 = themeValueAdapter.fromJson(reader)
                    if (fontSize6 == null)
                        throw Util.unexpectedNull("fontSize6", "6", reader)
                }
                7 -> {
                    fontSize7 = themeValueAdapter.fromJson(reader)
                    if (fontSize7 == null)
                        throw Util.unexpectedNull("fontSize7", "7", reader)
                }
                8 -> {
                    fontSize8 = themeValueAdapter.fromJson(reader)
                    if (fontSize8 == null)
                        throw Util.unexpectedNull("fontSize8", "8", reader)
                }
                9 -> {
                    fontSize9 = themeValueAdapter.fromJson(reader)
                    if (fontSize9 == null)
                        throw Util.unexpectedNull("fontSize9", "9", reader)
                }
                10 -> {
                    fontSize10 = themeValueAdapter.fromJson(reader)
                    if (fontSize10 == null)
                        throw Util.unexpectedNull("fontSize10", "10", reader)
                }
            }
        }
        // Consumes the closing brace. Only then are required keys checked.
        reader.endObject()
        // Any key never seen throws missingProperty. An object holding keys "0" to "9" alone fails
        // on fontSize10.
        return FontSizeModel(
            fontSize0 = fontSize0 ?: throw Util.missingProperty("fontSize0", "0", reader),
            fontSize1 = fontSize1 ?: throw Util.missingProperty("fontSize1", "1", reader),
            fontSize2 = fontSize2 ?: throw Util.missingProperty("fontSize2", "2", reader),
            fontSize3 = fontSize3 ?: throw Util.missingProperty("fontSize3", "3", reader),
            fontSize4 = fontSize4 ?: throw Util.missingProperty("fontSize4", "4", reader),
            fontSize5 = fontSize5 ?: throw Util.missingProperty("fontSize5", "5", reader),
            fontSize6 = fontSize6 ?: throw Util.missingProperty("fontSize6", "6", reader),
            fontSize7 = fontSize7 ?: throw Util.missingProperty("fontSize7", "7", reader),
            fontSize8 = fontSize8 ?: throw Util.missingProperty("fontSize8", "8", reader),
            fontSize9 = fontSize9 ?: throw Util.missingProperty("fontSize9", "9", reader),
            fontSize10 = fontSize10 ?: throw Util.missingProperty("fontSize10", "10", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FontSizeModel?) {
        // Null is never written. A caller needing nullable output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in fixed order "0" to "10", whatever order they were read in.
        writer.name("0")
        themeValueAdapter.toJson(writer, value_.fontSize0)
        writer.name("1")
        themeValueAdapter.toJson(writer, value_.fontSize1)
        writer.name("2")
        themeValueAdapter.toJson(writer, value_.fontSize2)
        writer.name("3")
        themeValueAdapter.toJson(writer, value_.fontSize3)
        writer.name("4")
        themeValueAdapter.toJson(writer, value_.fontSize4)
        writer.name("5")
        themeValueAdapter.toJson(writer, value_.fontSize5)
        writer.name("6")
        themeValueAdapter.toJson(writer, value_.fontSize6)
        writer.name("7")
        themeValueAdapter.toJson(writer, value_.fontSize7)
        writer.name("8")
        themeValueAdapter.toJson(writer, value_.fontSize8)
        writer.name("9")
        themeValueAdapter.toJson(writer, value_.fontSize9)
        writer.name("10")
        themeValueAdapter.toJson(writer, value_.fontSize10)
        // Closes the object after the eleventh value, so the output always holds exactly eleven
        // keys.
        writer.endObject()
    }
}
