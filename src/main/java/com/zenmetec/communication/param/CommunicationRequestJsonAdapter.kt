/*
 * Converts CommunicationRequest objects to and from JSON objects through Moshi. When reading, each
 * key is matched against a fixed list of names, and its value goes to a nullable String, Int or
 * CommunicationContextRequest adapter. Each key that is read clears one bit in a mask. If every
 * key was seen, the plain constructor builds the object; otherwise a mask-taking constructor is
 * found once by reflection, cached in a volatile field and used so that absent properties get
 * their declared defaults. Writing emits the same eight keys in the same order.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunicationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRequest>() {
    /**
     * selectName returns the position in this list, and fromJson's when branches map each position
     * to a property, so the order must match; the property communicationContextRequest is read
     * from and written to the key "context".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template", "organizationId",
            "organizationType", "messageType", "receiver", "receiverName", "context", "source")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "template")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationId")

    private val nullableCommunicationContextRequestAdapter:
            JsonAdapter<CommunicationContextRequest?> =
            moshi.adapter(CommunicationContextRequest::class.java, emptySet(),
            "communicationContextRequest")


    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommunicationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRequest {
        // Starts with all 32 bits set, and key index i clears bit 1 shl i; for example, a body
        // with only "template" and "source" leaves 0xffffff7e, so bits for the six missing
        // properties stay set.
        var mask0 = -1
        var template: String? = null
        var organizationId: Int? = null
        var organizationType: String? = null
        var messageType: String? = null
        var receiver: String? = null
        var receiverName: String? = null
        var communicationContextRequest: CommunicationContextRequest? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    template = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed on
                    // instead of the property's default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    organizationId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    organizationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    messageType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    receiver = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    receiverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    communicationContextRequest =
                            nullableCommunicationContextRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are ever cleared, so 0xffffff00 means all eight keys appeared; a
        // repeated key just overwrites the earlier value.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters were present, use the regular constructor.
            CommunicationRequest(template, organizationId, organizationType, messageType, receiver,
                    receiverName, communicationContextRequest, source)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CommunicationRequest> =
                    this.constructorRef ?:
                        CommunicationRequest::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java,
                    CommunicationContextRequest::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in the Int slot before the trailing null marker; its set bits tell
            // that constructor which arguments to replace with defaults.
            localConstructor.newInstance(template, organizationId, organizationType, messageType,
                        receiver, receiverName, communicationContextRequest, source, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunicationRequest?) {
        if (value == null) {
            // A null value is rejected here; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in option order; whether null-valued keys appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("template")
        nullableStringAdapter.toJson(writer, value.template)
        writer.name("organizationId")
        nullableIntAdapter.toJson(writer, value.organizationId)
        writer.name("organizationType")
        nullableStringAdapter.toJson(writer, value.organizationType)
        writer.name("messageType")
        nullableStringAdapter.toJson(writer, value.messageType)
        writer.name("receiver")
        nullableStringAdapter.toJson(writer, value.receiver)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value.receiverName)
        writer.name("context")
        nullableCommunicationContextRequestAdapter.toJson(writer, value.communicationContextRequest)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing may
     * both run the lookup, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunicationRequest>? = null
}
