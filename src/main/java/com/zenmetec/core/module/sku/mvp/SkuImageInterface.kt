/*
 * Declares what a SKU image screen must offer its presenter: navigation to dish customisation, an
 * added-to-cart toast, item recommendations, loading a dish or category into the view, closing the
 * dialog, and a stream of SKU selections that can be cleared.
 */
package com.zenmetec.core.module.sku.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import io.reactivex.subjects.PublishSubject

interface SkuImageInterface : BaseView {

    fun goToDishCustomization(order: OrderEntity)

    fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    )

    fun showItemRecommendation(
        order: OrderEntity,
        pageSource: String
    )

    fun loadDish(dishEntity: DishEntity)
    fun loadCategory(categoryEntity: CategoryEntity)
    fun closeSkuImageDialog()

    /**
     * A PublishSubject lets callers subscribe to SKU picks and also push values into the same
     * stream.
     */
    fun onSkuChange(): PublishSubject<SkuEntity>
    fun resetSelectedSku()
}
