/*
 * Retrofit endpoint that posts a PersonalisationParam body and suspends until a wrapped list of
 * Personalisation results returns.
 */
package com.zenmetec.aiden.personalisation.data.network

import com.zenmetec.aiden.base.resources.AidenResponse
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.aiden.personalisation.data.request.PersonalisationParam
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PersonalisationService {

    @POST
    suspend fun getPersonalisation(
        @Url url: String,
        @Body params: PersonalisationParam,
    ): AidenResponse<List<Personalisation>>
}
