/*
 * Converts ProfileResponse to and from a JSON object with capitalized keys such as "ExpiryDate"
 * and "UDF_Name_1". It does this through one Moshi adapter per value type, which the constructor
 * obtains from the Moshi instance. fromJson reads keys in any order into locals and records in a
 * bit mask which of the 28 properties appeared. When every key was seen it calls the plain
 * constructor; otherwise it calls a reflective constructor that applies ProfileResponse's defaults
 * for the missing ones. toJson writes every property back in a fixed key order, and the only
 * mutable state is the cached reflective constructor.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapters are resolved once here and reused for every read and write, so the Moshi passed in must
 * be able to supply adapters for String, Boolean, Long, Double and Int.
 */
class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {

    /**
     * The position of each key here is the index selectName returns, and fromJson maps index n to
     * a property and to bit 1 shl n, so reordering or inserting keys must be matched in both
     * places. Matching is exact on the key text, so "email" would not match "Email".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ExpiryDate",
        "VerificationDate",
        "Email",
        "RegistrationDate",
        "BarcodeInline",
        "Sex",
        "SendEmail",
        "GroupID",
        "Money",
        "Points",
        "CardType",
        "GivenNames",
        "Phone",
        "ID",
        "DateOfBirth",
        "VerifyPIN",
        "CardsetID",
        "SendSMS",
        "Mobile",
        "LastEmailUpdate",
        "UDF_Name_2",
        "Active",
        "UDF_Name_1",
        "StoreID",
        "Username",
        "Barcode",
        "Surname",
        "MemberNo"
    )

    /**
     * One instance serves every string property, not only expiryDate; the last argument just
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expiryDate"
    )

    /**
     * Uses the boxed Boolean type so a JSON null reads as null; it is shared by sendEmail, sendSMS
     * and active.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "sendEmail"
    )

    /**
     * Shared by groupID, id, cardsetID and storeID.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "groupID"
    )

    /**
     * Only money reads and writes through this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "money"
    )

    /**
     * Only points uses this adapter; its boxed Int type also appears among the reflective
     * constructor's parameter types, unlike the trailing mask, which is a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "points"
    )

    /**
     * Filled lazily on the first read that lacks some key. It is volatile so other threads see the
     * stored reference; two threads racing may each look it up and store it, which only repeats
     * the lookup.
     */
    @Volatile private var constructorRef: Constructor<ProfileResponse>? = null

