/*
 * Converts ButtonModeColorModel to and from a JSON object with the keys background, text, icon and
 * outline. One StateColorModel adapter decodes the three state-dependent colors, and a ThemeValue
 * adapter decodes outline; both are taken from the Moshi instance at construction. fromJson
 * accepts the keys in any order and keeps each in a nullable local. It builds the model only after
 * endObject, so every key must have appeared with a non-null value. toJson writes all four keys in
 * a fixed order and throws on a null model.
 */
package com.zenmetec.theme.model.semantic.color.button

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.common.StateColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

class ButtonModeColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonModeColorModel>() {

    /**
     * selectName maps background to 0, text to 1, icon to 2, outline to 3 and any unlisted name to
     * -1. These indices must stay in step with the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("background", "text", "icon", "outline")

    private val stateColorModelAdapter: JsonAdapter<StateColorModel> = moshi.adapter(
        StateColorModel::class.java, emptySet(), "background"
    )
    private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(
        ThemeValue::class.java, emptySet(), "outline"
    )

    override fun toString(): String {
        // The capacity of 42 matches the output length: 21 for GeneratedJsonAdapter(, 20 for
        // ButtonModeColorModel and 1 for the closing parenthesis.
        return StringBuilder(42).append("GeneratedJsonAdapter(")
            .append("ButtonModeColorModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ButtonModeColorModel {
        var background: StateColorModel? = null
        var text: StateColorModel? = null
        var icon: StateColorModel? = null
        var outline: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any listed key throws immediately instead of being left as a
                    // missing value, and a duplicate key keeps its last value.
                    background = stateColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "background",
                        "background",
                        reader
                    )
                }
                1 -> {
                    text = stateColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                2 -> {
                    icon = stateColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon",
                        "icon",
                        reader
                    )
                }
                3 -> {
                    outline = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outline",
                        "outline",
                        reader
                    )
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key when the input carries fields this model does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Each absent key throws a missing-property error naming both the Kotlin property and the
        // JSON key; the two names are the same for all four fields here.
        return ButtonModeColorModel(
            background = background ?: throw Util.missingProperty("background", "background", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            outline = outline ?: throw Util.missingProperty("outline", "outline", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonModeColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        stateColorModelAdapter.toJson(writer, value_.background)
        writer.name("text")
        stateColorModelAdapter.toJson(writer, value_.text)
        writer.name("icon")
        stateColorModelAdapter.toJson(writer, value_.icon)
        writer.name("outline")
        themeValueAdapter.toJson(writer, value_.outline)
        writer.endObject()
    }
}
