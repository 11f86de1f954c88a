/*
 * Reads and writes FootNoteModel as a JSON object with the keys "regular" and "semibold", and one
 * shared TypeFacePartModel adapter from Moshi decodes and encodes both. fromJson walks the keys
 * and stores each part in a nullable local. It checks both parts after the closing brace, so the
 * order of keys in the input does not matter. toJson writes both keys, with regular first.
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
class FootNoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FootNoteModel>() {

  /**
   * Positions in this list are the branch numbers in fromJson, so reordering the names here must
   * be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regular", "semibold")

  /**
   * One adapter serves both fields because they share a type and carry no qualifier annotations.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "regular")

  override fun toString(): String = "GeneratedJsonAdapter(${"FootNoteModel"})"

  override fun fromJson(reader: JsonReader): FootNoteModel {
    reader.beginObject()
    var regular: TypeFacePartModel? = null
    var semiBold: TypeFacePartModel? = null
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            regular =
                typeFacePartModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("regular", "regular", reader)
        1 ->
            semiBold =
                typeFacePartModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("semiBold", "semibold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FootNoteModel(
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        semiBold = semiBold ?: throw Util.missingProperty("semiBold", "semibold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FootNoteModel?) {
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
