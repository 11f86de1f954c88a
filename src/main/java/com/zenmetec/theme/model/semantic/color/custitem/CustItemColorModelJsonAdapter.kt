/*
 * Converts CustItemColorModel to and from JSON. Nested outline and background objects go through a
 * StateColorModel adapter, and the two text values go through a ThemeValue adapter, both fetched
 * from Moshi when the adapter is constructed. fromJson gathers the four keys in any order and
 * ignores unknown keys. It builds the model after the object closes, and an absent or null key
 * throws. toJson emits the keys in a fixed order, writing the hyphenated text-selected name that
 * fromJson expects.
 */
package com.zenmetec.theme.model.semantic.color.custitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.zenmetec.theme.model.semantic.color.common.StateColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

class CustItemColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustItemColorModel>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order, and the last entry is the
     * hyphenated JSON key rather than the Kotlin property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("outline", "background", "text", "text-selected")
    /**
     * This adapter is shared by outline and background, and it parses each nested state object in
     * full.
     */
    private val stateColorModelAdapter: JsonAdapter<StateColorModel> =
        moshi.adapter(StateColorModel::class.java, emptySet(), "outline")
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "text")

    /**
     * Capacity 40 is the exact result length: 21 for the prefix, 18 for "CustItemColorModel" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustItemColorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CustItemColorModel {
        var outlineValue: StateColorModel? = null
        var backgroundValue: StateColorModel? = null
        var textValue: ThemeValue? = null
        var textSelectedValue: ThemeValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws at
            // once.
            when (reader.selectName(this.options)) {
                0 ->
                    outlineValue = stateColorModelAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "outline", "outline", reader
                    )
                1 ->
                    backgroundValue = stateColorModelAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "background", "background", reader
                    )
                2 ->
                    textValue = themeValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "text", "text", reader
                    )
                // The error names both the property textSelected and the JSON key text-selected,
                // because the two differ.
                3 ->
                    textSelectedValue = themeValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "textSelected", "text-selected", reader
                    )
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // extra JSON fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null means its key was never seen, and missingProperty reports
        // it.
        return CustItemColorModel(
            outline = outlineValue ?: throw missingProperty(
                "outline", "outline", reader
            ),
            background = backgroundValue ?: throw missingProperty(
                "background", "background", reader
            ),
            text = textValue ?: throw missingProperty(
                "text", "text", reader
            ),
            textSelected = textSelectedValue ?: throw missingProperty(
                "textSelected", "text-selected", reader
            )
        )
    }

    /**
     * A null model throws, so nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CustItemColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outline")
        stateColorModelAdapter.toJson(writer, value_.outline)
        writer.name("background")
        stateColorModelAdapter.toJson(writer, value_.background)
        writer.name("text")
        themeValueAdapter.toJson(writer, value_.text)
        // The hyphenated key is written back here so the output matches the options list and
        // round-trips through fromJson.
        writer.name("text-selected")
        themeValueAdapter.toJson(writer, value_.textSelected)
        writer.endObject()
    }
}
