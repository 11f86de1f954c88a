/*
 * Converts between JSON and OfflineSyncTransactionRequest by handing each of the six members to an
 * adapter taken from the Moshi instance at construction. fromJson reads the object's keys in
 * whatever order they arrive and stores each decoded member in a nullable local. It builds the
 * request only after the whole object is consumed, so a key absent from the input and a key whose
 * value decodes to null fail with different errors. toJson writes the same six keys in a fixed
 * order through the same nested adapters, so a written request can be read back by fromJson.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfflineSyncTransactionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineSyncTransactionRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this exact order; the first key is spelled "orderUID" in JSON while the
     * Kotlin property is orderUid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderUID",
        "header",
        "orderItems",
        "payments",
        "discounts",
        "bill"
    )

    /**
     * The last argument is the property name passed with this lookup; the JSON key itself comes
     * from options.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderUid")

    private val headerAdapter: JsonAdapter<OfflineSyncTransactionRequest.Header> =
        moshi.adapter(OfflineSyncTransactionRequest.Header::class.java, emptySet(), "header")

    /**
     * The list type is built with Types.newParameterizedType because a Kotlin class literal cannot
     * carry the element type, and Moshi needs that type to pick the element adapter.
     */
    private val listOfOrderItemAdapter: JsonAdapter<List<OfflineSyncTransactionRequest.OrderItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfflineSyncTransactionRequest.OrderItem::class.java),
            emptySet(), "orderItems")

    private val listOfPaymentAdapter: JsonAdapter<List<OfflineSyncTransactionRequest.Payment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfflineSyncTransactionRequest.Payment::class.java),
            emptySet(), "payments")

    private val listOfDiscountAdapter: JsonAdapter<List<OfflineSyncTransactionRequest.Discount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfflineSyncTransactionRequest.Discount::class.java),
            emptySet(), "discounts")

    private val billAdapter: JsonAdapter<OfflineSyncTransactionRequest.Bill> =
        moshi.adapter(OfflineSyncTransactionRequest.Bill::class.java, emptySet(), "bill")

    override fun toString(): String {
        // The capacity 51 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 29 for the class name and 1 for the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest {
        // Each local stays null until its key is read, which is how the final step tells an absent
        // key from a present one.
        var orderUid: String? = null
        var header: OfflineSyncTransactionRequest.Header? = null
        var orderItems: List<OfflineSyncTransactionRequest.OrderItem>? = null
        var payments: List<OfflineSyncTransactionRequest.Payment>? = null
        var discounts: List<OfflineSyncTransactionRequest.Discount>? = null
        var bill: OfflineSyncTransactionRequest.Bill? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // A null result here means the key was present but its value decoded to null; the
                // error names both the Kotlin property and the JSON key.
                0 -> orderUid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderUid", "orderUID", reader)
                1 -> header = headerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("header", "header", reader)
                2 -> orderItems = listOfOrderItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderItems", "orderItems", reader)
                3 -> payments = listOfPaymentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payments", "payments", reader)
                4 -> discounts = listOfDiscountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("discounts", "discounts", reader)
                5 -> bill = billAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bill", "bill", reader)
                -1 -> {
                    // Unknown names give -1 and are dropped; skipping both the name and its value
                    // leaves the reader on the next key, so {"note":"x","orderUID":"A1",...}
                    // simply ignores note.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in declaration order, so if several keys are missing only the first one,
        // orderUid, is reported.
        return OfflineSyncTransactionRequest(
            orderUid = orderUid ?: throw Util.missingProperty("orderUid", "orderUID", reader),
            header = header ?: throw Util.missingProperty("header", "header", reader),
            orderItems = orderItems ?: throw Util.missingProperty("orderItems", "orderItems", reader),
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
            bill = bill ?: throw Util.missingProperty("bill", "bill", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest?) {
        // Null is rejected rather than written as JSON null; callers that need null output must
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six members are written on every call, including empty lists, so the output never
        // leaves out a key that fromJson requires.
        writer.beginObject()
        writer.name("orderUID")
        stringAdapter.toJson(writer, value_.orderUid)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("orderItems")
        listOfOrderItemAdapter.toJson(writer, value_.orderItems)
        writer.name("payments")
        listOfPaymentAdapter.toJson(writer, value_.payments)
        writer.name("discounts")
        listOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("bill")
        billAdapter.toJson(writer, value_.bill)
        writer.endObject()
    }
}
