/*
 * Declares the calls for analytic recommendations and personalisation data. Suspending members
 * must be called from a coroutine; getPersonalisation also returns a Flow, which callers collect
 * for its lists rather than receiving a single result.
 */
package com.zenmetec.aiden

import com.zenmetec.aiden.base.constant.AidenEnvironment
import com.zenmetec.aiden.base.resources.AidenResponse
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.aiden.recommendation.data.response.AnalyticRecommendation
import kotlinx.coroutines.flow.Flow

/**
 * Entry point to the Aiden recommendation and personalisation services; AidenImpl is the one
 * implementation.
 */
interface Aiden {

    suspend fun getAnalyticRecommendation(
        pageSource: String,
        environment: AidenEnvironment
    ): AidenResponse<List<AnalyticRecommendation>>

    /**
     * Neither suspending nor returning a value, so callers get no result from it directly.
     */
    fun getAnalyticRecommendationByWorker(pageSource: String, environment: AidenEnvironment)

    suspend fun getAnalyticRecommendationFromDB(): List<AnalyticRecommendation>

    suspend fun getPersonalisation(): Flow<List<Personalisation>>

    suspend fun reset()
}
