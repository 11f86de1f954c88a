/*
 * Adds one plastic bag to the cart when the model supplies a plastic-bag item, and returns whether
 * one was found. It first builds an order entity with quantity one and a quick-mode order id. It
 * then either turns that entity into a cart order for the presenter's validate-and-add use case or
 * hands it directly to the model.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.component.domain.model.Category
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.Date

class PlasticBagCheck(private val presenter: BillPresenter) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean {

        // When no plastic-bag item is configured, nothing is added and false is returned.
        val item = presenter.model.getPlasticBagItem() ?: return false

        val entity = OrderEntity()
        entity.dish = item
        entity.quantity = 1
        // Takes the first SKU when the item has any, otherwise leaves it null.
        entity.selectedSku = if (item.skuList.isNotEmpty()) item.skuList[0] else null
        entity.orderId = entity.getQuickModeOrderId()

        // The V2 cart path applies only outside food-court mode; every other setup uses the
        // model's direct add.
        if (presenter.view.getFeatureFlag().orderingFlowV2 &&
            !presenter.model.appsPreferences.foodCourt
        ) {
            // The plastic bag is filed under its own category and sub-category
            val category = Category(
                0L, "Plastic Bag", 0L, false, 0, "", false, 0L, 0, false, "", "",
                0, "", 0, false, false, false, "", true, true, 0
            ).toCategoryOrder()
            // The cart entry copies the entity's fields, converting dish and SKU to their order
            // forms, and stamps lastUpdate with the current epoch milliseconds.
            presenter.validateAndAddOrderToCart.execute(
                coroutineScope,
                OrderCartBuilder()
                    .setPropertyValue(OrderCart::orderId, entity.orderId)
                    .setPropertyValue(OrderCart::dish, entity.dish?.toDishOrder())
                    .setPropertyValue(OrderCart::type, entity.type)
                    .setPropertyValue(
                        OrderCart::selectedSku,
                        entity.selectedSku?.toSKUOrder()
                    )
                    .setPropertyValue(OrderCart::quantity, entity.quantity)
                    .setPropertyValue(OrderCart::lastUpdate, Date().time)
                    .setPropertyValue(OrderCart::category, category)
                    .setPropertyValue(OrderCart::subCategory, category)
                    .build()
            )
        } else {
            presenter.model.addPlasticBagToCart(entity)
        }
        Timber.d("plasticBagCheck")

        return true

    }
}
