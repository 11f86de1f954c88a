/*
 * Gson-serialised dish id and price pair, sent as the selected item in recommendation requests.
 */
package com.zenmetec.aiden.recommendation.data.request

import com.google.gson.annotations.SerializedName

class AidenRecommendationSelectedItemParam {

    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("price")
    var price: Double? = null
}
