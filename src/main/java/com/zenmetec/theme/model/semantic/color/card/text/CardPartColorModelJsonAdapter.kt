/*
 * Reads and writes CardPartColorModel as a JSON object with "active" and "inactive" keys. fromJson
 * loops over the entries, sends each recognised value through one ThemeValue adapter, skips
 * unknown names, and rejects explicit nulls at once. Absence of a key is checked only after
 * endObject, when the model is built. toJson emits the two keys in declaration order.
 */
package com.zenmetec.theme.model.semantic.color.card.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * Generated JSON adapter.
 */
class CardPartColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPartColorModel>() {

    /**
     * Positions map to the when branches: "active" is 0, "inactive" is 1, and unmatched names
     * return -1.
     */
    private val options = JsonReader.Options.of("active", "inactive")
    /**
     * One ThemeValue adapter is reused for both properties because they share a type.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(
        ThemeValue::class.java, emptySet(), "active"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CardPartColorModel)"

    override fun fromJson(reader: JsonReader): CardPartColorModel {
        var active: ThemeValue? = null
        var inactive: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local with the later decoded value.
            when (reader.selectName(options)) {
                0 -> {
                    active = themeValueAdapter.fromJson(reader)
                    if (active == null) throw Util.unexpectedNull("active", "active", reader)
                }
                1 -> {
                    inactive = themeValueAdapter.fromJson(reader)
                    if (inactive == null) throw Util.unexpectedNull(
                        "inactive",
                        "inactive",
                        reader
                    )
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"inactive": b} leaves active null after the loop, so the missingProperty error
        // is raised here rather than an unexpectedNull.
        return CardPartColorModel(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            inactive = inactive ?: throw Util.missingProperty("inactive", "inactive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardPartColorModel?) {
        // Writing a null model throws; callers needing null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        themeValueAdapter.toJson(writer, value_.active)
        writer.name("inactive")
        themeValueAdapter.toJson(writer, value_.inactive)
        writer.endObject()
    }
}
