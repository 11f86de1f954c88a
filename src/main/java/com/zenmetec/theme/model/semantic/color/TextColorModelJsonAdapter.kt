/*
 * Maps TextColorModel to and from a JSON object keyed title, body, link and alert, with one
 * ThemeValue adapter from Moshi handling each value. Reading tolerates any key order and ignores
 * unrecognised keys, but it fails on a null or absent property. Writing emits the four keys in a
 * fixed order.
 */
package com.zenmetec.theme.model.semantic.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class TextColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextColorModel>() {
    /**
     * selectName returns the index of the matched name in this list, so reordering these names
     * requires reordering the when branches; unmatched names return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
            "link",
            "alert",
        )

    /**
     * The "title" argument only labels errors if Moshi cannot supply a ThemeValue adapter; the
     * same adapter then serves all four fields.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "title")

    override fun toString(): String {
        // The initial capacity of 36 fits the result exactly: 21 + 14 + 1 characters.
        val sb =
            StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("TextColorModel")
                .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TextColorModel {
        var title: ThemeValue? = null
        var body: ThemeValue? = null
        var link: ThemeValue? = null
        var alert: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here via unexpectedNull, while an omitted key fails later
                // via missingProperty; duplicate keys keep the last value.
                0 ->
                    title =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                1 ->
                    body =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)

                2 ->
                    link =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("link", "link", reader)

                3 ->
                    alert =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alert", "alert", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops the whole
                    // value, even a nested one, which leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After these checks the locals are smart-cast to non-null, so the constructor receives
        // ThemeValue rather than ThemeValue?.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        if (alert == null) {
            throw Util.missingProperty("alert", "alert", reader)
        }
        return TextColorModel(
            title = title,
            body = body,
            link = link,
            alert = alert,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TextColorModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        themeValueAdapter.toJson(writer, value_.title)
        writer.name("body")
        themeValueAdapter.toJson(writer, value_.body)
        writer.name("link")
        themeValueAdapter.toJson(writer, value_.link)
        writer.name("alert")
        themeValueAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