    /**
     * The text is fixed and names only the target type; 37 is just the initial buffer capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ProfileResponse")
        append(')')
    }

    /**
     * Neither missing nor unknown keys cause a failure: absent properties fall back to
     * ProfileResponse's defaults. A key present with JSON null passes null to the constructor,
     * overriding any default.
     */
    override fun fromJson(reader: JsonReader): ProfileResponse {
        // Starts with all 32 bits set, and each recognized key clears bit n for option index n, so
        // a set bit means "not seen". For example, an object with only "Email" and "Points" ends
        // as -1 with bits 4 and 512 cleared, that is 0xFFFFFDFB.
        var mask = -1
        var expiryDate: String? = null
        var verificationDate: String? = null
        var email: String? = null
        var registrationDate: String? = null
        var barcodeInline: String? = null
        var sex: String? = null
        var sendEmail: Boolean? = null
        var groupID: Long? = null
        var money: Double? = null
        var points: Int? = null
        var cardType: String? = null
        var givenNames: String? = null
        var phone: String? = null
        var id: Long? = null
        var dateOfBirth: String? = null
        var verifyPIN: String? = null
        var cardsetID: Long? = null
        var sendSMS: Boolean? = null
        var mobile: String? = null
        var lastEmailUpdate: String? = null
        var uDFName2: String? = null
        var active: Boolean? = null
        var uDFName1: String? = null
        var storeID: Long? = null
        var username: String? = null
        var barcode: String? = null
        var surname: String? = null
        var memberNo: String? = null

        // Fails unless the next token begins an object, so a JSON null must be handled by a
        // wrapper such as nullSafe before reaching here.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier local, and its bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                // Case numbers and mask values run in step with the options list: case n clears 1
                // shl n, so for example case 9 (Points) clears 512.
                0 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    verificationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    registrationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    barcodeInline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    sendEmail = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    groupID = nullableLongAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    money = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    givenNames = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    verifyPIN = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    cardsetID = nullableLongAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    sendSMS = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    lastEmailUpdate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }
                20 -> {
                    uDFName2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                21 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2097152.inv()
                }
                22 -> {
                    uDFName1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4194304.inv()
                }
                23 -> {
                    storeID = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8388608.inv()
                }
                24 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16777216.inv()
                }
                25 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 33554432.inv()
                }
                26 -> {
                    surname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 67108864.inv()
                }
                27 -> {
                    memberNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 134217728.inv()
                }
                -1 -> {
                    // Index -1 means the key is not in options; both the name and its whole value,
                    // including any nested object or array, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Requires that no members remain unread, which the loop guarantees by running until
        // hasNext is false.
        reader.endObject()
        // All 28 property bits cleared: every value was present, so no defaults are needed.
        if (mask == 0xf0000000.toInt()) {
            // Every property was seen, so this calls the primary constructor directly, with no
            // reflection.
            return ProfileResponse(
                expiryDate = expiryDate,
                verificationDate = verificationDate,
                email = email,
                registrationDate = registrationDate,
                barcodeInline = barcodeInline,
                sex = sex,
                sendEmail = sendEmail,
                groupID = groupID,
                money = money,
                points = points,
                cardType = cardType,
                givenNames = givenNames,
                phone = phone,
                id = id,
                dateOfBirth = dateOfBirth,
                verifyPIN = verifyPIN,
                cardsetID = cardsetID,
                sendSMS = sendSMS,
                mobile = mobile,
                lastEmailUpdate = lastEmailUpdate,
                uDFName2 = uDFName2,
                active = active,
                uDFName1 = uDFName1,
                storeID = storeID,
                username = username,
                barcode = barcode,
                surname = surname,
                memberNo = memberNo
            )
        } else {
            // The Kotlin default-argument constructor takes the 28 values, then an int whose set
            // bits mark the parameters to default, then a marker argument passed as null. The type
            // list must give the property types in constructor order, boxed, with the mask as a
            // primitive int.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileResponse> = this.constructorRef
                ?: ProfileResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Locals for unseen properties are still null here, but they are replaced by defaults
            // because their mask bits are set; the four bits above bit 27 do not match any
            // parameter. An exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                expiryDate,
                verificationDate,
                email,
                registrationDate,
                barcodeInline,
                sex,
                sendEmail,
                groupID,
                money,
                points,
                cardType,
                givenNames,
                phone,
                id,
                dateOfBirth,
                verifyPIN,
                cardsetID,
                sendSMS,
                mobile,
                lastEmailUpdate,
                uDFName2,
                active,
                uDFName1,
                storeID,
                username,
                barcode,
                surname,
                memberNo,
                mask,
                null
            )
        }
    }

    /**
     * Emits all 28 keys in the same order as options. A null property goes to its nullable
     * adapter, which writes a JSON null; whether that key then appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each name call below is followed by exactly one value write, which the writer requires
        // before the next name or endObject.
        writer.beginObject()
        writer.name("ExpiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("VerificationDate")
        nullableStringAdapter.toJson(writer, value_.verificationDate)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("RegistrationDate")
        nullableStringAdapter.toJson(writer, value_.registrationDate)
        writer.name("BarcodeInline")
        nullableStringAdapter.toJson(writer, value_.barcodeInline)
        writer.name("Sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("SendEmail")
        nullableBooleanAdapter.toJson(writer, value_.sendEmail)
        writer.name("GroupID")
        nullableLongAdapter.toJson(writer, value_.groupID)
        writer.name("Money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("Points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("CardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("GivenNames")
        nullableStringAdapter.toJson(writer, value_.givenNames)
        writer.name("Phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("ID")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("DateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("VerifyPIN")
        nullableStringAdapter.toJson(writer, value_.verifyPIN)
        writer.name("CardsetID")
        nullableLongAdapter.toJson(writer, value_.cardsetID)
        writer.name("SendSMS")
        nullableBooleanAdapter.toJson(writer, value_.sendSMS)
        writer.name("Mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("LastEmailUpdate")
        nullableStringAdapter.toJson(writer, value_.lastEmailUpdate)
        writer.name("UDF_Name_2")
        nullableStringAdapter.toJson(writer, value_.uDFName2)
        writer.name("Active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("UDF_Name_1")
        nullableStringAdapter.toJson(writer, value_.uDFName1)
        writer.name("StoreID")
        nullableLongAdapter.toJson(writer, value_.storeID)
        writer.name("Username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("Barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("Surname")
        nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("MemberNo")
        nullableStringAdapter.toJson(writer, value_.memberNo)
        writer.endObject()
    }
}
