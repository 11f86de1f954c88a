/*
 * Reads and writes BodyModel as a JSON object with the keys regular, medium, semibold and bold,
 * and handles every value with one shared TypeFacePartModel adapter. fromJson fills four nullable
 * locals in whatever order the keys arrive and constructs the model after endObject, while toJson
 * emits the keys in that fixed order.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

internal class BodyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodyModel>() {
  /**
   * The order of these names fixes the indexes matched in fromJson (0 regular, 1 medium, 2
   * semibold, 3 bold), so reordering them without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("regular", "medium", "semibold", "bold")

  /**
   * One adapter serves all four fields because they share a single type.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "regular")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BodyModel").append(')') }

  override fun fromJson(reader: JsonReader): BodyModel {
    var regular: TypeFacePartModel? = null
    var medium: TypeFacePartModel? = null
    var semiBold: TypeFacePartModel? = null
    var bold: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins: two "semibold" entries
      // keep the second.
      when (reader.selectName(options)) {
        0 -> regular = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "regular", "regular", reader)
        1 -> medium = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)
        2 -> semiBold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semiBold",
            "semibold", reader)
        3 -> bold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold",
            "bold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws here, naming both the Kotlin property and the JSON key, such as
    // semiBold and semibold.
    return BodyModel(
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader),
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular")
    typeFacePartModelAdapter.toJson(writer, value_.regular)
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    writer.name("semibold")
    typeFacePartModelAdapter.toJson(writer, value_.semiBold)
    writer.name("bold")
    typeFacePartModelAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }
}
