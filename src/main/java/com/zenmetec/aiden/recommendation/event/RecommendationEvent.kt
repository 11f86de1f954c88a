/*
 * Pairs a recommendation type with its response id, and equality compares both.
 */
package com.zenmetec.aiden.recommendation.event

data class RecommendationEvent(
    var recoType : String,
    var responseId : String
)
