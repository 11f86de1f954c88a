/*
 * Drives a search screen: text typed in the view and tapped tags become dish searches through the
 * model, results go back to the view, and each search is recorded. Tapping a result either opens
 * dish detail or customisation or, with quick add on, builds an OrderEntity and places it in the
 * cart at once, then may trigger an item recommendation. Every subscription goes into the
 * inherited compositeDisposable, and results are observed on the Android main thread. The
 * searchQuery field links the live search stream with notifyMasterDataChanged, which reruns the
 * last query.
 */
package com.zenmetec.core.module.search.mvp

import android.annotation.SuppressLint
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.core.util.preferences.AppsPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * View streams are subscribed only in onCreate, so view events are handled only after it has run.
 */
class SearchPresenter(private val view: SearchView,
                              internal val model: SearchModel,
                              private val appsPreferences: AppsPreferences,
                              private val aiden: Aiden) : BasePresenter() {

    /**
     * Text of the latest search-view query, starting empty. It is set inside the switchMap so the
     * subscriber and notifyMasterDataChanged report and rerun the same query.
     */
    private var searchQuery = ""

    /**
     * Holds the current search-view subscription so notifyMasterDataChanged can tell whether that
     * stream has ended and must be restarted.
     */
    private var searchViewDisposable: Disposable? = null

    /**
     * Runs only when the model reports recommendation cap left. Analytic mode hands the work to
     * Aiden. CMS and mix modes behave the same: they load customisation recommendations for the
     * dish and its SKU (id 0 when none is selected), and if the dish then has customisations they
     * call updateItemRecoCap before showing the view. Any other mode code does nothing.
     */
    internal fun checkItemRecommendation(order: OrderEntity) {
        if (model.isRecommendationCapAvailable()) {
            when (model.getRecommendationMode()) {
                RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                    startItemRecommendationService()
                }
                RecommendationMode.CMS_RECOM.preferenceCode -> {
                    model.loadCustomisationRecoFromDish(order.dish, order.selectedSku?.id
                            ?: 0)
                    if (order.dish?.customizationList.isNullOrEmpty().not()) {
                        model.updateItemRecoCap()
                        view.showItemRecommendation(order, "Recommendation page")
                    }
                }
                RecommendationMode.MIX.preferenceCode -> {
                    model.loadCustomisationRecoFromDish(order.dish, order.selectedSku?.id
                            ?: 0)
                    if (order.dish?.customizationList.isNullOrEmpty().not()) {
                        model.updateItemRecoCap()
                        view.showItemRecommendation(order, "Recommendation page")
                    }
                }
            }
        }
    }

    internal fun showAddToCartToast(dishAdded: DishEntity) {
        view.showDishAddedToast(dishAdded, model.getUIStyleManager(), model.getUITranslator())
    }

    /**
     * Picks the Aiden environment from the stored environment mode and asks Aiden for item
     * recommendations by worker; no result is read here.
     */
    private fun startItemRecommendationService() {
        val aidenEnv = ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
        aiden.getAnalyticRecommendationByWorker("item", aidenEnv)
    }

    /**
     * Asks the model to change the dish's stock status and fails with an error after 10 seconds. A
     * reply counts as success only when it has a true "result" field; then the local status is
     * toggled and a MasterDataEvent is posted on the default EventBus. A timeout goes to the error
     * branch like any other failure.
     */
    private fun subscribeDishStockOut(dish: DishEntity): Disposable {
        return model.makeDishStockedOut(dish).timeout(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.has("result") && it["result"].asBoolean) {
                Timber.d("Success change item status")
                model.toggleItemStockStatus(dish)
                EventBus.getDefault().post(MasterDataEvent())
            } else {
                Timber.e("Failed change item status")
            }
        }, {
            // In offline mode the status is toggled locally even when the request fails
            if (model.offlineMode()) {
                Timber.d("Success change item status on error")
                model.toggleItemStockStatus(dish)
                EventBus.getDefault().post(MasterDataEvent())
            } else {
                Timber.e(it, "Error when stocked in / out item")
            }
        })
    }

    /**
     * Loads tags off the main thread and hands them to the view.
     */
    private fun subscribeLoadTags(): Disposable =
            model.loadTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                view.displayTagListToView(it)
            }


    /**
     * Wraps the dish in a new OrderEntity, observed on the main thread. The order id joins the
     * dish id and SKU id, then each customisation option's id and quantity, then the special
     * request. For example, dish 12, SKU 3 and one option 5 with quantity 2 give "12-3-5-2"
     * followed by specialRequest. A null dish or SKU id puts "null" in its slot.
     */
    @SuppressLint("CheckResult")
    private fun subscribeQuickAdd(dishEntity: DishEntity): Observable<OrderEntity> = Observable.just(dishEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap { dish ->
        val order = OrderEntity().apply {
            selectedSku = dish.selectedSku
            this.dish = dish
            orderId = "${this.dish?.dishId}-${this.selectedSku?.id}"
            customizationOptionList.forEach { customizationOption ->
                orderId += "-${customizationOption.optionId}-${customizationOption.quantity}"
            }
            orderId += this.specialRequest
        }
        Observable.just(order)
    }


    private fun subscribeSearchCleared(): Disposable = view.observeCancelSearch().subscribe {
    }


    /**
     * Each click carries the result list and the picked position, and the click is recorded before
     * anything else happens. Quick add applies only when it is enabled and the dish already has a
     * selected SKU. Otherwise the view opens dish detail.
     */
    private fun subscribeSearchItemClicked(): Disposable = view.onDishClicked().subscribe {
        val dishItem = it.dishes[it.selectedDishPosition]
        model.recordSearchItemClicked(dishItem, it.selectedDishPosition)
        if (model.isQuickAddEnabled()) {
            if (dishItem.selectedSku != null) {
                if (dishItem.hasCustomization) {
                    // This order is built on the first SKU with emptied customisation lists. It is
                    // used for validation and for the customisation screen, while the quick add
                    // below builds its own order from dishItem.
                    val order = OrderEntity().apply {
                        dish = dishItem
                        selectedSku = this.dish!!.skuList[0]
                        quantity = 1
                        customizationList.clear()
                        customizationOptionList.clear()
                    }
                    model.loadCustomisationFromDish(order.dish, order.selectedSku?.id
                            ?: 0)
                    // TBD options are checked on both the dish's customisation list and the
                    // order's own list before the dish list is validated.
                    model.checkTbdOption(order.dish?.customizationList)
                    model.checkTbdOption(order.customizationList)
                    val isCustomisationValid: Int? = order.dish?.customizationList?.isCustomizationValid()
                    // 0: can be added directly, 1: needs the customisation screen, otherwise mandatory options are missing
                    when (isCustomisationValid) {
                        0 -> {
                            // On success the toast is shown, and the order is marked as a
                            // top-level item of type "I" with no parent, category or subcategory.
                            // It is then written through placeOrder with the model's database and
                            // checked for a recommendation.
                            compositeDisposable.add(subscribeQuickAdd(dishItem).subscribe {
                                it.dish?.run {
                                    this@SearchPresenter.showAddToCartToast(this)
                                }
                                it.apply {
                                    type = "I"
                                    parentItem = null
                                    parentSku = null
                                    parentQuantity = null
                                    category = null
                                    subCategory = null
                                    isPersonalized = 1
                                    placeOrder(false, database = model.getDatabase())
                                }
                                this@SearchPresenter.checkItemRecommendation(it)
                            })
                        }
                        1 -> {
                            view.goToDishCustomization(order)
                        }
                        else -> {
                            view.onMissingMandatoryCustomisation()
                        }
                    }

                } else {
                    // Same cart write as the valid-customisation case above, for dishes without
                    // customisations.
                    compositeDisposable.add(subscribeQuickAdd(dishItem).subscribe {
                        it.dish?.run {
                            this@SearchPresenter.showAddToCartToast(this)
                        }
                        it.apply {
                            type = "I"
                            parentItem = null
                            parentSku = null
                            parentQuantity = null
                            category = null
                            subCategory = null
                            isPersonalized = 1
                            placeOrder(false, database = model.getDatabase())
                        }
                        this@SearchPresenter.checkItemRecommendation(it)
                    })
                }
            } else {
                // Without a selected SKU there is no quick add; dish detail opens with the
                // quick-add flag passed along.
                view.goToDishDetail(it, model.isQuickAddEnabled())
            }

        } else {
            view.goToDishDetail(it, model.isQuickAddEnabled())
        }
    }

    /**
     * switchMap drops any search still running when new text arrives, so only the latest query's
     * results reach the view. searchQuery is written before each search starts, so the subscriber
     * pairs each result list with its own query text.
     */
    private fun subscribeSearchView(): Disposable = view.observeSearchView().switchMap {
        searchQuery = it.toString()
        return@switchMap model.searchDish(it.toString())
    }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                model.recordSearch(searchQuery, it.size)
                view.onSearchResult(searchQuery, it, true, model.getCardViewMode(), model.isDishNameAllCaps(), model.isGuestMode(), model.isAiEnabled())
            }, {
                // An empty query ends the stream, so resubscribe to keep listening
                if (it.message.equals("emptyQuery", true)) {
                    model.recordSearch(searchQuery, 0)
                    view.onSearchCompleted()
                    // The new subscription replaces searchViewDisposable, so
                    // notifyMasterDataChanged sees a live stream.
                    compositeDisposable.add(subscribeSearchView().also { searchViewDisposable = it })
                }

            })

    /**
     * selectedTag is local to this stream and is set on each click, with a null tag name stored as
     * empty. Results are recorded and shown in the same way as text searches.
     */
    private fun subscribeTagClicked(): Disposable {
        var selectedTag = ""
        return view.onTagClicked().switchMap {
            selectedTag = it.tagName ?: ""
            return@switchMap model.searchDishByTag(it)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    model.recordSearch(selectedTag, it.size)
                    view.onSearchResult(selectedTag, it, true, model.getCardViewMode(), model.isDishNameAllCaps(), model.isGuestMode(), model.isAiEnabled())
                }
    }

    /**
     * Reruns the last query once and refreshes the shown dishes only when the result list is not
     * empty, so an empty result leaves the current list on screen. An emptyQuery error tells the
     * view the search is done.
     */
    fun notifyMasterDataChanged() {
        compositeDisposable.add(model.searchDish(searchQuery).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        view.refreshDish(it)
                    }
                }, {
                    if (it.message.equals("emptyQuery", true)) {
                        view.onSearchCompleted()
                        // A new search stream is started only when the current one has ended.
                        if (searchViewDisposable?.isDisposed != false) {
                            compositeDisposable.add(subscribeSearchView().also { searchViewDisposable = it })
                        }
                    }

                }))
    }

    /**
     * Subscribes every view stream first, then sets cart-dependent state and reloads, and last
     * applies style and language. Popular tags are shown unless the model says to hide them.
     */
    override fun onCreate() {
        view.showPopularTags(!model.isHidePopularTags())
        compositeDisposable.add(subscribeLoadTags())
        compositeDisposable.add(subscribeSearchView().also { searchViewDisposable = it })
        compositeDisposable.add(subscribeTagClicked())
        compositeDisposable.add(subscribeSearchItemClicked())
        compositeDisposable.add(subscribeSearchCleared())

        val newCart = model.getAllOrder()
        view.shouldRespectOrderCart(newCart.isNotEmpty())
        view.reloadContent()

        onStyleChange()
        onLanguageChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Reads the cart again from the model and tells the view whether it holds any order before
     * reloading.
     */
    fun onOrderCartChanged(event: OrderCartEvent) {
        val newCart = model.getAllOrder()
        view.shouldRespectOrderCart(newCart.isNotEmpty())
        view.reloadContent()
    }

    /**
     * Only forwards to the view; the presenter keeps its subscriptions while paused.
     */
    fun onPause() {
        view.onSearchPause()
    }

    /**
     * Also called from onCreate, so the style is applied on first load.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    /**
     * Resetting is left to the view; searchQuery keeps its last value here.
     */
    fun resetSearch() {
        view.onSearchReset()
    }
}
