/*
 * Reads and writes ThemeValue as a JSON object with string keys "value" and "type". fromJson
 * records which keys appeared in a bit mask. When both are present, it calls the constructor
 * directly. Otherwise it calls the defaults constructor, found by reflection and cached, so absent
 * keys take the data class defaults.
 */
package com.zenmetec.theme.model.theme.common

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ThemeValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThemeValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<ThemeValue>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ThemeValue").append(')') }

  public override fun fromJson(reader: JsonReader): ThemeValue {
    var value_: String? = null
    var type: String? = null
    // A set bit means "use the default": bit 0 is value and bit 1 is type. Starting from -1 (all
    // bits set) marks both as unread.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          // Clearing bit 0 turns -1 into 0xfffffffe.
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when both low bits are cleared, meaning both keys were read. Reading
    // only "type" leaves 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ThemeValue(
          value = value_!!,
          type = type!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ThemeValue> = constructorRef ?:
          ThemeValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; with 0xfffffffd,
      // value_ is used and type becomes its empty default.
      return localConstructor.newInstance(
          value_,
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ThemeValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Both keys are always written, even when they hold their empty defaults.
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
