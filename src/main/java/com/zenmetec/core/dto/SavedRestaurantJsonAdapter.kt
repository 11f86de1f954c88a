/*
 * Reads and writes SavedRestaurant objects as JSON through Moshi, mapping nine keys to nine
 * nullable fields. fromJson walks the object key by key, keeps each known value in a local, and
 * clears that key's bit in a mask. When the object closes, the mask decides between the plain
 * constructor and a cached reflective one that fills in defaults. toJson writes the same keys back
 * in the same order.
 */
package com.zenmetec.core.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SavedRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<SavedRestaurant>() {
    /**
     * Key indexes here match the when branches and the mask bits in fromJson (0 is name, 8 is
     * moreInfo), so reordering this list would break both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description", "currencyType", "address", "phone", "restaurantImage", "inclusiveGst", "isRemoveDecimal",
            "moreInfo")

    /**
     * Shared by all seven string keys, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Boolean so a JSON null reads as null; shared by inclusiveGst and
     * isRemoveDecimal.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inclusiveGst")

    @Volatile
    private var constructorRef: Constructor<SavedRestaurant>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SavedRestaurant"})"

    override fun fromJson(reader: JsonReader): SavedRestaurant {
        var name: String? = null
        var description: String? = null
        var currencyType: String? = null
        var address: String? = null
        var phone: String? = null
        var restaurantImage: String? = null
        var inclusiveGst: Boolean? = null
        var isRemoveDecimal: Boolean? = null
        var moreInfo: String? = null
        // Starts with every bit set, and bit i is cleared once key i is read, so a bit still set
        // marks a key missing from the input. A key present with an explicit null still clears its
        // bit, so the field becomes null rather than its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options; both its name and its value are
                    // skipped so the reader stays aligned. A repeated known key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    restaurantImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    inclusiveGst = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    isRemoveDecimal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    moreInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys appeared and
        // every argument is known. For example, input with only name and phone leaves mask
        // 0xffffffee and takes the else branch.
        if (mask == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SavedRestaurant(name, description, currencyType, address, phone,
                restaurantImage, inclusiveGst, isRemoveDecimal, moreInfo)
        } else {
            // Looks up the Kotlin constructor that takes the nine values plus an Int mask and a
            // default marker; for each set bit it uses that parameter's declared default instead
            // of the value passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: (SavedRestaurant::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )).also { constructorRef = it }
            // The mask is passed unchanged, and null fills the marker argument.
            return localConstructor.newInstance(name, description, currencyType, address, phone, restaurantImage, inclusiveGst, isRemoveDecimal, moreInfo, mask, null)
        }
    }

    /**
     * A null value_ is rejected before anything is written. Otherwise all nine keys are written in
     * options order through the shared nullable adapters, so null fields reach the writer as
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: SavedRestaurant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("restaurantImage")
        nullableStringAdapter.toJson(writer, value_.restaurantImage)
        writer.name("inclusiveGst")
        nullableBooleanAdapter.toJson(writer, value_.inclusiveGst)
        writer.name("isRemoveDecimal")
        nullableBooleanAdapter.toJson(writer, value_.isRemoveDecimal)
        writer.name("moreInfo")
        nullableStringAdapter.toJson(writer, value_.moreInfo)
        writer.endObject()
    }
}
