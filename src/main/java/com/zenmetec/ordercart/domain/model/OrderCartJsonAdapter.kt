/*
 * Converts an OrderCart to and from a JSON object using Moshi, handing each field to a per-type
 * adapter fetched from the Moshi instance once, at construction. fromJson reads the keys in any
 * order into nullable locals, matching each name by its position in the options table and skipping
 * unknown keys. It then checks the required fields before building the object. toJson writes all
 * 22 keys in one fixed order. The parentOrder field uses an OrderCart adapter from Moshi, so a
 * parent cart is read and written as a nested object of the same shape.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCart>() {

    /**
     * The position of each name is the index that selectName returns and that fromJson's when
     * branches on, so inserting or reordering a name shifts every case after it; for example
     * "quantity" is the seventh name, so it arrives as index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "dish",
        "selectedSku",
        "customisationOptionList",
        "customisationList",
        "specialRequest",
        "quantity",
        "lastUpdate",
        "type",
        "parentItem",
        "parentSku",
        "parentQuantity",
        "category",
        "subCategory",
        "itemType",
        "positionInList",
        "isPersonalized",
        "selectionGroupId",
        "sequence",
        "isOTO",
        "orderAction",
        "parentOrder"
    )
    /**
     * Shared by the two required text fields, orderId and itemType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")
    private val nullableDishAdapter: JsonAdapter<Dish?> = moshi.adapter(Dish::class.java, emptySet(), "dish")
    private val nullableSKUAdapter: JsonAdapter<SKU?> = moshi.adapter(SKU::class.java, emptySet(), "selectedSku")
    private val nullableListOfCustomisationOptionAdapter = moshi.adapter<List<CustomisationOption>?>(
        Types.newParameterizedType(List::class.java, CustomisationOption::class.java),
        emptySet(),
        "customisationOptionList"
    )

    private val nullableListOfCustomisationAdapter = moshi.adapter<List<Customisation>?>(
        Types.newParameterizedType(List::class.java, Customisation::class.java),
        emptySet(),
        "customisationList"
    )
    /**
     * Serves the optional text fields specialRequest, type and selectionGroupId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "specialRequest")
    /**
     * Long::class.java is the primitive long type, and Moshi's built-in adapter for it does not
     * accept a JSON null. It reads the required numbers quantity, lastUpdate, isPersonalized and
     * sequence.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "quantity"
    )
    /**
     * javaObjectType selects the boxed Long, whose built-in adapter allows JSON null, so
     * parentQuantity and positionInList can be absent or null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "parentQuantity"
    )
    private val nullableCategoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "category")
    /**
     * Like the long adapter above, this is for the primitive boolean, so isOTO cannot be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOTO")
    private val orderActionAdapter: JsonAdapter<OrderAction> = moshi.adapter(OrderAction::class.java, emptySet(), "orderAction")
    private val nullableOrderCartAdapter: JsonAdapter<OrderCart?> = moshi.adapter(OrderCart::class.java, emptySet(), "parentOrder")


    /**
     * Builds a label naming the adapter and its target type, for debugging output.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("OrderCart").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OrderCart {
        reader.beginObject()

        // All locals start as null, so after the loop null means the key never appeared. That is
        // reported as a missing property, which is a separate error from an explicit JSON null,
        // and that case is rejected inside the loop.
        var orderId: String? = null
        var dish: Dish? = null
        var selectedSku: SKU? = null
        var customisationOptionList: List<CustomisationOption>? = null
        var customisationList: List<Customisation>? = null
        var specialRequest: String? = null
        var quantity: Long? = null
        var lastUpdate: Long? = null
        var type: String? = null
        var parentItem: Dish? = null
        var parentSku: SKU? = null
        var parentQuantity: Long? = null
        var category: Category? = null
        var subCategory: Category? = null
        var itemType: String? = null
        var positionInList: Long? = null
        var isPersonalized: Long? = null
        var selectionGroupId: String? = null
        var sequence: Long? = null
        var isOTO: Boolean? = null
        var orderAction: OrderAction? = null
        var parentOrder: OrderCart? = null

        while (reader.hasNext()) {

            // Returns the index of the name in options, or -1 if the name is unknown. On -1 the
            // name has not been consumed.
            val propertyIndex = reader.selectName(options)
            when (propertyIndex) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails here, with the reader's current
                    // path, instead of being treated later as a missing key.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                // Optional fields keep whatever the adapter returns, including null. A key that
                // appears twice is overwritten by its last value.
                1 -> dish = nullableDishAdapter.fromJson(reader)
                2 -> selectedSku = nullableSKUAdapter.fromJson(reader)
                3 -> customisationOptionList =
                    nullableListOfCustomisationOptionAdapter.fromJson(reader)
                4 -> customisationList =
                    nullableListOfCustomisationAdapter.fromJson(reader)
                5 -> specialRequest = nullableStringAdapter.fromJson(reader)
                6 -> {
                    quantity = longAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                7 -> {
                    lastUpdate = longAdapter.fromJson(reader)
                    if (lastUpdate == null) {
                        throw Util.unexpectedNull("lastUpdate", "lastUpdate", reader)
                    }
                }
                8 -> type = nullableStringAdapter.fromJson(reader)
                // The parent's item and sku reuse the same adapters as the cart's own dish and
                // sku.
                9 -> parentItem = nullableDishAdapter.fromJson(reader)
                10 -> parentSku = nullableSKUAdapter.fromJson(reader)
                11 -> parentQuantity = nullableLongAdapter.fromJson(reader)
                12 -> category = nullableCategoryAdapter.fromJson(reader)
                13 -> subCategory = nullableCategoryAdapter.fromJson(reader)
                14 -> {
                    itemType = stringAdapter.fromJson(reader)
                    if (itemType == null) {
                        throw Util.unexpectedNull("itemType", "itemType", reader)
                    }
                }
                15 -> positionInList = nullableLongAdapter.fromJson(reader)
                16 -> {
                    // isPersonalized is read as a required number, not a boolean.
                    isPersonalized = longAdapter.fromJson(reader)
                    if (isPersonalized == null) {
                        throw Util.unexpectedNull("isPersonalized", "isPersonalized", reader)
                    }
                }
                17 -> selectionGroupId = nullableStringAdapter.fromJson(reader)
                18 -> {
                    sequence = longAdapter.fromJson(reader)
                    if (sequence == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader)
                    }
                }
                19 -> {
                    isOTO = booleanAdapter.fromJson(reader)
                    if (isOTO == null) {
                        throw Util.unexpectedNull("isOTO", "isOTO", reader)
                    }
                }
                20 -> {
                    orderAction = orderActionAdapter.fromJson(reader)
                    if (orderAction == null) {
                        throw Util.unexpectedNull("orderAction", "orderAction", reader)
                    }
                }
                // Nested parent carts are read recursively with no depth limit of their own.
                21 -> parentOrder = nullableOrderCartAdapter.fromJson(reader)
                -1 -> {
                    // Both steps are needed: skipName consumes the unmatched key, and skipValue
                    // discards its whole value, even if that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks that the object is closed before validation, so trailing content inside it cannot
        // go unnoticed.
        reader.endObject()

        // The order of these checks decides which field is reported. For example,
        // {"orderId":"a","quantity":2} passes the first two checks and fails on lastUpdate.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        if (lastUpdate == null) {
            throw Util.missingProperty("lastUpdate", "lastUpdate", reader)
        }
        if (itemType == null) {
            throw Util.missingProperty("itemType", "itemType", reader)
        }
        if (isPersonalized == null) {
            throw Util.missingProperty("isPersonalized", "isPersonalized", reader)
        }
        if (sequence == null) {
            throw Util.missingProperty("sequence", "sequence", reader)
        }
        if (isOTO == null) {
            throw Util.missingProperty("isOTO", "isOTO", reader)
        }
        if (orderAction == null) {
            throw Util.missingProperty("orderAction", "orderAction", reader)
        }

        // Every argument is passed explicitly, so an absent optional key reaches the constructor
        // as null rather than as any default the class might declare.
        return OrderCart(
            orderId = orderId,
            dish = dish,
            selectedSku = selectedSku,
            customisationOptionList = customisationOptionList,
            customisationList = customisationList,
            specialRequest = specialRequest,
            quantity = quantity,
            lastUpdate = lastUpdate,
            type = type,
            parentItem = parentItem,
            parentSku = parentSku,
            parentQuantity = parentQuantity,
            category = category,
            subCategory = subCategory,
            itemType = itemType,
            positionInList = positionInList,
            isPersonalized = isPersonalized,
            selectionGroupId = selectionGroupId,
            sequence = sequence,
            isOTO = isOTO,
            orderAction = orderAction,
            parentOrder = parentOrder
        )
    }

    /**
     * Writes keys in the same order as the options table. A round trip through fromJson then gives
     * an equal set of fields.
     */
    override fun toJson(writer: JsonWriter, value: OrderCart?) {
        // A null cart is rejected, not written as JSON null. Callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields are written even when null. Whether a null-valued key actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("dish")
        nullableDishAdapter.toJson(writer, value.dish)
        writer.name("selectedSku")
        nullableSKUAdapter.toJson(writer, value.selectedSku)
        writer.name("customisationOptionList")
        nullableListOfCustomisationOptionAdapter.toJson(
            writer,
            value.customisationOptionList
        )
        writer.name("customisationList")
        nullableListOfCustomisationAdapter.toJson(
            writer,
            value.customisationList
        )
        writer.name("specialRequest")
        nullableStringAdapter.toJson(writer, value.specialRequest)
        writer.name("quantity")
        longAdapter.toJson(writer, value.quantity)
        writer.name("lastUpdate")
        longAdapter.toJson(writer, value.lastUpdate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("parentItem")
        nullableDishAdapter.toJson(writer, value.parentItem)
        writer.name("parentSku")
        nullableSKUAdapter.toJson(writer, value.parentSku)
        writer.name("parentQuantity")
        nullableLongAdapter.toJson(writer, value.parentQuantity)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value.category)
        writer.name("subCategory")
        nullableCategoryAdapter.toJson(writer, value.subCategory)
        writer.name("itemType")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("positionInList")
        nullableLongAdapter.toJson(writer, value.positionInList)
        writer.name("isPersonalized")
        longAdapter.toJson(writer, value.isPersonalized)
        writer.name("selectionGroupId")
        nullableStringAdapter.toJson(writer, value.selectionGroupId)
        writer.name("sequence")
        longAdapter.toJson(writer, value.sequence)
        writer.name("isOTO")
        booleanAdapter.toJson(writer, value.isOTO)
        writer.name("orderAction")
        orderActionAdapter.toJson(writer, value.orderAction)
        writer.name("parentOrder")
        // Written last as a nested object, so each cart in a parent chain adds one level of
        // nesting.
        nullableOrderCartAdapter.toJson(writer, value.parentOrder)
        writer.endObject()
    }
}
