/*
 * Defines what a dish detail screen must offer its presenter. The methods that return Observable
 * or PublishSubject are event streams the screen emits: quantity changes, close and next clicks,
 * SKU changes and dish view changes. The other methods are commands that push state into the
 * screen, such as loading a dish, edit mode, speed mode, limits, errors and navigation.
 */
package com.zenmetec.core.module.detail

import android.content.Context
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface DishDetailView : BaseView {

    fun onQuantityChange(): Observable<OrderEntity>

    fun showLoading(isLoading: Boolean)

    fun onDishDetailClose(): Observable<Any>
    fun onNextClicked(): Observable<OrderEntity>
    fun onNextSpeedMode(dish: DishEntity)
    fun onMissingMandatoryCustomisation()
    fun setMaxQty(max: Int)
    fun setEditMode(order: OrderEntity)
    fun resetSelectedSku()
    fun goToDishCustomization(order: OrderEntity?)
    fun showDishAddedToast(dishAdded: DishEntity, styleManager: StyleManager, translator: ZenmeTecLanguage)
    fun scrollToDishPosition(selectedDishPosition: Int)
    fun showItemRecommendation(order: OrderEntity, pageSource: String)
    fun enableDishCaps()
    /**
     * This stream is exposed as a PublishSubject, unlike the Observable streams, so holders of it
     * can also emit SKU changes into it.
     */
    fun onSkuChange(): PublishSubject<SkuEntity>
    fun enableSpeedMode(showSpecialRequest: Boolean)
    /**
     * reloadSku, isSkuHighlighted and the mode flags let one call set the full display state for
     * the dish at selectedDishPosition.
     */
    fun loadDishToView(selectedDish: DishEntity, selectedDishPosition: Int, reloadSku: Boolean, styleManager: StyleManager?, translator: ZenmeTecLanguage?, isSpeedMode: Boolean, isMultipleQuantity: Boolean, isEditMode: Boolean, isSkuHighlighted: Boolean)
    fun showConnectionErrorSnackbar()
    fun hideConnectionErrorSnackbar()
    fun getViewContext() : Context
    fun loadDishesFromSubCategory(category: CategoryEntity)
    fun onDishViewChange(): Observable<Int>
    fun showSpecialRequest(show: Boolean)
    fun prepareDishHasCustomisation(hasCustomisation: Boolean, isSpeedMode: Boolean, isPromotion: Boolean, isMultipleQuantity: Boolean)
    /**
     * open defaults to true, so callers may leave it out.
     */
    fun displayAlertDialog(
        title: String,
        message: String,
        labelPositiveButton: String,
        open: Boolean = true
    )
    fun showOrderToEdit(
        currentOrder: OrderEntity?,
        styleManager: StyleManager?,
        isSpeedMode: Boolean,
        isMultipleQuantity: Boolean,
        isSkuHighlighted: Boolean
    )
    fun closeDishDetail(confirmation: Boolean)
}
