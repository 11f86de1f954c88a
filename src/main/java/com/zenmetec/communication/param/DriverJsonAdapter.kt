/*
 * Reads and writes Driver as a JSON object with optional phone and name keys. fromJson clears bit
 * 0 of mask0 for phone and bit 1 for name. If both keys appeared it calls the constructor
 * directly; otherwise it invokes the cached synthetic defaults constructor, passing mask0 so that
 * each missing key takes its default. toJson always writes both names.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Driver>() {
    /**
     * The index of each name is the branch selected in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone",
        "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")
    @Volatile
    private var constructorRef: Constructor<Driver>? = null
    /**
     * 28 is the result's exact length: 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Driver").append(')') }
    override fun fromJson(reader: JsonReader): Driver {
        var phone: String? = null
        var name: String? = null
        // All bits start set, and a set bit means that parameter falls back to its default.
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
                // A JSON null still counts as present and clears the bit.
                phone = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            } 
            1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
            } 
        }
    }
        reader.endObject()
        // 0xfffffffc clears only bits 0 and 1; {"name":"A"} leaves 0xfffffffe, so phone takes its
        // default through the reflective branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Driver(phone = phone,
                    name = name
            )} 
            else {
            // Reflectively invoke the synthetic defaults constructor (will use DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST") 
            val localConstructor: Constructor<Driver> = this.constructorRef ?: Driver::class
                .java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
                // The trailing null fills the DefaultConstructorMarker parameter.
                localConstructor.newInstance(phone, name, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: Driver?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
