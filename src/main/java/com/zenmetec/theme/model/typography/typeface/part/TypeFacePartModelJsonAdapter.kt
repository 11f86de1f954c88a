/*
 * Reads and writes TypeFacePartModel as a JSON object whose seven keys match the property names,
 * handing every value to one ThemeValue adapter taken from Moshi. Unlike the typeface adapter,
 * every key is required and may not be null. fromJson gathers values into nullable locals while
 * scanning, throws as soon as a value reads as null, and checks once the object closes that each
 * key was seen. toJson writes all seven keys in a fixed order.
 */
package com.zenmetec.theme.model.typography.typeface.part

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

public class TypeFacePartModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypeFacePartModel>() {
  /**
   * Each name's position here is its branch number in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fontFamily", "fontWeight",
      "lineHeight", "fontSize", "letterSpacing", "paragraphSpacing", "paragraphIndent")

  /**
   * This single adapter is reused for all seven properties.
   */
  private val themeValueAdapter: JsonAdapter<ThemeValue> =
      moshi.adapter(ThemeValue::class.java, emptySet(), "fontFamily")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TypeFacePartModel").append(')') }

  /**
   * These locals start null so that, after the loop, an absent key can be told apart from one that
   * was read.
   */
  public override fun fromJson(reader: JsonReader): TypeFacePartModel {
    var fontFamily: ThemeValue? = null
    var fontWeight: ThemeValue? = null
    var lineHeight: ThemeValue? = null
    var fontSize: ThemeValue? = null
    var letterSpacing: ThemeValue? = null
    var paragraphSpacing: ThemeValue? = null
    var paragraphIndent: ThemeValue? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The elvis throw fails at once on a value that reads as null, naming the property and key,
      // whereas an absent key only fails after the loop; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> fontFamily = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fontFamily", "fontFamily", reader)
        1 -> fontWeight = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fontWeight", "fontWeight", reader)
        2 -> lineHeight = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lineHeight", "lineHeight", reader)
        3 -> fontSize = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fontSize", "fontSize", reader)
        4 -> letterSpacing = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("letterSpacing", "letterSpacing", reader)
        5 -> paragraphSpacing = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paragraphSpacing", "paragraphSpacing", reader)
        6 -> paragraphIndent = themeValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paragraphIndent", "paragraphIndent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in argument order, so an object lacking both fontSize and paragraphIndent
    // reports fontSize, the first one reached.
    return TypeFacePartModel(
        fontFamily = fontFamily ?: throw Util.missingProperty("fontFamily", "fontFamily", reader),
        fontWeight = fontWeight ?: throw Util.missingProperty("fontWeight", "fontWeight", reader),
        lineHeight = lineHeight ?: throw Util.missingProperty("lineHeight", "lineHeight", reader),
        fontSize = fontSize ?: throw Util.missingProperty("fontSize", "fontSize", reader),
        letterSpacing = letterSpacing ?: throw Util.missingProperty("letterSpacing", "letterSpacing",
            reader),
        paragraphSpacing = paragraphSpacing ?: throw Util.missingProperty("paragraphSpacing",
            "paragraphSpacing", reader),
        paragraphIndent = paragraphIndent ?: throw Util.missingProperty("paragraphIndent",
            "paragraphIndent", reader),
    )
  }

  /**
   * A null model throws rather than writing JSON null; callers needing null output must wrap this
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: TypeFacePartModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fontFamily")
    themeValueAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontWeight")
    themeValueAdapter.toJson(writer, value_.fontWeight)
    writer.name("lineHeight")
    themeValueAdapter.toJson(writer, value_.lineHeight)
    writer.name("fontSize")
    themeValueAdapter.toJson(writer, value_.fontSize)
    writer.name("letterSpacing")
    themeValueAdapter.toJson(writer, value_.letterSpacing)
    writer.name("paragraphSpacing")
    themeValueAdapter.toJson(writer, value_.paragraphSpacing)
    writer.name("paragraphIndent")
    themeValueAdapter.toJson(writer, value_.paragraphIndent)
    writer.endObject()
  }
}
