/*
 * Reads and writes BalanceResponse as a JSON object with eight capitalized keys, sharing one
 * nullable adapter each for the Int, Double and String properties. fromJson accepts keys in any
 * order, skips unknown ones and never rejects a null or missing value, clearing one mask bit per
 * key seen. When all eight appeared the plain constructor is used; otherwise a reflectively found
 * constructor, cached in constructorRef, fills absent properties from their defaults.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceResponse>() {
  /**
   * selectName returns a position in this list, which must line up with the eight branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PointsRedeemed", "Money",
      "Points", "VerificationDate", "MoneyRedeemed", "CardType", "MoneyAccumulated",
      "PointsAccumulated")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pointsRedeemed")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "money")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "verificationDate")

  /**
   * Found on the first read with a missing key and reused afterwards; volatile so other threads
   * see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BalanceResponse>? = null

  /**
   * 37 is the exact result length: 21 characters of prefix, 15 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BalanceResponse").append(')') }

  override fun fromJson(reader: JsonReader): BalanceResponse {
    reader.beginObject()
    var pointsRedeemed: Int? = null
    var money: Double? = null
    var points: Int? = null
    var verificationDate: String? = null
    var moneyRedeemed: Double? = null
    var cardType: String? = null
    var moneyAccumulated: Double? = null
    var pointsAccumulated: Int? = null
    // Bit n, from 0 to 7, is cleared when the key at position n in options is read, even if its
    // value is null; an explicit null is passed through while an absent key takes the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pointsRedeemed = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          money = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          points = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          verificationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          moneyRedeemed = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          cardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          moneyAccumulated = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          pointsAccumulated = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present: call the primary constructor directly.
    if (mask0 == 0xffffff00.toInt()) {
      return BalanceResponse(
        pointsRedeemed = pointsRedeemed,
        money = money,
        points = points,
        verificationDate = verificationDate,
        moneyRedeemed = moneyRedeemed,
        cardType = cardType,
        moneyAccumulated = moneyAccumulated,
        pointsAccumulated = pointsAccumulated
      )
    } else {
      // Example: with only Money and Points read, mask0 is 0xfffffff9, so bits 0 and 3 to 7 stay
      // set and the constructor defaults those six properties while taking money and points from
      // the arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BalanceResponse> = this.constructorRef ?:
          BalanceResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Argument order mirrors the lookup above: the eight values, the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
        pointsRedeemed,
        money,
        points,
        verificationDate,
        moneyRedeemed,
        cardType,
        moneyAccumulated,
        pointsAccumulated,
        mask0,
        null
      )
    }
  }

  /**
   * Null properties go through their nullable adapters, so whether a key appears with a JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PointsRedeemed")
    nullableIntAdapter.toJson(writer, value_.pointsRedeemed)
    writer.name("Money")
    nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("Points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("VerificationDate")
    nullableStringAdapter.toJson(writer, value_.verificationDate)
    writer.name("MoneyRedeemed")
    nullableDoubleAdapter.toJson(writer, value_.moneyRedeemed)
    writer.name("CardType")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("MoneyAccumulated")
    nullableDoubleAdapter.toJson(writer, value_.moneyAccumulated)
    writer.name("PointsAccumulated")
    nullableIntAdapter.toJson(writer, value_.pointsAccumulated)
    writer.endObject()
  }
}
