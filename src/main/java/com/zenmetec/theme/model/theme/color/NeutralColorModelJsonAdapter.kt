/*
 * Converts NeutralColorModel to and from a JSON object keyed by the ten shade names "0" through
 * "900", with one shared ThemeValue adapter handling every value. fromJson reads the object once
 * and matches each key by its position in a prebuilt Options list. It keeps each value in a
 * nullable local and builds the model only after endObject, so every shade must be present and
 * non-null. toJson writes all ten keys back in fixed ascending order.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class NeutralColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<NeutralColorModel>() {
  /**
   * The order of these names sets the index selectName returns in fromJson: "0" gives 0, "500"
   * gives 5 and "900" gives 9. Inserting or reordering a name means renumbering every when branch
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("0", "100", "200", "300", "400",
      "500", "600", "700", "800", "900")

  /**
   * One adapter instance is looked up once, with no qualifier annotations, and reused for all ten
   * shades in both directions.
   */
  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "neutral0")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17
   * for "NeutralColorModel" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NeutralColorModel").append(')') }

  override fun fromJson(reader: JsonReader): NeutralColorModel {
    // Every local starts as null, so after the loop a null means that key never appeared in the
    // object.
    var neutral0: ThemeValue? = null
    var neutral100: ThemeValue? = null
    var neutral200: ThemeValue? = null
    var neutral300: ThemeValue? = null
    var neutral400: ThemeValue? = null
    var neutral500: ThemeValue? = null
    var neutral600: ThemeValue? = null
    var neutral700: ThemeValue? = null
    var neutral800: ThemeValue? = null
    var neutral900: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key whose
      // value the ThemeValue adapter reads as null fails at once with unexpectedNull.
      when (reader.selectName(options)) {
        0 -> neutral0 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral0", "0", reader)
        1 -> neutral100 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral100", "100", reader)
        2 -> neutral200 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral200", "200", reader)
        3 -> neutral300 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral300", "300", reader)
        4 -> neutral400 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral400", "400", reader)
        5 -> neutral500 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral500", "500", reader)
        6 -> neutral600 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral600", "600", reader)
        7 -> neutral700 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral700", "700", reader)
        8 -> neutral800 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral800", "800", reader)
        9 -> neutral900 = themeValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neutral900", "900", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipName above is needed because selectName leaves an unmatched name unread;
          // skipValue then drops the value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absent keys are reported only here, in argument order. For {"0": a, "500": b, "x": 1}, the
    // loop fills neutral0 and neutral500 and skips "x", so construction throws missingProperty for
    // neutral100 first.
    return NeutralColorModel(
        neutral0 = neutral0 ?: throw Util.missingProperty("neutral0", "0", reader),
        neutral100 = neutral100 ?: throw Util.missingProperty("neutral100", "100", reader),
        neutral200 = neutral200 ?: throw Util.missingProperty("neutral200", "200", reader),
        neutral300 = neutral300 ?: throw Util.missingProperty("neutral300", "300", reader),
        neutral400 = neutral400 ?: throw Util.missingProperty("neutral400", "400", reader),
        neutral500 = neutral500 ?: throw Util.missingProperty("neutral500", "500", reader),
        neutral600 = neutral600 ?: throw Util.missingProperty("neutral600", "600", reader),
        neutral700 = neutral700 ?: throw Util.missingProperty("neutral700", "700", reader),
        neutral800 = neutral800 ?: throw Util.missingProperty("neutral800", "800", reader),
        neutral900 = neutral900 ?: throw Util.missingProperty("neutral900", "900", reader)
    )
  }

  /**
   * Every shade is always written, in ascending order, whatever order the input had. A null model
   * throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NeutralColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("0")
    themeValueAdapter.toJson(writer, value_.neutral0)
    writer.name("100")
    themeValueAdapter.toJson(writer, value_.neutral100)
    writer.name("200")
    themeValueAdapter.toJson(writer, value_.neutral200)
    writer.name("300")
    themeValueAdapter.toJson(writer, value_.neutral300)
    writer.name("400")
    themeValueAdapter.toJson(writer, value_.neutral400)
    writer.name("500")
    themeValueAdapter.toJson(writer, value_.neutral500)
    writer.name("600")
    themeValueAdapter.toJson(writer, value_.neutral600)
    writer.name("700")
    themeValueAdapter.toJson(writer, value_.neutral700)
    writer.name("800")
    themeValueAdapter.toJson(writer, value_.neutral800)
    writer.name("900")
    themeValueAdapter.toJson(writer, value_.neutral900)
    writer.endObject()
  }
}
