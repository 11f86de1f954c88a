/*
 * Converts LoginRequest to and from a JSON object with the keys campaignType, actionType,
 * merchantKey, member_id and password, using one String adapter for every value. fromJson accepts
 * keys in any order and skips unknown ones. It throws on a JSON null or a missing merchantKey,
 * member_id or password. It records in a bit mask which of the first two keys appeared, and that
 * mask chooses between the plain constructor and a reflectively found constructor, cached in
 * constructorRef, that fills absent values from defaults.
 */
package com.zenmetec.android.redcat.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  /**
   * selectName returns a position in this list, so the order must match the numbered branches in
   * fromJson; member_id is read into memberId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignType", "actionType",
      "merchantKey", "member_id", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignType")

  /**
   * Looked up on the first read that lacks campaignType or actionType, then reused; volatile so a
   * constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LoginRequest>? = null

  /**
   * Capacity 34 is the exact result length: 21 characters of prefix, 12 of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequest {
    reader.beginObject()
    var campaignType: String? = null
    var actionType: String? = null
    var merchantKey: String? = null
    var memberId: String? = null
    var password: String? = null
    // Starts with every bit set; bit 0 is cleared when campaignType is read and bit 1 when
    // actionType is read. A repeated key simply overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType",
              "campaignType", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
              "actionType", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
            "merchantKey", reader)
        3 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "member_id", reader)
        4 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields were present: call the primary constructor directly.
    if (mask0 == 0xfffffffc.toInt()) {
      return LoginRequest(
        campaignType = campaignType as String,
        actionType = actionType as String,
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
      )
    } else {
      // Example: with only campaignType read, mask0 is 0xfffffffe rather than 0xfffffffc, so bit 1
      // stays set and this constructor ignores the null actionType passed and uses its default
      // instead.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginRequest> = this.constructorRef ?:
          LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, whose set bits mark parameters to default, and null
      // for the marker parameter; merchantKey, memberId and password still throw here when
      // missing.
      return localConstructor.newInstance(
        campaignType,
        actionType,
        merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
        memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        password ?: throw Util.missingProperty("password", "password", reader),
        mask0,
        null
      )
    }
  }

  /**
   * Writes all five keys in the order of the options list, whatever keys the source JSON held,
   * with memberId again under member_id.
   */
  override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignType")
    stringAdapter.toJson(writer, value_.campaignType)
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("member_id")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
