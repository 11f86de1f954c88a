/*
 * Turns a BrandColorModel into a JSON object with "shade-200", "shade-100", "primary" and
 * "secondary" keys and back, using one shared ThemeValue adapter for all four. fromJson fills four
 * nullable locals in whatever key order the input uses and skips unknown keys. It checks for
 * absent keys only after the object closes, and toJson writes the keys in the fixed order above.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class BrandColorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandColorModel>() {
  /**
   * The positions 0 to 3 here must match the when branches, and any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shade-200", "shade-100",
      "primary", "secondary")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "shade200")

  /**
   * Capacity 37 is the 21-character prefix, the 15-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BrandColorModel").append(')')
    }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BrandColorModel {
    var shade200: ThemeValue? = null
    var shade100: ThemeValue? = null
    var primary: ThemeValue? = null
    var secondary: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The first string is the Kotlin property name and the second is the JSON key, so error
          // messages name both.
          shade200 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shade200",
              "shade-200", reader)
        }
        1 -> {
          shade100 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shade100",
              "shade-100", reader)
        }
        2 -> {
          primary = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
              "primary", reader)
        }
        3 -> {
          secondary = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondary",
              "secondary", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so extra keys do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in this order, so only the first missing one is reported.
    return BrandColorModel(
        shade200 = shade200 ?: throw Util.missingProperty("shade200", "shade-200", reader),
        shade100 = shade100 ?: throw Util.missingProperty("shade100", "shade-100", reader),
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shade-200")
    themeValueAdapter.toJson(writer, value_.shade200)
    writer.name("shade-100")
    themeValueAdapter.toJson(writer, value_.shade100)
    writer.name("primary")
    themeValueAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    themeValueAdapter.toJson(writer, value_.secondary)
    writer.endObject()
  }
}
