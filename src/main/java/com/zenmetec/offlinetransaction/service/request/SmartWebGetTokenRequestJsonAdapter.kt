/*
 * Converts SmartWebGetTokenRequest to and from JSON, keeping the class's defaults for any key the
 * JSON omits. fromJson records which keys were read in a bitmask. When both are present it calls
 * the constructor directly. Otherwise it calls the defaults-aware constructor by reflection,
 * passing the mask. That constructor is looked up once and cached. toJson always writes both
 * fields.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartWebGetTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartWebGetTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Holds the reflective constructor after its first lookup. Concurrent first calls may each look
   * it up, and whichever result is stored last is reused.
   */
  @Volatile
  private var constructorRef: Constructor<SmartWebGetTokenRequest>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SmartWebGetTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SmartWebGetTokenRequest {
    var key: String? = null
    var secret: String? = null
    // Every bit starts set, meaning "use the default". Bit 0 stands for key and bit 1 for secret.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "key", reader)
          // Example: with only key present, the mask goes from -1 to -2. Bit 1 stays set, so
          // secret falls back to its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secret = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("secret", "secret", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, the value left once both bits 0 and 1 are cleared, meaning both fields
    // were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmartWebGetTokenRequest(
          key = key as String,
          secret = secret as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SmartWebGetTokenRequest> =
          this.constructorRef ?:
          SmartWebGetTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the two fields, the mask selecting which defaults apply, and null for
      // the trailing marker parameter. An unread field is passed as null and then replaced by its
      // default.
      return localConstructor.newInstance(
          key,
          secret,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SmartWebGetTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
