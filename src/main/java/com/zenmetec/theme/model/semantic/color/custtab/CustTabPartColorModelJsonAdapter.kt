/*
 * Converts CustTabPartColorModel to and from a JSON object with two required ThemeValue members,
 * "default" and "fulfilled", the latter stored in the property fullFilled. Reading keeps both
 * values in nullable locals, skips any other member, and builds the model only after the object
 * closes. Writing emits both names in a fixed order, and one shared ThemeValue adapter handles
 * both members.
 */
package com.zenmetec.theme.model.semantic.color.custtab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

class CustTabPartColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustTabPartColorModel>() {
  /**
   * The index order here drives the when branches in fromJson: "default" selects 0 and "fulfilled"
   * selects 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "fulfilled")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "default")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustTabPartColorModel").append(')') }

  override fun fromJson(reader: JsonReader): CustTabPartColorModel {
    var default: ThemeValue? = null
    var fullFilled: ThemeValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught only after
        // endObject; a repeated key overwrites the earlier value.
        0 -> default = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        1 -> fullFilled = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullFilled",
            "fulfilled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustTabPartColorModel(
        default = default ?: throw Util.missingProperty("default", "default", reader),
        fullFilled = fullFilled ?: throw Util.missingProperty("fullFilled", "fulfilled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustTabPartColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    themeValueAdapter.toJson(writer, value_.default)
    writer.name("fulfilled")
    themeValueAdapter.toJson(writer, value_.fullFilled)
    writer.endObject()
  }
}
