/*
 * Converts OfflineSyncTransactionRequest.Header to and from a JSON object of seven fields with
 * Moshi. Reading matches each key against a fixed name table and decodes values through two shared
 * delegate adapters, one for strings and one for ints. The values are held in local nullables
 * until the object closes, and a Header is built only if every field was seen. Writing emits the
 * same seven keys in a fixed order, and a null on either side raises an error rather than being
 * stored or written.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineSyncTransactionRequest_HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineSyncTransactionRequest.Header>() {
  /**
   * The position of each name here is what selectName returns, so it must match the numbered
   * branches in fromJson; for example "orderType" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "txTime",
      "orderType", "appType", "customerId", "terminal", "deviceId")

  /**
   * All four string fields share this adapter; the trailing name is only used by Moshi when
   * reporting errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "orderType")

  /**
   * The capacity 58 is exactly 21 characters of prefix, plus 36 for the type name, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.Header").append(')') }

  override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.Header {
    var merchantKey: String? = null
    var txTime: String? = null
    var orderType: Int? = null
    var appType: Int? = null
    var customerId: Int? = null
    var terminal: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a key not in options yields -1.
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails here at once, while a key that is absent
        // is only caught after the loop.
        0 -> merchantKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
        1 -> txTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("txTime", "txTime", reader)
        2 -> orderType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderType", "orderType", reader)
        3 -> appType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appType", "appType", reader)
        4 -> customerId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerId", "customerId", reader)
        5 -> terminal = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("terminal", "terminal", reader)
        6 -> deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so extra keys never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order, so an object lacking both txTime and deviceId
    // reports txTime.
    return OfflineSyncTransactionRequest.Header(
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        txTime = txTime ?: throw Util.missingProperty("txTime", "txTime", reader),
        orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
        appType = appType ?: throw Util.missingProperty("appType", "appType", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        terminal = terminal ?: throw Util.missingProperty("terminal", "terminal", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.Header?) {
    if (value_ == null) {
      // A top-level null is rejected; wrapping this adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, though fromJson does not rely on that order.
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("txTime")
    stringAdapter.toJson(writer, value_.txTime)
    writer.name("orderType")
    intAdapter.toJson(writer, value_.orderType)
    writer.name("appType")
    intAdapter.toJson(writer, value_.appType)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("terminal")
    stringAdapter.toJson(writer, value_.terminal)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
