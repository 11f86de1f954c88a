/*
 * Adapts the shared AppsPreferences store, plus device details taken from the Context, to the
 * AidenResources contract used for recommendations. Every getter reads its source again on each
 * access, so nothing is cached here. The only exceptions are two type codes that are fixed
 * constants. The suspend getOrderCartList builds recommendation items from the current cart. It
 * picks either the DAO-backed cart or the legacy Realm store according to two feature flags.
 */
package com.zenmetec.core.util.preferences

import android.content.Context
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.recommendation.data.request.AidenRecommendationItem
import com.zenmetec.core.module.recommendation.util.mapper.RecommendationMapper
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppVersion
import com.zenmetec.core.util.extension.getDeviceId as getAndroidDeviceId
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao
import com.zenmetec.ordercart.data.mapper.toOrderCart
import com.vicpin.krealmextensions.queryAll
import javax.inject.Inject

class AidenResourcesImpl @Inject constructor(
    private val context: Context,
    private val appsPreferences: AppsPreferences,
    private val orderCartDao: OrderCartDao
) : AidenResources {

    /**
     * This is resolved once, on first use. The cast assumes the injected Context implements
     * FeatureFlag.Provider, and throws ClassCastException on that first access if it does not.
     */
    private val featureFlag: FeatureFlag by lazy {
        (context as FeatureFlag.Provider).featureFlag
    }

    override val merchantKey: String
        get() = appsPreferences.merchantKey

    override val tableNo: String
        get() = appsPreferences.tableNo

    override val customerId: Int
        get() = appsPreferences.customerId

    override val pax: Int
        get() = appsPreferences.pax

    override val environmentMode: Int
        get() = appsPreferences.environmentMode

    override val appMode: Int
        get() = appsPreferences.appMode

    /**
     * This is a fixed constant and is not read from preferences, unlike its neighbours.
     */
    override val emenuType: Int
        get() = 1

    override val kioskType: Int
        get() = 3

    override val orderType: Int
        get() = appsPreferences.orderType

    override val terminalId: String
        get() = appsPreferences.terminalId

    override val eCmsMerchant: Boolean
        get() = appsPreferences.eCmsMerchant

    override val aiEnabled: Boolean
        get() = appsPreferences.aiEnabled

    override val deviceId: String
        get() = context.getAndroidDeviceId()

    override val appVersion: String
        get() = context.getAppVersion()

    override val sessionId: String
        get() = appsPreferences.sessionId

    override val analyticResponseId: String
        get() = appsPreferences.analyticResponseId

    override val itemAnalyticResponseId: String
        get() = appsPreferences.itemAnalyticResponseId

    override suspend fun getOrderCartList(): List<AidenRecommendationItem> {
        // Both flags must be on to take the DAO path. For example, orderingFlowV2 true with
        // databaseMigration false still falls through to the legacy Realm query.
        return if (featureFlag.orderingFlowV2 && featureFlag.databaseMigration) {
            val orderCartList = orderCartDao.getAllOrderCart().map {
                it.toOrderCart()
            }
            RecommendationMapper.mapNewFlowOrderToRecoItems(
                orders = orderCartList
            )
        } else {
            // The empty OrderEntity only gives queryAll its type. The results are copied into an
            // ArrayList before mapping.
            RecommendationMapper.mapLegacyOrderToRecoItems(
                orders = ArrayList(OrderEntity().queryAll())
            )
        }
    }

}
