/*
 * Gson model of one customisation line: a dish, a quantity and an integer SKU.
 */
package com.zenmetec.aiden.personalisation.data.model

import com.google.gson.annotations.SerializedName

class PersonalisationCustomisation {

    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("qty")
    var quantity: Int? = null

    @SerializedName("sku_id")
    var skuId: Int? = null

    var customerId: Int = -1

    var personalisationCustomisationId: String = ""
}
