/*
 * Reads and writes SavedTaxRule as a JSON object with the keys id and name through Moshi. fromJson
 * clears one mask bit for each key it reads. If both bits are cleared it calls the plain
 * constructor; otherwise it calls a cached reflective constructor that applies defaults for the
 * keys still marked. toJson writes both keys back in the same order as options.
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
class SavedTaxRuleJsonAdapter(moshi: Moshi) : JsonAdapter<SavedTaxRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Uses the boxed Int so a JSON null id reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<SavedTaxRule>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SavedTaxRule"})"

    override fun fromJson(reader: JsonReader): SavedTaxRule {
        var id: Int? = null
        var name: String? = null
        // Bit 0 stands for id and bit 1 for name. Both start set, and a bit is cleared when its
        // key is read, including when the value read is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped with their values so parsing can continue
                    // past them.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present. Input {"id":3} leaves mask 0xfffffffe,
        // so the reflective path is taken and name gets its declared default of null.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SavedTaxRule(id, name)
        } else {
            // Resolved on first need with the Int id type, String, the mask int and the marker,
            // then reused from constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: (SavedTaxRule::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )).also { constructorRef = it }
            return localConstructor.newInstance(id, name, mask, null)
        }
    }

    /**
     * A null value_ throws before writing begins; otherwise id is written, then name.
     */
    override fun toJson(writer: JsonWriter, value_: SavedTaxRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
