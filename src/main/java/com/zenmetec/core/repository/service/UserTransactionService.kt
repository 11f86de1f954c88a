/*
 * Posts a user transaction and returns a Retrofit Call instead of a stream, so nothing is sent
 * until the caller runs execute or enqueue.
 */
package com.zenmetec.core.repository.service

import com.google.gson.JsonObject
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.params.UserTransactionParam

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UserTransactionService {

    @POST
    fun sendUserTransaction(@Url url:String,@Body params:UserTransactionParam):Call<ZenmeTecResponse<JsonObject>>

}
