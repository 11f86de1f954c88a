/*
 * Copies dishId and sequence one-to-one between stored ModelAnalyticRecommendation rows and
 * AnalyticRecommendation objects, in both directions. List order and size are kept, and an empty
 * list maps to an empty list.
 */
package com.zenmetec.aiden.recommendation.mapper

import com.zenmetec.aiden.recommendation.data.response.AnalyticRecommendation
import com.zenmetec.kiosk.repository.database.model.recommendation.ModelAnalyticRecommendation

object AnalyticRecommendationMapper {

    fun mapToDTO(data: List<ModelAnalyticRecommendation>) =
        data.map {
            AnalyticRecommendation().also { item ->
                item.dishId = it.dishId
                item.sequence = it.sequence
            }
        }

    fun mapToRepo(data: List<AnalyticRecommendation>) =
        data.map {
            ModelAnalyticRecommendation(
                dishId = it.dishId,
                sequence = it.sequence
            )
        }
}
