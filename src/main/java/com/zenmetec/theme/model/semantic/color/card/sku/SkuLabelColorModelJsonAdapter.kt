/*
 * Converts SkuLabelColorModel to and from a JSON object keyed "text" and "background". fromJson
 * walks the object's entries, decoding each known value with one shared ThemeValue adapter. It
 * builds the model only after the object closes, so an absent key is reported there. toJson writes
 * both keys in a fixed order.
 */
package com.zenmetec.theme.model.semantic.color.card.sku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * Generated JSON adapter.
 */
class SkuLabelColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkuLabelColorModel>() {

    /**
     * Index order drives the when branches: "text" selects 0, "background" selects 1, and any
     * other name gives -1.
     */
    private val options = JsonReader.Options.of("text", "background")
    /**
     * Both fields are ThemeValue, so this single adapter decodes and encodes each of them.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(
        ThemeValue::class.java, emptySet(), "text"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SkuLabelColorModel)"

    override fun fromJson(reader: JsonReader): SkuLabelColorModel {
        var text: ThemeValue? = null
        var background: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its value is decoded again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    text = themeValueAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    background = themeValueAdapter.fromJson(reader)
                    if (background == null) throw Util.unexpectedNull(
                        "background",
                        "background",
                        reader
                    )
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"text": a, "extra": 1} skips "extra" and then throws here for the absent
        // "background". A JSON null for either key fails earlier, inside the loop.
        return SkuLabelColorModel(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            background = background ?: throw Util.missingProperty("background", "background", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkuLabelColorModel?) {
        // A null model cannot be written directly; nullSafe() must wrap this adapter for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)
        writer.name("background")
        themeValueAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
