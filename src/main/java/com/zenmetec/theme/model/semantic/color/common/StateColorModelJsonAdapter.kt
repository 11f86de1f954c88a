/*
 * Converts StateColorModel to and from a JSON object with the keys default, selected and disabled.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It builds the
 * model only after the object closes, and it fails if any key is absent or explicitly null. toJson
 * writes the three keys in a fixed order. Both directions use one ThemeValue adapter, resolved
 * from the Moshi instance at construction.
 */
package com.zenmetec.theme.model.semantic.color.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.zenmetec.theme.model.theme.common.ThemeValue

class StateColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<StateColorModel>() {
    /**
     * Each index that selectName returns is a position in this list, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("default", "selected", "disabled")
    /**
     * One adapter serves all three fields, because they share the ThemeValue type and have no
     * qualifier annotations.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "default")

    /**
     * Presizes the builder to 37 characters, the exact length of the result: 21 for
     * "GeneratedJsonAdapter(", 15 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StateColorModel").append(')')
    }

    /**
     * Keeps the latest value when a key appears twice, because each match reassigns its local.
     */
    override fun fromJson(reader: JsonReader): StateColorModel {
        var defaultValue: ThemeValue? = null
        var selectedValue: ThemeValue? = null
        var disabledValue: ThemeValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null is rejected at once through unexpectedNull rather than being treated as
            // absent.
            when (reader.selectName(this.options)) {
                0 ->
                    defaultValue = themeValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "default", "default", reader
                    )
                1 ->
                    selectedValue = themeValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "selected", "selected", reader
                    )
                2 ->
                    disabledValue = themeValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "disabled", "disabled", reader
                    )
                -1 -> {
                    // An unknown key gives -1, and both its name and its whole value must be
                    // consumed so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, which is reported through
        // missingProperty.
        return StateColorModel(
            default = defaultValue ?: throw missingProperty("default", "default", reader),
            selected = selectedValue ?: throw missingProperty("selected", "selected", reader),
            disabled = disabledValue ?: throw missingProperty("disabled", "disabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StateColorModel?) {
        // Null is refused here, so callers that must write null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        themeValueAdapter.toJson(writer, value_.default)
        writer.name("selected")
        themeValueAdapter.toJson(writer, value_.selected)
        writer.name("disabled")
        themeValueAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
