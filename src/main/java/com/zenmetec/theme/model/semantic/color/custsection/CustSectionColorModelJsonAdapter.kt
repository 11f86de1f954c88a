/*
 * Converts CustSectionColorModel to and from a JSON object with one "background" key. The nested
 * value is read and written by an adapter for CustSectionPartColorModel that is taken from the
 * Moshi instance once and reused. Unknown keys are skipped. Reading fails if the background is
 * null or missing.
 */
package com.zenmetec.theme.model.semantic.color.custsection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustSectionColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustSectionColorModel>() {
    /**
     * selectName returns a key's position in this list, so case 0 below means "background".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background")

    private val custSectionPartColorModelAdapter: JsonAdapter<CustSectionPartColorModel> =
        moshi.adapter(CustSectionPartColorModel::class.java, emptySet(), "background")

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(43) {
            // The capacity of 43 is the exact length of the result: 21 characters of prefix, 21 of
            // type name and 1 closing parenthesis.
            append("GeneratedJsonAdapter(").append("CustSectionColorModel").append(')')
        }

    override fun fromJson(reader: JsonReader): CustSectionColorModel {
        var background: CustSectionPartColorModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If the key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    background =
                        custSectionPartColorModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("background", "background", reader)
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key check runs only after the whole object has been read.
        reader.endObject()
        return CustSectionColorModel(
            background = background ?: throw Util.missingProperty("background", "background", reader),
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: CustSectionColorModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("background")
        custSectionPartColorModelAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
