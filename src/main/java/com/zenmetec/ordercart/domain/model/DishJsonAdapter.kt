/*
 * Converts Dish to and from a JSON object through Moshi, mapping thirty keys one-to-one onto Dish
 * properties. Reading matches each key against the options table by position and hands the value
 * to one of five shared per-type adapters. It collects the results in locals and builds the Dish
 * in a single constructor call. Every property except skus may be absent or null; skus must be
 * present and non-null. Writing emits all thirty keys in the same fixed order through the same
 * adapters.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Dish].
 **/
@Suppress("RedundantVisibilityModifier")
public class DishJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dish>() {
    /**
     * selectName returns the position of a matched key in this list, or -1 when no key matches.
     * The order here must therefore stay identical to the numbered branches in fromJson: moving
     * one name without renumbering would send its value into the wrong local. Prepared options let
     * the reader match names without allocating a string for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dishId", "name", "shortDescription",
            "description", "isCombo", "hasSku", "onlyGroupDish", "image", "isOpenItem", "plu",
            "promotionId", "isDeleted", "isActive", "openItemTypeId", "tags", "hasStock", "linkMenuId",
            "numberLinkMenuOption", "orderTypeIds", "hasSkuImage", "isComboFlag", "taxId", "tbdStatus",
            "isDishQuickAdditionMode", "isDishTrending", "isDishNew", "isDishAddedToCart", "skus",
            "imagePath", "quantity")

    /**
     * Boxed Long type, so the adapter can yield null. This one instance serves dishId,
     * openItemTypeId, taxId and quantity, and the name passed is only the first property that uses
     * it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "dishId")

    /**
     * Shared by every String property; a JSON null gives a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Boxed Boolean, shared by every Boolean property, so a JSON null gives null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCombo")

    /**
     * Boxed Int, shared by isOpenItem, tbdStatus and isDishQuickAdditionMode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "isOpenItem")

    /**
     * The parameterized List<SKU> type makes Moshi build a list adapter that reads and writes each
     * element with whatever adapter it resolves for SKU.
     */
    private val listOfSKUAdapter: JsonAdapter<List<SKU>> = moshi.adapter(Types.newParameterizedType(List::class.java, SKU::class.java),
            emptySet(), "skus")

    /**
     * Returns a fixed label naming Dish; the capacity 26 equals the label's length.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Dish").append(')')
    }

    /**
     * Expects the reader to be at an object start. Keys may come in any order, a repeated key
     * overwrites the earlier value, and unknown keys are skipped. For example, {"dishId": 5,
     * "skus": []} gives dishId 5, an empty skus list and null for the other twenty-eight
     * properties.
     */
    public override fun fromJson(reader: JsonReader): Dish {
        // Every local starts null, which is also the final value of any key the JSON omits.
        var dishId: Long? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var isCombo: Boolean? = null
        var hasSku: Boolean? = null
        var onlyGroupDish: Boolean? = null
        var image: String? = null
        var isOpenItem: Int? = null
        var plu: String? = null
        var promotionId: String? = null
        var isDeleted: Boolean? = null
        var isActive: Boolean? = null
        var openItemTypeId: Long? = null
        var tags: String? = null
        var hasStock: Boolean? = null
        var linkMenuId: String? = null
        var numberLinkMenuOption: String? = null
        var orderTypeIds: String? = null
        var hasSkuImage: Boolean? = null
        var isComboFlag: Boolean? = null
        var taxId: Long? = null
        var tbdStatus: Int? = null
        var isDishQuickAdditionMode: Int? = null
        var isDishTrending: Boolean? = null
        var isDishNew: Boolean? = null
        var isDishAddedToCart: Boolean? = null
        var skus: List<SKU>? = null
        var imagePath: String? = null
        var quantity: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dishId = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> isCombo = nullableBooleanAdapter.fromJson(reader)
                5 -> hasSku = nullableBooleanAdapter.fromJson(reader)
                6 -> onlyGroupDish = nullableBooleanAdapter.fromJson(reader)
                7 -> image = nullableStringAdapter.fromJson(reader)
                8 -> isOpenItem = nullableIntAdapter.fromJson(reader)
                9 -> plu = nullableStringAdapter.fromJson(reader)
                10 -> promotionId = nullableStringAdapter.fromJson(reader)
                11 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                12 -> isActive = nullableBooleanAdapter.fromJson(reader)
                13 -> openItemTypeId = nullableLongAdapter.fromJson(reader)
                14 -> tags = nullableStringAdapter.fromJson(reader)
                15 -> hasStock = nullableBooleanAdapter.fromJson(reader)
                16 -> linkMenuId = nullableStringAdapter.fromJson(reader)
                17 -> numberLinkMenuOption = nullableStringAdapter.fromJson(reader)
                18 -> orderTypeIds = nullableStringAdapter.fromJson(reader)
                19 -> hasSkuImage = nullableBooleanAdapter.fromJson(reader)
                20 -> isComboFlag = nullableBooleanAdapter.fromJson(reader)
                21 -> taxId = nullableLongAdapter.fromJson(reader)
                22 -> tbdStatus = nullableIntAdapter.fromJson(reader)
                23 -> isDishQuickAdditionMode = nullableIntAdapter.fromJson(reader)
                24 -> isDishTrending = nullableBooleanAdapter.fromJson(reader)
                25 -> isDishNew = nullableBooleanAdapter.fromJson(reader)
                26 -> isDishAddedToCart = nullableBooleanAdapter.fromJson(reader)
                // skus is the only property that rejects null: an explicit JSON null fails here at
                // once, with the key name and reader path, instead of waiting for construction.
                27 -> skus = listOfSKUAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skus",
                        "skus", reader)

