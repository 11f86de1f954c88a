/*
 * Holds the nested customization that Gson reads for a personalization entry, where each field is
 * mutable and stays null when its key is missing.
 */
package com.zenmetec.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ModelPersonalizationCustomization(
    @SerializedName("dish_id")
    var dishId: Int? = null,
    @SerializedName("sku_id")
    var skuId: Int? = null,
    @SerializedName("qty")
    var quantity : Int? = null,
)
