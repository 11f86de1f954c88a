/*
 * Reads and writes H4Model as a JSON object with the keys "semibold" and "bold". fromJson loops
 * over the object's names, stores each matched value in a nullable local, and builds the model
 * only after endObject. Any other key is skipped. A JSON null or an absent key for either field
 * throws. toJson needs a non-null value.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

class H4ModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<H4Model>() {
  /**
   * selectName returns 0 for "semibold" and 1 for "bold", which the when branches in fromJson
   * depend on. Reordering these names changes which field gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("semibold", "bold")

  /**
   * Both properties decode through this single adapter.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "semiBold")

  override fun toString(): String {
    val s = StringBuilder(29).append("GeneratedJsonAdapter(H4Model)").toString()
    return s
  }

  public override fun fromJson(reader: JsonReader): H4Model {
    var semiBold: TypeFacePartModel? = null
    var bold: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 ->
            semiBold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "semiBold", "semibold", reader)
        1 ->
            bold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold",
                "bold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local is still null only if its key never appeared, so the missingProperty calls report
    // an absent key, not a JSON null.
    return H4Model(
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader),
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: H4Model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("semibold")
    typeFacePartModelAdapter.toJson(writer, value_.semiBold)
    writer.name("bold")
    typeFacePartModelAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }
}
