/*
 * Converts CustTabColorModel to and from a JSON object with the keys "text", "background" and
 * "indicator". Both "text" and "background" hold the same nested type, so one
 * CustTabPartColorModel adapter serves both. A second adapter handles the ThemeValue indicator.
 * Keys may arrive in any order, and unknown keys are skipped. Every key is required and must not
 * be null.
 */
package com.zenmetec.theme.model.semantic.color.custtab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class CustTabColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustTabColorModel>() {
    /**
     * The order of these names fixes the case numbers 0, 1 and 2 in fromJson, so reordering them
     * would mix up the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "background", "indicator")

    /**
     * This adapter is shared by text and background, which have the same type.
     */
    private val custTabPartColorModelAdapter: JsonAdapter<CustTabPartColorModel> =
        moshi.adapter(CustTabPartColorModel::class.java, emptySet(), "text")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "indicator")

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(39) {
            // 39 = 21 prefix characters + 17 for the type name + 1 closing parenthesis.
            append("GeneratedJsonAdapter(").append("CustTabColorModel").append(')')
        }

    override fun fromJson(reader: JsonReader): CustTabColorModel {
        var text: CustTabPartColorModel? = null
        var background: CustTabPartColorModel? = null
        var indicator: ThemeValue? = null
        reader.beginObject()
        // Each value is kept in a nullable local until the end, so the keys can come in any order;
        // a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text =
                        custTabPartColorModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    background =
                        custTabPartColorModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("background", "background", reader)
                }
                2 -> {
                    indicator =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("indicator", "indicator", reader)
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked in argument order, so if both text and indicator are
        // absent, the error names text.
        return CustTabColorModel(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            background = background ?: throw Util.missingProperty("background", "background",
                reader),
            indicator = indicator ?: throw Util.missingProperty("indicator", "indicator", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustTabColorModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output always uses the order text, background, indicator, whatever order the input used.
        writer.beginObject()
        writer.name("text")
        custTabPartColorModelAdapter.toJson(writer, value_.text)
        writer.name("background")
        custTabPartColorModelAdapter.toJson(writer, value_.background)
        writer.name("indicator")
        themeValueAdapter.toJson(writer, value_.indicator)
        writer.endObject()
    }
}
