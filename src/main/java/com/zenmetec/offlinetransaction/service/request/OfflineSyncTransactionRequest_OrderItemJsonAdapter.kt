/*
 * Converts OfflineSyncTransactionRequest.OrderItem to and from a ten-field JSON object with Moshi.
 * Scalar fields go through shared int, string and double adapters. The customizations array goes
 * to a list adapter that Moshi resolves for List<Customization>, so each element's format is
 * decided there. fromJson gathers values into local nullables while scanning keys in any order,
 * then builds the item only when all ten are present and non-null. toJson writes the ten keys back
 * in the table's order.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfflineSyncTransactionRequest_OrderItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineSyncTransactionRequest.OrderItem>() {
  /**
   * selectName returns the index in this table, which picks the numbered branch in fromJson;
   * "customizations" is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dishId", "dishName", "quantity",
      "remarks", "skuId", "skuName", "pricePerUnit", "taxAmount", "amount", "customizations")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dishId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dishName")

  /**
   * Using the primitive double type gives an adapter that treats JSON null as an error rather than
   * a value.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "pricePerUnit")

  /**
   * The parameterized type makes Moshi look up a List adapter for Customization elements; element
   * decoding and encoding happen in whatever adapter it finds.
   */
  private val listOfCustomizationAdapter:
      JsonAdapter<List<OfflineSyncTransactionRequest.Customization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfflineSyncTransactionRequest.Customization::class.java), emptySet(), "customizations")

  /**
   * The capacity 61 is 21 characters of prefix, plus 39 for the type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.OrderItem")
      append(')') }

  override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.OrderItem {
    var dishId: Int? = null
    var dishName: String? = null
    var quantity: Int? = null
    var remarks: String? = null
    var skuId: Int? = null
    var skuName: String? = null
    var pricePerUnit: Double? = null
    var taxAmount: Double? = null
    var amount: Double? = null
    var customizations: List<OfflineSyncTransactionRequest.Customization>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every branch rejects an explicit null, so text fields such as remarks and skuName must
        // be strings even when a sender has nothing to put there.
        0 -> dishId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dishId", "dishId", reader)
        1 -> dishName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dishName", "dishName", reader)
        2 -> quantity = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "quantity", reader)
        3 -> remarks = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remarks", "remarks", reader)
        4 -> skuId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skuId", "skuId", reader)
        5 -> skuName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skuName", "skuName", reader)
        6 -> pricePerUnit = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pricePerUnit", "pricePerUnit", reader)
        7 -> taxAmount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxAmount", "taxAmount", reader)
        8 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        // An empty array [] passes and gives an empty list; only null or an absent key is
        // rejected.
        9 -> customizations = listOfCustomizationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customizations", "customizations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values are skipped, so a newer payload with extra fields
          // still decodes.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first absent field in constructor order throws; for example, an item missing both
    // quantity and amount reports quantity.
    return OfflineSyncTransactionRequest.OrderItem(
        dishId = dishId ?: throw Util.missingProperty("dishId", "dishId", reader),
        dishName = dishName ?: throw Util.missingProperty("dishName", "dishName", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
        skuId = skuId ?: throw Util.missingProperty("skuId", "skuId", reader),
        skuName = skuName ?: throw Util.missingProperty("skuName", "skuName", reader),
        pricePerUnit = pricePerUnit ?: throw Util.missingProperty("pricePerUnit", "pricePerUnit",
            reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        customizations = customizations ?: throw Util.missingProperty("customizations",
            "customizations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.OrderItem?) {
    if (value_ == null) {
      // A top-level null is refused here; a nullable wrapper from nullSafe() must be used when
      // null items need to be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dishId")
    intAdapter.toJson(writer, value_.dishId)
    writer.name("dishName")
    stringAdapter.toJson(writer, value_.dishName)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("skuId")
    intAdapter.toJson(writer, value_.skuId)
    writer.name("skuName")
    stringAdapter.toJson(writer, value_.skuName)
    writer.name("pricePerUnit")
    doubleAdapter.toJson(writer, value_.pricePerUnit)
    writer.name("taxAmount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("customizations")
    // Each Customization is written by the delegated list adapter, nested inside this object
    // before it is closed.
    listOfCustomizationAdapter.toJson(writer, value_.customizations)
    writer.endObject()
  }
}
