/*
 * Reads and writes SavedTax as a JSON object with the keys name and amountValue through Moshi.
 * fromJson records in a bit mask which keys were seen. It then builds the object either through
 * the plain constructor or through a cached reflective constructor that supplies defaults for
 * missing keys. toJson writes both keys back.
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
class SavedTaxJsonAdapter(moshi: Moshi) : JsonAdapter<SavedTax>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "amountValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Double so a JSON null reads as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amountValue")

    @Volatile
    private var constructorRef: Constructor<SavedTax>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SavedTax"})"

    override fun fromJson(reader: JsonReader): SavedTax {
        var name: String? = null
        var amountValue: Double? = null
        // Bit 0 tracks name and bit 1 tracks amountValue. Each starts set and is cleared when its
        // key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    amountValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. Input
        // {"name":"VAT"} leaves mask 0xfffffffe and goes to the reflective path, where amountValue
        // takes its declared default of null.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SavedTax(name, amountValue)
        } else {
            // Looked up once with the two field types plus the Int mask and the marker type, then
            // kept in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: (SavedTax::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )).also { constructorRef = it }
            return localConstructor.newInstance(name, amountValue, mask, null)
        }
    }

    /**
     * Rejects a null value_, then always writes name before amountValue.
     */
    override fun toJson(writer: JsonWriter, value_: SavedTax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("amountValue")
        nullableDoubleAdapter.toJson(writer, value_.amountValue)
        writer.endObject()
    }
}
