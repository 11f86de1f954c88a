/*
 * Converts CardColorModel to and from a JSON object with the keys background, text and skulabel.
 * Three delegate adapters, one for each field type, are fetched from the Moshi instance when this
 * adapter is built and reused on every call. fromJson gathers the keys in any order and skips
 * unknown ones. It constructs the model only once all three keys are seen. toJson writes them back
 * in a fixed order, using the lowercase skulabel key so that its output reads back through
 * fromJson.
 */
package com.zenmetec.theme.model.semantic.color.card

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.card.sku.SkuLabelColorModel
import com.zenmetec.theme.model.semantic.color.card.text.CardTextColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
class CardColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardColorModel>() {

    /**
     * These are JSON keys, not property names, hence the lowercase "skulabel"; their positions
     * give the 0 to 2 selectName results handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "text", "skulabel")

    private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(
        ThemeValue::class.java,
        emptySet(),
        "background"
    )

    private val cardTextColorModelAdapter: JsonAdapter<CardTextColorModel> = moshi.adapter(
        CardTextColorModel::class.java,
        emptySet(),
        "text"
    )

    /**
     * This lookup is labeled with the Kotlin property name skuLabel rather than the JSON key.
     */
    private val skuLabelColorModelAdapter: JsonAdapter<SkuLabelColorModel> = moshi.adapter(
        SkuLabelColorModel::class.java,
        emptySet(),
        "skuLabel"
    )

    /**
     * 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for "CardColorModel"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CardColorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CardColorModel {
        var background: ThemeValue? = null
        var text: CardTextColorModel? = null
        var skuLabel: SkuLabelColorModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch fails fast on an explicit JSON null, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> background = themeValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("background", "background", reader)
                1 -> text = cardTextColorModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // The error carries both names, the property skuLabel and the JSON key skulabel,
                // so a message for {"skulabel":null} points at the key the input actually used.
                2 -> skuLabel = skuLabelColorModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("skuLabel", "skulabel", reader)
                -1 -> {
                    // An unknown key such as "border" is dropped: skipName consumes the name and
                    // skipValue the full value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only once the object is closed; an input with background and text
        // but no skulabel gets this far, and then the third check throws.
        if (background == null) throw Util.missingProperty("background", "background", reader)
        if (text == null) throw Util.missingProperty("text", "text", reader)
        if (skuLabel == null) throw Util.missingProperty("skuLabel", "skulabel", reader)

        return CardColorModel(
            background = background,
            text = text,
            skuLabel = skuLabel
        )
    }

    override fun toJson(writer: JsonWriter, value: CardColorModel?) {
        if (value == null) {
            // A null model throws here rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        themeValueAdapter.toJson(writer, value.background)
        writer.name("text")
        cardTextColorModelAdapter.toJson(writer, value.text)
        // This key must stay "skulabel" to match the options used when reading, or written output
        // would fail to parse back.
        writer.name("skulabel")
        skuLabelColorModelAdapter.toJson(writer, value.skuLabel)
        writer.endObject()
    }
}
