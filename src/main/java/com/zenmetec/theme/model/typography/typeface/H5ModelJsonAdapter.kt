/*
 * Maps H5Model to a JSON object with the keys "bold" and "medium", whose names match the property
 * names. fromJson reads both keys in any order through one TypeFacePartModel adapter and drops
 * unknown keys. It throws on a JSON null or on a missing key. toJson writes bold then medium and
 * rejects a null model.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

class H5ModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<H5Model>() {
  /**
   * Index 0 means "bold" and index 1 means "medium" in the when of fromJson. Unmatched names give
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bold", "medium")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "bold")

  override fun toString(): String {
    val s = StringBuilder(29).append("GeneratedJsonAdapter(H5Model)").toString()
    return s
  }

  public override fun fromJson(reader: JsonReader): H5Model {
    var bold: TypeFacePartModel? = null
    var medium: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the value is JSON null, the part adapter returns null, and unexpectedNull turns that
        // into an exception naming the field.
        0 -> bold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold",
            "bold", reader)
        1 -> medium = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"medium":{...}} the bold local stays null and missingProperty throws for "bold".
    return H5Model(
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
        )
  }

  /**
   * A null value throws at once instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: H5Model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bold")
    typeFacePartModelAdapter.toJson(writer, value_.bold)
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    writer.endObject()
  }
}
