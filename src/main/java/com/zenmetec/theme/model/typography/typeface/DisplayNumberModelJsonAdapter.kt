/*
 * Converts DisplayNumberModel to and from a JSON object with the single key "extrabold", passing
 * the nested value to the TypeFacePartModel adapter that Moshi supplies. Reading stores the field
 * while it scans the keys and builds the model only after the object ends, so a missing key is
 * found once every key has been seen. Writing emits that one key.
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
class DisplayNumberModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayNumberModel>() {

  /**
   * Index 0 here is the 0 branch in fromJson, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extrabold")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "extraBold")

  override fun toString(): String = "GeneratedJsonAdapter(${"DisplayNumberModel"})"

  override fun fromJson(reader: JsonReader): DisplayNumberModel {
    reader.beginObject()
    var extraBold: TypeFacePartModel? = null
    while (reader.hasNext()) {
      // For {"extrabold": {...}, "size": 2}, "extrabold" selects 0 and "size" selects -1, so
      // "size" is skipped along with its value.
      when (reader.selectName(options)) {
        0 ->
            extraBold =
                typeFacePartModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("extraBold", "extrabold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisplayNumberModel(
        extraBold = extraBold ?: throw Util.missingProperty("extraBold", "extrabold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisplayNumberModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extrabold")
    typeFacePartModelAdapter.toJson(writer, value_.extraBold)
    writer.endObject()
  }
}
