/*
 * Reads and writes CardTextColorModel as a JSON object with nested "title" and "body" objects.
 * Each nested value is delegated to a CardPartColorModel adapter obtained from the Moshi instance,
 * so errors from the inner object, such as a missing "active", surface through this fromJson.
 * Unknown keys are skipped, and both keys must be present and non-null when endObject is reached.
 */
package com.zenmetec.theme.model.semantic.color.card.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter.
 */
class CardTextColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTextColorModel>() {

    private val options = JsonReader.Options.of("title", "body")
    /**
     * Both properties share this nested-model adapter.
     */
    private val cardPartColorModelAdapter: JsonAdapter<CardPartColorModel> =
        moshi.adapter(CardPartColorModel::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(CardTextColorModel)"

    override fun fromJson(reader: JsonReader): CardTextColorModel {
        var title: CardPartColorModel? = null
        var body: CardPartColorModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: "title" is 0, "body" is 1, and -1 means the
            // name is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    title = cardPartColorModelAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    body = cardPartColorModelAdapter.fromJson(reader)
                    if (body == null) throw Util.unexpectedNull("body", "body", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"title": {...}} with no "body" passes the loop and fails here with a
        // missingProperty for "body".
        return CardTextColorModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardTextColorModel?) {
        // Null input throws; wrap the adapter with nullSafe() to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        cardPartColorModelAdapter.toJson(writer, value_.title)
        writer.name("body")
        cardPartColorModelAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
