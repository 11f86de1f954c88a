/*
 * Converts Customer to and from a JSON object whose five keys are all nullable and all defaulted
 * in the constructor. fromJson clears bit n of mask0 for each key n it reads. When all five keys
 * are present it calls the constructor directly; otherwise it passes mask0 to the cached synthetic
 * defaults constructor, so absent keys take their defaults. toJson writes all five keys in the
 * same order.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customer>() {
    /**
     * The JSON key customer_id differs from the property customerId; each name's index is its
     * branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_id",
        "address",
        "phone",
        "name",
        "email")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "customerId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")
    @Volatile
    private var constructorRef: Constructor<Customer>? = null
    /**
     * 30 is the result's exact length: 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Customer").append(')') }
    override fun fromJson(reader: JsonReader): Customer {
        var customerId: Long? = null
        var address: String? = null
        var phone: String? = null
        var name: String? = null
        var email: String? = null
        // Keys 0 to 4 clear bits 0 to 4, in constructor parameter order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null is accepted and still clears the bit, so an explicit null overrides
                // the default.
                customerId = nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            } 
            1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
            } 
            2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
            } 
            3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
            } 
        }
    }
        reader.endObject()
        // 0xffffffe0 has only bits 0 to 4 cleared. A body with just name and email gives
        // 0xffffffe7, so customerId, address and phone take their defaults in the reflective
        // branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Customer(customerId = customerId,
                    address = address,
                    phone = phone,
                    name = name,
                    email = email
            )} 
            else {
            // Reflectively invoke the synthetic defaults constructor (will use DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST") 
            val localConstructor: Constructor<Customer> = this.constructorRef ?: Customer::class
                .java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, 
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
                // mask0 picks which arguments the constructor replaces with defaults; the final
                // null fills the marker parameter.
                localConstructor.newInstance(customerId, address, phone, name, email, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: Customer?) {
        // Throws on null; nullSafe() is needed to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_id")
        nullableLongAdapter.toJson(writer, value_.customerId)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
