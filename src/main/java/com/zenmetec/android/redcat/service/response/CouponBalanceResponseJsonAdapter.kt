/*
 * Converts between JSON objects and CouponBalanceResponse with Moshi. It hands the "data" object
 * to the CouponBalanceDataResponse adapter from the same Moshi instance and "status" to a string
 * adapter. fromJson records in a bitmask which keys appeared, and if any is missing it builds the
 * value through the reflected default-arguments constructor cached in constructorRef. toJson
 * rejects null and writes "data" and then "status".
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CouponBalanceResponse].
 */
class CouponBalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBalanceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val nullableCouponBalanceDataResponseAdapter: JsonAdapter<CouponBalanceDataResponse?> =
      moshi.adapter(CouponBalanceDataResponse::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Volatile, so a constructor looked up on one thread is seen by the others; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CouponBalanceResponse>? = null

  /**
   * 43 is the exact length: a 21-character prefix, a 21-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(43)
      .append("GeneratedJsonAdapter(")
      .append("CouponBalanceResponse")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): CouponBalanceResponse {
    var data: CouponBalanceDataResponse? = null
    var status: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableCouponBalanceDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so a null that is present and a missing key both end
          // with a null status.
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
    return if (mask0 == 0xfffffffc.toInt()) {
      CouponBalanceResponse(
          data = data,
          status = status
      )
    } else {
      val localConstructor: Constructor<CouponBalanceResponse> =
          this.constructorRef ?: CouponBalanceResponse::class.java.getDeclaredConstructor(
          CouponBalanceDataResponse::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with their defaults.
      localConstructor.newInstance(
          data, 
          status, 
          mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCouponBalanceDataResponseAdapter.toJson(writer, value_.data)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
