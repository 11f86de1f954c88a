/*
 * Declares three POST endpoints for personalised content and customer lookup, each posting a
 * params object to a url chosen by the caller.
 */
package com.zenmetec.core.repository.service

import com.google.gson.JsonObject
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.AidenResponse
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.params.IdentificationParams
import com.zenmetec.core.repository.params.PersonalisationParams

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * getPersonalisation wraps its result in AidenResponse rather than ZenmeTecResponse.
 * updateCustomerName returns raw JSON.
 */
interface Personalisation {

    @POST
    fun getPersonalisation(@Url url:String, @Body params: PersonalisationParams): Observable<AidenResponse<List<PersonalisationEntity>>>

    /**
     * customerDetail and updateCustomerName post the same IdentificationParams body. Only
     * customerDetail parses its reply into a CustomerEntity inside ZenmeTecResponse.
     */
    @POST
    fun customerDetail(@Url url:String, @Body params: IdentificationParams): Observable<ZenmeTecResponse<CustomerEntity>>

    @POST
    fun updateCustomerName(@Url url:String, @Body params: IdentificationParams): Observable<JsonObject>

}
