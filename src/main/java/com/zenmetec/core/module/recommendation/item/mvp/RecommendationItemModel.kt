/*
 * Adapts the shared RecommendationModel to the item recommendation screen by deriving its
 * screen-specific inputs from the launching activity's Intent. The ordered dish, the cart list and
 * the last order are rebuilt from the parcelled OrderEntity extras on every property read, as
 * OrderItemsEntity and ItemEntity pairs. The trigger and type are both fixed to the same code, and
 * no preset recommendation dishes are supplied.
 */
package com.zenmetec.core.module.recommendation.item.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationModel
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO

class RecommendationItemModel(
    private val activity: ItemRecommendation,
    database: SQLiteDatabase,
    preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    aiden: Aiden, featureFlag: FeatureFlag, dishDAO: DishDAO,
) : RecommendationModel(
    database = database,
    preferences = preferences,
    zenmeTecLanguage = zenmeTecLanguage,
    styleManager = styleManager,
    zenmeTecAnalytics = zenmeTecAnalytics,
    aiden = aiden,
    featureFlag = featureFlag,
    dishDAO = dishDAO
) {

    override val pageSource: String
        get() {
        // Falls back to a fixed label when the Intent lacks the page source extra.
        return activity.intent.getStringExtra(ItemRecommendation.KEY_PAGE_SOURCE) ?: "Recommendation page"
    }

    /**
     * Always returns exactly one entry, the added dish (lastOrder); with neither extra every field
     * is null.
     */
    override val orderedDish: List<OrderItemsEntity>
        get() {
        val entity = OrderItemsEntity()
        val orderItem = lastOrder
        entity.sku = orderItem?.selectedSku
        val itemEntity =   ItemEntity()
        itemEntity.dishId = orderItem?.dish?.dishId
        // The price here comes from the dish itself, unlike the cart list below, which uses the
        // selected SKU's price.
        itemEntity.price = orderItem?.dish?.price
        itemEntity.quantity = orderItem?.quantity
        itemEntity.skuId = orderItem?.selectedSku?.id
        itemEntity.remarks = entity.item?.remarks ?:""
        entity.item = itemEntity

        return arrayListOf(entity)
    }

    override val orderedDishForItemReco: List<OrderItemsEntity>
        get() {
        val listOrders = arrayListOf<OrderItemsEntity>()
        // This is null when the screen was opened through start(), which sets only KEY_ORDER_ITEM.
        // In that case an empty list is returned.
        val list = activity.intent.getParcelableArrayListExtra<OrderEntity>(ItemRecommendation.KEY_ORDER_ITEM_LIST)
        list?.forEach {
            val entity = OrderItemsEntity()
            entity.sku = it?.selectedSku
            val itemEntity =   ItemEntity()
            itemEntity.dishId =it?.dish?.dishId
            // A cart entry without a selected SKU gets price 0.0. For example, a dish priced 12.5
            // with no SKU yields 0.0, not 12.5.
            itemEntity.price = it?.selectedSku?.price ?: 0.0
            itemEntity.quantity =it?.quantity
            itemEntity.skuId = it?.selectedSku?.id
            itemEntity.remarks = entity.item?.remarks ?:""
            entity.item = itemEntity
            // Cart order is kept, so entry i of the cart becomes entry i of the result.
            listOrders.add(entity)
        }


        return listOrders
    }

    override val triggerRecommendation: String
        get() {
        // Same code as recommendationType.
        return "IR"
    }

    override val recommendationItems: List<DishEntity>
        get() {
        // Empty, so this model contributes no preset dishes of its own.
        return arrayListOf()
    }


    /**
     * KEY_ORDER_ITEM, or when opened with the cart (startItemReco, oldest first) its last entry.
     */
    override val lastOrder: OrderEntity?
        get() {
        // The single-order extra wins when set. For example, a cart [A, B, C] with no
        // KEY_ORDER_ITEM yields C, and an empty or absent cart yields null.
        return activity.intent.getParcelableExtra(ItemRecommendation.KEY_ORDER_ITEM) as OrderEntity?
            ?: activity.intent.getParcelableArrayListExtra<OrderEntity>(ItemRecommendation.KEY_ORDER_ITEM_LIST)?.lastOrNull()
    }

    override val recommendationType: String
        get() {
        // Same code as triggerRecommendation.
        return "IR"
    }
}
