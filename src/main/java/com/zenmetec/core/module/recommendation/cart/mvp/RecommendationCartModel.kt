/*
 * Adapts the shared RecommendationModel to the confirm-bill step by supplying its inputs from the
 * fragment's arguments instead of storing them. Each getter reads the arguments again on every
 * access. A missing bundle or key yields a new empty list rather than null. The remaining values
 * are fixed strings and a null last order.
 */
package com.zenmetec.core.module.recommendation.cart.mvp

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationModel
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO

class RecommendationCartModel(
    private val fragment: RecommendationFragment,
    database: SQLiteDatabase,
    preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    aiden: Aiden,
    featureFlag: FeatureFlag,
    dishDAO: DishDAO
) : RecommendationModel(
    database,
    preferences,
    zenmeTecLanguage,
    styleManager,
    zenmeTecAnalytics,
    aiden,
    featureFlag,
    dishDAO
) {
    /**
     * Fixed label identifying this page, unlike the pageSource argument that newInstance stores.
     */
    override val pageSource: String
        get() = "Confirm Bill Recommendation page"

    /**
     * Reads the same key as orderedDish, so both return the items passed to newInstance.
     */
    override val orderedDishForItemReco: List<OrderItemsEntity>
        get() {
        return fragment.arguments?.getParcelableArrayList(
            RecommendationFragment.KEY_ORDER_ITEM_LIST
        ) ?: ArrayList()
    }

    /**
     * Fixed trigger name passed to the base model for this pay-time flow.
     */
    override val triggerRecommendation: String
        get() = "trigger_at_pay"
    override val orderedDish: MutableList<OrderItemsEntity>
        get() = fragment.arguments?.getParcelableArrayList(
            RecommendationFragment.KEY_ORDER_ITEM_LIST
        ) ?: ArrayList()
    /**
     * Returns the recommended dishes passed to newInstance, or an empty list when the arguments
     * are absent.
     */
    override val recommendationItems: List<DishEntity>
        get() = fragment.arguments?.getParcelableArrayList(RecommendationFragment.KEY_RECOMMENDATION)
            ?: ArrayList()
    /**
     * Fixed type value handed to the base model for this screen.
     */
    override val recommendationType: String
        get() = "OR"
    /**
     * Always null here, so this screen never supplies a previous order.
     */
    override val lastOrder: OrderEntity?
        get() = null
}
