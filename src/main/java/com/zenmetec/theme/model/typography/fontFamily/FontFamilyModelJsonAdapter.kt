/*
 * Converts FontFamilyModel to and from a JSON object with one axiforma key, delegating the value
 * itself to the ThemeValue adapter obtained from Moshi at construction. Reading walks the object's
 * names and skips unknown ones. It fails if axiforma is null or absent. Writing emits only that
 * key.
 */
package com.zenmetec.theme.model.typography.fontFamily

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class FontFamilyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FontFamilyModel>() {
    /**
     * Index 0 in these options selects the axiforma branch in fromJson; any unmatched name gives
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("axiforma")
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "axiforma")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FontFamilyModel").append(')')
    }

    override fun fromJson(reader: JsonReader): FontFamilyModel {
        var axiforma: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    axiforma = themeValueAdapter.fromJson(reader)
                    // A JSON null for axiforma is rejected here rather than stored, since the
                    // property is non-null.
                    if (axiforma == null) {
                        throw Util.unexpectedNull("axiforma", "axiforma", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, axiforma is still null and construction throws a
        // missing-property error.
        return FontFamilyModel(
            axiforma = axiforma ?: throw Util.missingProperty("axiforma", "axiforma", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FontFamilyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("axiforma")
        themeValueAdapter.toJson(writer, value_.axiforma)
        writer.endObject()
    }
}
