/*
 * Converts between JSON objects and CouponResponse values with Moshi, using the capitalised keys
 * listed in options. fromJson reads each known key through one of the per-type nullable adapters,
 * stores the value in a local and clears that key's bit in a mask. Afterwards the mask picks the
 * constructor: the plain one when all 22 keys appeared, otherwise a reflectively found one that
 * also takes the mask, with that lookup cached in constructorRef. toJson writes the same 22 keys
 * back in a fixed order.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponResponse>() {
    /**
     * The position of each name here is the index selectName returns and also the bit fromJson
     * clears in mask0, so a name can only be added or moved together with its branch, its bit and
     * its constructor argument; matching is on the exact name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ExpiryDate", "Redeemed",
            "Description", "Hash", "ProgramID", "StartDate", "LocationRestricted", "Available",
            "ID", "LocationList", "DiscountUsage", "AwardPoints", "ImageURL", "TimeLockPeriod",
            "ProgramName", "DiscountAmount", "Type", "LongDescription", "Barcode", "DiscountType",
            "DiscountLimit", "NumRedemptions")

    /**
     * One adapter per value type is shared by every property of that type, so this String adapter
     * serves all eight string keys and is not tied to expiryDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "expiryDate")

    /**
     * Serves all nine Int keys, from Redeemed through NumRedemptions; the boxed type lets a JSON
     * null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "redeemed")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "programID")

    /**
     * Both the list and its elements may be null, so a LocationList such as [3, null] keeps its
     * null entry.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter<List<Int?>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "locationList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(), "awardPoints")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
            Double::class.javaObjectType, emptySet(), "discountAmount")

    @Volatile
    private var constructorRef: Constructor<CouponResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CouponResponse)"

    /**
     * Reads one JSON object, keeping each value in a local until the end, because the result can
     * only be built once every key has been seen.
     */
    override fun fromJson(reader: JsonReader): CouponResponse {
        var expiryDate: String? = null
        var redeemed: Int? = null
        var description: String? = null
        var hash: String? = null
        var programID: Long? = null
        var startDate: String? = null
        var locationRestricted: Int? = null
        var available: Int? = null
        var id: Long? = null
        var locationList: List<Int?>? = null
        var discountUsage: Int? = null
        var awardPoints: Boolean? = null
        var imageURL: String? = null
        var timeLockPeriod: Int? = null
        var programName: String? = null
        var discountAmount: Double? = null
        var type: Int? = null
        var longDescription: String? = null
        var barcode: String? = null
        var discountType: Int? = null
        var discountLimit: Int? = null
        var numRedemptions: Int? = null
        // All bits start set, and reading the key at options index i clears bit i, so bits still
        // set afterwards mark keys that never appeared. A key with an explicit JSON null still
        // clears its bit, so that property gets null rather than a constructor default. A repeated
        // key overwrites its local, and the last one wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown keys are skipped together with their whole value, nested objects or
                // arrays included, so extra fields do not fail parsing.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                expiryDate = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000001.inv()
            }
            1 -> {
                redeemed = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
                description = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
                hash = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
                programID = this.nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
                startDate = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000020.inv()
            }
            6 -> {
                locationRestricted = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000040.inv()
            }
            7 -> {
                available = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000080.inv()
            }
            8 -> {
                id = this.nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000100.inv()
            }
            9 -> {
                locationList = this.nullableListOfIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000200.inv()
            }
            10 -> {
                discountUsage = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000400.inv()
            }
            11 -> {
                awardPoints = this.nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000800.inv()
            }
            12 -> {
                imageURL = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00001000.inv()
            }
            13 -> {
                timeLockPeriod = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00002000.inv()
            }
            14 -> {
                programName = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00004000.inv()
            }
            15 -> {
                discountAmount = this.nullableDoubleAdapter.fromJson(reader)
                mask0 = mask0 and 0x00008000.inv()
            }
            16 -> {
                type = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00010000.inv()
            }
            17 -> {
                longDescription = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00020000.inv()
            }
            18 -> {
                barcode = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x00040000.inv()
            }
            19 -> {
                discountType = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00080000.inv()
            }
            20 -> {
                discountLimit = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00100000.inv()
            }
            21 -> {
                numRedemptions = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x00200000.inv()
            }
            else -> {}
            }
        }
        reader.endObject()
        // With all 22 low bits cleared only bits 22 to 31 stay set: -1 and not 0x3FFFFF gives
        // 0xFFC00000, which is -4194304, so every value came from the JSON and the ordinary
        // constructor is enough.
        if (mask0 == -4194304) {
            return CouponResponse(
            expiryDate,
            redeemed,
            description,
            hash,
            programID,
            startDate,
            locationRestricted ,
            available,

            id,
            locationList,
            discountUsage,
            awardPoints,

            imageURL,
            timeLockPeriod,
            programName,
            discountAmount,
            type,
            longDescription,

            barcode,
            discountType,
            discountLimit,
            numRedemptions
            )
        } else {
            // Reading the volatile field once into a local keeps the value fixed and non-null for
            // the rest of this branch.
            var constructorLocal = this.constructorRef
            if (constructorLocal == null) {
                // Looks up the constructor taking the 22 properties, then an int mask and a
                // DefaultConstructorMarker; the parameter types must match the property types in
                // order, or getDeclaredConstructor throws NoSuchMethodException.
                constructorLocal = CouponResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                this.constructorRef = constructorLocal
            }

            // Passing mask0 leaves every property whose bit is still set to the constructor's
            // default; for JSON holding only ID and Barcode, only bits 8 and 18 are clear, so the
            // other 20 properties are left to defaults. The trailing null fills the marker
            // parameter.
            return constructorLocal.newInstance(
            expiryDate,
            redeemed,
            description,
            hash,
            programID,
            startDate,
            locationRestricted,
            available,

            id,
            locationList,
            discountUsage,
            awardPoints,

            imageURL,
            timeLockPeriod,
            programName,
            discountAmount,
            type,
            longDescription,

            barcode,
            discountType,
            discountLimit,
            numRedemptions,
            mask0,
                null
            )
        }
    }

    /**
     * Every call writes all 22 keys in the same order as options. Null properties are handed to
     * the nullable adapters, and the writer's serializeNulls setting decides whether they appear.
     * A null value_ itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: CouponResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExpiryDate")
        this.nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("Redeemed")
        this.nullableIntAdapter.toJson(writer, value_.redeemed)
        writer.name("Description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("Hash")
        this.nullableStringAdapter.toJson(writer, value_.hash)
        writer.name("ProgramID")
        this.nullableLongAdapter.toJson(writer, value_.programID)
        writer.name("StartDate")
        this.nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("LocationRestricted")
        this.nullableIntAdapter.toJson(writer, value_.locationRestricted)
        writer.name("Available")
        this.nullableIntAdapter.toJson(writer, value_.available)
        writer.name("ID")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("LocationList")
        this.nullableListOfIntAdapter.toJson(writer, value_.locationList)
        writer.name("DiscountUsage")
        this.nullableIntAdapter.toJson(writer, value_.discountUsage)
        writer.name("AwardPoints")
        this.nullableBooleanAdapter.toJson(writer, value_.awardPoints)
        writer.name("ImageURL")
        this.nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("TimeLockPeriod")
        this.nullableIntAdapter.toJson(writer, value_.timeLockPeriod)
        writer.name("ProgramName")
        this.nullableStringAdapter.toJson(writer, value_.programName)
        writer.name("DiscountAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("Type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("LongDescription")
        this.nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("Barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("DiscountType")
        this.nullableIntAdapter.toJson(writer, value_.discountType)
        writer.name("DiscountLimit")
        this.nullableIntAdapter.toJson(writer, value_.discountLimit)
        writer.name("NumRedemptions")
        this.nullableIntAdapter.toJson(writer, value_.numRedemptions)
        writer.endObject()
    }
}
