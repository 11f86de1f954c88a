/*
 * Converts ChargesItem to and from a JSON object with keys amount and label through one nullable
 * string adapter. Reading records in a bitmask which keys appeared. With both present it calls the
 * constructor directly; otherwise it uses a defaults constructor found by reflection and cached,
 * so absent keys keep their declared defaults.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class ChargesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChargesItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChargesItem>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChargesItem").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: ChargesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChargesItem {
        var amount: String? = null
        var label: String? = null
        // Every bit starts set; reading amount clears bit 0 and label clears bit 1, so reading
        // both takes -1 to -2 to -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return ChargesItem(amount, label)
        }
        // Set bits make the defaults constructor use declared defaults; e.g. reading only label
        // leaves -3 with bit 0 set, so amount takes its default.
        val localConstructor: Constructor<ChargesItem> =
            this.constructorRef ?: ChargesItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            amount,
            label,
            mask0,
            null
        )
    }
}
