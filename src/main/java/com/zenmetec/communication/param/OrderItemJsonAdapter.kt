/*
 * Decodes and encodes OrderItem as a JSON object with five keys and delegates the customizations
 * list to the OptionsItem adapter obtained through Moshi. fromJson clears one bit in a mask for
 * each known key it reads and ignores all other keys. With all five keys present it uses the
 * ordinary constructor. Otherwise it uses a cached reflective constructor that applies the
 * defaults for missing keys. toJson writes the keys in the same fixed order.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItem>() {
    /**
     * selectName returns each name's position in this list, and fromJson's branches 0 to 4 rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skuName", "itemName", "price", "qty",
            "customizations")

    /**
     * The skuName, itemName and price keys share this String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "skuName")

    /**
     * Using the boxed Integer type lets a JSON null decode to a null qty instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "qty")

    private val nullableListOfOptionsItemAdapter: JsonAdapter<List<OptionsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionsItem::class.java), emptySet(),
                    "customizations")

    /**
     * Holds the reflective constructor after its first lookup, so later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"

    override fun fromJson(reader: JsonReader): OrderItem {
        var skuName: String? = null
        var itemName: String? = null
        var price: String? = null
        var qty: Int? = null
        var customizations: List<OptionsItem>? = null
        // A set bit marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skuName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    itemName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // The Int adapter throws for a number that is fractional or outside the Int
                    // range.
                    qty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    customizations = nullableListOfOptionsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader in step with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 4 of -1 leaves -32, which is 4294967264.toInt(), so the direct
        // constructor runs only when all five keys were read, even when some of them were JSON
        // null.
        return if (mask0 == 4294967264.toInt()) {
            OrderItem(skuName, itemName, price, qty, customizations)
        } else {
            // The parameter list mirrors the defaults constructor: the five properties with qty as
            // boxed Integer, then a primitive int mask and the marker type.
            val localConstructor: Constructor<OrderItem> = this.constructorRef ?:
            (OrderItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it }
            // The set bits of mask0 tell the constructor which arguments to replace with defaults;
            // for example, a missing qty leaves bit 3 set.
            localConstructor.newInstance(skuName, itemName, price, qty, customizations,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        // A null value cannot be written here, so callers who need nulls must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value_.itemName)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("qty")
        // A null qty is passed to the writer as a null value rather than being skipped here.
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("customizations")
        nullableListOfOptionsItemAdapter.toJson(writer, value_.customizations)
        writer.endObject()
    }
}
