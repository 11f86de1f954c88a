/*
 * Converts Customisation objects to and from JSON objects with Moshi. Reading walks the object's
 * keys through a name table. A key's position in that table picks its field, the per-type adapter
 * that decodes it, and a bit that is cleared in a mask. When all keys are present, the object is
 * built with the primary constructor; otherwise a reflectively found defaults constructor receives
 * the mask. Writing emits all sixteen keys in the table's order, and the only state kept between
 * calls is the cached defaults constructor.
 */
package com.zenmetec.detail.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Child adapters are looked up once, in the constructor, and reused by every fromJson and toJson
 * call.
 */
class CustomisationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customisation>() {

    /**
     * A name's position here is the index selectName returns, the branch taken in fromJson and the
     * bit cleared there (index n clears 1 shl n), so reordering or inserting names means changing
     * all three together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customisationId",
            "customisationName",
            "isRecommendation",
            "isTwoColumnView",
            "isActive",
            "isDeleted",
            "minSelection",
            "maxSelection",
            "paidAfter",
            "paidPrice",
            "sequence",
            "showImageCustomisation",
            "headerText",
            "customisationPrice",
            "requestFocus",
            "customisationOptionList",
        )

    /**
     * One adapter per value type is shared by every field of that type; the trailing name argument
     * labels errors from the adapter lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "customisationId"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "customisationName"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRecommendation"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "minSelection"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "paidPrice"
        )

    /**
     * Decodes the option array element by element with whatever adapter Moshi holds for
     * CustomisationOption, and is reused for writing the list.
     */
    private val mutableListOfCustomisationOptionAdapter: JsonAdapter<MutableList<CustomisationOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CustomisationOption::class.java
            ),
            emptySet(),
            "customisationOptionList"
        )

    @Volatile
    private var constructorRef: Constructor<Customisation>? = null

    /**
     * The capacity 35 only presizes the builder; the text is fixed for every instance.
     */
    override fun toString(): String =
        StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("Customisation").append(')')
            .toString()

    /**
     * Keys that are absent leave these starting values in place, and they only reach the object on
     * the mask path, where the constructor swaps in the declared defaults for every set bit.
     */
    override fun fromJson(reader: JsonReader): Customisation {
        var customisationId: Long? = 0L
        var customisationName: String? = null
        var isRecommendation: Boolean? = false
        var isTwoColumnView: Boolean? = false
        var isActive: Boolean? = false
        var isDeleted: Boolean? = false
        var minSelection: Int? = 0
        var maxSelection: Int? = 0
        var paidAfter: Int? = 0
        var paidPrice: Double? = 0.0
        var sequence: Int? = 0
        var showImageCustomisation: Boolean? = false
        var headerText: String? = null
        var customisationPrice: Double? = 0.0
        var requestFocus: Boolean? = false
        var customisationOptionList: MutableList<CustomisationOption>? = null

        // Starts with all 32 bits set; bits 0 to 15 are cleared as their keys are read, while the
        // upper 16 always stay set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are accepted: the later value replaces the earlier one and the bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any key throws here rather than falling back to a
                    // default, because every branch treats a null result as an error.
                    customisationId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customisationId",
                        "customisationId",
                        reader
                    )
                    // customisationId is index 0, so bit 0x1 is cleared; for example a fresh mask
                    // of -1 (0xffffffff) becomes 0xfffffffe.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    customisationName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customisationName",
                        "customisationName",
                        reader
                    )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    isRecommendation = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isRecommendation",
                        "isRecommendation",
                        reader
                    )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isTwoColumnView = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isTwoColumnView",
                        "isTwoColumnView",
                        reader
                    )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isActive",
                        "isActive",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isDeleted",
                        "isDeleted",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    minSelection = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "minSelection",
                        "minSelection",
                        reader
                    )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    maxSelection = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "maxSelection",
                        "maxSelection",
                        reader
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    paidAfter = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "paidAfter",
                        "paidAfter",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    paidPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "paidPrice",
                        "paidPrice",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    sequence = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sequence",
                        "sequence",
                        reader
                    )
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    showImageCustomisation = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "showImageCustomisation",
                        "showImageCustomisation",
                        reader
                    )
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    headerText = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "headerText",
                        "headerText",
                        reader
                    )
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    customisationPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customisationPrice",
                        "customisationPrice",
                        reader
                    )
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    requestFocus = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "requestFocus",
                        "requestFocus",
                        reader
                    )
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    customisationOptionList = mutableListOfCustomisationOptionAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customisationOptionList",
                        "customisationOptionList",
                        reader
                    )
                    mask = mask and 0x8000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for a caller reading an
        // enclosing array or object.
        reader.endObject()

        // Equality holds only when all 16 keys were read: clearing every bit in 0xffff leaves
        // 0xffff0000, while a missing headerText (index 12) leaves 0xffff1000 and sends control to
        // the else branch.
        if (mask == 0xffff0000.toInt()){
            // Each local here was assigned a non-null adapter result, so none of the !! checks can
            // fail on this path.
            return Customisation(
                customisationId!!,
                customisationName!!,
                isRecommendation!!,
                isTwoColumnView!!,
                isActive!!,
                isDeleted!!,
                minSelection!!,
                maxSelection!!,
                paidAfter!!,
                paidPrice!!,
                sequence!!,
                showImageCustomisation!!,
                headerText!!,
                customisationPrice!!,
                requestFocus!!,
                customisationOptionList!!,
            )
        } else {
            // The parameter list mirrors the primary constructor, then adds the Int mask and the
            // marker type that Kotlin appends to its defaults constructor; List stands in for
            // MutableList because both erase to java.util.List.
            val constructorRef = constructorRef ?: Customisation::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Stores the constructor that was found so the next partial object reuses it.
                this.constructorRef = it
            }
            // Set bits tell the constructor which arguments to replace with their declared
            // defaults, so the placeholder values and nulls passed for missing keys are discarded;
            // the trailing null fills the marker slot.
            return constructorRef.newInstance(
                customisationId,
                customisationName,
                isRecommendation,
                isTwoColumnView,
                isActive,
                isDeleted,
                minSelection,
                maxSelection,
                paidAfter,
                paidPrice,
                sequence,
                showImageCustomisation,
                headerText,
                customisationPrice,
                requestFocus,
                customisationOptionList,
                mask,
                null
            )
        }

    }

    /**
     * Accepts non-null values only: a null value throws before anything is written, so the writer
     * is never left with a half-open object.
     */
    override fun toJson(writer: JsonWriter, value_: Customisation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written in the options table's order, and no value is skipped or
        // left out.
        writer.beginObject()
        writer.name("customisationId")
        longAdapter.toJson(writer, value_.customisationId)
        writer.name("customisationName")
        stringAdapter.toJson(writer, value_.customisationName)
        writer.name("isRecommendation")
        booleanAdapter.toJson(writer, value_.isRecommendation)
        writer.name("isTwoColumnView")
        booleanAdapter.toJson(writer, value_.isTwoColumnView)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("minSelection")
        intAdapter.toJson(writer, value_.minSelection)
        writer.name("maxSelection")
        intAdapter.toJson(writer, value_.maxSelection)
        writer.name("paidAfter")
        intAdapter.toJson(writer, value_.paidAfter)
        writer.name("paidPrice")
        doubleAdapter.toJson(writer, value_.paidPrice)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("showImageCustomisation")
        booleanAdapter.toJson(writer, value_.showImageCustomisation)
        writer.name("headerText")
        stringAdapter.toJson(writer, value_.headerText)
        writer.name("customisationPrice")
        doubleAdapter.toJson(writer, value_.customisationPrice)
        writer.name("requestFocus")
        booleanAdapter.toJson(writer, value_.requestFocus)
        writer.name("customisationOptionList")
        mutableListOfCustomisationOptionAdapter.toJson(writer, value_.customisationOptionList)
        writer.endObject()
    }

}
