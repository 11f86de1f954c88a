/*
 * Converts NetworkError to and from JSON with Moshi, handing each field to a per-type adapter that
 * is looked up once at construction. Reading records the fields it finds and keeps a bitmask of
 * which ones appeared. When all three appear, it calls the primary constructor; otherwise the
 * Kotlin synthetic defaults constructor fills in the missing ones. Writing always emits all three
 * fields.
 */
package com.zenmetec.network.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkError>() {

    /**
     * Each name's index matches a branch in fromJson: 0 is result, 1 is code, 2 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "code", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "result"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "code"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkError>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NetworkError").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkError {
        var error = false
        var errorCode = 0
        var message: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to the field's
                    // default.
                    error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader
                    )
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    errorCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with its low three bits cleared, so this branch runs only when result,
        // code and message all appeared; a body with only code leaves mask 0xfffffffd and goes to
        // the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return NetworkError(
                error, errorCode, message as String
            )
        } else {
            var constructor: Constructor<NetworkError>? = this.constructorRef
            if (constructor == null) {
                constructor = NetworkError::class.java.getDeclaredConstructor(
                    Boolean::class.java, Int::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // so a message still null here is swapped for the default; the trailing null fills the
            // marker parameter.
            return constructor.newInstance(
                error, errorCode, message, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkError?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value_.result)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

}
