/*
 * Converts a ParagraphIndentModel to and from a JSON object with one required key, "0", holding a
 * ThemeValue. Reading skips unknown keys, rejects an explicit null at once, and reports an absent
 * key only after the object closes.
 */
package com.zenmetec.theme.model.typography.paragraphindent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class ParagraphIndentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParagraphIndentModel>() {
    /**
     * selectName returns 0 for "0" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("0")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "paragraphIndent0")

    /**
     * The capacity fits the result exactly: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis, 42 in all.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ParagraphIndentModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ParagraphIndentModel {
        reader.beginObject()
        var paragraphIndent0: ThemeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {                                           reader.skipName()
                    reader.skipValue()
                }
                // If "0" appears twice, the later value wins.
                0 -> {                                           paragraphIndent0 = themeValueAdapter.fromJson(reader)
                    if (paragraphIndent0 == null)
                        throw Util.unexpectedNull("paragraphIndent0", "0", reader)
                }
            }
        }
        reader.endObject()
        return ParagraphIndentModel(
            paragraphIndent0 = paragraphIndent0 ?: throw Util.missingProperty("paragraphIndent0", "0", reader)
        )
    }

    /**
     * A null model throws; callers must wrap this adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: ParagraphIndentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("0")
        themeValueAdapter.toJson(writer, value_.paragraphIndent0)
        writer.endObject()
    }
}
