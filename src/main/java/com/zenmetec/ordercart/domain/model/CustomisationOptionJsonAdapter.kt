/*
 * Converts CustomisationOption objects to and from JSON objects with Moshi, using 33 fixed key
 * names. Reading matches each key against a prebuilt options table and decodes its value with one
 * of nine type adapters, which are taken from the Moshi instance when the adapter is built. Each
 * key that is seen clears one bit in one of two Int masks. If all 33 keys were seen, the primary
 * constructor is called directly; otherwise a constructor found by reflection gets the masks and
 * fills the gaps with the class's defaults, and that lookup is cached across calls. Writing emits
 * all 33 keys in the same order through the same adapters.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor. Every adapter field is resolved once,
 * when the instance is built from the given Moshi, so a Moshi that cannot supply one of the nine
 * types fails at construction rather than at the first parse.
 */
internal class CustomisationOptionJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CustomisationOption>() {
    @Volatile
    private var constructorRef: Constructor<CustomisationOption>? = null

    /**
     * Each name's position in this list is the index that selectName returns, the when branch in
     * fromJson that handles it, and the mask bit it clears. Inserting or reordering a name shifts
     * every later branch and bit, so all three must change together, and names must equal the JSON
     * keys exactly.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("optionId",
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
        "nestedCustomisation")

    /**
     * The third argument only names the first field of this type in lookup errors. The adapter
     * itself is shared by every non-null Long field: optionId, customisationId, dishId, skuId and
     * lastUpdate.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "optionId")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "plu")

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "isPaid")

    private val doubleAdapter: com.squareup.moshi.JsonAdapter<kotlin.Double> = moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "optionPrice")

    /**
     * Shared by sequence, preselectedQuantity, quantity, tbdStatus and twoColumnHeight; if it
     * yields null for any of them, fromJson throws.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "sequence")

    /**
     * javaObjectType asks for the boxed Long type, so this adapter can return null; it is used
     * only for taxRuleId, the one Long property passed as nullable.
     */
    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> = moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "taxRuleId")

    /**
     * Same String type as stringAdapter, but typed String? so that taxName can keep a JSON null
     * instead of failing the read.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "taxName")

    /**
     * Boxed Float for taxValue, the only Float property, so a JSON null can come back as null.
     */
    private val nullableFloatAdapter: com.squareup.moshi.JsonAdapter<kotlin.Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "taxValue")

    /**
     * Built from the parameterized type List<Customisation>, so Moshi wraps a list adapter around
     * whatever adapter it resolves for Customisation and decodes each element with it.
     */
    private val listOfCustomisationAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<Customisation>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, Customisation::class.java), kotlin.collections.emptySet(), "nestedCustomisation")

    /**
     * The capacity 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CustomisationOption").append(')')
        }

    /**
     * Reads the reader's next value, which must be an object, into a CustomisationOption in one
     * pass. Keys may come in any order, unknown keys are skipped, and a repeated key overwrites
     * the earlier value. A value that comes back null for any field other than taxRuleId, taxName
     * and taxValue throws the JsonDataException built by unexpectedNull, which names the field and
     * the reader path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): CustomisationOption {
        // Bit i of mask0 stands for the options entry at index i (0 to 31) and starts set, meaning
        // absent. Reading that key clears it, so once every one of those keys has been read, mask0
        // is exactly 0.
        var mask0 = -1
        // mask1 carries only index 32, nestedCustomisation, in its bit 0. Its other 31 bits are
        // never cleared, which is why the completeness check compares it with 0xfffffffe rather
        // than with 0.
        var mask1 = -1
        // Locals for primitive-typed parameters start non-null because, on the reflective path, an
        // absent key's local is still passed to newInstance, which cannot unbox null into a long,
        // boolean, double or int slot. Kotlin's defaults constructor ignores the passed value
        // whenever that field's mask bit is set.
        var optionId: kotlin.Long? = 0L
        var customisationId: kotlin.Long? = 0L
        var dishId: kotlin.Long? = 0L
        // Reference-typed locals (String, List, boxed Long and Float) may start null, because null
        // fits those slots and the class default replaces it whenever the key is missing.
        var plu: kotlin.String? = null
        var optionName: kotlin.String? = null
        var isPaid: kotlin.Boolean? = false
        var skuId: kotlin.Long? = 0L
        var skuName: kotlin.String? = null
        var optionPrice: kotlin.Double? = 0.0
        var isQuantitySelection: kotlin.Boolean? = false
        var isActive: kotlin.Boolean? = false
        var lastUpdate: kotlin.Long? = 0L
        var sequence: kotlin.Int? = 0
        var isDeleted: kotlin.Boolean? = false
        var isPreselected: kotlin.Boolean? = false
        var isPreselectedLocked: kotlin.Boolean? = false
        var maxQtyFlag: kotlin.Boolean? = false
        var image: kotlin.String? = null
        var folderImage: kotlin.String? = null
        var isSpecial: kotlin.Boolean? = false
        var isShowSku: kotlin.Boolean? = false
        var hasFollowingCustomisation: kotlin.Boolean? = false
        var sendAsItem: kotlin.Boolean? = false
        var taxRuleId: kotlin.Long? = null
        var taxName: kotlin.String? = null
        var taxValue: kotlin.Float? = null
        var preselectedQuantity: kotlin.Int? = 0
        var quantity: kotlin.Int? = 0
        var hasStock: kotlin.Boolean? = false
        var orderTypeIds: kotlin.String? = null
        var tbdStatus: kotlin.Int? = 0
        var twoColumnHeight: kotlin.Int? = 0
        var nestedCustomisation: kotlin.collections.List<Customisation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not in the
            // table; matching is exact, so a key differing only in case counts as unknown.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, including any nested object or array,
                    // are consumed so that the next hasNext call sees the following key.
                    reader.skipValue()
                }

                0 -> {
                    // When the adapter yields null, the read throws instead of storing the value,
                    // so a key that is present with null is an error rather than a fall back to
                    // the default.
                    optionId = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("optionId", "optionId", reader)
                    // The value is stored before the bit is cleared. 0xfffffffe has every bit set
                    // except bit 0, so the AND clears only optionId's bit; index k uses the mask
                    // with only bit k zero, for example 0xfffffff7 clears bit 3 for plu.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    customisationId = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("customisationId",
                        "customisationId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    dishId = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dishId", "dishId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    plu = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("plu", "plu", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    optionName = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("optionName", "optionName",
                        reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    isPaid = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isPaid", "isPaid",
                        reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    skuId = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("skuId", "skuId", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    skuName = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("skuName", "skuName", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    optionPrice = this.doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("optionPrice",
                        "optionPrice", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isQuantitySelection = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isQuantitySelection",
                        "isQuantitySelection", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isActive = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isActive", "isActive",
                        reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    lastUpdate = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lastUpdate", "lastUpdate",
                        reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    sequence = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sequence", "sequence",
                        reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    isDeleted = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isDeleted", "isDeleted",
                        reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    isPreselected = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isPreselected", "isPreselected",
                        reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    isPreselectedLocked = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isPreselectedLocked",
                        "isPreselectedLocked", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    maxQtyFlag = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("maxQtyFlag", "maxQtyFlag",
                        reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    image = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    folderImage = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("folderImage",
                        "folderImage", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    isSpecial = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isSpecial", "isSpecial",
                        reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    isShowSku = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isShowSku", "isShowSku",
                        reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    hasFollowingCustomisation = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("hasFollowingCustomisation",
                        "hasFollowingCustomisation", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    sendAsItem = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sendAsItem", "sendAsItem",
                        reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    // For the three nullable fields a JSON null is stored as it is and still
                    // clears the bit. An explicit null therefore overrides any default the class
                    // declares, while a missing key gets that default.
                    taxRuleId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    taxName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    taxValue = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    preselectedQuantity = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("preselectedQuantity", "preselectedQuantity", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    quantity = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    hasStock = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("hasStock", "hasStock", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    orderTypeIds = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("orderTypeIds", "orderTypeIds", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    tbdStatus = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("tbdStatus", "tbdStatus", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    twoColumnHeight = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("twoColumnHeight", "twoColumnHeight", reader)
                    // 0x7fffffff already fits in an Int, so no toInt is needed; it clears bit 31,
                    // the sign bit, for index 31.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    nestedCustomisation = this.listOfCustomisationAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("nestedCustomisation",
                        "nestedCustomisation", reader)
                    // The whole list is decoded before the bit is cleared; an empty JSON array
                    // gives an empty list and still counts as present.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        // The whole object is consumed before either construction path runs, so the reader is left
        // just past the closing brace whichever branch follows.
        reader.endObject()
        // Example: with only optionId and plu present, mask0 = -1 AND 0xfffffffe AND 0xfffffff7 =
        // 0xfffffff6 and mask1 stays -1, so this test fails and the reflective branch runs. An
        // empty object {} leaves both masks at -1, which asks for every default.
        if (mask0 == 0x0 && mask1 == 0xfffffffe.toInt()) {
            // Every !! here holds: reaching this branch means each key was read, and each non-null
            // field's branch throws rather than store null. The three nullable fields pass through
            // unchanged.
            return CustomisationOption(optionId = optionId!!, customisationId = customisationId!!, dishId = dishId!!, plu = plu!!, optionName = optionName!!,
                isPaid = isPaid!!, skuId = skuId!!, skuName = skuName!!, optionPrice = optionPrice!!, isQuantitySelection = isQuantitySelection!!,
                isActive = isActive!!, lastUpdate = lastUpdate!!, sequence = sequence!!, isDeleted = isDeleted!!, isPreselected = isPreselected!!,
                isPreselectedLocked = isPreselectedLocked!!, maxQtyFlag = maxQtyFlag!!, image = image!!, folderImage = folderImage!!, isSpecial = isSpecial!!,
                isShowSku = isShowSku!!, hasFollowingCustomisation = hasFollowingCustomisation!!, sendAsItem = sendAsItem!!, taxRuleId = taxRuleId,
                taxName = taxName, taxValue = taxValue, preselectedQuantity = preselectedQuantity!!, quantity = quantity!!, hasStock = hasStock!!,
                orderTypeIds = orderTypeIds!!, tbdStatus = tbdStatus!!, twoColumnHeight = twoColumnHeight!!, nestedCustomisation = nestedCustomisation!!)
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them from the masks.
            val localConstructor: Constructor<CustomisationOption> = this.constructorRef ?: CustomisationOption::class.java.getDeclaredConstructor(
                Long::class.java, Long::class.java, Long::class.java, String::class.java, String::class.java,
                Boolean::class.java, Long::class.java, String::class.java, Double::class.java, Boolean::class.java,
                Boolean::class.java, Long::class.java, Int::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, String::class.java, String::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, Long::class.javaObjectType, String::class.java,
                Float::class.javaObjectType, Int::class.java, Int::class.java, Boolean::class.java, String::class.java,
                Int::class.java, Int::class.java, List::class.java, Int::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above lists the 33 constructor parameter types in declaration order, then
            // two Int types for the masks, then the marker type; any mismatch with
            // CustomisationOption makes getDeclaredConstructor throw NoSuchMethodException. The
            // arguments follow the same order and end with mask0, mask1 and a null marker.
            // Reflection wraps any exception thrown inside the constructor in
            // InvocationTargetException.
            return localConstructor.newInstance(optionId, customisationId, dishId, plu, optionName, isPaid, skuId, skuName, optionPrice,
                isQuantitySelection, isActive, lastUpdate, sequence, isDeleted, isPreselected, isPreselectedLocked, maxQtyFlag, image,
                folderImage, isSpecial, isShowSku, hasFollowingCustomisation, sendAsItem, taxRuleId, taxName, taxValue, preselectedQuantity,
                quantity, hasStock, orderTypeIds, tbdStatus, twoColumnHeight, nestedCustomisation, mask0, mask1, null)
        }
    }

    /**
     * A null value_ throws before anything is written, so the writer is left untouched. Otherwise
     * every property is written, including the nullable ones.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CustomisationOption?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 33 keys are written, so reading this output back normally takes the direct
        // constructor branch rather than the reflective one.
        writer.beginObject()
        writer.name("optionId")
        this.longAdapter.toJson(writer, value_.optionId)
        writer.name("customisationId")
        this.longAdapter.toJson(writer, value_.customisationId)
        writer.name("dishId")
        this.longAdapter.toJson(writer, value_.dishId)
        writer.name("plu")
        this.stringAdapter.toJson(writer, value_.plu)
        writer.name("optionName")
        this.stringAdapter.toJson(writer, value_.optionName)
        writer.name("isPaid")
        this.booleanAdapter.toJson(writer, value_.isPaid)
        writer.name("skuId")
        this.longAdapter.toJson(writer, value_.skuId)
        writer.name("skuName")
        this.stringAdapter.toJson(writer, value_.skuName)
        writer.name("optionPrice")
        this.doubleAdapter.toJson(writer, value_.optionPrice)
        writer.name("isQuantitySelection")
        this.booleanAdapter.toJson(writer, value_.isQuantitySelection)
        writer.name("isActive")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.name("lastUpdate")
        this.longAdapter.toJson(writer, value_.lastUpdate)
        writer.name("sequence")
        this.intAdapter.toJson(writer, value_.sequence)
        writer.name("isDeleted")
        this.booleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("isPreselected")
        this.booleanAdapter.toJson(writer, value_.isPreselected)
        writer.name("isPreselectedLocked")
        this.booleanAdapter.toJson(writer, value_.isPreselectedLocked)
        writer.name("maxQtyFlag")
        this.booleanAdapter.toJson(writer, value_.maxQtyFlag)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.image)
        writer.name("folderImage")
        this.stringAdapter.toJson(writer, value_.folderImage)
        writer.name("isSpecial")
        this.booleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("isShowSku")
        this.booleanAdapter.toJson(writer, value_.isShowSku)
        writer.name("hasFollowingCustomisation")
        this.booleanAdapter.toJson(writer, value_.hasFollowingCustomisation)
        writer.name("sendAsItem")
        this.booleanAdapter.toJson(writer, value_.sendAsItem)
        writer.name("taxRuleId")
        // A null taxRuleId, taxName or taxValue goes through the nullable adapters. With the
        // writer's serializeNulls off, Moshi drops both the name and the null, so reading the
        // output back leaves that bit set and applies the class default instead of null.
        this.nullableLongAdapter.toJson(writer, value_.taxRuleId)
        writer.name("taxName")
        this.nullableStringAdapter.toJson(writer, value_.taxName)
        writer.name("taxValue")
        this.nullableFloatAdapter.toJson(writer, value_.taxValue)
        writer.name("preselectedQuantity")
        this.intAdapter.toJson(writer, value_.preselectedQuantity)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value_.quantity)
        writer.name("hasStock")
        this.booleanAdapter.toJson(writer, value_.hasStock)
        writer.name("orderTypeIds")
        this.stringAdapter.toJson(writer, value_.orderTypeIds)
        writer.name("tbdStatus")
        this.intAdapter.toJson(writer, value_.tbdStatus)
        writer.name("twoColumnHeight")
        this.intAdapter.toJson(writer, value_.twoColumnHeight)
        writer.name("nestedCustomisation")
        // Each list element is written by the Customisation adapter that Moshi resolved for
        // listOfCustomisationAdapter, so nested output follows that adapter's rules.
        this.listOfCustomisationAdapter.toJson(writer, value_.nestedCustomisation)
        writer.endObject()
    }
}
