/*
 * Maps LinkModel to and from a JSON object whose only required key is "medium". fromJson scans
 * every name, passes the medium value to the part adapter and skips all other entries. toJson
 * writes just that one key.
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
class LinkModelJsonAdapter(moshi: Moshi) : JsonAdapter<LinkModel>() {
  /**
   * With a single option, selectName returns 0 for "medium" and -1 for any other name, including a
   * differently cased "Medium".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medium")

  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "medium")

  override fun fromJson(reader: JsonReader): LinkModel {
    var medium: TypeFacePartModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, while a duplicate medium key simply overwrites the earlier
        // value.
        0 -> medium = typeFacePartModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value, nested objects included, leaves the reader
          // at the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object such as {} passes endObject and then fails here as a missing property.
    return LinkModel(
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LinkModel").append(')')
  }
}
