/*
 * Sends raw SQL text as a form-encoded sql field to a full URL. Both calls share this shape, one
 * for reading and one for inserting, and each returns a KFCResponseEntity.
 */
package com.zenmetec.commons.data.remote

import com.zenmetec.commons.data.model.entity.KFCResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface KFCApiService {

    @FormUrlEncoded
    @POST
    fun getDataFromOracle(
        @Url url: String,
        @Field("sql") sql: String
    ): KFCResponseEntity

    @FormUrlEncoded
    @POST
    fun insertDataToOracle(
        @Url url: String,
        @Field("sql") sql: String
    ): KFCResponseEntity
}
