/*
 * Converts CategoryColorModel to and from a JSON object with the keys background, indicator and
 * text. The background object goes through an adapter for CategoryBackgroundColorModel obtained
 * from Moshi, and indicator and text share one ThemeValue adapter. Reading fills nullable locals
 * and builds the model only after the whole object is consumed, so a missing key or a JSON null
 * makes it throw.
 */
package com.zenmetec.theme.model.semantic.color.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.category.part.CategoryBackgroundColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

class CategoryColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryColorModel>() {
    /**
     * Indexes match the when branches in fromJson: 0 is background, 1 is indicator and 2 is text,
     * so reordering these names sends values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("background", "indicator", "text")

    private val categoryBackgroundColorModelAdapter:
            JsonAdapter<CategoryBackgroundColorModel> =
        moshi.adapter(
            CategoryBackgroundColorModel::class.java,
            emptySet(),
            "background"
        )

    /**
     * Indicator and text both use this adapter because both are ThemeValue.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(
            ThemeValue::class.java,
            emptySet(),
            "indicator"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoryColorModel").append(')')
    }

    /**
     * Keys may come in any order, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CategoryColorModel {
        var background: CategoryBackgroundColorModel? = null
        var indicator: ThemeValue? = null
        var text: ThemeValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> background = categoryBackgroundColorModelAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("background", "background", reader)

                1 -> indicator = themeValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "indicator",
                        "indicator",
                        reader
                    )

                2 -> text = themeValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"background":{...},"text":...} fails here on indicator.
        return CategoryColorModel(
            background = background ?: throw
            Util.missingProperty(
                "background",
                "background",
                reader
            ),
            indicator = indicator ?: throw
            Util.missingProperty(
                "indicator",
                "indicator",
                reader
            ),
            text = text ?: throw
            Util.missingProperty(
                "text",
                "text",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryColorModel?
    ) {
        // Callers that need JSON null wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Output order is always background, indicator, text, whatever order the input had.
        writer.beginObject()
        writer.name("background")
        categoryBackgroundColorModelAdapter.toJson(
            writer,
            value_.background
        )
        writer.name("indicator")
        themeValueAdapter.toJson(
            writer,
            value_.indicator
        )
        writer.name("text")
        themeValueAdapter.toJson(
            writer,
            value_.text
        )
        writer.endObject()
    }
}
