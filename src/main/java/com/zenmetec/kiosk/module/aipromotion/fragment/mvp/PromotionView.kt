/*
 * Declares what a promotion page's view does for its presenter. It renders the dish and exposes
 * taps on it as a stream. It routes to the customization, detail or SKU screens, each in a current
 * and a "NewFlow" variant, and it shows alerts, an added-to-cart toast and the CRM PIN prompt.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.featureflag.FeatureFlag
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Screen contract of one AI promotion page.
 */
interface PromotionView : BaseView {
    /**
     * The view's feature flags, readable through this contract.
     */
    val featureFlag: FeatureFlag

    fun goToDishCustomization(order: OrderEntity)
    fun goToDishCustomizationNewFlow(order: OrderEntity)
    /**
     * subCategory and dish may be null here and in the SKU dialogs.
     */
    fun goToDishDetailMain(category: CategoryEntity, subCategory: CategoryEntity?, dish: DishEntity?, selectedDishPosition: Int)
    fun goToDishDetailMainNewFlow(category: CategoryEntity, subCategory: CategoryEntity?, dish: DishEntity?, selectedDishPosition: Int)

    /**
     * Emits each tap on the dish card.
     */
    fun observeDish(): Observable<Any>

    /**
     * The returned Disposable belongs to the caller.
     */
    fun showAlert(warning: String, message: String): Disposable
    fun showDialogSku(category: CategoryEntity, subCategory: CategoryEntity?, dish: DishEntity?, selectedDishPosition: Int)
    fun showDialogSkuNewFlow(category: CategoryEntity, subCategory: CategoryEntity?, dish: DishEntity?, selectedDishPosition: Int)
    /**
     * Style, translator and display flags are passed on every call; dish may be null.
     */
    fun showDish(
        dish: DishEntity?,
        uiStyleManager: StyleManager,
        isAllowOverrideSold: Boolean,
        uiTranslator: ZenmeTecLanguage,
        isShowMatchPercentage: Boolean,
        isGuestMode: Boolean,
        isAiEnabled: Boolean
    )
    /**
     * Style and translator are passed in here too, rather than taken from an earlier showDish
     * call.
     */
    fun showDishAddedToast(dishAdded: DishEntity, styleManager: StyleManager, translator: ZenmeTecLanguage)
    fun showPinCrm()
}
