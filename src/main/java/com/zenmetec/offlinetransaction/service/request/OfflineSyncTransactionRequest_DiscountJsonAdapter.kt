/*
 * Converts OfflineSyncTransactionRequest.Discount objects to and from JSON objects with Moshi. All
 * four keys are optional on input: fromJson clears one mask bit for each key it sees and uses the
 * ordinary constructor only when all four arrived. Otherwise it calls a constructor found by
 * reflection, which fills the absent fields with their declared defaults. promoId, promoCode and
 * type may be null, while value must be a number when present.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfflineSyncTransactionRequest_DiscountJsonAdapter(moshi: Moshi) :
        JsonAdapter<OfflineSyncTransactionRequest.Discount>() {
    /**
     * This order must match branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoId", "promoCode", "type",
            "value")

    /**
     * Uses the boxed Integer type so that a JSON null can be read and written as a null promoId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "promoId")

    /**
     * Shared by promoCode and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "promoCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "value")

    @Volatile
    private var constructorRef:
            Constructor<OfflineSyncTransactionRequest.Discount>? = null

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.Discount")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.Discount {
        var promoId0: Int? = null
        var promoCode0: String? = null
        var type0: String? = null
        // Starts at 0.0 rather than null so the direct-constructor branch can unwrap it; when the
        // key is absent, bit 3 stays set and the constructor uses its own default instead of this
        // 0.0.
        var value0: Double? = 0.0
        // Bits 0 to 3 mark promoId, promoCode, type and value as not yet seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoId0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    promoCode0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    type0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    // Unlike the other three fields, an explicit null for value fails here.
                    value0 = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"promoId":5,"value":2.0} clears bits 0 and 3, giving 0xfffffff6, which differs
        // from 0xfffffff0, so the reflective branch runs and promoCode and type get their
        // defaults.
        return if (mask0 == 0xffff_fff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OfflineSyncTransactionRequest.Discount(
                    promoId = promoId0,
                    promoCode = promoCode0,
                    type = type0,
                    value = value0!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor:
                    Constructor<OfflineSyncTransactionRequest.Discount>? = this.constructorRef
            // Looks up the four declared parameter types followed by the int mask and the marker
            // type; this list must follow Discount's constructor.
            if (localConstructor == null) {
                localConstructor =
                        OfflineSyncTransactionRequest.Discount::class.java
                        .getDeclaredConstructor(Int::class.javaObjectType,
                                String::class.java,
                                String::class.java,
                                Double::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(
                    promoId0,
                    promoCode0,
                    type0,
                    value0,
                    mask0,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes all four names every time, in order; null values go through the nullable adapters and
     * follow the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoId")
        nullableIntAdapter.toJson(writer, value_.promoId)
        writer.name("promoCode")
        nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
