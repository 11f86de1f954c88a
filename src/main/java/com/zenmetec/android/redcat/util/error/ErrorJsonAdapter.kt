/*
 * Converts Error values to and from JSON objects keyed message, code and name. fromJson accepts
 * the keys in any order, skips unknown ones, rejects explicit nulls, and notes in a bit mask which
 * keys it saw. It then builds the Error through the plain constructor or through a cached
 * reflected defaults constructor. toJson always writes all three keys.
 */
package com.zenmetec.android.redcat.util.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code", "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * fromJson fills this on first use and reuses it afterwards; concurrent first calls may each
   * look it up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Error>? = null

  override fun fromJson(reader: JsonReader): Error {
    var message: String? = null
    var code: Int? = 0
    var name: String? = null
    // All bits start set, and reading a key clears its bit (message 1, code 2, name 4), so a set
    // bit marks a field that takes its default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all three bits are cleared. Example: with just message and code
    // present, mask0 is 0xfffffffc, so the else branch runs and name gets its empty default.
    return if (mask0 == 0xfffffff8.toInt()) {
      Error(
        message = message!!,
        code = code!!,
        name = name!!
      )
    } else {
      val localConstructor = this.constructorRef ?:
          Error::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message,
          code,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 27 is exactly the length of GeneratedJsonAdapter(Error).
    return buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
    }
  }
}
