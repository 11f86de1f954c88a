/*
 * Reads and writes CaptionModel as a JSON object with the keys regular and semibold, passing both
 * values through a single TypeFacePartModel adapter. Keys may arrive in any order and unknown keys
 * are dropped. The model is built only after the closing brace, and toJson writes regular before
 * semibold.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

internal class CaptionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaptionModel>() {
  /**
   * A name's position in this list is the index selectName returns: 0 for regular and 1 for
   * semibold.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regular", "semibold")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "regular")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CaptionModel").append(')') }

  override fun fromJson(reader: JsonReader): CaptionModel {
    var regular: TypeFacePartModel? = null
    var semiBold: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with the JSON key, whereas an absent key reaches the
        // missing-property check below.
        0 -> regular = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "regular", "regular", reader)
        1 -> semiBold = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semiBold",
            "semibold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaptionModel(
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CaptionModel?) {
    // A null model is rejected here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular")
    typeFacePartModelAdapter.toJson(writer, value_.regular)
    writer.name("semibold")
    typeFacePartModelAdapter.toJson(writer, value_.semiBold)
    writer.endObject()
  }
}
