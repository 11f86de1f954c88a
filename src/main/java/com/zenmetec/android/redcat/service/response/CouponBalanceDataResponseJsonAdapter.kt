/*
 * Converts between JSON objects and CouponBalanceDataResponse with Moshi, and hands each field to
 * a nested adapter built once in the constructor. fromJson reads keys in any order and records in
 * a bitmask which ones were present. When both are present it calls the constructor directly. When
 * some are missing it calls the Kotlin default-arguments constructor, which it finds by reflection
 * and caches. toJson writes both keys in a fixed order.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CouponBalanceDataResponse].
 */
class CouponBalanceDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBalanceDataResponse>() {
  /**
   * Positions here are the indices selectName returns: 0 for "coupons" and 1 for "balance", while
   * any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupons", "balance")

  private val nullableListOfCouponResponseAdapter: JsonAdapter<List<CouponResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponResponse::class.java),
      emptySet(), "coupon")

  private val nullableBalanceResponseAdapter: JsonAdapter<BalanceResponse?> =
      moshi.adapter(BalanceResponse::class.java, emptySet(), "balance")

  @Volatile
  private var constructorRef: Constructor<CouponBalanceDataResponse>? = null

  /**
   * Capacity 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(")
      .append("CouponBalanceDataResponse")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): CouponBalanceDataResponse {
    var coupon: List<CouponResponse>? = null
    var balance: BalanceResponse? = null
    // All bits start set, and reading a field clears its bit, so a bit still set marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // coupon
          coupon = nullableListOfCouponResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // balance
          balance = nullableBalanceResponseAdapter.fromJson(reader)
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
    // With both bits cleared the mask is 0xfffffffc. If only "balance" came, mask0 is 0xfffffffd,
    // and bit 0 still asks the default constructor to supply coupon.
    return if (mask0 == 0xfffffffc.toInt()) {
      CouponBalanceDataResponse(
          coupon = coupon,
          balance = balance
      )
    } else {
      val localConstructor: Constructor<CouponBalanceDataResponse> =
          this.constructorRef ?: CouponBalanceDataResponse::class.java.getDeclaredConstructor(
          List::class.java,
          BalanceResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          coupon, 
          balance, 
          mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponBalanceDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupons")
    nullableListOfCouponResponseAdapter.toJson(writer, value_.coupon)
    writer.name("balance")
    nullableBalanceResponseAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }
}
