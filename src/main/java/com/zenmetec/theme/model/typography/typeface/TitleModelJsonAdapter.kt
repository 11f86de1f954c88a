/*
 * Reads and writes TitleModel as a JSON object with the required keys "regular", "medium" and
 * "semibold". fromJson fills three nullable locals in one pass, in any key order. It builds the
 * model only when all three are set. toJson emits the keys in a fixed order through a single
 * TypeFacePartModel adapter.
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@StabilityInferred(parameters = 0)
class TitleModelJsonAdapter(moshi: Moshi) : JsonAdapter<TitleModel>() {
  /**
   * The position in this list gives the selectName index: 0 for regular, 1 for medium and 2 for
   * semibold. Names must match exactly, so a key written "semiBold" is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regular", "medium", "semibold")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "regular")

  override fun fromJson(reader: JsonReader): TitleModel {
    var regular: TypeFacePartModel? = null
    var medium: TypeFacePartModel? = null
    var semiBold: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> regular = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
            "regular", reader)

        1 -> medium = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)

        // The error names the property first and the JSON key second.
        2 -> semiBold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semiBold",
            "semibold", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so input that lacks both medium and semibold
    // reports medium.
    return TitleModel(
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TitleModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular")
    typeFacePartModelAdapter.toJson(writer, value_.regular)
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    // The key is written in lowercase so that the output reads back through options.
    writer.name("semibold")
    typeFacePartModelAdapter.toJson(writer, value_.semiBold)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TitleModel").append(')')
  }
}
