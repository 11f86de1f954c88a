/*
 * Feeds RecommendationModel the data for recommendations shown in the dialog. The ordered items
 * and recommended dishes come from the fragment's arguments, while the trigger, page source,
 * recommendation type and last order are fixed values. Each getter reads the arguments bundle
 * again on every access, so it reflects whatever bundle the fragment holds at that moment.
 */
package com.zenmetec.core.module.recommendation.dialog.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationModel
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog.Companion.KEY_ORDER_ITEM_LIST
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog.Companion.KEY_RECOMMENDATION
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO

class RecommendationDialogCartModel(
    private val fragment: RecommendationDialog,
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

    override val triggerRecommendation: String
        get() {
        return "trigger_at_checkout"
    }

    override val orderedDish: List<OrderItemsEntity>
        get() {
        // A missing bundle or key gives an empty list instead of null; for example, a dialog
        // created without newInstance reports no ordered items.
        return fragment.arguments?.getParcelableArrayList<OrderItemsEntity>(KEY_ORDER_ITEM_LIST)
            ?: ArrayList()
    }

    override val orderedDishForItemReco: List<OrderItemsEntity>
        get() {
        // Reads the same key as orderedDish, so both lists hold the same ordered items.
        return fragment.arguments?.getParcelableArrayList<OrderItemsEntity>(KEY_ORDER_ITEM_LIST)
            ?: ArrayList()
    }

    override val pageSource: String
        get() {
        return "Confirm Bill Recommendation page"
    }

    override val lastOrder: OrderEntity?
        get() {
        // This dialog never supplies a previous order.
        return null
    }

    override val recommendationType: String
        get() {
        return "OR"
    }

    override val recommendationItems: MutableList<DishEntity>
        get() {
        // Falls back to a new empty ArrayList when no recommendations were passed, which still
        // satisfies the MutableList type.
        return fragment.arguments?.getParcelableArrayList<DishEntity>(KEY_RECOMMENDATION)
            ?: ArrayList()
    }

}
