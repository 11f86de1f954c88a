/*
 * Reads and writes SuccessColorModel as a JSON object with the keys "0", "400", "600" and "800",
 * using one shared ThemeValue adapter. fromJson collects values into nullable locals in a single
 * pass and builds the model only after endObject, so all four keys are required. toJson writes
 * them back in that fixed order.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class SuccessColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessColorModel>() {
  /**
   * Positions here map to the when branches below: "400" is 1, "600" is 2 and "800" is 3. Any
   * other key, including "100" or "900", yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("0", "400", "600", "800")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "success0")

  /**
   * 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for "SuccessColorModel" and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SuccessColorModel").append(')') }

  override fun fromJson(reader: JsonReader): SuccessColorModel {
    var success0: ThemeValue? = null
    var success400: ThemeValue? = null
    var success600: ThemeValue? = null
    var success800: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a value the ThemeValue adapter reads as
      // null throws unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> success0 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success0", "0", reader)
        1 -> success400 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success400", "400", reader)
        2 -> success600 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success600", "600", reader)
        3 -> success800 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success800", "800", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An absent key throws missingProperty here, checked in argument order starting with success0.
    // An explicit null was already rejected inside the loop.
    return SuccessColorModel(
        success0 = success0 ?: throw Util.missingProperty("success0", "0", reader),
        success400 = success400 ?: throw Util.missingProperty("success400", "400", reader),
        success600 = success600 ?: throw Util.missingProperty("success600", "600", reader),
        success800 = success800 ?: throw Util.missingProperty("success800", "800", reader)
    )
  }

  /**
   * The output always holds all four keys in ascending order, and a null model throws rather than
   * being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SuccessColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("0")
    themeValueAdapter.toJson(writer, value_.success0)
    writer.name("400")
    themeValueAdapter.toJson(writer, value_.success400)
    writer.name("600")
    themeValueAdapter.toJson(writer, value_.success600)
    writer.name("800")
    themeValueAdapter.toJson(writer, value_.success800)
    writer.endObject()
  }
}
