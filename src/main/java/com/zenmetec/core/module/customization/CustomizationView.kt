/*
 * Defines the contract a customization screen implements: callers push an order, its price,
 * quantity, loading and error state and button mode into it, and read user input back from it.
 * Inputs are exposed as RxJava streams: option selections, SKU changes, back and next clicks and
 * quantity pairs. loadCurrentOrderToView carries the style, translator and layout flags the screen
 * renders with, so it has to be called before the other render calls can show anything meaningful.
 */
package com.zenmetec.core.module.customization

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.params.CustomizationOptionParams
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface CustomizationView : BaseView {

    fun loadCurrentOrderToView(
            orderEntity: OrderEntity,
            styleManager: StyleManager,
            translator: ZenmeTecLanguage,
            isMultiRow: Boolean,
            isMultipleQuantity: Boolean,
            isShowSkuUpgrade: Boolean,
            isSingleRowCustomizationMode: Boolean,
            maxOto: Int,
            isShowSkuName: Boolean
    )

    fun updatePrice(orderEntity: OrderEntity)

    fun onReloadDish(order: OrderEntity)

    fun onQuantityChange(order: OrderEntity)

    fun addToCart(order: OrderEntity)

    fun gotoOrderActivity(currentOrder: OrderEntity)

    fun copyToClip(text: String)

    /**
     * Returns a PublishSubject rather than an Observable, so a holder of the view can both emit
     * into it and subscribe to it; subscribers only see emissions made after they subscribe.
     */
    fun onOptionItemSelectedChange(): PublishSubject<CustomizationOptionParams>

    /**
     * The SKU is nullable, so subscribers must handle a change to no SKU.
     */
    fun onSkuChange(): PublishSubject<SkuEntity?>

    fun onFinishWithoutAddToCart(orderEntity: OrderEntity)

    fun closeCustomization()

    fun getOptionInSummary(): List<CustomizationOptionEntity>

    /**
     * Overload of the list form that looks up one option by id; the nullable result means a caller
     * must handle an id with no match.
     */
    fun getOptionInSummary(optionId: Int): CustomizationOptionEntity?

    fun changeToAddToCartButton(change: Boolean)

    /**
     * Reports a change at both group and option level, with both positions, and needRefresh tells
     * the implementation whether to redraw.
     */
    fun onCustomizationChange(
            customization: CustomizationEntity?,
            customizationPosition: Int,
            option: CustomizationOptionEntity?,
            optionPosition: Int,
            needRefresh: Boolean
    )

    fun onBackClicked(): Observable<String>

    fun onNextClicked(): Observable<String>

    fun showSpecialRequest(show: Boolean)

    fun observeOnQuantityChange(): Observable<Pair<Int, Int>>

    fun showLoading(isLoading: Boolean)

    fun showConnectionErrorSnackbar()

    fun hideConnectionErrorSnackbar()

}
