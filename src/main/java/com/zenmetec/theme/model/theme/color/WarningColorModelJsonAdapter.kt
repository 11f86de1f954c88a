/*
 * Converts WarningColorModel to and from a JSON object whose keys "0", "400", "600" and "800" each
 * hold a ThemeValue. Reading accepts the keys in any order, skips unknown ones, rejects explicit
 * nulls, then requires all four before building the model. Writing always emits all four keys in a
 * fixed order through the one shared ThemeValue adapter.
 */
package com.zenmetec.theme.model.theme.color

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
class WarningColorModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WarningColorModel>() {
  /**
   * The key order fixes the indices that selectName returns ("0"→0, "400"→1, "600"→2, "800"→3),
   * which the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("0", "400", "600", "800")

  /**
   * All four properties share this adapter because they have the same type.
   */
  private val themeValueAdapter: JsonAdapter<ThemeValue> =
      moshi.adapter(ThemeValue::class.java, emptySet(), "warning0")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WarningColorModel").append(')') }

  public override fun fromJson(reader: JsonReader): WarningColorModel {
    var warning0: ThemeValue? = null
    var warning400: ThemeValue? = null
    var warning600: ThemeValue? = null
    var warning800: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with an unexpected-null error instead of being
          // treated like a missing key.
          warning0 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning0",
              "0", reader)

        }
        1 -> {
          warning400 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning400",
              "400", reader)

        }
        2 -> {
          warning600 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning600",
              "600", reader)

        }
        3 -> {
          warning800 = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning800",
              "800", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so construction throws missingProperty
    // naming both the property and the key; for example, an object holding only "0", "400" and
    // "600" fails on "800".
    return WarningColorModel(
        warning0 = warning0 ?: throw Util.missingProperty("warning0", "0", reader),
        warning400 = warning400 ?: throw Util.missingProperty("warning400", "400", reader),
        warning600 = warning600 ?: throw Util.missingProperty("warning600", "600", reader),
        warning800 = warning800 ?: throw Util.missingProperty("warning800", "800", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WarningColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, so the output reads back through fromJson
    // unchanged.
    writer.name("0")
    themeValueAdapter.toJson(writer, value_.warning0)
    writer.name("400")
    themeValueAdapter.toJson(writer, value_.warning400)
    writer.name("600")
    themeValueAdapter.toJson(writer, value_.warning600)
    writer.name("800")
    themeValueAdapter.toJson(writer, value_.warning800)
    writer.endObject()
  }
}
