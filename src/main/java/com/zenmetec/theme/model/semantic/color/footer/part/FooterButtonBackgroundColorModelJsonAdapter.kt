/*
 * Reads and writes FooterButtonBackgroundColorModel as a JSON object with required "primary" and
 * "secondary" ThemeValue members, both handled by one ThemeValue adapter fetched from Moshi once
 * per instance. fromJson keeps each value in a nullable local until the object ends, skips unknown
 * names, and throws if a member is null or absent. toJson writes primary before secondary.
 */
package com.zenmetec.theme.model.semantic.color.footer.part

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class FooterButtonBackgroundColorModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FooterButtonBackgroundColorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "primary")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FooterButtonBackgroundColorModel").append(')') }

  override fun fromJson(reader: JsonReader): FooterButtonBackgroundColorModel {
    var primary: ThemeValue? = null
    var secondary: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "primary" appears twice, the later value replaces the earlier one because the local
        // is simply reassigned.
        0 -> primary = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
            "primary", reader)
        1 -> secondary = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondary", "secondary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The model is built only after endObject, so for input holding only "primary" the missing
    // secondary is reported here rather than in the loop.
    return FooterButtonBackgroundColorModel(
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FooterButtonBackgroundColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    themeValueAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    themeValueAdapter.toJson(writer, value_.secondary)
    writer.endObject()
  }
}
