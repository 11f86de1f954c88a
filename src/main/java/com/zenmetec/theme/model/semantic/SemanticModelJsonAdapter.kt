/*
 * Reads and writes SemanticModel as a JSON object whose single required key, color, is passed to
 * the ColorSemanticModel adapter fetched from Moshi at construction. Unknown keys are skipped, and
 * an explicit null or a missing color throws. Writing always emits that one key.
 */
package com.zenmetec.theme.model.semantic

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SemanticModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<SemanticModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color")

  private val colorSemanticModelAdapter: JsonAdapter<ColorSemanticModel> =
      moshi.adapter(ColorSemanticModel::class.java, emptySet(), "color")

  override fun toString(): String {
    // 35 is the exact length of the result: 21 characters of prefix, 13 of class name and one
    // parenthesis.
    val s = StringBuilder(35).append("GeneratedJsonAdapter(").append("SemanticModel").append(')')
      .toString()
    return s
  }

  override fun fromJson(reader: JsonReader): SemanticModel {
    var color: ColorSemanticModel? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = colorSemanticModelAdapter.fromJson(reader)
          if (color == null) {
            throw Util.unexpectedNull("color", "color", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object, or one that has only unknown keys, ends here with a JsonDataException.
    if (color == null) {
      throw Util.missingProperty("color", "color", reader)
    }

    return SemanticModel(color)
  }

  override fun toJson(writer: JsonWriter, value_: SemanticModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    colorSemanticModelAdapter.toJson(writer, value_.color)

    writer.endObject()
  }
}
