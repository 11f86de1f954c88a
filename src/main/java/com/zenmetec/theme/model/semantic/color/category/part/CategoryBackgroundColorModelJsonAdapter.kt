/*
 * Converts CategoryBackgroundColorModel to and from a JSON object with the keys default and
 * selected. Both values go through one ThemeValue adapter taken from Moshi. A JSON null throws as
 * soon as it is read, and a missing key throws once the object is closed.
 */
package com.zenmetec.theme.model.semantic.color.category.part

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class CategoryBackgroundColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryBackgroundColorModel>() {
    /**
     * Index 0 is default and index 1 is selected, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("default", "selected")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "default")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CategoryBackgroundColorModel").append(')')
    }

    /**
     * If a key repeats, the later value overwrites the earlier one, and keys outside the two names
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): CategoryBackgroundColorModel {
        var default: ThemeValue? = null
        var selected: ThemeValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = themeValueAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("default", "default", reader)

                1 -> selected = themeValueAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("selected", "selected", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skip the name too, because selectName leaves an unmatched name unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"default":...} alone fails here with selected reported missing.
        return CategoryBackgroundColorModel(
            default = default ?: throw Util.missingProperty("default", "default", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryBackgroundColorModel?
    ) {
        // Null is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // default is always written before selected.
        writer.beginObject()
        writer.name("default")
        themeValueAdapter.toJson(writer, value_.default)
        writer.name("selected")
        themeValueAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
