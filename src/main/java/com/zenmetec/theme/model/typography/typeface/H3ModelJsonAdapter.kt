/*
 * Converts H3Model to and from a JSON object with the keys "semibold" and "bold". fromJson accepts
 * the keys in any order, decodes both values with one shared TypeFacePartModel adapter and skips
 * unknown keys. Both keys must be present with non-null values or reading throws. toJson always
 * writes semibold first, then bold.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

class H3ModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<H3Model>() {
  /**
   * The position of each name here is what selectName returns in fromJson: 0 for semibold, 1 for
   * bold, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("semibold", "bold")

  /**
   * One adapter serves both fields because they have the same type.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "semiBold")

  override fun toString(): String {
    val s = StringBuilder(29).append("GeneratedJsonAdapter(H3Model)").toString()
    return s
  }

  public override fun fromJson(reader: JsonReader): H3Model {
    var semiBold: TypeFacePartModel? = null
    var bold: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            semiBold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "semiBold", "semibold", reader)
        1 ->
            bold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold",
                "bold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext and selectName
          // would run into the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, so construction throws missingProperty.
    // For example, {"bold":{...}} alone fails on semiBold.
    return H3Model(
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader),
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: H3Model?) {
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
