/*
 * Contract through which the host app supplies the session, device, merchant, table and order
 * context this module reads. It also supplies the current cart as recommendation items through a
 * suspending call, so cart access must run inside a coroutine.
 */
package com.zenmetec.aiden.base.resources

import com.zenmetec.aiden.recommendation.data.request.AidenRecommendationItem

interface AidenResources {

    val appMode: Int

    val kioskType: Int

    val environmentMode: Int

    val aiEnabled: Boolean

    val sessionId: String

    val terminalId: String

    val merchantKey: String

    val deviceId: String

    val tableNo: String

    val pax: Int

    val emenuType: Int

    val customerId: Int

    val appVersion: String

    val orderType: Int

    val analyticResponseId: String

    val itemAnalyticResponseId: String

    val eCmsMerchant: Boolean

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getOrderCartList(): List<AidenRecommendationItem>
}
