/*
 * Converts OfflineSyncTransactionRequest.Customization objects to and from JSON objects with
 * Moshi, passing each field to an int, string, double or nullable-list adapter that is fetched
 * from the Moshi instance once, at construction. fromJson gathers the nine fields into local
 * variables and records in a bitmask whether the optional customizations key was seen. It then
 * builds the object either through the ordinary constructor or through a constructor found by
 * reflection that also takes that bitmask. toJson writes all nine fields back in a fixed order.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor it keeps no per-call state, so one instance can serve many
 * reads and writes.
 */
internal class OfflineSyncTransactionRequest_CustomizationJsonAdapter(moshi: Moshi) :
        JsonAdapter<OfflineSyncTransactionRequest.Customization>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custOptId", "custOptName",
            "quantity", "skuId", "skuName", "pricePerUnit", "taxAmount", "amount", "customizations")

    /**
     * Shared by custOptId, quantity and skuId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "custOptId")

    /**
     * Shared by custOptName and skuName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "custOptName")

    /**
     * Shared by pricePerUnit, taxAmount and amount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "pricePerUnit")

    /**
     * Only the customizations field may be null, and its elements are Customization again, so
     * nested entries go through whatever adapter this Moshi instance supplies for that type.
     */
    private val nullableListOfCustomizationAdapter:
            JsonAdapter<List<OfflineSyncTransactionRequest.Customization>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    OfflineSyncTransactionRequest.Customization::class.java), emptySet(),
                    "customizations")

    /**
     * Holds the reflective constructor once it is found, and is volatile so other threads see the
     * stored value; two threads racing on the first lookup may both resolve it, which does no harm
     * because both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineSyncTransactionRequest.Customization>? = null

    /**
     * The buffer size only pre-sizes the builder for this fixed label.
     */
    override fun toString(): String {
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("OfflineSyncTransactionRequest.Customization")
                    .append(')')
        }
    }

    /**
     * Keys may arrive in any order, a repeated key keeps its last value, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): OfflineSyncTransactionRequest.Customization {
        var custOptId0: Int? = null
        var custOptName0: String? = null
        var quantity0: Int? = null
        var skuId0: Int? = null
        var skuName0: String? = null
        var pricePerUnit0: Double? = null
        var taxAmount0: Double? = null
        var amount0: Double? = null
        var customizations0: List<OfflineSyncTransactionRequest.Customization>? = null
        // All bits start set; clearing bit 8 (0x100) records that customizations, the ninth
        // constructor parameter, was present in the JSON, even when its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Non-null fields reject an explicit JSON null right away, before the object is
                // complete.
                0 -> custOptId0 = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("custOptId", "custOptId", reader)
                1 -> custOptName0 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("custOptName", "custOptName", reader)
                2 -> quantity0 = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("quantity", "quantity", reader)
                3 -> skuId0 = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("skuId", "skuId", reader)
                4 -> skuName0 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("skuName", "skuName", reader)
                5 -> pricePerUnit0 = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pricePerUnit", "pricePerUnit", reader)
                6 -> taxAmount0 = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("taxAmount", "taxAmount", reader)
                7 -> amount0 = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("amount", "amount", reader)
                8 -> {
                    // An explicit null is accepted here and still counts as present.
                    customizations0 = nullableListOfCustomizationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffeff is -1 with only bit 8 cleared, so the direct constructor runs only when
        // customizations appeared; an object without that key leaves mask0 at -1 and takes the
        // reflective branch, so the class's own default for customizations is used.
        if (mask0 == 0xfffffeff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OfflineSyncTransactionRequest.Customization(
                    custOptId = custOptId0 ?: throw Util.missingProperty("custOptId", "custOptId",
                            reader),
                    custOptName = custOptName0 ?: throw Util.missingProperty("custOptName",
                            "custOptName", reader),
                    quantity = quantity0 ?: throw Util.missingProperty("quantity", "quantity",
                            reader),
                    skuId = skuId0 ?: throw Util.missingProperty("skuId", "skuId", reader),
                    skuName = skuName0 ?: throw Util.missingProperty("skuName", "skuName", reader),
                    pricePerUnit = pricePerUnit0 ?: throw Util.missingProperty("pricePerUnit",
                            "pricePerUnit", reader),
                    taxAmount = taxAmount0 ?: throw Util.missingProperty("taxAmount", "taxAmount",
                            reader),
                    amount = amount0 ?: throw Util.missingProperty("amount", "amount", reader),
                    customizations = customizations0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<OfflineSyncTransactionRequest.Customization>? =
                    this.constructorRef
            // The lookup lists the nine declared parameter types, then an int for the mask and the
            // marker type; if Customization's constructor changes, this list must change with it
            // or getDeclaredConstructor throws NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor = OfflineSyncTransactionRequest.Customization::class.java
                        .getDeclaredConstructor(Int::class.javaPrimitiveType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Double::class.javaPrimitiveType,
                                Double::class.javaPrimitiveType,
                                Double::class.javaPrimitiveType,
                                List::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow the constructor's parameter order, and missing required keys fail
            // through Util.missingProperty; because bit 8 of mask0 is still set, the constructor
            // replaces the null customizations argument with its declared default.
            return localConstructor.newInstance(
                    custOptId0 ?: throw Util.missingProperty("custOptId", "custOptId", reader),
                    custOptName0 ?: throw Util.missingProperty("custOptName", "custOptName",
                            reader),
                    quantity0 ?: throw Util.missingProperty("quantity", "quantity", reader),
                    skuId0 ?: throw Util.missingProperty("skuId", "skuId", reader),
                    skuName0 ?: throw Util.missingProperty("skuName", "skuName", reader),
                    pricePerUnit0 ?: throw Util.missingProperty("pricePerUnit", "pricePerUnit",
                            reader),
                    taxAmount0 ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
                    amount0 ?: throw Util.missingProperty("amount", "amount", reader),
                    customizations0,
                    mask0,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes the same nine names every time, in declaration order; a null customizations list goes
     * to the nullable adapter, and whether it then appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineSyncTransactionRequest.Customization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custOptId")
        intAdapter.toJson(writer, value_.custOptId)
        writer.name("custOptName")
        stringAdapter.toJson(writer, value_.custOptName)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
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
        nullableListOfCustomizationAdapter.toJson(writer, value_.customizations)
        writer.endObject()
    }
}
