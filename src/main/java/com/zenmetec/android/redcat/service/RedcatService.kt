/*
 * Retrofit API with two suspend POST calls that take the full endpoint as a runtime @Url argument,
 * send the request object as the body and return the decoded response.
 */
package com.zenmetec.android.redcat.service

import com.zenmetec.android.redcat.service.request.CouponBalanceRequest
import com.zenmetec.android.redcat.service.request.LoginRequest
import com.zenmetec.android.redcat.service.response.CouponBalanceResponse
import com.zenmetec.android.redcat.service.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RedcatService {
    @POST
    suspend fun redcatMemberLogin(
            @Url url: String,
            @Body requestBody: LoginRequest): LoginResponse

    @POST
    suspend fun getCouponBalance(
            @Url url: String,
            @Body requestBody: CouponBalanceRequest): CouponBalanceResponse
}
