/*
 * Converts CustomerInfo to and from a JSON object with five keys, using Moshi child adapters for
 * each value type. fromJson reads the keys into locals and tracks present defaulted keys in mask0.
 * It then calls the constructor directly, or passes mask0 to a cached synthetic defaults
 * constructor found by reflection. toJson writes the same five keys in a fixed order.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfo>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson match on
     * that index, so reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchantKey",
        "applicationId",
        "phoneNumber",
        "customerId",
        "email"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "merchantKey"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "applicationId"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(),
        "customerId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email"
    )
    @Volatile
    private var constructorRef: Constructor<CustomerInfo>? = null
    /**
     * 34 is the exact length of the result: 21 characters of prefix, 12 of name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CustomerInfo").append(')')
    }
    override fun fromJson(reader: JsonReader): CustomerInfo {
        var merchantKey: String? = null
        // Starts at 0 rather than null, so applicationId!! below cannot throw; if the key is
        // absent, bit 1 stays set and the class default replaces this 0.
        var applicationId: Int? = 0
        var phoneNumber: String? = null
        var customerId: Long? = null
        var email: String? = null
        // Every bit starts set; bit n stands for constructor parameter n, and a set bit asks the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // merchantKey is required, so a JSON null throws here instead of being stored;
                    // a repeated key overwrites the earlier value.
                    merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantKey", "merchantKey",
                        reader
                    )
                }
                1 -> {
                    applicationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationId", "applicationId",
                        reader
                    )
                    // Only defaulted parameters clear a bit; merchantKey and phoneNumber have no
                    // default and clear none.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phoneNumber",
                        reader
                    )
                }
                3 -> {
                    customerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE5 is -1 with bits 1, 3 and 4 cleared, so it matches only when applicationId,
        // customerId and email all appeared; a body with only merchantKey and phoneNumber leaves
        // -1 and goes reflective.
        return if (mask0 == 0xFFFFFFE5.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CustomerInfo(
                merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey",
                    "merchantKey", reader),
                applicationId = applicationId!!,
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                    "phoneNumber", reader),
                customerId = customerId,
                email = email
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (will use DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CustomerInfo> =
                this.constructorRef ?:
                    CustomerInfo::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Long::class.javaObjectType, String::class.java, Int::class
                            .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // A missing merchantKey or phoneNumber still throws before the call; the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
                    reader),
                applicationId,
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                    reader),
                customerId,
                email,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("applicationId")
        intAdapter.toJson(writer, value_.applicationId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("customerId")
        nullableLongAdapter.toJson(writer, value_.customerId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
