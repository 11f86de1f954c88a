/*
 * Turns a BlackWhiteColorModel into a JSON object with "black" and "white" keys and back, passing
 * both values through one ThemeValue adapter taken from the Moshi instance. fromJson accepts the
 * keys in any order and builds the model only after the object closes; toJson writes them in a
 * fixed order.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class BlackWhiteColorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlackWhiteColorModel>() {
  /**
   * selectName returns 0 for "black", 1 for "white" and -1 for anything else, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("black", "white")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "black")

  /**
   * Capacity 42 is the 21-character prefix plus the 20-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BlackWhiteColorModel").append(')')
    }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BlackWhiteColorModel {
    var black: ThemeValue? = null
    var white: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, while a repeated key just overwrites the earlier
          // value.
          black = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("black", "black",
              reader)
        }
        1 -> {
          white = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("white", "white",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so an absent key is caught here rather than
    // during the loop.
    return BlackWhiteColorModel(
        black = black ?: throw Util.missingProperty("black", "black", reader),
        white = white ?: throw Util.missingProperty("white", "white", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlackWhiteColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("black")
    themeValueAdapter.toJson(writer, value_.black)
    writer.name("white")
    themeValueAdapter.toJson(writer, value_.white)
    writer.endObject()
  }
}
