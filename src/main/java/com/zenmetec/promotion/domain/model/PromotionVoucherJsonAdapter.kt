/*
 * Converts PromotionVoucher objects to and from JSON objects with forty named keys, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed name table and decodes its
 * value with one of four shared adapters (Boolean, Int, String or Double). An explicit JSON null
 * is rejected, and each key that is seen is recorded in two bit masks. When every key was seen,
 * the primary constructor is called directly; otherwise a default-arguments constructor is looked
 * up by reflection once, cached, and handed the masks so it fills in the absent properties.
 * Writing emits all forty properties in the same order as the name table.
 */
package com.zenmetec.promotion.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to fetch the per-type adapters. After construction, the
 * only state that changes is the cached constructor, so one instance can serve repeated reads and
 * writes.
 */
internal class PromotionVoucherJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionVoucher>() {
    /**
     * The position of each name here is the number selectName returns. That same number is the
     * when branch label and the bit index, in mask0 for indices 0 to 31 and in mask1 for 32 to 39
     * (shifted down by 32). Reordering, inserting or removing a name therefore means renumbering
     * the branches, the mask constants, the -256 check and the constructor argument order
     * together. Example: "promoCode" is index 32, so it clears bit 0 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allDate", "allTime", "applicableOrder", "applicableOrderEnum",
            "applicableSkuMaxQty", "dateFrom", "dateTo", "description", "discountBogoMaxUsagePerOrder",
            "discountBogoSortType", "discountBogoSortTypeEnum", "discountBogoType", "discountBogoTypeEnum",
            "discountBuyQuantity", "discountExcludeCustomizations", "discountGetQuantity", "discountOnlyOne",
            "discountOnlyOneType", "discountOnlyOneTypeEnum", "discountType", "discountTypeEnum", "discountValue",
            "excludePaymentTypes", "id", "imageLink", "isApplicableVoucher", "isValid", "maxDiscount",
            "minimumRequirementType", "minimumRequirementTypeEnum", "minimumRequirementValue", "name", "promoCode",
            "promoType", "promoUsageType", "timeFrom", "timeTo", "tnc", "totalDiscountBasedOnCart", "voucherNotValidMsg")

    /**
     * One Boolean adapter serves all six boolean properties; the field name given at lookup is
     * just the first property of that type, not a limit on which keys it reads.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allDate")

    /**
     * Shared by every Int property: the id, the type codes and the quantities.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "applicableOrder")

    /**
     * Shared by every String property; each read that yields null is turned into an error, so in
     * practice it only produces non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applicableOrderEnum")

    /**
     * Shared by the four Double properties: discountValue, maxDiscount, minimumRequirementValue
     * and totalDiscountBasedOnCart.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "discountValue")

    /**
     * Holds the default-arguments constructor, filled on the first read that lacks at least one
     * key. Volatile makes a store by one thread visible to the others. Two threads racing on the
     * first partial read may each look it up and store it, and the later store replaces the
     * earlier.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionVoucher>? = null

    /**
     * The capacity of 38 equals the output length: "GeneratedJsonAdapter(" is 21 characters,
     * "PromotionVoucher" is 16, and ")" is 1.
     */
    override fun toString(): String = buildString(38) {
                append("GeneratedJsonAdapter(").append("PromotionVoucher").append(')')
            }

