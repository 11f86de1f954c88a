/*
 * Drives a recommendation page: it loads recommended dishes from a source chosen by the stored
 * recommendation mode, drops dishes already in the cart unless settings allow them, and passes the
 * list to the view. It also routes taps on recommended dishes to quick add, customisation, an SKU
 * dialog or dish detail. It keeps the cashback preview current and starts a session-timeout job on
 * resume. Every subscription goes into the shared compositeDisposable from BasePresenter. onCreate
 * does the first load and wires the click stream, while cart changes and explicit reloads take the
 * API-backed loading path.
 */
package com.zenmetec.core.module.recommendation.base

import androidx.appcompat.app.AppCompatActivity
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.component.domain.model.Category
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.vicpin.krealmextensions.query
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.Date

/**
 * The activity is used only to reach the application object for the session job scheduler; every
 * other piece of state is read from the model or pushed to the view.
 */
class RecommendationPresenter(
    private val activity: AppCompatActivity,
    private val view: RecommendationView,
    private val model: RecommendationModel,
    private val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val apiCoreConstant: ApiCoreConstant
) : BasePresenter() {
    /**
     * An empty entity that serves only as the receiver for the Realm query extension in
     * filterCartDish; none of its fields are set or read here.
     */
    private val orderModel: OrderEntity = OrderEntity()

    /**
     * Returns the list unchanged when the setting allows cart items in recommendations. Otherwise
     * it keeps only dishes whose dishId matches no stored order's dish, so dishes A, B, C with B
     * in the cart yield A, C. When nothing survives it also closes the page, yet still returns the
     * empty list, which callers pass on to the view.
     */
    private fun filterCartDish(dishes: List<DishEntity>): List<DishEntity> {
        if (model.isShowItemCartInReco())
            return dishes

        // All stored orders are fetched. The sort by lastUpdate does not change the result, since
        // the filter below only tests whether any order matches.
        val orderSorted = orderModel.query<OrderEntity> {
            sort(OrderEntity::lastUpdate.name)
        }

        // Inside the lambda, dishes is a single dish; it is kept only if none of the orders holds
        // a dish with the same dishId.
        val dishesFiltered = dishes.filter { dishes ->
            orderSorted.none { order ->
                order.dish?.dishId == dishes.dishId
            }
        }

        if (dishesFiltered.isEmpty()) {
            view.closeRecommendationPage()
        }

        return dishesFiltered
    }

    /**
     * Sends the phone number, the environment's cashback URL and the cart total to the cashback
     * service. The result is handled on the main thread and errors are only logged. The disposable
     * joins compositeDisposable, so clearing the presenter cancels a pending request.
     */
    internal fun getPreviewCashback() {
        // A blank phone number is sent as "-1" rather than as an empty string.
        val mobileNumber = if (model.phoneNumber.isNotBlank()) model.phoneNumber else "-1"
        val cashbackUrl = apiCoreConstant.getCashbackUrl(model.getEnvironmentMode())

        val orderCart = model.getAllItemInOrderCart()

        // The price flag is the inverse of isHideTakeAwayItem, so the total follows the same
        // take-away visibility setting as the cart.
        val totalPrice = model.getOrderPrice(orderCart, !model.isHideTakeAwayItem)
        CashbackManager.getPreview(cashbackUrl,
            mobileNumber,
            "-1",
            totalPrice)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    Timber.i("Cashback Preview Subscribe on Content Manager Status = ${result.status}, is RedeemEligible = ${result.data?.redeemEligable}")
                    // The second argument tells the view whether a phone number was actually
                    // known, since the request may have used the "-1" placeholder.
                    view.showPreviewCashback(result, model.phoneNumber.isNotBlank())
                },
                {
                    Timber.e(it, "Failed to get Cashback Preview")
                }
            )
            .run {
                compositeDisposable.add(this)
            }
    }

    /**
     * The title may differ when the page is opened from payment; callers that omit the argument
     * get the non-payment title.
     */
    fun setRecommendationTitle(isFromPayment: Boolean = false) {
        view.showRecommendationTitle(model.getRecommendationTitle(isFromPayment))
    }

    /**
     * Emits no items and completes at once, so only a completion callback fires.
     */
    private fun subscribeEmpty(): Observable<List<DishEntity>> {
        return Observable.empty<List<DishEntity>>()
    }

    /**
     * Reload path used after cart changes and on explicit reload. The branch is chosen by
     * comparing recommendationMode with each mode's preferenceCode. It differs from the onCreate
     * variant in that analytics mode reads from the API, not the local database. The caller adds
     * the returned Disposable to compositeDisposable.
     */
    private fun subscribeLoadRecommendation(): Disposable {
        return when (model.recommendationMode) {
            // Analytics mode shows the freshly fetched API list, filtered against the cart.
            RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                model.loadAnalyticsRecommendationDishFromAPI()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success loading recommendation")
                            view.reloadDishesRecommendation(
                                filterCartDish(it),
                                model.isCardModeEnabled,
                                model.isDishNameAllCaps()
                            )
                        },
                        {
                            // Any load error closes the page instead of leaving it empty.
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()
                        }
                    )
            }
            RecommendationMode.CMS_RECOM.preferenceCode -> {
                // CMS mode loads with false. The list cached in model.recommendationItems takes
                // priority over the emitted list whenever it is non-empty.
                model.loadRecommendationDish(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success loading recommendation")
                            // The emitted list is used only when the cached items are empty.
                            if (model.recommendationItems.isNotEmpty()) {
                                view.reloadDishesRecommendation(
                                    filterCartDish(model.recommendationItems),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            } else {
                                view.reloadDishesRecommendation(
                                    filterCartDish(it),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            }
                        },
                        {
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()

                        }
                    )
            }
            RecommendationMode.MIX.preferenceCode -> {
                // Mixed mode follows the same cached-first rule as CMS mode, but uses the hybrid
                // loader with false.
                model.loadHybridRecommendation(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success loading recommendation")
                            if (model.recommendationItems.isNotEmpty()) {
                                view.reloadDishesRecommendation(
                                    filterCartDish(model.recommendationItems),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            } else {
                                view.reloadDishesRecommendation(
                                    filterCartDish(it),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            }
                        },
                        {
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()

                        }
                    )
            }
            else -> {
                // With no loader for this mode, the page stays open only if cached items exist.
                // subscribeEmpty completes without emitting, so the close call below runs on
                // completion.
                if (model.recommendationItems.isNotEmpty()) {
                    // The list this observable emits is ignored. The callback filters
                    // model.recommendationItems again on its own before reloading the view.
                    subscribeRecomendation()
                        .subscribe {
                            view.reloadDishesRecommendation(
                                filterCartDish(model.recommendationItems),
                                model.isCardModeEnabled,
                                model.isDishNameAllCaps()
                            )
                        }
                } else {
                    subscribeEmpty()
                        .subscribe({}, {}, {
                            view.closeRecommendationPage()
                        })
                }
            }
        }
    }

    /**
     * First-load variant run from onCreate. Analytics mode reads the local database here rather
     * than the API. Mixed mode passes true to the hybrid loader and subscribes on a new thread
     * instead of the io scheduler. The other branches match subscribeLoadRecommendation.
     */
    private fun subscribeLoadRecommendationOnCreate(): Disposable {
        return when (model.recommendationMode) {
            RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                // Reading from the local database lets the page fill without waiting for the
                // network when it first opens.
                model.loadAnalyticsRecommendationDishFromLocalDB()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view.reloadDishesRecommendation(
                                filterCartDish(it),
                                model.isCardModeEnabled,
                                model.isDishNameAllCaps()
                            )
                        },
                        {
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()
                        }
                    )
            }
            RecommendationMode.CMS_RECOM.preferenceCode -> {
                model.loadRecommendationDish(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success loading recommendation")
                            if (model.recommendationItems.isNotEmpty()) {
                                view.reloadDishesRecommendation(
                                    filterCartDish(model.recommendationItems),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            } else {
                                view.reloadDishesRecommendation(
                                    filterCartDish(it),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            }
                        },
                        {
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()
                        }
                    )
            }
            RecommendationMode.MIX.preferenceCode -> {
                // This is the only call that passes true to the hybrid loader; the reload path
                // passes false.
                model.loadHybridRecommendation(true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Success loading recommendation")
                            if (model.recommendationItems.isNotEmpty()) {
                                view.reloadDishesRecommendation(
                                    filterCartDish(model.recommendationItems),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            } else {
                                view.reloadDishesRecommendation(
                                    filterCartDish(it),
                                    model.isCardModeEnabled,
                                    model.isDishNameAllCaps()
                                )
                            }
                        },
                        {
                            Timber.e(it, "Error loading recommendation")
                            view.closeRecommendationPage()
                        }
                    )
            }
            else -> {
                // Shows the cached items when any exist; otherwise it closes the page through the
                // empty observable's completion.
                if (model.recommendationItems.isNotEmpty()) {
                    subscribeRecomendation().subscribe {
                        view.reloadDishesRecommendation(
                            filterCartDish(model.recommendationItems),
                            model.isCardModeEnabled,
                            model.isDishNameAllCaps()
                        )
                    }
                } else {
                    subscribeEmpty().subscribe({}, {}, {
                        view.closeRecommendationPage()
                    })
                }
            }
        }
    }

    /**
     * Handles taps from the view's click stream on the thread the view emits on. If quick add is
     * off, the tap opens dish detail. If quick add is on, a dish with a selected SKU goes through
     * the customisation check, a dish with an SKU image opens the SKU dialog, and any other dish
     * opens detail.
     */
    private fun subscribeOnRecoItemClicked(): Disposable {
        return view.observeDishRecommendationClicked()
            .subscribe { categoryEntity ->
                val position = categoryEntity.selectedDishPosition
                // The dish is looked up by the index stored in the category, so the category's
                // selectedDishPosition must match the tapped item's position in its dishes list.
                val dishEntity = categoryEntity.dishes[position]
                // The click is recorded before any branching, so every tap counts whatever screen
                // or action follows.
                model.recordRecoClick(categoryEntity, position)
                if (model.isQuickAddEnabled()) {
                    if (dishEntity?.selectedSku != null) {
                        if (dishEntity.hasCustomization) {
                            // Draft order for the customisation screen: type "IR", parent fields
                            // copied from the last order so the item is linked to it, quantity 1,
                            // and no category, with both customisation lists emptied before
                            // loading.
                            val entity = OrderEntity().apply {
                                type = "IR"
                                parentItem = model.lastOrder?.dish ?: null
                                parentSku = model.lastOrder?.selectedSku
                                parentQuantity = model.lastOrder?.quantity
                                category = null
                                subCategory = null
                                dish = dishEntity
                                selectedSku = dishEntity.selectedSku
                                quantity = 1
                                customizationList.clear()
                                customizationOptionList.clear()
                            }

                            // Loads the dish's customisation for the selected SKU id, falling back
                            // to 0 when the SKU has no id, then runs the TBD-option check on both
                            // the dish's list and the draft's list.
                            model.loadCustomisationFromDish(entity.dish, entity.selectedSku?.id ?: 0)
                            model.checkTbdOption(entity.dish?.customizationList)
                            model.checkTbdOption(entity.customizationList)

                            // Code 1 opens the customisation screen and 0 adds the dish directly.
                            // Any other value, including null when the dish or its list is null,
                            // shows the missing-mandatory message.
                            val customizationState =
                                entity.dish?.customizationList?.isCustomizationValid()
                            if (customizationState == 1) {
                                // New-flow screens are used only when orderingFlowV2 is on and the
                                // shop is not a food court. The same test picks the screen in
                                // every navigation branch below and picks the cart path in
                                // subscribeQuickAdd.
                                if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                                    view.goToDishCustomizationNewFlow(entity, model.pageSource)
                                } else {
                                    view.goToDishCustomization(entity, model.pageSource)
                                }
                            } else if (customizationState == 0) {
                                // Once the add emits true, the cashback preview is refreshed so it
                                // reflects the new cart total.
                                subscribeQuickAdd(
                                    dishEntity,
                                    position
                                ).subscribe {
                                    if (model.isCashbackEnabled()) {
                                        getPreviewCashback()
                                    }
                                }.run { compositeDisposable.add(this) }
                            } else {
                                view.onMissingMandatoryCustomisation()
                            }
                        } else {
                            // Dishes without customisation skip the validity check and are added
                            // at once.
                            subscribeQuickAdd(dishEntity, position).subscribe {
                                if (model.isCashbackEnabled()) {
                                    getPreviewCashback()
                                }
                            }.run { compositeDisposable.add(this) }
                        }
                    } else if(dishEntity?.hasSkuImage == true) {
                        // A dish without a selected SKU but with SKU images lets the user pick the
                        // SKU in a dialog instead of opening dish detail.
                        if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                            view.showDialogSkuNewFlow(categoryEntity, position, dishEntity, model.pageSource)
                        } else {
                            view.showDialogSku(categoryEntity, position, dishEntity, model.pageSource)
                        }
                    } else  {
                        // The last order is passed on so the detail screen can link the new item
                        // to it, as the quick-add orders do through their parent fields.
                        val lastOrder = model.lastOrder
                        if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                            view.goToDishDetailNewFlow(
                                model.isFromAnalytic,
                                categoryEntity,
                                lastOrder,
                                dishEntity, model.getSelectionGroupId(dishEntity)
                            )
                        } else {
                            view.goToDishDetail(
                                model.isFromAnalytic,
                                categoryEntity,
                                lastOrder,
                                dishEntity, model.getSelectionGroupId(dishEntity)
                            )
                        }
                    }
                } else {
                    // With quick add off, every tap opens dish detail, whatever the dish's SKU or
                    // customisation state.
                    val lastOrder = model.lastOrder
                    if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
                        view.goToDishDetailNewFlow(
                            model.isFromAnalytic,
                            categoryEntity,
                            lastOrder,
                            dishEntity, model.getSelectionGroupId(dishEntity)
                        )
                    } else {
                        view.goToDishDetail(
                            model.isFromAnalytic,
                            categoryEntity,
                            lastOrder,
                            dishEntity, model.getSelectionGroupId(dishEntity)
                        )
                    }
                }
            }
    }

    /**
     * Builds a quick-mode order linked to the last order and tagged with its list position, then
     * adds it in a coroutine. The V2 flow builds an OrderCart and runs the validate-and-add use
     * case; otherwise the order is placed directly in the model's database. The outer source calls
     * onNext once and never completes, so the result emits true once and ends only when disposed.
     * Exceptions thrown in the coroutine reach subscribers as errors.
     */
    private fun subscribeQuickAdd(dish: DishEntity, positionInList: Int): Observable<Boolean> {
        return Observable.create<OrderEntity> {
            val order = OrderEntity()
            order.selectedSku = dish.selectedSku
            order.dish = dish
            order.orderId = order.getQuickModeOrderId()
            order.type = "IR"
            order.parentItem = model.lastOrder?.dish ?: null
            order.parentSku = model.lastOrder?.selectedSku
            order.parentQuantity = model.lastOrder?.quantity
            order.category = null
            order.subCategory = null
            order.positionInList = positionInList
            it.onNext(order)
        }
            .switchMap {order ->
                val orderRunner = rxSingle {

                    if (view.featureFlag.orderingFlowV2 && !model.preferences.foodCourt){
                        // The same "Recommendation" category is used as both category and
                        // subCategory of the cart item.
                        val categoryOrder = Category(categoryName = "Recommendation").toCategoryOrder()
                        val data =  OrderCartBuilder().setPropertyValue(OrderCart::orderId, order.orderId)
                            .setPropertyValue(OrderCart::dish, order.dish?.toDishOrder())
                            .setPropertyValue(OrderCart::type, order.type)
                            .setPropertyValue(OrderCart::selectedSku, order.selectedSku?.toSKUOrder())
                            .setPropertyValue(OrderCart::quantity, order.quantity.toLong())
                            .setPropertyValue(OrderCart::lastUpdate, Date().time)
                            .setPropertyValue(OrderCart::category, categoryOrder)
                            .setPropertyValue(OrderCart::subCategory, categoryOrder)
                            .build()

                        // The coroutine scope from rxSingle is passed in, so the use case runs
                        // within this Single's lifetime.
                        validateAndAddOrderToCart.execute(
                            this,
                            data)
                    }else {
                        // The non-V2 path stores the order through the entity itself, using the
                        // model's database.
                        order.placeOrder(false, database = model.database)
                    }

                    // True is returned on both paths once the add call has finished.
                    return@rxSingle true
                }
                // Only the inner Single is moved to the io scheduler here, so the coroutine's work
                // runs off the main thread.
                return@switchMap orderRunner.toObservable().subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the cart-filtered cached items once and never completes.
     */
    private fun subscribeRecomendation(): Observable<List<DishEntity>> {
        return Observable.create<List<DishEntity>> {
            it.onNext(filterCartDish(model.recommendationItems))
        }
    }

    /* ----- Base Presenter ----- */
    override fun onCreate() {
        // The first load runs before the click stream is wired. Both disposables go into
        // compositeDisposable so that clearing the presenter stops them.
        compositeDisposable.add(subscribeLoadRecommendationOnCreate())
        compositeDisposable.add(subscribeOnRecoItemClicked())
        if (model.isCashbackEnabled())
            getPreviewCashback()
        onStyleChange()
        onLanguageChange()

        // The two-column layout is applied only here, so changing this setting takes effect on the
        // next creation.
        if (model.isTwoViewRecommendation){
            view.changeItemListToTwoView()
        }
    }

    /**
     * Re-translates the UI and refreshes the label listing dishes already added to the cart.
     */
    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
        view.updateDishAddedLabel(model.loadDishNameAddedToOrderCart())
    }

    /**
     * Any cart change reloads the list through the reload path, so dishes just added are filtered
     * out again.
     */
    fun onOrderCartChanged(event: OrderCartEvent) {
        compositeDisposable.add(subscribeLoadRecommendation())
    }

    /**
     * Each resume refreshes the cashback preview and, when session timeout is enabled, registers
     * the session job and starts the scheduler.
     */
    override fun onResume() {
        super.onResume()
        if (model.isTimeoutSessionEnable()) {
            val timeout = model.getTimeoutInSecond()
            // The cast throws ClassCastException if the activity's application is not a
            // ZenmeTecApplication.
            val application = activity.application as ZenmeTecApplication
            // The job is registered under the same id that the start call below uses, so that
            // start runs the SessionScheduler job just added, with the configured timeout in
            // seconds.
            QuickPeriodicJobCollection.addJob(
                QuickPeriodicJob(
                    2,
                    SessionScheduler()
                )
            )
            application.jobScheduler.start(
                2,
                timeout
            )
        }

        if (model.isCashbackEnabled())
            getPreviewCashback()
    }

    /**
     * Applies the model's current style manager to the view.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    /**
     * Reloads on demand through the same path as a cart change.
     */
    fun reloadRecommendation(){
        compositeDisposable.add(subscribeLoadRecommendation())
    }
}
