/*
 * Converts ButtonColorModel to and from a JSON object with the keys primary, secondary and
 * low-prio, passing each nested value to an adapter taken from the Moshi instance at construction.
 * fromJson gathers the fields in nullable locals while reading keys in any order, and builds the
 * model only after the object is closed. One ButtonModeColorModel adapter serves both secondary
 * and low-prio. toJson writes the keys in a fixed order and rejects a null model.
 */
package com.zenmetec.theme.model.semantic.color.button

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonColorModel>() {

    /**
     * The key order sets the indices matched in fromJson: selectName gives 0 for primary, 1 for
     * secondary, 2 for low-prio and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("primary", "secondary", "low-prio")

    private val buttonPrimaryStateColorModelAdapter: JsonAdapter<ButtonPrimaryStateColorModel> = moshi.adapter(
        ButtonPrimaryStateColorModel::class.java, emptySet(), "primary"
    )
    private val buttonModeColorModelAdapter: JsonAdapter<ButtonModeColorModel> = moshi.adapter(
        ButtonModeColorModel::class.java, emptySet(), "secondary"
    )

    override fun toString(): String {
        // The capacity of 38 is the exact length of the result: 21 characters for
        // GeneratedJsonAdapter(, 16 for ButtonColorModel and 1 for the closing parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(")
            .append("ButtonColorModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ButtonColorModel {
        var primary: ButtonPrimaryStateColorModel? = null
        var secondary: ButtonModeColorModel? = null
        var lowPrio: ButtonModeColorModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws at once. A repeated key
                    // overwrites the earlier value, so the last one wins.
                    primary = buttonPrimaryStateColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "primary",
                        "primary",
                        reader
                    )
                }
                1 -> {
                    secondary = buttonModeColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "secondary",
                        "secondary",
                        reader
                    )
                }
                2 -> {
                    lowPrio = buttonModeColorModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lowPrio",
                        "low-prio",
                        reader
                    )
                }
                -1 -> {
                    // An unknown key is dropped with its whole value, nested or not, so extra
                    // fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws only here, after the whole object has been consumed.
        return ButtonColorModel(
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
            lowPrio = lowPrio ?: throw Util.missingProperty("lowPrio", "low-prio", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonColorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        buttonPrimaryStateColorModelAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        buttonModeColorModelAdapter.toJson(writer, value_.secondary)
        writer.name("low-prio")
        buttonModeColorModelAdapter.toJson(writer, value_.lowPrio)
        writer.endObject()
    }
}