    /**
     * Reads exactly one JSON object and returns a new PromotionVoucher. Keys may arrive in any
     * order, unknown keys are skipped, and a key that appears twice keeps its last value while its
     * bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): PromotionVoucher {
        // Primitive fields start at their defaults so the default-args constructor can receive them
        var allDate: Boolean? = false
        var allTime: Boolean? = false
        var applicableOrder: Int? = 0
        // String properties start as null. If their key never arrives, that null is passed to the
        // default-arguments constructor, whose still-set mask bit makes it ignore the argument and
        // use the property's declared default.
        var applicableOrderEnum = null as String?
        var applicableSkuMaxQty: Int? = 0
        var dateFrom = null as String?
        var dateTo = null as String?
        var description = null as String?
        var discountBogoMaxUsagePerOrder: Int? = 0
        var discountBogoSortType: Int? = 0
        var discountBogoSortTypeEnum = null as String?
        var discountBogoType: Int? = 0
        var discountBogoTypeEnum = null as String?
        var discountBuyQuantity: Int? = 0
        var discountExcludeCustomizations: Boolean? = false
        var discountGetQuantity: Int? = 0
        var discountOnlyOne: Boolean? = false
        var discountOnlyOneType: Int? = 0
        var discountOnlyOneTypeEnum = null as String?
        var discountType: Int? = 0
        var discountTypeEnum = null as String?
        var discountValue: Double? = 0.0
        var excludePaymentTypes = null as String?
        var id: Int? = 0
        var imageLink = null as? String
        var isApplicableVoucher: Boolean? = false
        var isValid: Boolean? = false
        var maxDiscount: Double? = 0.0
        var minimumRequirementType: Int? = 0
        var minimumRequirementTypeEnum = null as? String
        var minimumRequirementValue: Double? = 0.0
        var name = null as? String
        var promoCode = null as? String
        var promoType = null as? String
        var promoUsageType = null as? String
        var timeFrom = null as? String
        var timeTo = null as? String
        var tnc = null as? String
        var totalDiscountBasedOnCart: Double? = 0.0
        var voucherNotValidMsg = null as? String
        // Each mask starts with all 32 bits set (-1). A bit is cleared when its key is read with a
        // non-null value, so a bit still set after the loop means "use the default". mask0 covers
        // the first 32 names and mask1 the last 8.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, so a JSON array or a bare value
        // at this position fails before any property is read.
        reader.beginObject()
        // hasNext is false at the closing brace. An empty object {} therefore runs no iterations,
        // leaves both masks at -1, and every property takes its default through the reflective
        // path.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key must be consumed as both name and value; otherwise the reader
                    // would be left on the value and the next selectName would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch follows one pattern: decode with the adapter for the property's
                    // type, throw if the JSON value was null, otherwise clear that key's bit.
                    allDate = booleanAdapter.fromJson(reader)
                    if (allDate == null) {
                        // An explicit null is an error even though the key is present, because the
                        // property is non-null. The error names the property and the JSON key (the
                        // same string here) along with the reader's current path.
                        throw Util.unexpectedNull("allDate", "allDate", reader)
                    } else {
                        // 0xfffffffe has only bit 0 clear, so the AND clears the allDate bit. Each
                        // later index n uses a constant with only bit n clear; for example, index
                        // 5 (dateFrom) uses 0xffffffdf. toInt() is needed because these hex
                        // literals exceed Int.MAX_VALUE and are therefore Long in Kotlin.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    allTime = booleanAdapter.fromJson(reader)
                    if (allTime == null) {
                        throw Util.unexpectedNull("allTime", "allTime", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
                2 -> {
                    applicableOrder = intAdapter.fromJson(reader)
                    if (applicableOrder == null) {
                        throw Util.unexpectedNull("applicableOrder", "applicableOrder", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                }
                3 -> {
                    applicableOrderEnum = stringAdapter.fromJson(reader)
                    // A missing applicableOrderEnum falls back to its default, but a present key
                    // with a null value throws, so a missing key and a null value are handled
                    // differently.
                    if (applicableOrderEnum == null) {
                        throw Util.unexpectedNull("applicableOrderEnum", "applicableOrderEnum", reader)
                    } else {
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                }
                4 -> {
                    applicableSkuMaxQty = intAdapter.fromJson(reader)
                    if (applicableSkuMaxQty == null) {
                        throw Util.unexpectedNull("applicableSkuMaxQty", "applicableSkuMaxQty", reader)
                    } else {
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                }
                5 -> {
                    dateFrom = stringAdapter.fromJson(reader)
                    if (dateFrom == null) {
                        throw Util.unexpectedNull("dateFrom", "dateFrom", reader)
                    } else {
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                }
                6 -> {
                    dateTo = stringAdapter.fromJson(reader)
                    if (dateTo == null) {
                        throw Util.unexpectedNull("dateTo", "dateTo", reader)
                    } else {
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    } else {
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                }
                8 -> {
                    discountBogoMaxUsagePerOrder = intAdapter.fromJson(reader)
                    if (discountBogoMaxUsagePerOrder == null) {
                        throw Util.unexpectedNull("discountBogoMaxUsagePerOrder", "discountBogoMaxUsagePerOrder", reader)
                    } else {
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                }
                9 -> {
                    discountBogoSortType = intAdapter.fromJson(reader)
                    if (discountBogoSortType == null) {
                        throw Util.unexpectedNull("discountBogoSortType", "discountBogoSortType", reader)
                    } else {
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                }
                10 -> {
                    discountBogoSortTypeEnum = stringAdapter.fromJson(reader)
                    if (discountBogoSortTypeEnum == null) {
                        throw Util.unexpectedNull("discountBogoSortTypeEnum", "discountBogoSortTypeEnum", reader)
                    } else {
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                }
                11 -> {
                    discountBogoType = intAdapter.fromJson(reader)
                    if (discountBogoType == null) {
                        throw Util.unexpectedNull("discountBogoType", "discountBogoType", reader)
                    } else {
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                }
                12 -> {
                    discountBogoTypeEnum = stringAdapter.fromJson(reader)
                    if (discountBogoTypeEnum == null) {
                        throw Util.unexpectedNull("discountBogoTypeEnum", "discountBogoTypeEnum", reader)
                    } else {
                        mask0 = mask0 and 0xffffefff.toInt()
                    }
                }
                13 -> {
                    discountBuyQuantity = intAdapter.fromJson(reader)
                    if (discountBuyQuantity == null) {
                        throw Util.unexpectedNull("discountBuyQuantity", "discountBuyQuantity", reader)
                    } else {
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                }
                14 -> {
                    discountExcludeCustomizations = booleanAdapter.fromJson(reader)
                    if (discountExcludeCustomizations == null) {
                        throw Util.unexpectedNull("discountExcludeCustomizations", "discountExcludeCustomizations", reader)
                    } else {
                        mask0 = mask0 and 0xffffbfff.toInt()
                    }
                }
                15 -> {
                    discountGetQuantity = intAdapter.fromJson(reader)
                    if (discountGetQuantity == null) {
                        throw Util.unexpectedNull("discountGetQuantity", "discountGetQuantity", reader)
                    } else {
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                }
                16 -> {
                    discountOnlyOne = booleanAdapter.fromJson(reader)
                    if (discountOnlyOne == null) {
                        throw Util.unexpectedNull("discountOnlyOne", "discountOnlyOne", reader)
                    } else {
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                }
                17 -> {
                    discountOnlyOneType = intAdapter.fromJson(reader)
                    if (discountOnlyOneType == null) {
                        throw Util.unexpectedNull("discountOnlyOneType", "discountOnlyOneType", reader)
                    } else {
                        mask0 = mask0 and 0xfffdffff.toInt()
                    }
                }
                18 -> {
                    discountOnlyOneTypeEnum = stringAdapter.fromJson(reader)
                    if (discountOnlyOneTypeEnum == null) {
                        throw Util.unexpectedNull("discountOnlyOneTypeEnum", "discountOnlyOneTypeEnum", reader)
                    } else {
                        mask0 = mask0 and 0xfffbffff.toInt()
                    }
                }
                19 -> {
                    discountType = intAdapter.fromJson(reader)
                    if (discountType == null) {
                        throw Util.unexpectedNull("discountType", "discountType", reader)
                    } else {
                        mask0 = mask0 and 0xfff7ffff.toInt()
                    }
                }
                20 -> {
                    discountTypeEnum = stringAdapter.fromJson(reader)
                    if (discountTypeEnum == null) {
                        throw Util.unexpectedNull("discountTypeEnum", "discountTypeEnum", reader)
                    } else {
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                }
                21 -> {
                    // Decoding goes through the reader's double parsing, so a JSON integer such as
                    // 5 becomes 5.0.
                    discountValue = doubleAdapter.fromJson(reader)
                    if (discountValue == null) {
                        throw Util.unexpectedNull("discountValue", "discountValue", reader)
                    } else {
                        mask0 = mask0 and 0xffdfffff.toInt()
                    }
                }
                22 -> {
                    excludePaymentTypes = stringAdapter.fromJson(reader)
                    if (excludePaymentTypes == null) {
                        throw Util.unexpectedNull("excludePaymentTypes", "excludePaymentTypes", reader)
                    } else {
                        mask0 = mask0 and 0xffbfffff.toInt()
                    }
                }
                23 -> {
                    // The Int adapter requires a value that is exactly an integer, so a number
                    // such as 1.5 fails here instead of being truncated.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        mask0 = mask0 and 0xff7fffff.toInt()
                    }
                }
                24 -> {
                    imageLink = stringAdapter.fromJson(reader)
                    if (imageLink == null) {
                        throw Util.unexpectedNull("imageLink", "imageLink", reader)
                    } else {
                        mask0 = mask0 and 0xfeffffff.toInt()
                    }
                }
                25 -> {
                    isApplicableVoucher = booleanAdapter.fromJson(reader)
                    if (isApplicableVoucher == null) {
                        throw Util.unexpectedNull("isApplicableVoucher", "isApplicableVoucher", reader)
                    } else {
                        mask0 = mask0 and 0xfdffffff.toInt()
                    }
                }
                26 -> {
                    isValid = booleanAdapter.fromJson(reader)
                    if (isValid == null) {
                        throw Util.unexpectedNull("isValid", "isValid", reader)
                    } else {
                        mask0 = mask0 and 0xfbffffff.toInt()
                    }
                }
                27 -> {
                    maxDiscount = doubleAdapter.fromJson(reader)
                    if (maxDiscount == null) {
                        throw Util.unexpectedNull("maxDiscount", "maxDiscount", reader)
                    } else {
                        mask0 = mask0 and 0xf7ffffff.toInt()
                    }
                }
                28 -> {
                    minimumRequirementType = intAdapter.fromJson(reader)
                    if (minimumRequirementType == null) {
                        throw Util.unexpectedNull("minimumRequirementType", "minimumRequirementType", reader)
                    } else {
                        mask0 = mask0 and 0xefffffff.toInt()
                    }
                }
                29 -> {
                    minimumRequirementTypeEnum = stringAdapter.fromJson(reader)
                    if (minimumRequirementTypeEnum == null) {
                        throw Util.unexpectedNull("minimumRequirementTypeEnum", "minimumRequirementTypeEnum", reader)
                    } else {
                        mask0 = mask0 and 0xdfffffff.toInt()
                    }
                }
                30 -> {
                    minimumRequirementValue = doubleAdapter.fromJson(reader)
                    if (minimumRequirementValue == null) {
                        throw Util.unexpectedNull("minimumRequirementValue", "minimumRequirementValue", reader)
                    } else {
                        mask0 = mask0 and 0xbfffffff.toInt()
                    }
                }
                31 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        // Index 31 is the top bit of mask0. 0x7fffffff already fits in an Int, so
                        // no conversion is needed, and clearing this bit makes mask0 non-negative.
                        mask0 = mask0 and 0x7fffffff
                    }
                }
                32 -> {
                    promoCode = stringAdapter.fromJson(reader)
                    if (promoCode == null) {
                        throw Util.unexpectedNull("promoCode", "promoCode", reader)
                    } else {
                        // From index 32 onward, presence is tracked in mask1, starting again at
                        // bit 0.
                        mask1 = mask1 and 0xfffffffe.toInt()
                    }
                }
                33 -> {
                    promoType = stringAdapter.fromJson(reader)
                    if (promoType == null) {
                        throw Util.unexpectedNull("promoType", "promoType", reader)
                    } else {
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                }
                34 -> {
                    promoUsageType = stringAdapter.fromJson(reader)
                    if (promoUsageType == null) {
                        throw Util.unexpectedNull("promoUsageType", "promoUsageType", reader)
                    } else {
                        mask1 = mask1 and 0xfffffffb.toInt()
                    }
                }
                35 -> {
                    timeFrom = stringAdapter.fromJson(reader)
                    if (timeFrom == null) {
                        throw Util.unexpectedNull("timeFrom", "timeFrom", reader)
                    } else {
                        mask1 = mask1 and 0xfffffff7.toInt()
                    }
                }
                36 -> {
                    timeTo = stringAdapter.fromJson(reader)
                    if (timeTo == null) {
                        throw Util.unexpectedNull("timeTo", "timeTo", reader)
                    } else {
                        mask1 = mask1 and 0xffffffef.toInt()
                    }
                }
                37 -> {
                    tnc = stringAdapter.fromJson(reader)
                    if (tnc == null) {
                        throw Util.unexpectedNull("tnc", "tnc", reader)
                    } else {
                        mask1 = mask1 and 0xffffffdf.toInt()
                    }
                }
                38 -> {
                    totalDiscountBasedOnCart = doubleAdapter.fromJson(reader)
                    if (totalDiscountBasedOnCart == null) {
                        throw Util.unexpectedNull("totalDiscountBasedOnCart", "totalDiscountBasedOnCart", reader)
                    } else {
                        mask1 = mask1 and 0xffffffbf.toInt()
                    }
                }
                39 -> {
                    voucherNotValidMsg = stringAdapter.fromJson(reader)
                    if (voucherNotValidMsg == null) {
                        throw Util.unexpectedNull("voucherNotValidMsg", "voucherNotValidMsg", reader)
                    } else {
                        // voucherNotValidMsg (index 39) clears bit 7, the highest bit of mask1
                        // that corresponds to a key.
                        mask1 = mask1 and 0xffffff7f.toInt()
                    }
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned just after this object.
        reader.endObject()
        // After a complete object, mask0 is 0 and mask1 is 0xffffff00, which is -256 as an Int,
        // because only the low 8 bits of mask1 belong to keys. Example: if every key but "tnc"
        // (index 37, bit 5 of mask1) arrives, mask1 is 0xffffff20, this check fails, and the
        // reflective path runs.
        if (mask0 == 0 && mask1 == -256) {
            // On this path every key was read and every null threw, so none of these !! assertions
            // can fail.
            return PromotionVoucher(allDate!!, allTime!!, applicableOrder!!, applicableOrderEnum!!, applicableSkuMaxQty!!, dateFrom!!,
                    dateTo!!, description!!, discountBogoMaxUsagePerOrder!!, discountBogoSortType!!, discountBogoSortTypeEnum!!, discountBogoType!!, discountBogoTypeEnum!!, discountBuyQuantity!!, discountExcludeCustomizations!!, discountGetQuantity!!, discountOnlyOne!!, discountOnlyOneType!!, discountOnlyOneTypeEnum!!, discountType!!,
                    discountTypeEnum!!, discountValue!!, excludePaymentTypes!!, id!!, imageLink!!, isApplicableVoucher!!, isValid!!, maxDiscount!!, minimumRequirementType!!,
                    minimumRequirementTypeEnum!!, minimumRequirementValue!!, name!!, promoCode!!, promoType!!, promoUsageType!!, timeFrom!!, timeTo!!, tnc!!, totalDiscountBasedOnCart!!, voucherNotValidMsg!!)
        } else {
            // The volatile field is read once into a local so that the null check and the later
            // use see the same value.
            val localConstructor = this.constructorRef
            val constructor: Constructor<PromotionVoucher> = if (localConstructor == null) {
                // The parameter list mirrors the 40 properties in name-table order, followed by
                // two Int slots for the masks and the marker type that selects the synthetic
                // default-arguments constructor rather than the primary one. If PromotionVoucher
                // gains, loses or retypes a property, this lookup throws NoSuchMethodException
                // until the list matches again.
                val tempConstructor = PromotionVoucher::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java, Int::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java, Int::class.java, String::class.java, Int::class.java, Boolean::class.java, Int::class.java, Boolean::class.java, Int::class.java, String::class.java, Int::class.java, String::class.java, Double::class.java, String::class.java, Int::class.java, String::class.java, Boolean::class.java, Boolean::class.java, Double::class.java, Int::class.java, String::class.java, Double::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Double::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The constructor is stored before use, so later partial reads skip the reflective
                // lookup.
                this.constructorRef = tempConstructor
                tempConstructor
            } else {
                localConstructor
            }
            // mask0 and mask1 tell the constructor which arguments to replace with defaults, and
            // the trailing null fills the marker slot. The primitive arguments are boxed here and
            // unboxed by reflection. Any exception thrown inside the constructor reaches the
            // caller wrapped in InvocationTargetException.
            return constructor.newInstance(allDate, allTime, applicableOrder, applicableOrderEnum, applicableSkuMaxQty, dateFrom,
                    dateTo, description, discountBogoMaxUsagePerOrder, discountBogoSortType, discountBogoSortTypeEnum, discountBogoType, discountBogoTypeEnum, discountBuyQuantity, discountExcludeCustomizations, discountGetQuantity,
                    discountOnlyOne, discountOnlyOneType, discountOnlyOneTypeEnum, discountType, discountTypeEnum, discountValue, excludePaymentTypes, id, imageLink, isApplicableVoucher, isValid,
                    maxDiscount, minimumRequirementType, minimumRequirementTypeEnum, minimumRequirementValue, name, promoCode, promoType, promoUsageType, timeFrom, timeTo, tnc, totalDiscountBasedOnCart, voucherNotValidMsg, mask0, mask1, null)
        }
    }

    /**
     * Writes every property unconditionally, so the output always holds all 40 keys, and reading
     * it back with fromJson takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionVoucher?) {
        if (value_ == null) {
            // A null voucher is rejected rather than written as JSON null; an adapter wrapped with
            // nullSafe() deals with null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject closes at the end; no other nesting is written in
        // between.
        writer.beginObject()
        writer.name("allDate")
        // Each name call is followed by exactly one value write. The key strings match the name
        // table, so the written object can be read back by fromJson.
        booleanAdapter.toJson(writer, value_.allDate)
        writer.name("allTime")
        booleanAdapter.toJson(writer, value_.allTime)
        writer.name("applicableOrder")
        intAdapter.toJson(writer, value_.applicableOrder)
        writer.name("applicableOrderEnum")
        stringAdapter.toJson(writer, value_.applicableOrderEnum)
        writer.name("applicableSkuMaxQty")
        intAdapter.toJson(writer, value_.applicableSkuMaxQty)
        writer.name("dateFrom")
        stringAdapter.toJson(writer, value_.dateFrom)
        writer.name("dateTo")
        stringAdapter.toJson(writer, value_.dateTo)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("discountBogoMaxUsagePerOrder")
        intAdapter.toJson(writer, value_.discountBogoMaxUsagePerOrder)
        writer.name("discountBogoSortType")
        intAdapter.toJson(writer, value_.discountBogoSortType)
        writer.name("discountBogoSortTypeEnum")
        stringAdapter.toJson(writer, value_.discountBogoSortTypeEnum)
        writer.name("discountBogoType")
        intAdapter.toJson(writer, value_.discountBogoType)
        writer.name("discountBogoTypeEnum")
        stringAdapter.toJson(writer, value_.discountBogoTypeEnum)
        writer.name("discountBuyQuantity")
        intAdapter.toJson(writer, value_.discountBuyQuantity)
        writer.name("discountExcludeCustomizations")
        booleanAdapter.toJson(writer, value_.discountExcludeCustomizations)
        writer.name("discountGetQuantity")
        intAdapter.toJson(writer, value_.discountGetQuantity)
        writer.name("discountOnlyOne")
        booleanAdapter.toJson(writer, value_.discountOnlyOne)
        writer.name("discountOnlyOneType")
        intAdapter.toJson(writer, value_.discountOnlyOneType)
        writer.name("discountOnlyOneTypeEnum")
        stringAdapter.toJson(writer, value_.discountOnlyOneTypeEnum)
        writer.name("discountType")
        intAdapter.toJson(writer, value_.discountType)
        writer.name("discountTypeEnum")
        stringAdapter.toJson(writer, value_.discountTypeEnum)
        writer.name("discountValue")
        // Doubles pass through the writer's numeric output, which rejects NaN and infinite values
        // unless the writer is lenient, so such a discountValue makes writing fail here.
        doubleAdapter.toJson(writer, value_.discountValue)
        writer.name("excludePaymentTypes")
        stringAdapter.toJson(writer, value_.excludePaymentTypes)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageLink")
        stringAdapter.toJson(writer, value_.imageLink)
        writer.name("isApplicableVoucher")
        booleanAdapter.toJson(writer, value_.isApplicableVoucher)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("maxDiscount")
        doubleAdapter.toJson(writer, value_.maxDiscount)
        writer.name("minimumRequirementType")
        intAdapter.toJson(writer, value_.minimumRequirementType)
        writer.name("minimumRequirementTypeEnum")
        stringAdapter.toJson(writer, value_.minimumRequirementTypeEnum)
        writer.name("minimumRequirementValue")
        doubleAdapter.toJson(writer, value_.minimumRequirementValue)
        writer.name("name")
        // The remaining String properties are written in the same order as their name-table
        // indices 31 to 39.
        stringAdapter.toJson(writer, value_.name)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("promoType")
        stringAdapter.toJson(writer, value_.promoType)
        writer.name("promoUsageType")
        stringAdapter.toJson(writer, value_.promoUsageType)
        writer.name("timeFrom")
        stringAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        stringAdapter.toJson(writer, value_.timeTo)
        writer.name("tnc")
        stringAdapter.toJson(writer, value_.tnc)
        writer.name("totalDiscountBasedOnCart")
        doubleAdapter.toJson(writer, value_.totalDiscountBasedOnCart)
        writer.name("voucherNotValidMsg")
        stringAdapter.toJson(writer, value_.voucherNotValidMsg)
        // Closes the object. The writer throws if a name was written without a following value,
        // which keeps the name and value calls above in step.
        writer.endObject()
    }
}
