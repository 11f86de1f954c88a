/*
 * Converts CustSectionPartColorModel to and from a JSON object whose only key, "header", holds a
 * ThemeValue. The ThemeValue adapter is taken from Moshi when this adapter is built and is used in
 * both directions. Other keys are skipped. A null or absent header makes reading throw.
 */
package com.zenmetec.theme.model.semantic.color.custsection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class CustSectionPartColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustSectionPartColorModel>() {
    /**
     * The index of "header" here, 0, is the case that selectName matches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header")

    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(ThemeValue::class.java, emptySet(), "header")

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(47) {
            // 47 = 21 prefix characters + 25 for the type name + 1 closing parenthesis, so the
            // builder never grows.
            append("GeneratedJsonAdapter(").append("CustSectionPartColorModel").append(')')
        }

    override fun fromJson(reader: JsonReader): CustSectionPartColorModel {
        var header: ThemeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null counts as unexpected, not as absent; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    header =
                        themeValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("header", "header", reader)
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The absent-header error is raised only once the closing brace has been consumed.
        reader.endObject()
        return CustSectionPartColorModel(
            header = header ?: throw Util.missingProperty("header", "header", reader),
        )
    }

    /**
     * Passing null throws instead of writing null; the nullSafe() wrapper is needed for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: CustSectionPartColorModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("header")
        themeValueAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
