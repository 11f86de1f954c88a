/*
 * Converts between JSON objects and LoginResponse with Moshi under the keys data, status and
 * token. fromJson reads known keys through the nested ProfileResponse adapter or a shared String
 * adapter, clearing one mask bit per key seen. It then builds the result directly when all three
 * appeared, or else through a cached reflective constructor that receives the mask. toJson writes
 * the three keys in the same order.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "token")

    /**
     * Delegates the nested data object to the adapter Moshi provides for ProfileResponse.
     */
    private val nullableProfileResponseAdapter: JsonAdapter<ProfileResponse?> =
            moshi.adapter<ProfileResponse?>(ProfileResponse::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

    override fun fromJson(reader: JsonReader): LoginResponse {
        var data: ProfileResponse? = null
        var status: String? = null
        var token: String? = null
        // Bits 0 to 2 match the options indexes; once all three keys are read, -1 with its low
        // three bits cleared is -8, the value checked below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                data = this.nullableProfileResponseAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000001.inv()
            }
            1 -> {
                status = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
                token = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000004.inv()
            }
            else -> {}
            }
        }
        reader.endObject()
        return if (mask0 == -8) {
            LoginResponse(data, status, token)
        } else {
            var constructorLocal = this.constructorRef
            if (constructorLocal == null) {
                // Looks up the constructor taking the three properties, an int mask and the
                // marker; later calls that miss a key reuse the cached result.
                constructorLocal = LoginResponse::class.java.getDeclaredConstructor(
                ProfileResponse::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorLocal
            }

            // For JSON holding only token, mask0 is -5, with bits 0 and 1 still set, so data and
            // status take LoginResponse's defaults, both null.
            constructorLocal.newInstance(data, status, token, mask0, null)
        }
    }

    /**
     * Writes all three keys even when their values are null; the writer's serializeNulls setting
     * decides whether the null values appear.
     */
    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableProfileResponseAdapter.toJson(writer, value_.data)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
