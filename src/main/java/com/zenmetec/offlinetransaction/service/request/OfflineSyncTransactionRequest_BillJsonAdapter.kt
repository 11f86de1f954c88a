/*
 * Reads and writes the six monetary figures of OfflineSyncTransactionRequest.Bill as one flat JSON
 * object of numbers, all through a single shared Double adapter. fromJson collects each figure
 * into a nullable local while walking the object, then requires all six before it builds the Bill.
 * toJson writes them back in the order listed in options.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineSyncTransactionRequest_BillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineSyncTransactionRequest.Bill>() {
    /**
     * The index order here must match the when branches in fromJson; unlike in the request
     * adapter, every JSON key equals its property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subtotal",
        "serviceCharge",
        "totalDiscount",
        "totalTax",
        "rounding",
        "totalAmount"
    )

    /**
     * One adapter serves all six fields because they share the type Double; "subtotal" is only the
     * name passed with this lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "subtotal")

    override fun toString(): String {
        // 56 is the exact length of the result: 21 for the prefix, 34 for
        // "OfflineSyncTransactionRequest.Bill" and 1 for the parenthesis.
        return buildString(56) {
                append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.Bill")
                    .append(')')
            }
    }

    override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.Bill {
        // Here beginObject runs before the locals are declared; the order makes no difference
        // because the locals are only read after the loop.
        reader.beginObject()
        var subtotal: Double? = null
        var serviceCharge: Double? = null
        var totalDiscount: Double? = null
        var totalTax: Double? = null
        var rounding: Double? = null
        var totalAmount: Double? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier figure;
            // nothing here checks the figures against one another, so they are taken exactly as
            // given.
            when (reader.selectName(options)) {
                0 -> subtotal = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtotal", "subtotal", reader)
                1 -> serviceCharge = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceCharge", "serviceCharge", reader)
                2 -> totalDiscount = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalDiscount", "totalDiscount", reader)
                3 -> totalTax = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalTax", "totalTax", reader)
                4 -> rounding = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rounding", "rounding", reader)
                5 -> totalAmount = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalAmount", "totalAmount", reader)
                -1 -> {
                    // Unknown keys, such as a "currency" field, are skipped together with their
                    // values, so extra data in the input does not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared fails here with missingProperty; the checks run top to bottom,
        // so with both subtotal and rounding absent only subtotal is reported.
        return OfflineSyncTransactionRequest.Bill(
            subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
            serviceCharge = serviceCharge ?: throw Util.missingProperty("serviceCharge", "serviceCharge", reader),
            totalDiscount = totalDiscount ?: throw Util.missingProperty("totalDiscount", "totalDiscount", reader),
            totalTax = totalTax ?: throw Util.missingProperty("totalTax", "totalTax", reader),
            rounding = rounding ?: throw Util.missingProperty("rounding", "rounding", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.Bill?) {
        // Null input throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() where a Bill may be absent.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, which matches fromJson requiring all six when the
        // JSON is read back.
        writer.beginObject()
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value_.subtotal)
        writer.name("serviceCharge")
        doubleAdapter.toJson(writer, value_.serviceCharge)
        writer.name("totalDiscount")
        doubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("totalTax")
        doubleAdapter.toJson(writer, value_.totalTax)
        writer.name("rounding")
        doubleAdapter.toJson(writer, value_.rounding)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.endObject()
    }
}
