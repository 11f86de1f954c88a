/*
 * Gson model for one personalisation entry returned by the analytics service. It holds a dish and
 * SKU, a ranking score and sequence, a trending count, customisations and pricing. The prices are
 * nullable and default to 0.0, and customerId defaults to -1 when the reply omits it.
 */
package com.zenmetec.aiden.personalisation.data.model

import com.google.gson.annotations.SerializedName

class Personalisation {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("sequence")
    var sequence: Int = 0

    @SerializedName("dish_id")
    var dishId: Int = 0

    @SerializedName("sku_id")
    var skuId: String = ""

    @SerializedName("score")
    var score: Int = 0

    @SerializedName("trending_number")
    var trendingNumber: Int = 0

    @SerializedName("customizations")
    var customizations: MutableList<PersonalisationCustomisation> = ArrayList()

    @SerializedName("minimumOrderValue")
    var minimumOrderValue: String = ""

    @SerializedName("original_price")
    var originalPrice: Double? = 0.0

    @SerializedName("discounted_price")
    var discountedPrice: Double? = 0.0

    @SerializedName("discount_amount")
    var discountAmount: Double? = 0.0

    @SerializedName("customer_id")
    var customerId: Int = -1

    /**
     * Joins type, sequence, dishId, skuId, score and customerId with dashes. For example, type 2,
     * sequence 1, dish 15, SKU "A7", score 90 and customer -1 give "2-1-15-A7-90--1". Trending
     * number and prices are left out, so entries differing only there share an id.
     */
    val personalisationId: String
        get() = type.toString() + "-" + sequence + "-" + dishId + "-" + skuId + "-" + score + "-" + customerId

}
