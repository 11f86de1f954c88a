package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

// Defines the data class representing an order item. This class includes SKU details, remarks, dish ID, dish name, quantity, category ID,
// customisation parameters, and redeemed points.
@Parcelize
data class OrderItemParam(
    @Json(name = "skuId")
    var skuId: String? = null,

    @Json(name = "remarks")
    var remarks: String? = null,

    @Json(name = "dishId")
    var dishId: String? = null,

    @Json(name = "dishName")
    var dishName: String? = null,

    @Json(name = "quantity")
    var quantity: Int? = null,

    @Json(name = "categoryId")
    var categoryId: Int? = null,

    @Json(name = "orderItemsCategory")
    var itemCategoryId: Int? = null,

    @Json(name = "customizations")
    var customizations: List<CustomisationsParam> = emptyList(),

    @Json(name = "redeemedRedcatPoint")
    var redeemedRedcatPoint: Int? = null,

    ) : Parcelable
