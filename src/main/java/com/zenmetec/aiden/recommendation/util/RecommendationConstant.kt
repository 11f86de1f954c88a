/*
 * Holds the input-data keys and worker name used for recommendation work requests.
 */
package com.zenmetec.aiden.recommendation.util

object RecommendationConstant {

    const val RECOMMENDATION_TYPE_KEY = "r_type_k"
    const val RECOMMENDATION_URL_KEY = "r_url_k"
    const val RECOMMENDATION_WORKER_NAME = "r_worker_n"
}
