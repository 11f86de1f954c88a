/*
 * Converts H6Model to and from a JSON object with the required keys "regular" and "medium", each
 * holding a TypeFacePartModel. fromJson reads the object once, in any key order, and matches each
 * name by its index in options. It hands each value to the shared part adapter and then builds the
 * model. toJson writes both keys in a fixed order through that same adapter.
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
class H6ModelJsonAdapter(moshi: Moshi) : JsonAdapter<H6Model>() {
  /**
   * selectName returns the position in this list: 0 for regular, 1 for medium and -1 for any other
   * name, and the when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regular", "medium")

  /**
   * Both keys share one delegate because they hold the same type, and the last argument only names
   * the field in Moshi's error messages.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "regular")

  override fun fromJson(reader: JsonReader): H6Model {
    var regular: TypeFacePartModel? = null
    var medium: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws at once instead of leaving the field unset, and a repeated key
        // keeps the last value read.
        0 -> regular = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
            "regular", reader)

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
    // A key missing from the input is still null here and throws, so an object that holds only
    // "regular" fails on medium.
    return H6Model(
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: H6Model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular")
    typeFacePartModelAdapter.toJson(writer, value_.regular)
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("H6Model").append(')')
  }
}
