/*
 * Converts Customisation objects to and from JSON objects with Moshi, one property per key.
 * Reading fills a local variable per property and tracks which keys appeared in a bitmask, then
 * builds the object either with the primary constructor (all keys seen) or with the Kotlin
 * defaults constructor found by reflection and cached. Writing emits all seventeen properties in a
 * fixed order through delegate adapters that are shared by type. The option table, the `when`
 * branches and the bit positions must stay aligned index by index.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi supplies the delegate adapters, so CustomisationOption lists are handled by whatever
 * adapter that Moshi instance has registered for them.
 */
class CustomisationJsonAdapter(moshi: Moshi) : JsonAdapter<Customisation>() {
    /**
     * `selectName` returns the position of a matched key in this table, and that position picks
     * the `when` branch in fromJson and the mask bit it clears, so inserting or reordering a name
     * here shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customisationId", "customisationName", "isRecommendation", "isTwoColumnView", "isActive",
            "isDeleted", "minSelection", "maxSelection", "paidAfter", "paidPrice", "sequence", "showImageCustomisation",
            "headerText", "customisationPrice", "quantity", "requestFocus", "customisationOptionList")

    /**
     * One adapter per Kotlin type is reused for every property of that type; the name argument
     * only labels lookup errors, so this Long adapter also serves customisationId alone while the
     * Boolean one below serves six properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "customisationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customisationName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isRecommendation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minSelection")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "paidPrice")

    /**
     * The list type is built as a parameterized MutableList<CustomisationOption> so the element
     * adapter is resolved from the element class.
     */
    private val mutableListOfCustomisationOptionAdapter: JsonAdapter<MutableList<CustomisationOption>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CustomisationOption::class.java), emptySet(),
            "customisationOptionList")

    /**
     * The capacity 35 equals the length of the resulting text, so the builder never grows.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Customisation").append(')') }

    @Volatile
    private var constructorRef: Constructor<Customisation>? = null
    /**
     * Accepts keys in any order, skips unknown keys, and throws through Util.unexpectedNull when a
     * known key holds JSON null instead of falling back to a default.
     */
    override fun fromJson(reader: JsonReader): Customisation {

        // These starting values are placeholders only: when a key is absent its bit stays set and
        // the defaults constructor replaces the placeholder with the class's own default.
        var customisationId: Long = 0L
        var customisationName: String? = null
        var isRecommendation: Boolean = false
        var isTwoColumnView: Boolean = false
        var isActive: Boolean = false
        var isDeleted: Boolean = false
        var minSelection: Int = 0
        var maxSelection: Int = 0
        var paidAfter: Int = 0
        var paidPrice: Double = 0.0
        var sequence: Int = 0
        var showImageCustomisation: Boolean = false
        var headerText: String? = null
        var customisationPrice: Double = 0.0
        var quantity: Int = 0
        var requestFocus: Boolean = false
        var customisationOptionList: MutableList<CustomisationOption>? = null
        // Every bit starts set; branch n clears bit n when key n is read. Example: a body with
        // only customisationId and customisationName clears bits 0 and 1, leaving 0xfffffffc.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key runs its branch again, so the last value wins and the already
            // cleared bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // pointing at the value of the unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customisationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customisationId",
                        "customisationId", reader)
                    // ANDing with a value that has only bit 0 clear removes customisationId from
                    // the set of missing properties; each later branch uses the next bit up,
                    // ending with bit 16 for customisationOptionList.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customisationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customisationName",
                        "customisationName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isRecommendation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommendation",
                        "isRecommendation", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isTwoColumnView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTwoColumnView",
                        "isTwoColumnView", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive",
                        reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "isDeleted",
                        reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    minSelection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSelection",
                        "minSelection", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    maxSelection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSelection",
                        "maxSelection", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    paidAfter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidAfter", "paidAfter",
                        reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    paidPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidPrice", "paidPrice",
                        reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    showImageCustomisation = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("showImageCustomisation", "showImageCustomisation", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    headerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerText", "headerText",
                        reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    customisationPrice = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customisationPrice", "customisationPrice", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    requestFocus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestFocus",
                        "requestFocus", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Null is rejected here as for every other key, so an explicit null list fails
                    // rather than being treated as absent.
                    customisationOptionList = mutableListOfCustomisationOptionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customisationOptionList", "customisationOptionList", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()

        // Every property was present, so the primary constructor can be used directly
        if (mask0 == 0xfffe0000.toInt()) {
            // Clearing all seventeen low bits of a mask that began as -1 leaves exactly
            // 0xfffe0000. Only then is each nullable local certain to have been assigned a
            // non-null value, which is why the `as` casts cannot fail.
            return Customisation(customisationId, customisationName as String, isRecommendation, isTwoColumnView,
                isActive, isDeleted, minSelection, maxSelection, paidAfter, paidPrice, sequence, showImageCustomisation,
                headerText as String, customisationPrice, quantity, requestFocus,
                customisationOptionList as MutableList<CustomisationOption>)
        }

        // The defaults constructor takes the seventeen property types, then an int bitmask and a
        // marker parameter; the parameter list must track the primary constructor exactly or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<Customisation> = this.constructorRef ?:
            Customisation::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with their defaults (set bits),
        // and the trailing null fills the marker slot. Example: with mask 0xfffffffc, only
        // customisationId and customisationName keep the values read here.
        return localConstructor.newInstance(customisationId, customisationName, isRecommendation, isTwoColumnView,
            isActive, isDeleted, minSelection, maxSelection, paidAfter, paidPrice, sequence, showImageCustomisation,
            headerText, customisationPrice, quantity, requestFocus, customisationOptionList, mask0, null)
    }

    /**
     * Null input throws instead of writing a JSON null; callers needing that wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Customisation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, so output always carries all seventeen keys and
        // can be read back through the primary constructor path.
        writer.beginObject()
        writer.name("customisationId")
        this.longAdapter.toJson(writer, value_.customisationId)

        writer.name("customisationName")
        this.stringAdapter.toJson(writer, value_.customisationName)

        writer.name("isRecommendation")
        this.booleanAdapter.toJson(writer, value_.isRecommendation)

        writer.name("isTwoColumnView")
        this.booleanAdapter.toJson(writer, value_.isTwoColumnView)

        writer.name("isActive")
        this.booleanAdapter.toJson(writer, value_.isActive)

        writer.name("isDeleted")
        this.booleanAdapter.toJson(writer, value_.isDeleted)

        writer.name("minSelection")
        this.intAdapter.toJson(writer, value_.minSelection)

        writer.name("maxSelection")
        this.intAdapter.toJson(writer, value_.maxSelection)

        writer.name("paidAfter")
        this.intAdapter.toJson(writer, value_.paidAfter)

        writer.name("paidPrice")
        this.doubleAdapter.toJson(writer, value_.paidPrice)

        writer.name("sequence")
        this.intAdapter.toJson(writer, value_.sequence)

        writer.name("showImageCustomisation")
        this.booleanAdapter.toJson(writer, value_.showImageCustomisation)

        writer.name("headerText")
        this.stringAdapter.toJson(writer, value_.headerText)

        writer.name("customisationPrice")
        this.doubleAdapter.toJson(writer, value_.customisationPrice)

        writer.name("quantity")
        this.intAdapter.toJson(writer, value_.quantity)

        writer.name("requestFocus")
        this.booleanAdapter.toJson(writer, value_.requestFocus)

        writer.name("customisationOptionList")
        // The list goes through the parameterized adapter, which delegates each element to the
        // CustomisationOption adapter from the same Moshi instance.
        this.mutableListOfCustomisationOptionAdapter.toJson(writer, value_.customisationOptionList)

        writer.endObject()
    }
}
