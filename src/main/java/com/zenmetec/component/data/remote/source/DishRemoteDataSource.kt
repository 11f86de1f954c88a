/*
 * Retrofit interface that sends a dish stock change for one item to a URL the caller supplies.
 */
package com.zenmetec.component.data.remote.source

import com.zenmetec.component.data.remote.response.DishStockResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface DishRemoteDataSource {
    /**
     * The merchant key and item id travel as query parameters of a plain GET.
     */
    @GET
    suspend fun updateDishStatus(
        @Url url: String,
        @Query("merchant_key") merchantKey: String,
        @Query("item_id") itemId: Int
    ):
            Response<DishStockResponse>

}
