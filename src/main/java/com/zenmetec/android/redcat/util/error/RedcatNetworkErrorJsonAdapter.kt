/*
 * Converts RedcatNetworkError values to and from JSON with the keys errors, message, status and
 * error, and hands the nested errors object to the Error adapter obtained from Moshi. fromJson
 * records in a four-bit mask which keys it saw. It uses the plain constructor only when all four
 * were present, and otherwise a cached reflected constructor that supplies defaults for the rest.
 * toJson writes all four keys every time.
 */
package com.zenmetec.android.redcat.util.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedcatNetworkErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedcatNetworkError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message", "status",
      "error")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * fromJson fills this lazily and reuses it; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RedcatNetworkError>? = null

  override fun fromJson(reader: JsonReader): RedcatNetworkError {
    var errors: Error? = null
    var message: String? = null
    var status: Int? = 0
    var error: String? = null
    // Bits 1, 2, 4 and 8 stand for errors, message, status and error. Each starts set, meaning use
    // the default, and is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the other keys, an explicit JSON null is accepted here and still clears the
          // bit, so errors stays null.
          errors = nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // A null message, status or error in the JSON throws via Util.unexpectedNull instead of
          // falling back to the default.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
          mask0 = mask0 and 0x0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body of only {"status":404} leaves mask0 at 0xfffffffb, so the defaults
    // constructor runs with errors null and with message and error empty.
    return if (mask0 == 0xfffffff0.toInt()) {
      RedcatNetworkError(
        errors = errors,
        message = message!!,
        status = status!!,
        error = error!!
      )
    } else {
      val localConstructor = this.constructorRef ?:
          RedcatNetworkError::class.java.getDeclaredConstructor(Error::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          errors,
          message,
          status,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedcatNetworkError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableErrorAdapter.toJson(writer, value_.errors)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String {
    // 40 is the length of GeneratedJsonAdapter(RedcatNetworkError).
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("RedcatNetworkError").append(')')
    }
  }
}
