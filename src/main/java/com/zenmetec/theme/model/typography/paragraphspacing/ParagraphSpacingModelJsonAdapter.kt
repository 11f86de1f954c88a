/*
 * Converts ParagraphSpacingModel to and from a JSON object with a single "0" key, and hands the
 * value itself to Moshi's ThemeValue adapter. fromJson keeps the field in a nullable local and
 * builds the model only once the object closes, while toJson writes the same key back.
 */
package com.zenmetec.theme.model.typography.paragraphspacing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

internal class ParagraphSpacingModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParagraphSpacingModel>() {
  /**
   * selectName returns index 0 only for the key "0", and returns -1 for any other name, which is
   * then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("0")

  private val themeValueAdapter: JsonAdapter<ThemeValue> =
      moshi.adapter(ThemeValue::class.java, emptySet(), "paragraphSpacing0")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ParagraphSpacingModel").append(')') }

  override fun fromJson(reader: JsonReader): ParagraphSpacingModel {
    var paragraphSpacing0: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with the property and key names, while an absent key
        // fails only after the object ends.
        0 -> paragraphSpacing0 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paragraphSpacing0", "0", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParagraphSpacingModel(
        paragraphSpacing0 = paragraphSpacing0 ?: throw Util.missingProperty("paragraphSpacing0",
            "0", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParagraphSpacingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("0")
    themeValueAdapter.toJson(writer, value_.paragraphSpacing0)
    writer.endObject()
  }
}
