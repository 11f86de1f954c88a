/*
 * Converts H2Model to and from a JSON object keyed only by "bold", passing the nested value to the
 * TypeFacePartModel adapter from Moshi. Unknown keys are skipped when reading.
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
class H2ModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<H2Model>() {

  private val options: JsonReader.Options = JsonReader.Options.of("bold")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "bold")

  override fun toString(): String = "GeneratedJsonAdapter(${"H2Model"})"

  override fun fromJson(reader: JsonReader): H2Model {
    reader.beginObject()
    var bold: TypeFacePartModel? = null
    // The loop runs until the object's last name, and if "bold" appears more than once the last
    // value is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            bold =
                typeFacePartModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bold", "bold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the check so the reader is past the closing brace, and a missing
    // "bold" then throws through Util.missingProperty.
    reader.endObject()
    return H2Model(
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader)
    )
  }

  /**
   * Writes exactly {"bold": ...}, and a null model throws NullPointerException instead of
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: H2Model?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bold")
    typeFacePartModelAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }
}
