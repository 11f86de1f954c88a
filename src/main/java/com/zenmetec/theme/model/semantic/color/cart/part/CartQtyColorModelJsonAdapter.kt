/*
 * Converts CartQtyColorModel to and from a JSON object with the keys indicator and text. Both keys
 * are read into nullable locals through one shared ThemeValue adapter, and the model is built once
 * the object ends. toJson writes the keys back in the same order.
 */
package com.zenmetec.theme.model.semantic.color.cart.part

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
class CartQtyColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartQtyColorModel>() {

    /**
     * Index 0 maps to indicator and index 1 to text. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "indicator",
        "text"
    )

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "indicator")

    override fun toString(): String {
        // The capacity is 39: 21 characters for the prefix, 17 for "CartQtyColorModel" and 1 for
        // the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("CartQtyColorModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CartQtyColorModel {
        reader.beginObject()
        var indicator: ThemeValue? = null
        var text: ThemeValue? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws immediately instead of leaving the local unset.
                0 -> indicator =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "indicator",
                        "indicator",
                        reader
                    )

                1 -> text = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )

                -1 -> {
                    // Keys other than indicator and text are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()

        // If either key never appeared, construction throws a missing-property error naming that
        // key.
        return CartQtyColorModel(
            indicator = indicator ?: throw Util.missingProperty("indicator", "indicator", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartQtyColorModel?) {
        // A null value throws; nullable output needs nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("indicator")
        themeValueAdapter.toJson(writer, value_.indicator)

        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)

        writer.endObject()
    }
}
