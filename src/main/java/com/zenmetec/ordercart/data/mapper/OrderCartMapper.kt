/*
 * Converts between the domain OrderCart and the database row OrderCartEntity in both directions.
 * Nested objects (dish, SKUs, categories, customisation lists, order action and a parent
 * OrderCart) are stored as Moshi JSON strings, and flat fields are copied across. Writing uses
 * plain Moshi instances, while reading adds KotlinJsonAdapterFactory. When reading, an empty
 * string means "no value": most such fields become null, but the order action becomes a default
 * OrderAction.
 */
package com.zenmetec.ordercart.data.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.kiosk.repository.database.model.ordercart.OrderCartEntity
import com.zenmetec.ordercart.domain.model.Category
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.ordercart.domain.model.Dish
import com.zenmetec.ordercart.domain.model.OrderAction
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.SKU

/**
 * specialRequest and selectionGroupId are stored as empty strings when null. toOrderCart copies
 * them back unchanged, so a null written here reads back as "", not null.
 */
fun OrderCart.toOrderCartEntity(): OrderCartEntity {
    // parentOrder is itself an OrderCart, so its whole nested structure is written into one JSON
    // column, including its own parentOrder.
    return OrderCartEntity(
        orderId = orderId,
        dish = Moshi.Builder().build().adapter(Dish::class.java).toJson(dish),
        selectedSku = Moshi.Builder().build().adapter(SKU::class.java).toJson(selectedSku),
        customisationOptionList = customisationOptionList?.let {
            // This runs only for a non-null list, so a null list stays null in the column. The
            // List type is built with Types.newParameterizedType because Java generics erase the
            // element type at runtime.
            Moshi.Builder().build()
                .adapter<List<CustomisationOption>>(
                    Types.newParameterizedType(List::class.java, CustomisationOption::class.java)
                ).toJson(customisationOptionList)
        },
        customisationList = customisationList?.let {
            Moshi.Builder().build()
                .adapter<List<Customisation>>(
                    Types.newParameterizedType(List::class.java, Customisation::class.java)
                ).toJson(customisationList)
        },
        specialRequest = specialRequest ?: "",
        quantity = quantity,
        lastUpdate = lastUpdate,
        type = type.toString(),
        parentItem = Moshi.Builder().build().adapter(Dish::class.java).toJson(parentItem),
        parentSku = Moshi.Builder().build().adapter(SKU::class.java).toJson(parentSku),
        parentQuantity = parentQuantity,
        category = Moshi.Builder().build().adapter(Category::class.java).toJson(category),
        subCategory = Moshi.Builder().build().adapter(Category::class.java).toJson(subCategory),
        itemType = itemType,
        positionInList = positionInList,
        selectionGroupId = selectionGroupId ?: "",
        sequence = sequence,
        isOTO = isOTO,
        orderAction = Moshi.Builder().build().adapter(OrderAction::class.java)
            .toJson(orderAction),
        parentOrder = Moshi.Builder().build().adapter(OrderCart::class.java)
            .toJson(parentOrder),
        isPersonalized = isPersonalized
    )
}

/**
 * Every JSON column is decoded with a Moshi built with KotlinJsonAdapterFactory. Example: dish =
 * "" gives a null dish, while a non-empty JSON object is decoded into a Dish.
 */
fun OrderCartEntity.toOrderCart(): OrderCart {
    return OrderCart(
        orderId = orderId,
        dish = if (dish.isNotEmpty()) {
            // Nothing here catches errors, so malformed or mismatched JSON makes fromJson throw
            // out of this function.
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(Dish::class.java).fromJson(dish)
        } else {
            null
        },
        selectedSku = if (selectedSku.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(SKU::class.java).fromJson(selectedSku)
        } else {
            null
        },
        customisationOptionList = if (!customisationOptionList.isNullOrEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<List<CustomisationOption>>(
                    Types.newParameterizedType(
                        List::class.java,
                        CustomisationOption::class.java
                    )
                ).fromJson(customisationOptionList)
        } else {
            null
        },
        customisationList = if (!customisationList.isNullOrEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<List<Customisation>>(
                    Types.newParameterizedType(
                        List::class.java,
                        Customisation::class.java
                    )
                ).fromJson(customisationList)
        } else {
            null
        },
        specialRequest = specialRequest,
        quantity = quantity,
        lastUpdate = lastUpdate,
        type = type,
        parentItem = if (parentItem.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(Dish::class.java).fromJson(parentItem)
        } else {
            null
        },
        parentSku = if (parentSku.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(SKU::class.java).fromJson(parentSku)
        } else {
            null
        },
        parentQuantity = parentQuantity,
        category = if (category.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(Category::class.java).fromJson(category)
        } else {
            null
        },
        subCategory = if (subCategory.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(Category::class.java).fromJson(subCategory)
        } else {
            null
        },
        itemType = itemType,
        positionInList = positionInList,
        isPersonalized = isPersonalized,
        selectionGroupId = selectionGroupId,
        sequence = sequence,
        isOTO = isOTO,
        orderAction = if (orderAction.isEmpty()) {
            // The order action is never null: an empty column, or JSON that decodes to null, both
            // give a default OrderAction().
            OrderAction()
        } else {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderAction::class.java).fromJson(orderAction) ?: OrderAction()
        },
        parentOrder = if (parentOrder.isNotEmpty()) {
            // The nested parent is decoded by Moshi's OrderCart adapter, not by toOrderCart. Its
            // fields are read straight from the JSON that toOrderCartEntity produced.
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderCart::class.java).fromJson(parentOrder)
        } else {
            null
        }
    )
}
