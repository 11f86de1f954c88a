/*
 * Converts CartColorModel to and from a JSON object with the keys icon, qty and text. Reading
 * gathers each key into a nullable local and builds the model only after the object closes.
 * Writing emits the three keys in a fixed order. One ThemeValue adapter serves both icon and text,
 * and the quantity part goes to the CartQtyColorModel adapter.
 */
package com.zenmetec.theme.model.semantic.color.cart

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.cart.part.CartQtyColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
class CartColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartColorModel>() {

    /**
     * selectName returns the index of a matched key here (0 icon, 1 qty, 2 text) or -1 for any
     * other key, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "qty",
        "text"
    )

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "icon")

    private val cartQtyColorModelAdapter: JsonAdapter<CartQtyColorModel> =
        moshi.adapter(CartQtyColorModel::class.java, emptySet(), "quantity")

    override fun toString(): String {
        // The capacity 36 fits the label exactly: 21 characters for "GeneratedJsonAdapter(", 14
        // for the model name and 1 for ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("CartColorModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CartColorModel {
        reader.beginObject()
        var icon: ThemeValue? = null
        var quantity: CartQtyColorModel? = null
        var text: ThemeValue? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws at once, naming both the Kotlin
                // property and the JSON key, for example quantity and qty.
                0 -> icon = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "icon",
                    reader
                )

                1 -> quantity = cartQtyColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity",
                    "qty",
                    reader
                )

                2 -> text = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()

        // A key absent from the object throws here; if a key appears twice, the later value has
        // overwritten the earlier one.
        return CartColorModel(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartColorModel?) {
        // A null model cannot be written directly; a caller that needs null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("icon")
        themeValueAdapter.toJson(writer, value_.icon)

        writer.name("qty")
        cartQtyColorModelAdapter.toJson(writer, value_.quantity)

        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)

        writer.endObject()
    }
}
