/*
 * Decodes and encodes OptionsItem as a JSON object with the keys price, name and items, where
 * items nests more OptionsItem values through the list adapter. fromJson reads the keys in any
 * order and records which of them appeared in a bit mask. If all three appeared, it calls the
 * plain three-argument constructor. Otherwise it calls a reflective constructor that takes the
 * mask, so absent properties get their declared defaults. toJson always writes all three keys in a
 * fixed order.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsItem>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches 0, 1
     * and 2 in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "name", "items")

    /**
     * This one String adapter serves both price and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "price")

    private val nullableListOfOptionsItemAdapter: JsonAdapter<List<OptionsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionsItem::class.java), emptySet(),
                    "items")

    /**
     * Holds the defaults-aware constructor once it is looked up; concurrent readers may each look
     * it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OptionsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OptionsItem)"

    override fun fromJson(reader: JsonReader): OptionsItem {
        var price: String? = null
        var name: String? = null
        var items: List<OptionsItem>? = null
        // A set bit marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null overrides the
                    // default instead of falling back to it.
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    items = nullableListOfOptionsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra fields do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with every bit set, and clearing bits 0 to 2 leaves -8, which equals
        // 4294967288.toInt(); any other value means at least one key was absent.
        return if (mask0 == 4294967288.toInt()) {
            OptionsItem(price, name, items)
        } else {
            // Besides the three properties, this constructor takes an int mask and a
            // DefaultConstructorMarker, matching Kotlin's constructor for default arguments.
            val localConstructor: Constructor<OptionsItem> = this.constructorRef ?:
            (OptionsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it }
            // Passing null for the marker parameter is accepted because that parameter only has to
            // be present.
            localConstructor.newInstance(price, name, items,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionsItem?) {
        if (value_ == null) {
            // The exception message names nullSafe() as the wrapper that accepts nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through their adapters, and the writer's serializeNulls setting
        // decides whether those keys appear in the output.
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("items")
        nullableListOfOptionsItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
