/*
 * A source-only annotation whose companion holds the recommendation type strings, with item the
 * default.
 */
package com.zenmetec.aiden.recommendation.util

@Retention(AnnotationRetention.SOURCE)
annotation class RecommendationType {

    companion object {
        const val RECO_TYPE_ITEM = "item"
        const val RECO_TYPE_CART = "ordercart"
    }
}
