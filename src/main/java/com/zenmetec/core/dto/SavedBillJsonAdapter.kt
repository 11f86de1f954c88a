/*
 * Converts SavedBill objects to and from JSON objects with Moshi, handing each field to a nested
 * adapter chosen by its type. Reading walks the object's keys once and matches each against a
 * fixed option table by index. It stores the decoded value in a local and clears that field's bit
 * in an int mask. Once the object ends, the mask decides whether to call the primary constructor
 * or a reflective defaults constructor that fills in absent fields. Writing emits all seventeen
 * keys in the table's order.
 */
package com.zenmetec.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedBillJsonAdapter (
    moshi: Moshi
) : JsonAdapter<SavedBill>() {
    /**
     * The position of each name here is both the index selectName returns and the mask bit cleared
     * for it, so reordering this table means renumbering the when branches and bits in fromJson
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNo",
        "queueNo", "buzzerNo", "checkId", "orderId", "invoiceSubtotal", "totalDiscount",
        "totalCharge", "totalTax", "totalRounding", "total", "restaurant", "taxRule",
        "totalAsString", "taxes", "orderType", "orderItemAmounts")

    /**
     * One adapter serves all seven String? properties, including totalAsString and orderType,
     * despite the orderNo label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "orderNo")

    /**
     * The boxed Double class is requested so that a JSON null decodes to null instead of failing
     * as a primitive would; all six amount fields share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "invoiceSubtotal")

    private val nullableSavedRestaurantAdapter: JsonAdapter<SavedRestaurant?> =
        moshi.adapter<SavedRestaurant?>(SavedRestaurant::class.java, emptySet(), "restaurant")

    private val nullableSavedTaxRuleAdapter: JsonAdapter<SavedTaxRule?> =
        moshi.adapter<SavedTaxRule?>(SavedTaxRule::class.java, emptySet(), "taxRule")

    private val listOfSavedTaxAdapter: JsonAdapter<List<SavedTax>> = moshi.adapter<List<SavedTax>>(
        Types.newParameterizedType(List::class.java, SavedTax::class.java), emptySet(), "taxes")

    /**
     * Elements may be null, but fromJson rejects a null list itself.
     */
    private val listOfNullableDoubleAdapter: JsonAdapter<List<Double?>> =
        moshi.adapter<List<Double?>>(Types.newParameterizedType(List::class.java,
                Double::class.javaObjectType), emptySet(), "orderItemAmounts")


    @Volatile
    private var constructorRef: Constructor<SavedBill>? = null

    override fun fromJson(reader: JsonReader): SavedBill {
        var orderNo: String? = null
        var queueNo: String? = null
        var buzzerNo: String? = null
        var checkId: String? = null
        var orderId: String? = null
        var invoiceSubtotal: Double? = null
        var totalDiscount: Double? = null
        var totalCharge: Double? = null
        var totalTax: Double? = null
        var totalRounding: Double? = null
        var total: Double? = null
        var restaurant: SavedRestaurant? = null
        var taxRule: SavedTaxRule? = null
        var totalAsString: String? = null
        var taxes: List<SavedTax>? = null
        var orderType: String? = null
        var orderItemAmounts: List<Double?>? = null
        // All bits start set; bit n is cleared when the key at index n of options is read, even if
        // its value is null, so a bit still set means that key was absent. A repeated key
        // overwrites the earlier value and clears the same bit again.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    queueNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    buzzerNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    checkId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    invoiceSubtotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    totalDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    totalCharge = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    totalTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    totalRounding = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    restaurant = nullableSavedRestaurantAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    taxRule = nullableSavedTaxRuleAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    totalAsString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    // An explicit null for taxes throws a JsonDataException naming the key and
                    // path, whereas a missing key only leaves bit 14 set so the default applies.
                    taxes = listOfSavedTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "taxes", "taxes", reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    // -32769 is the inverse of 32768, so this clears bit 15, the same form as the
                    // clears above.
                    mask = mask and (-32769)
                }
                16 -> {
                    orderItemAmounts = listOfNullableDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderItemAmounts", "orderItemAmounts",
                            reader)
                    // -65537 is the inverse of 65536, clearing bit 16 for the seventeenth and last
                    // field.
                    mask = mask and (-65537)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -131072 equals -1 with bits 0 through 16 cleared, meaning all seventeen keys appeared.
        // In that case taxes and orderItemAmounts were assigned only through the non-null paths,
        // so the casts below hold. Example: a body holding only orderNo leaves mask at -2 and goes
        // to the else branch.
        if (mask == -131072) {
            return SavedBill(orderNo, queueNo, buzzerNo, checkId, orderId, invoiceSubtotal,
                totalDiscount, totalCharge, totalTax, totalRounding, total, restaurant, taxRule,
                totalAsString, taxes as List<SavedTax>, orderType, orderItemAmounts as List<Double?>)
        } else {
            // The parameter types mirror SavedBill's seventeen properties followed by the int mask
            // and the marker type, matching Kotlin's synthetic defaults constructor, which uses
            // the declared default for each parameter whose mask bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SavedBill> = this.constructorRef ?:
            SavedBill::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                SavedRestaurant::class.java, SavedTaxRule::class.java, String::class.java,
                List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                orderNo, queueNo, buzzerNo, checkId, orderId, invoiceSubtotal, totalDiscount,
                totalCharge, totalTax, totalRounding, total, restaurant, taxRule, totalAsString,
                taxes, orderType, orderItemAmounts, mask, null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles nulls before this point.
     */
    override fun toJson(writer: JsonWriter, value_: SavedBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order whatever its value. Null properties go through the
        // nullable adapters, and whether those keys appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("queueNo")
        nullableStringAdapter.toJson(writer, value_.queueNo)
        writer.name("buzzerNo")
        nullableStringAdapter.toJson(writer, value_.buzzerNo)
        writer.name("checkId")
        nullableStringAdapter.toJson(writer, value_.checkId)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("invoiceSubtotal")
        nullableDoubleAdapter.toJson(writer, value_.invoiceSubtotal)
        writer.name("totalDiscount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("totalCharge")
        nullableDoubleAdapter.toJson(writer, value_.totalCharge)
        writer.name("totalTax")
        nullableDoubleAdapter.toJson(writer, value_.totalTax)
        writer.name("totalRounding")
        nullableDoubleAdapter.toJson(writer, value_.totalRounding)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("restaurant")
        nullableSavedRestaurantAdapter.toJson(writer, value_.restaurant)
        writer.name("taxRule")
        nullableSavedTaxRuleAdapter.toJson(writer, value_.taxRule)
        writer.name("totalAsString")
        nullableStringAdapter.toJson(writer, value_.totalAsString)
        writer.name("taxes")
        listOfSavedTaxAdapter.toJson(writer, value_.taxes)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("orderItemAmounts")
        listOfNullableDoubleAdapter.toJson(writer, value_.orderItemAmounts)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the builder's initial capacity, exactly the length of
        // "GeneratedJsonAdapter(SavedBill)".
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("SavedBill").append(')')
        }
    }
}
