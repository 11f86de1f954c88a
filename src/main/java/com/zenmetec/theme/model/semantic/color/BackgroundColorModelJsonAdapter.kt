/*
 * Reads and writes BackgroundColorModel as a JSON object with four keys, and passes every value
 * through one ThemeValue adapter taken from Moshi at construction. fromJson accepts the keys in
 * any order, skips unknown ones, and requires all four to be present and non-null. toJson writes
 * all four keys in declaration order.
 */
package com.zenmetec.theme.model.semantic.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class BackgroundColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackgroundColorModel>() {
    /**
     * The index of a name in this list is what selectName returns, so the list must match the 0 to
     * 3 branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "primary",
            "secondary",
            "tertiary",
            "cust",
        )

    /**
     * One adapter serves all four properties because they share one type; emptySet means no
     * qualifier annotations, and "primary" only labels lookup error messages.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "primary")

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters for the prefix, 20 for the class
        // name and 1 for the parenthesis.
        val sb =
            StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("BackgroundColorModel")
                .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BackgroundColorModel {
        // A local that is still null after the loop means its key never appeared.
        var primary: ThemeValue? = null
        var secondary: ThemeValue? = null
        var tertiary: ThemeValue? = null
        var cust: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once rather than counting as absent; a
                // repeated key overwrites the earlier value.
                0 ->
                    primary =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("primary", "primary", reader)

                1 ->
                    secondary =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("secondary", "secondary", reader)

                2 ->
                    tertiary =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tertiary", "tertiary", reader)

                3 ->
                    cust =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cust", "cust", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read, so when several keys are missing
        // the error names the first in declaration order, for example primary before cust.
        if (primary == null) {
            throw Util.missingProperty("primary", "primary", reader)
        }
        if (secondary == null) {
            throw Util.missingProperty("secondary", "secondary", reader)
        }
        if (tertiary == null) {
            throw Util.missingProperty("tertiary", "tertiary", reader)
        }
        if (cust == null) {
            throw Util.missingProperty("cust", "cust", reader)
        }
        return BackgroundColorModel(
            primary = primary,
            secondary = secondary,
            tertiary = tertiary,
            cust = cust,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BackgroundColorModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        themeValueAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        themeValueAdapter.toJson(writer, value_.secondary)
        writer.name("tertiary")
        themeValueAdapter.toJson(writer, value_.tertiary)
        writer.name("cust")
        themeValueAdapter.toJson(writer, value_.cust)
        writer.endObject()
    }
}
