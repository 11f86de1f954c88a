/*
 * A request for one SKU's customisations; the ordered list defaults to empty when the caller
 * supplies none.
 */
package com.zenmetec.detail.domain.model

data class GetCustomisationParam(
    val skuId: Long,
    val isRecommendation: Boolean,
    val orderedCustomisationList: List<Customisation> = emptyList()
)
