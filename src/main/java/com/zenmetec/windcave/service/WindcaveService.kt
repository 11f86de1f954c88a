/*
 * Retrofit interface with two POST calls that share one request type and one response type. The
 * @Url argument replaces the base URL, and each reply arrives through an RxJava Observable.
 */
package com.zenmetec.windcave.service

import com.zenmetec.commons.data.model.entity.windcave.WindcaveEntity
import com.zenmetec.commons.data.model.entity.windcave.WindcaveRequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Windcave terminal API of the payment service; callers pass the full address (the environment's
 * Windcave base URL plus "purchase" or "status").
 */
interface WindcaveService {

    @POST
    fun purchaseOrder(@Url url: String, @Body body: WindcaveRequestBody): Observable<WindcaveEntity>

    @POST
    fun checkLastStatus(@Url url: String, @Body body: WindcaveRequestBody): Observable<WindcaveEntity>
}
