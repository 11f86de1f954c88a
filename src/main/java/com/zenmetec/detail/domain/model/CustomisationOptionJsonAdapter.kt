/*
 * Converts CustomisationOption values to and from JSON objects with Moshi, one named key per
 * property. Reading walks the object key by key, matches each name against a fixed list by index,
 * reads the value with a shared per-type delegate adapter and clears one bit in a presence mask
 * for that property. When every property was present it calls the primary constructor directly;
 * otherwise it looks up, caches and invokes the Kotlin default-arguments constructor, passing the
 * masks so absent properties take their declared defaults. Writing emits all 33 keys in one fixed
 * order through the same delegate adapters.
 */
package com.zenmetec.detail.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance resolves its delegate adapters once from the given Moshi in its constructor and
 * reuses them for every read and write; the only mutable state is the cached constructor below.
 */
class CustomisationOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomisationOption>() {
    // Cached synthetic constructor that fills in default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<CustomisationOption>? = null

    /**
     * The when branches in fromJson rely on these indices: index 0 is optionId and index 32 is
     * nestedCustomisation. Reordering or inserting a name here shifts every later index, so the
     * branches and their mask bits must move with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "optionId",
            "customisationId",
            "dishId",
            "plu",
            "optionName",
            "isPaid",
            "skuId",
            "skuName",
            "optionPrice",
            "isQuantitySelection",
            "isActive",
            "lastUpdate",
            "sequence",
            "isDeleted",
            "isPreselected",
            "isPreselectedLocked",
            "maxQtyFlag",
            "image",
            "folderImage",
            "isSpecial",
            "isShowSku",
            "hasFollowingCustomisation",
            "sendAsItem",
            "taxRuleId",
            "taxName",
            "taxValue",
            "preselectedQuantity",
            "quantity",
            "hasStock",
            "orderTypeIds",
            "tbdStatus",
            "twoColumnHeight",
            "nestedCustomisation",
        )

    /**
     * Shared by every non-null Long property: optionId, customisationId, dishId, skuId and
     * lastUpdate. The property name passed is just the first user of the adapter, not a limit on
     * where it is used.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "optionId",
        )
    /**
     * Used for the six non-null String properties (plu, optionName, skuName, image, folderImage,
     * orderTypeIds); a null it returns is turned into an exception in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "plu",
        )
    /**
     * Serves all twelve Boolean properties, isPaid through hasStock; the primitive type is
     * requested because none of them is nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isPaid",
        )
    /**
     * Only optionPrice reads and writes through this adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "optionPrice",
        )
    /**
     * Serves the five non-null Int properties: sequence, preselectedQuantity, quantity, tbdStatus
     * and twoColumnHeight.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "sequence",
        )
    /**
     * Requested with the boxed Long type because taxRuleId may be null; unlike the non-null
     * adapters, its null result is stored as it is.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "taxRuleId",
        )
    /**
     * Same String type as stringAdapter; the separate field only marks that taxName accepts null,
     * while the non-null check for the other strings lives in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "taxName",
        )
    /**
     * Boxed Float so taxValue can be null; taxValue is the only Float property.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "taxValue",
        )
    /**
     * Built for List<Customisation> so each array element is read and written by whatever adapter
     * this Moshi instance supplies for Customisation.
     */
    private val listOfCustomisationAdapter: JsonAdapter<List<Customisation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Customisation::class.java,
            ),
            emptySet(),
            "nestedCustomisation",
        )

    /**
     * Returns GeneratedJsonAdapter(CustomisationOption), which is 21 + 19 + 1 = 41 characters, the
     * exact capacity passed to buildString.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CustomisationOption")
        append(')')
    }

    /**
     * Reads one JSON object and builds a CustomisationOption from it. Keys may arrive in any order
     * and unknown keys are skipped. A repeated key overwrites the earlier value; clearing the same
     * mask bit twice has no further effect. A JSON null for any property other than taxRuleId,
     * taxName and taxValue ends the read with the exception from Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): CustomisationOption {
        // These starting values are placeholders: if a key never appears, its mask bit stays set
        // and the constructor call below replaces the placeholder with the property's default.
        var optionId: Long? = 0L
        var customisationId: Long? = 0L
        var dishId: Long? = 0L
        var plu: String? = null
        var optionName: String? = null
        var isPaid: Boolean? = false
        var skuId: Long? = 0L
        var skuName: String? = null
        var optionPrice: Double? = 0.0
        var isQuantitySelection: Boolean? = false
        var isActive: Boolean? = false
        var lastUpdate: Long? = 0L
        var sequence: Int? = 0
        var isDeleted: Boolean? = false
        var isPreselected: Boolean? = false
        var isPreselectedLocked: Boolean? = false
        var maxQtyFlag: Boolean? = false
        var image: String? = null
        var folderImage: String? = null
        var isSpecial: Boolean? = false
        var isShowSku: Boolean? = false
        var hasFollowingCustomisation: Boolean? = false
        var sendAsItem: Boolean? = false
        var taxRuleId: Long? = null
        var taxName: String? = null
        var taxValue: Float? = null
        var preselectedQuantity: Int? = 0
        var quantity: Int? = 0
        var hasStock: Boolean? = false
        var orderTypeIds: String? = null
        var tbdStatus: Int? = 0
        var twoColumnHeight: Int? = 0
        var nestedCustomisation: List<Customisation>? = null
        // Both masks start with every bit set, meaning no property seen yet. Bits 0 to 31 of mask0
        // track the first 32 options in order, and bit 0 of mask1 tracks nestedCustomisation,
        // since 33 properties need more than one Int.
        var mask0 = -1
        var mask1 = -1
        // The reader must be positioned at an object; any other token makes beginObject throw
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A match consumes the name, so each numbered branch only reads the value. A result of
            // -1 means the name is not in options and has not been consumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A null read for a required property throws instead of leaving the
                    // placeholder in place, so every non-null property that reaches a constructor
                    // came from a real value or a default.
                    optionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionId",
                        "optionId",
                        reader
                    )
                    // Clears bit 0. Worked example: reading only optionId and plu turns mask0 from
                    // -1 into 0xfffffff6, with bits 0 and 3 cleared, so the other 30 bits still
                    // ask for defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customisationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customisationId",
                        "customisationId",
                        reader
                    )
                    // Each later branch clears the next bit up: index 1 clears bit 1 (0xfffffffd),
                    // index 2 clears bit 2, and so on, so bit n of mask0 matches option index n.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dishId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dishId",
                        "dishId",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    plu = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "plu",
                        "plu",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    optionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionName",
                        "optionName",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPaid",
                        "isPaid",
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    skuId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skuId",
                        "skuId",
                        reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    skuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skuName",
                        "skuName",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    optionPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionPrice",
                        "optionPrice",
                        reader
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isQuantitySelection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isQuantitySelection",
                        "isQuantitySelection",
                        reader
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive",
                        "isActive",
                        reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    lastUpdate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdate",
                        "lastUpdate",
                        reader
                    )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sequence",
                        "sequence",
                        reader
                    )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDeleted",
                        "isDeleted",
                        reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isPreselected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPreselected",
                        "isPreselected",
                        reader
                    )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isPreselectedLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPreselectedLocked",
                        "isPreselectedLocked",
                        reader
                    )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    maxQtyFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxQtyFlag",
                        "maxQtyFlag",
                        reader
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    folderImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "folderImage",
                        "folderImage",
                        reader
                    )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isSpecial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSpecial",
                        "isSpecial",
                        reader
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isShowSku = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShowSku",
                        "isShowSku",
                        reader
                    )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    hasFollowingCustomisation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasFollowingCustomisation",
                        "hasFollowingCustomisation",
                        reader
                    )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    sendAsItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendAsItem",
                        "sendAsItem",
                        reader
                    )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // taxRuleId takes JSON null as a real value. The bit is cleared either way, so
                    // an explicit null replaces the default, while a missing key keeps it.
                    taxRuleId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Same handling as taxRuleId: null is stored and still counts as present.
                    taxName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    taxValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    preselectedQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preselectedQuantity",
                        "preselectedQuantity",
                        reader
                    )
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader
                    )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    hasStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasStock",
                        "hasStock",
                        reader
                    )
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    orderTypeIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderTypeIds",
                        "orderTypeIds",
                        reader
                    )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    tbdStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tbdStatus",
                        "tbdStatus",
                        reader
                    )
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    twoColumnHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "twoColumnHeight",
                        "twoColumnHeight",
                        reader
                    )
                    // Index 31 clears the sign bit. 0x7fffffff.toInt() is Int.MAX_VALUE, so once
                    // all 32 bits are cleared mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    // The list itself must be non-null; its elements are decoded by the
                    // Customisation adapter, and its failures propagate out of this read.
                    nestedCustomisation = listOfCustomisationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nestedCustomisation",
                        "nestedCustomisation",
                        reader
                    )
                    // nestedCustomisation is the 33rd property, so it uses bit 0 of the second
                    // mask; mask1 becomes 0xfffffffe and its other bits are never touched.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // mask0 == 0 means all of the first 32 properties were seen. mask1 == 0xfffffffe means
        // nestedCustomisation was seen, since only bit 0 of mask1 is ever cleared. If only
        // sequence is missing, bit 12 stays set, mask0 becomes 0x1000 and the reflective path
        // runs.
        return if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // Every key was present, so each non-null local holds a value read from JSON and the
            // !! operators cannot fail; the three tax fields pass through as nullable.
            CustomisationOption(
                optionId = optionId!!,
                customisationId = customisationId!!,
                dishId = dishId!!,
                plu = plu!!,
                optionName = optionName!!,
                isPaid = isPaid!!,
                skuId = skuId!!,
                skuName = skuName!!,
                optionPrice = optionPrice!!,
                isQuantitySelection = isQuantitySelection!!,
                isActive = isActive!!,
                lastUpdate = lastUpdate!!,
                sequence = sequence!!,
                isDeleted = isDeleted!!,
                isPreselected = isPreselected!!,
                isPreselectedLocked = isPreselectedLocked!!,
                maxQtyFlag = maxQtyFlag!!,
                image = image!!,
                folderImage = folderImage!!,
                isSpecial = isSpecial!!,
                isShowSku = isShowSku!!,
                hasFollowingCustomisation = hasFollowingCustomisation!!,
                sendAsItem = sendAsItem!!,
                taxRuleId = taxRuleId,
                taxName = taxName,
                taxValue = taxValue,
                preselectedQuantity = preselectedQuantity!!,
                quantity = quantity!!,
                hasStock = hasStock!!,
                orderTypeIds = orderTypeIds!!,
                tbdStatus = tbdStatus!!,
                twoColumnHeight = twoColumnHeight!!,
                nestedCustomisation = nestedCustomisation!!
            )
        } else {
            // Reads the volatile field once into a local so the null check and the use below see
            // the same reference.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter types must mirror the CustomisationOption constructor in order,
                // followed by one Int per mask and the marker class. Non-null values use primitive
                // types, and taxRuleId and taxValue use boxed types. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException on the first read with a
                // missing key.
                localConstructor = CustomisationOption::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The store happens after the lookup without locking, so concurrent first reads
                // may each look the constructor up; later reads reuse the stored one.
                this.constructorRef = localConstructor
            }
            // Arguments are boxed into the varargs array in constructor order. mask0 and mask1
            // follow the 33 values, and null fills the marker slot. A set bit makes the
            // constructor ignore the matching placeholder and use the default instead.
            localConstructor.newInstance(
                optionId,
                customisationId,
                dishId,
                plu,
                optionName,
                isPaid,
                skuId,
                skuName,
                optionPrice,
                isQuantitySelection,
                isActive,
                lastUpdate,
                sequence,
                isDeleted,
                isPreselected,
                isPreselectedLocked,
                maxQtyFlag,
                image,
                folderImage,
                isSpecial,
                isShowSku,
                hasFollowingCustomisation,
                sendAsItem,
                taxRuleId,
                taxName,
                taxValue,
                preselectedQuantity,
                quantity,
                hasStock,
                orderTypeIds,
                tbdStatus,
                twoColumnHeight,
                nestedCustomisation,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property of the value as one JSON object, always in the order of options,
     * whichever keys the input had when the value was read.
     */
    override fun toJson(writer: JsonWriter, value_: CustomisationOption?) {
        // This adapter does not write JSON null for a null value; wrapping it with nullSafe()
        // makes the wrapper handle null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value; leaving out a name call would make the following
        // value write fail because the writer expects a name inside an object.
        writer.beginObject()
        writer.name("optionId")
        longAdapter.toJson(writer, value_.optionId)
        writer.name("customisationId")
        longAdapter.toJson(writer, value_.customisationId)
        writer.name("dishId")
        longAdapter.toJson(writer, value_.dishId)
        writer.name("plu")
        stringAdapter.toJson(writer, value_.plu)
        writer.name("optionName")
        stringAdapter.toJson(writer, value_.optionName)
        writer.name("isPaid")
        booleanAdapter.toJson(writer, value_.isPaid)
        writer.name("skuId")
        longAdapter.toJson(writer, value_.skuId)
        writer.name("skuName")
        stringAdapter.toJson(writer, value_.skuName)
        writer.name("optionPrice")
        doubleAdapter.toJson(writer, value_.optionPrice)
        writer.name("isQuantitySelection")
        booleanAdapter.toJson(writer, value_.isQuantitySelection)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("lastUpdate")
        longAdapter.toJson(writer, value_.lastUpdate)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isPreselected")
        booleanAdapter.toJson(writer, value_.isPreselected)
        writer.name("isPreselectedLocked")
        booleanAdapter.toJson(writer, value_.isPreselectedLocked)
        writer.name("maxQtyFlag")
        booleanAdapter.toJson(writer, value_.maxQtyFlag)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("folderImage")
        stringAdapter.toJson(writer, value_.folderImage)
        writer.name("isSpecial")
        booleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("isShowSku")
        booleanAdapter.toJson(writer, value_.isShowSku)
        writer.name("hasFollowingCustomisation")
        booleanAdapter.toJson(writer, value_.hasFollowingCustomisation)
        writer.name("sendAsItem")
        booleanAdapter.toJson(writer, value_.sendAsItem)
        writer.name("taxRuleId")
        // taxRuleId, taxName and taxValue may be null. With Moshi's default writer settings a null
        // value is dropped along with its name, and only a writer with serializeNulls enabled
        // emits it.
        nullableLongAdapter.toJson(writer, value_.taxRuleId)
        writer.name("taxName")
        nullableStringAdapter.toJson(writer, value_.taxName)
        writer.name("taxValue")
        nullableFloatAdapter.toJson(writer, value_.taxValue)
        writer.name("preselectedQuantity")
        intAdapter.toJson(writer, value_.preselectedQuantity)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("hasStock")
        booleanAdapter.toJson(writer, value_.hasStock)
        writer.name("orderTypeIds")
        stringAdapter.toJson(writer, value_.orderTypeIds)
        writer.name("tbdStatus")
        intAdapter.toJson(writer, value_.tbdStatus)
        writer.name("twoColumnHeight")
        intAdapter.toJson(writer, value_.twoColumnHeight)
        writer.name("nestedCustomisation")
        // The list is written as a JSON array, each element through the Customisation adapter.
        listOfCustomisationAdapter.toJson(writer, value_.nestedCustomisation)
        // Closes the object; beginObject and endObject must stay paired or the writer reports a
        // nesting error.
        writer.endObject()
    }
}
