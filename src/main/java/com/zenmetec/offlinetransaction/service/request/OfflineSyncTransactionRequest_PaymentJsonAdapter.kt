/*
 * Converts a Payment to and from a JSON object with the keys refNo, paymentType and paidAmount.
 * fromJson reads the keys in any order into nullable locals and builds the Payment only after the
 * object closes. toJson writes all three keys in a fixed order. One String adapter serves both
 * text fields and one Double adapter serves the amount; both come from the Moshi passed in at
 * construction.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfflineSyncTransactionRequest_PaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineSyncTransactionRequest.Payment>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0, 1 and 2 in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refNo", "paymentType",
      "paidAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refNo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "paidAmount")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.Payment").append(')') }

  public override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.Payment {
    var refNo: String? = null
    var paymentType: String? = null
    var paidAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the field unset. If a key
        // appears twice, the later value overwrites the earlier one.
        0 -> refNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refNo",
            "refNo", reader)

        1 -> paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
            "paymentType", reader)

        2 -> paidAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidAmount",
            "paidAmount", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value can be a nested object or array, so keys this type does not know
          // never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null. The first such field, in constructor
    // order, is named in the thrown missingProperty error.
    return OfflineSyncTransactionRequest.Payment(
        refNo = refNo ?: throw Util.missingProperty("refNo", "refNo", reader),
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
        paidAmount = paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.Payment?) {
    // Null is rejected here. A caller that needs null written out must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refNo")
    stringAdapter.toJson(writer, value_.refNo)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value_.paymentType)
    writer.name("paidAmount")
    doubleAdapter.toJson(writer, value_.paidAmount)
    writer.endObject()
  }
}
