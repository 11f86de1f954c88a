/*
 * Drives the AI promotion dish screen. onCreate renders the dish with the model's style,
 * translator and display flags, then subscribes to the view's dish-click stream. Each click runs
 * addDishToCart, which checks promotion, OTO and personalisation rules against model state. It
 * then either opens a customisation, SKU or detail screen, or quick-adds the dish through
 * subscribeQuickAdd. Between two clicks the presenter keeps the OTO state in otoSubCategory, and
 * every Rx subscription goes into compositeDisposable.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.mvp

import com.zenmetec.component.domain.model.Category
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.ordercart.domain.model.OrderAction
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import kotlinx.coroutines.rx2.rxSingle

class PromotionPresenter(
    internal val view: PromotionView,
    internal val model: PromotionModel,
    internal val validateAndAddOrderToCart: ValidateAndAddOrderToCart
) : BasePresenter() {
    private val categoryEmitter = PublishSubject.create<CategoryEntity>()
    /**
     * Set when an OTO dish is clicked, quota remains and no OTO sub-category is held yet, before
     * the CRM PIN screen is shown. While it is non-null, the next OTO click skips the quota check
     * and the PIN prompt. Any non-promotion click that gets past the OTO gate resets it to null.
     */
    private var otoSubCategory: CategoryEntity? = null
    private var otoSelectedDishPosition = 0

    /**
     * Reads the sub-catalog and selected position from the model when the click happens; it does
     * not use the value emitted by the click. Each failed check shows an alert and returns before
     * recordItemClick, so a blocked click is never recorded.
     */
    private fun addDishToCart() {
        val subCatalog = model.loadAiPromotionDish(model.takeAwayChargeItem())
        val dishPosition = model.getSelectedDishPosition()
        val dish = subCatalog.dishes[dishPosition]
        // Promotion dishes are checked only against their own quantity limit and skip the OTO and
        // personalisation checks below.
        if (dish?.isPromotion == true) {
            if (model.isExceedPromoQty(dish)) {
                view.showAlert(
                    model.getUITranslator().getTranslation("whoops"),
                    model.getUITranslator().getTranslation("msgItemPromoLimit")
                ).addTo(compositeDisposable)
                return
            }
        } else {
            // The first OTO click with quota left stops here and shows the CRM PIN screen. A later
            // OTO click finds otoSubCategory set and falls through to the normal flow.
            if (dish?.isOTO == true && otoSubCategory == null) {
                if (model.isExceedOTOQty()) {
                    view.showAlert(
                        model.getUITranslator().getTranslation("whoops"),
                        model.getUITranslator().getTranslation("msgOutOfOTOItem")
                    ).addTo(compositeDisposable)
                    return
                }
                otoSubCategory = subCatalog
                otoSelectedDishPosition = dishPosition
                view.showPinCrm()
                return
            }
            // Reached by every non-promotion dish that gets past the OTO gate, including plain
            // dishes, so a pending OTO state does not outlive the next click.
            otoSubCategory = null

            val personalisation = dish?.personalisation
            // Personalisation type 1 needs a minimum cart total and may be ordered only once,
            // checked with the extra true flag. Type 4 needs only the once-only check, without
            // that flag.
            if (dish != null && personalisation?.type == 1) {
                val price = model.getTotalPrice()
                // With minimumOrderValue 20 and a cart total of 15.5, the alert is shown. With no
                // minimum set, the requirement is 0.0, so any non-negative total passes.
                val requiredPrice = dish.personalisation?.minimumOrderValue?.toDouble() ?: 0.0
                if (price < requiredPrice) {
                    val title = model.getUITranslator().getTranslation("oops")
                    val message = model.getUITranslator().getTranslation("NotEnoughAmountToGetPromoMessage")
                    view.showAlert(title, message).addTo(compositeDisposable)
                    return
                }

                if (model.isOrdered(dish.dishId, true)) {
                    val title = model.getUITranslator().getTranslation("oops")
                    val message = model.getUITranslator().getTranslation("promoAlreadyOrdered")
                    view.showAlert(title, message).addTo(compositeDisposable)
                    return
                }
            } else if (dish != null && personalisation?.type == 4) {
                if (model.isOrdered(dish.dishId)) {
                    val title = model.getUITranslator().getTranslation("oops")
                    val message = model.getUITranslator().getTranslation("promoAlreadyOrdered")
                    view.showAlert(title, message).addTo(compositeDisposable)
                    return
                }
            }
        }

        // Recorded only after all eligibility checks have passed, and before any navigation or
        // quick add.
        model.recordItemClick(subCatalog, dish, dishPosition)
        if (model.isQuickAddEnabled()) {
            // A non-null selectedSku means the SKU is already chosen. Without one, the user is
            // sent to a SKU dialog or the detail screen.
            if (dish?.selectedSku != null) {
                if (dish.hasCustomization) {
                    // Builds a single-quantity order with empty customisation lists, then loads
                    // the dish's customisation for the selected SKU id, or 0 when there is none.
                    var order = OrderEntity()
                    order.dish = dish
                    order.category = model.getCurrentCategory()
                    order.subCategory = subCatalog
                    order.selectedSku = dish.selectedSku
                    order.quantity = 1
                    order.customizationList.clear()
                    order.customizationOptionList.clear()
                    if (dish.isOTO) {
                        order.isOTO = true
                    }
                    model.loadCustomisationFromDish(order.dish, order.selectedSku?.id ?: 0)
                    model.checkTbdOption(order.dish?.customizationList)
                    model.checkTbdOption(order.customizationList)
                    // The new ordering flow is used only when the orderingFlowV2 flag is on and
                    // the kiosk is not in food-court mode. The same test picks the screen in every
                    // branch below.
                    if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                        view.goToDishCustomizationNewFlow(order)
                    } else {
                        view.goToDishCustomization(order)
                    }
                } else {
                    // On success, shows the added toast and records the add with the emitted
                    // order. Errors are only printed, so the user gets no alert.
                    compositeDisposable.add(subscribeQuickAdd(dish).subscribe({
                        it.dish?.let { dish -> showAddToCartToast(dish) }
                        model.recordItemAdd(
                            subCategoryEntity = subCatalog,
                            orderEntity = it,
                            position = dishPosition
                        )
                    }, { error ->
                        error.printStackTrace()
                    }))
                }
            } else {
                if (dish?.hasSkuImage == true) {
                    if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                        view.showDialogSkuNewFlow(model.getCurrentCategory(), subCatalog, dish, dishPosition)
                    } else {
                        view.showDialogSku(model.getCurrentCategory(), subCatalog, dish, dishPosition)
                    }
                } else {
                    if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                        view.goToDishDetailMainNewFlow(model.getCurrentCategory(), subCatalog, dish, dishPosition)
                    } else {
                        view.goToDishDetailMain(model.getCurrentCategory(), subCatalog, dish, dishPosition)
                    }
                }
            }
        } else {
            if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                view.goToDishDetailMainNewFlow(model.getCurrentCategory(), subCatalog, dish, dishPosition)
            } else {
                view.goToDishDetailMain(model.getCurrentCategory(), subCatalog, dish, dishPosition)
            }
        }
    }

    private fun showAddToCartToast(dishAdded: DishEntity) {
        view.showDishAddedToast(dishAdded, model.getUIStyleManager(), model.getUITranslator())
    }

    /**
     * Each emission starts a new eligibility check and routing pass. The emitted dish itself is
     * ignored.
     */
    private fun subscribeDishClick(): Disposable {
        return view.observeDish().subscribe {
            addDishToCart()
        }
    }

    /**
     * Emits one quick-mode order built from the current model state, then persists it on the IO
     * scheduler through switchMap. The result is delivered on the Android main thread for the UI
     * callbacks in addDishToCart.
     */
    private fun subscribeQuickAdd(dish: DishEntity): Observable<OrderEntity> {
        return Observable.create<OrderEntity> {
            val subCatalog = model.loadAiPromotionDish(model.takeAwayChargeItem())
            val itemPositionInList = model.getSelectedDishPosition()

            val order = OrderEntity().apply {
                selectedSku = dish.selectedSku
                this.dish = dish
                this.orderId = getQuickModeOrderId()
                type = "I"
                parentItem = null
                parentSku = null
                parentQuantity = null
                category = model.getCurrentCategory()
                subCategory = subCatalog
                positionInList = itemPositionInList
            }

            if (dish.isOTO) {
                order.isOTO = true
            }
            it.onNext(order)
        }.switchMap { entity ->
            rxSingle {
                // In the new flow, the order is converted to an OrderCart marked as a promotion
                // order and stamped with the current time in milliseconds. A synthetic "Promotion"
                // category with sequence -1 serves as both category and sub-category. The cart is
                // then passed to validateAndAddOrderToCart within this coroutine scope.
                if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                    val category = Category(
                        categoryName = "Promotion",
                        isActive = true,
                        sequence = -1
                    ).toCategoryOrder()
                    val cartOrder: OrderCart = OrderCartBuilder()
                        .setPropertyValue(OrderCart::orderId, entity.orderId)
                        .setPropertyValue(OrderCart::dish, entity.dish?.toDishOrder())
                        .setPropertyValue(OrderCart::type, entity.type)
                        .setPropertyValue(OrderCart::selectedSku, entity.selectedSku?.toSKUOrder())
                        .setPropertyValue(OrderCart::orderAction, OrderAction(promotionOrder = true))
                        .setPropertyValue(OrderCart::quantity, entity.quantity)
                        .setPropertyValue(OrderCart::lastUpdate, Date().time)
                        .setPropertyValue(OrderCart::category, category)
                        .setPropertyValue(OrderCart::subCategory, category)
                        .build()
                    validateAndAddOrderToCart.execute(this, cartOrder)
                } else {
                    // In the old flow, the order is written directly to the model's database as a
                    // new order, not an edit.
                    entity.placeOrder(editMode = false, database = model.database)
                }
                // Both branches return the same entity they received, so the subscriber gets the
                // order it built, not a stored copy.
                return@rxSingle entity
            }.toObservable().subscribeOn(Schedulers.io())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Translation and style are applied before the dish is shown, and the click subscription is
     * added last, into compositeDisposable, so it ends with the presenter's other subscriptions.
     */
    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        view.showDish(
            dish = model.getDish(),
            uiStyleManager = model.getUIStyleManager(),
            isAllowOverrideSold = model.isOverrideSku(),
            uiTranslator = model.getUITranslator(),
            isShowMatchPercentage = model.isShowMatchPercentage(),
            isGuestMode = model.isGuestMode(),
            isAiEnabled = model.isAiEnabled(),
        )
        compositeDisposable.add(
            subscribeDishClick()
        )
    }

    /**
     * Re-applies the model's current translator to the whole view. onCreate also calls this for
     * the first render.
     */
    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Re-applies the model's current style manager to the view. onCreate also calls this for the
     * first render.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
