/*
 * Reads and writes a FooterButtonColorModel as a JSON object with two required keys, "background"
 * and "text". Each value is handed to an adapter obtained from the Moshi instance given to the
 * constructor. fromJson walks the object key by key and matches each name by its position in a
 * fixed options table. It keeps the values in nullable locals and builds the model only after the
 * closing brace, once both are present. toJson writes the two keys in a fixed order.
 */
package com.zenmetec.theme.model.semantic.color.footer.part

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

public class FooterButtonColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FooterButtonColorModel>() {
    /**
     * Index order matters: selectName returns 0 for "background" and 1 for "text", and these
     * indexes match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "text")

    private val footerButtonBackgroundColorModelAdapter:
        JsonAdapter<FooterButtonBackgroundColorModel> =
        moshi.adapter(
            FooterButtonBackgroundColorModel::class.java,
            emptySet(),
            "background"
        )

    private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
        emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(FooterButtonColorModel)"

    override fun fromJson(reader: JsonReader): FooterButtonColorModel {
        reader.beginObject()
        var background: FooterButtonBackgroundColorModel? = null
        var text: ThemeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key that is present fails here at once. If a key
                // repeats, the later value overwrites the earlier one.
                0 -> background =
                    footerButtonBackgroundColorModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("background", "background", reader)
                1 -> text =
                    themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is detected only here, after the whole object has been
        // consumed. For example, an object holding only "text" throws a missing-property error for
        // "background".
        return FooterButtonColorModel(
                background = background ?: throw Util.missingProperty("background", "background",
                    reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FooterButtonColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        footerButtonBackgroundColorModelAdapter.toJson(writer, value_.background)
        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