                28 -> imagePath = nullableStringAdapter.fromJson(reader)
                29 -> quantity = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName above drops the unmatched key, and this call consumes its whole
                    // value, including any nested object or array, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the object must end here before the Dish is built.
        reader.endObject()
        // A missing skus key is reported here through missingProperty, only after the whole object
        // has been read, while every other absent key passes null. So {"dishId": 5} fails at this
        // point, whereas {"skus": null} already failed inside the loop.
        return Dish(
            dishId = dishId,
            name = name,
            shortDescription = shortDescription,
            description = description,
            isCombo = isCombo,
            hasSku = hasSku,
            onlyGroupDish = onlyGroupDish,
            image = image,
            isOpenItem = isOpenItem,
            plu = plu,
            promotionId = promotionId,
            isDeleted = isDeleted,
            isActive = isActive,
            openItemTypeId = openItemTypeId,
            tags = tags,
            hasStock = hasStock,
            linkMenuId = linkMenuId,
            numberLinkMenuOption = numberLinkMenuOption,
            orderTypeIds = orderTypeIds,
            hasSkuImage = hasSkuImage,
            isComboFlag = isComboFlag,
            taxId = taxId,
            tbdStatus = tbdStatus,
            isDishQuickAdditionMode = isDishQuickAdditionMode,
            isDishTrending = isDishTrending,
            isDishNew = isDishNew,
            isDishAddedToCart = isDishAddedToCart,
            skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
            imagePath = imagePath,
            quantity = quantity
        )
    }

    /**
     * Accepts only a non-null Dish; callers that need null support wrap the adapter with nullSafe.
     * All thirty names are written in the options order, and whether a null-valued property
     * appears depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Dish?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dishId")
        nullableLongAdapter.toJson(writer, value_.dishId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("isCombo")
        nullableBooleanAdapter.toJson(writer, value_.isCombo)

        writer.name("hasSku")
        nullableBooleanAdapter.toJson(writer, value_.hasSku)

        writer.name("onlyGroupDish")
        nullableBooleanAdapter.toJson(writer, value_.onlyGroupDish)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("isOpenItem")
        nullableIntAdapter.toJson(writer, value_.isOpenItem)

        writer.name("plu")
        nullableStringAdapter.toJson(writer, value_.plu)

        writer.name("promotionId")
        nullableStringAdapter.toJson(writer, value_.promotionId)

        writer.name("isDeleted")
        nullableBooleanAdapter.toJson(writer, value_.isDeleted)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("openItemTypeId")
        nullableLongAdapter.toJson(writer, value_.openItemTypeId)

        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)

        writer.name("hasStock")
        nullableBooleanAdapter.toJson(writer, value_.hasStock)

        writer.name("linkMenuId")
        nullableStringAdapter.toJson(writer, value_.linkMenuId)

        writer.name("numberLinkMenuOption")
        nullableStringAdapter.toJson(writer, value_.numberLinkMenuOption)

        writer.name("orderTypeIds")
        nullableStringAdapter.toJson(writer, value_.orderTypeIds)

        writer.name("hasSkuImage")
        nullableBooleanAdapter.toJson(writer, value_.hasSkuImage)

        writer.name("isComboFlag")
        nullableBooleanAdapter.toJson(writer, value_.isComboFlag)

        writer.name("taxId")
        nullableLongAdapter.toJson(writer, value_.taxId)

        writer.name("tbdStatus")
        nullableIntAdapter.toJson(writer, value_.tbdStatus)

        writer.name("isDishQuickAdditionMode")
        nullableIntAdapter.toJson(writer, value_.isDishQuickAdditionMode)

        writer.name("isDishTrending")
        nullableBooleanAdapter.toJson(writer, value_.isDishTrending)

        writer.name("isDishNew")
        nullableBooleanAdapter.toJson(writer, value_.isDishNew)

        writer.name("isDishAddedToCart")
        nullableBooleanAdapter.toJson(writer, value_.isDishAddedToCart)

        writer.name("skus")
        // Written as a JSON array through the list adapter, one element per SKU.
        listOfSKUAdapter.toJson(writer, value_.skus)

        writer.name("imagePath")
        nullableStringAdapter.toJson(writer, value_.imagePath)

        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value_.quantity)

        writer.endObject()
    }
}
