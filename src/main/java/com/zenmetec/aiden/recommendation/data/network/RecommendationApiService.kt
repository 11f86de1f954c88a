/*
 * Retrofit endpoint that posts an AnalyticRecommendationParam to a caller-supplied URL and
 * suspends for a wrapped list of AnalyticRecommendation.
 */
package com.zenmetec.aiden.recommendation.data.network

import com.zenmetec.aiden.base.resources.AidenResponse
import com.zenmetec.aiden.recommendation.data.request.AnalyticRecommendationParam
import com.zenmetec.aiden.recommendation.data.response.AnalyticRecommendation
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RecommendationApiService {
    /**
     * The declared return type is nullable, so callers must handle a null result as well as the
     * wrapper.
     */
    @POST
    suspend fun getRecommendation(
        @Url url: String,
        @Body params: AnalyticRecommendationParam?,
    ): AidenResponse<List<AnalyticRecommendation>>?
}
