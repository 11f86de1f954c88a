/*
 * Retrofit interface with two POST calls. Each sends a WindcaveRequestBody as the request body to
 * an address given per call, and emits the parsed AdyenEntity.
 */
package com.zenmetec.kiosk.module.adyen

import com.zenmetec.commons.data.model.entity.adyen.AdyenEntity
import com.zenmetec.commons.data.model.entity.windcave.WindcaveRequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Adyen terminal API of the payment service; callers pass the full address (the configured Adyen
 * base URL plus "purchase" or "status").
 */
interface AdyenService {

    @POST
    fun purchaseOrder(@Url url: String, @Body body: WindcaveRequestBody): Observable<AdyenEntity>

    @POST
    fun checkLastStatus(@Url url: String, @Body body: WindcaveRequestBody): Observable<AdyenEntity>
}
