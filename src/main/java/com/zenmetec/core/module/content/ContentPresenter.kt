/*
 * Drives the kiosk content screen. It loads either the personalised "for you" list or a category's
 * subcategories and dishes into the view, and turns dish taps into cart orders, navigation or
 * alerts. It also refreshes CRM wallet and cashback balances. Category changes pass through
 * categoryEmitter: switchMap loads on the io scheduler, and subscribeLoadContent hands the result
 * to the view on the main thread, then consumes any pending subcategory redirect. The shared flags
 * isGoToPersonalization, the oto fields and redirectedSubCategoryId are read and reset across
 * callbacks. onCreate must run before category events are sent, and onDestroy disposes the
 * subscriptions and cancels the coroutine job.
 */
package com.zenmetec.core.module.content

import com.google.firebase.perf.FirebasePerformance
import com.zenmetec.aiden.Aiden
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.content.ContentViewEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the adapter's DishItemListener, so tap, long-tap and reorder callbacks land here. As a
 * CoroutineScope it launches on the main dispatcher under one job.
 */
class ContentPresenter(
    internal val view: ContentView,
    internal val model: ContentModel,
    internal val apiCoreConstant: ApiCoreConstant,
    private val appsPreferences: AppsPreferences,
    private val aiden: Aiden
) : BasePresenter(), DishItemListener, CoroutineScope, KoinComponent {

    /**
     * Together with the next two fields, holds the subcategory, dish position and scroll y that
     * onPinSuccess replays through onDishItemClicked. onResume, onPinSuccess and the OTO branch of
     * onDishItemClicked reset them to null/0.
     */
    private var otoSubCategory: CategoryEntity? = null
    private var otoSelectedDishPosition = 0
    private var otoY = 0
    private var lastOrder: OrderEntity? = null

    /**
     * Holds the personalisation load subscriptions from onCreate and onSubCategoryChanged. It is
     * separate from compositeDisposable and is disposed explicitly in onDestroy.
     */
    private val loadCategoryDisposable: CompositeDisposable = CompositeDisposable()

    private val loadCashbackBalanceDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * True while the personalised page is the current content. onCategoryChange,
     * subscribeCategoryChange and onSubCategoryChanged overwrite it. It decides whether a late
     * personalisation result is still shown and whether long taps may open stock in/out.
     */
    private var isGoToPersonalization: Boolean = true
    /**
     * A PublishSubject does not replay, so a category sent before subscribeCategoryChange is
     * subscribed in onCreate is dropped.
     */
    private val categoryEmitter = PublishSubject.create<CategoryEntity>()

    private val job: CompletableJob = Job()
    /**
     * Each launch runs on the main thread under job, so job.cancel() in onDestroy also stops the
     * Redcat collector and resetRedcatProfile.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * A one-shot target; checkOnRedirectedSubCategory clears it as it hands it out.
     */
    private var redirectedSubCategoryId: Int? = null
    /**
     * Resolved lazily through Koin on first use, which only happens when Redcat is enabled or a
     * reset is requested.
     */
    private val kioskRedcat: ZenmetecRedcat by inject()

    /**
     * Does nothing when the model has no recommendation cap left. CMS_RECOM and MIX behave the
     * same: they load customisation recommendations for the dish's selected SKU, and only when the
     * dish then has customizations do they use up one cap and show the page. ANALYTIC_RECOM only
     * starts the Aiden worker. Any other mode code does nothing.
     */
    private fun checkItemRecommendation(order: OrderEntity) {
        if (model.isRecommendationCapAvailable) {
            when (model.recommendationMode) {
                RecommendationMode.CMS_RECOM.preferenceCode -> {
                    // A dish without a selected SKU is looked up with SKU id 0.
                    model.loadCustomisationRecoFromDish(order.dish, order.selectedSku?.id ?: 0)
                    if (order.dish?.customizationList.isNullOrEmpty().not()) {
                        model.updateItemRecoCap()
                        view.showItemRecommendation(order, "Recommendation page")
                    }
                }
                RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                    startItemRecommendationService()
                }
                RecommendationMode.MIX.preferenceCode -> {
                    model.loadCustomisationRecoFromDish(order.dish, order.selectedSku?.id ?: 0)
                    if (order.dish?.customizationList.isNullOrEmpty().not()) {
                        model.updateItemRecoCap()
                        view.showItemRecommendation(order, "Recommendation page")
                    }
                }
            }
        }
    }

    /**
     * Fetches the cashback balance off the main thread and delivers it on the main thread. The
     * retry handler pairs each error with counts 1 to 3, so the waits are 1 s, 2 s and 3 s. After
     * that the handler has no counts left and completes, which ends the stream instead of passing
     * an error on.
     */
    private fun getCashbackBalance() = this.compositeDisposable.add(
        CashbackManager.getCashbackBalance(
            apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),
            model.phoneNumber
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                // retry up to three times, waiting a little longer before each attempt
                errors.zipWith(Observable.range(1, 3)) { _, retryCount -> retryCount }
                    .flatMap { retryCount -> Observable.timer(retryCount.toLong(), TimeUnit.SECONDS) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Timber.i("Cashback Balance Subscribe on Content Manager Status = ${response.status}, my balance = ${response.balance}")
                // Any other status is only logged, and the view keeps its previous balance.
                if (response.status == "success")
                    view.loadCashbackBalance(response.balance, model.phoneNumber)
            }, { Timber.e(it) })
    )

    /**
     * defer calls model.customerWallet() afresh on every resubscription, so each retry issues a
     * new request. The retry waits are 1 s, 2 s and 3 s, as in getCashbackBalance. Only onCreate
     * calls this, and only when CRM is on and a phone number is set.
     */
    private fun getCustomerDetail() =

        Observable.defer { model.customerWallet() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                // retry up to three times, waiting a little longer before each attempt
                errors.zipWith(Observable.range(1, 3)) { _, retryCount -> retryCount }
                    .flatMap { retryCount -> Observable.timer(retryCount.toLong(), TimeUnit.SECONDS) }
            }
            .subscribe({
                if (it.code == 200) {
                    Timber.d("Crm detail success")
                    // A missing customer id is saved as an empty string, not skipped.
                    model.saveCrmCustomerId(it.data?.id ?: "")
                    it.data?.campaignBalances?.let { campaignBalances ->
                        for (campaignBalance in campaignBalances) {
                            Timber.i("stored value data -> $campaignBalance")
                            // The nullable equals returns false for a null type. Each matching
                            // stored-value balance overwrites the saved campaign id and balance
                            // and updates the view, so with several matches the last one wins.
                            if (campaignBalance?.campaignType.equals("stored-value")) {
                                val campaignId = campaignBalance?.campaignId ?: ""
                                val campaignBalanceValue = campaignBalance?.values ?: 0.0

                                model.saveCrmStoredValueCampaignId(campaignId)
                                model.saveCrmWalletBalance(campaignBalanceValue)

                                val cardName = campaignBalance?.name ?: ""
                                view.showCrmBalance(campaignBalanceValue, cardName)
                            }
                        }
                    }

                    it.data?.offers?.let { offers ->
                        for (offer in offers) {
                            // The same last-match-wins rule applies to one-time offers. A missing
                            // items count saves a max OTO of 0.
                            if (offer?.campaignType.equals("one-time-offer")) {
                                val campaignId = offer?.campaignId ?: ""

                                model.saveCrmPrepaidCampaignId(campaignId)
                                model.saveMaxOTO(offer?.items ?: 0)
                            }
                        }
                    }

                    // Posted on every 200 response, even when no campaign or offer matched.
                    EventBus.getDefault().post(MasterDataEvent())
                } else
                    Timber.e("Error when get crm detail")
            }, { Timber.e(it) })
            .addTo(compositeDisposable)

    /**
     * Emits one list and never completes, so a subscription stays open until it is disposed.
     * prepareForYouData runs on the subscribing scheduler (io in every caller here). An exception
     * thrown inside create reaches the subscriber's error callback, and that is where the callers
     * fall back to loadEmptyRecommendation.
     */
    private fun loadPersonalisation(): Observable<MutableList<ContentViewEntity>> {
        return Observable.create { emitter ->
            emitter.onNext(
                model.prepareForYouData()
            )

        }
    }

    /**
     * The current category is set at once on the thread that sent the event. The subcategory query
     * is deferred until subscription, which switchMap puts on io. The inner observable never
     * completes, so switchMap drops it when the next category arrives.
     */
    private fun observeLoadCategory(categoryEntity: CategoryEntity, isPersonalisationPage: Boolean): Observable<MutableList<ContentViewEntity>> {
        model.setCurrentCategory(categoryEntity)
        return if (isPersonalisationPage) {
            return loadPersonalisation()
        } else {
            Observable.create { emitter ->
                emitter.onNext(
                    model.getSubCategoryWithDish(categoryEntity)
                )
            }
        }
    }

    /**
     * Each tap passes the model's current dining location and guest/cashback flags to the login
     * screen.
     */
    private fun observeLoginFromLockedClicked(): Disposable =
        view.onLoginFromLockedClicked().subscribe {
            view.goToLogin(
                diningLocation = model.getDiningLocation(),
                isGuestEnable =  model.isGuestModeEnable(),
                isCashbackEnabled = model.isCashbackEnabled()
            )
        }

    private fun showAddToCartToast(dishAdded: DishEntity) {
        view.showDishAddedToast(dishAdded, model.getUIStyleManager(), model.getUITranslator())
    }

    /**
     * Maps the environment mode stored in preferences to an Aiden environment, then asks Aiden for
     * "item" recommendations through its worker.
     */
    private fun startItemRecommendationService() {
        val environment = ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
        aiden.getAnalyticRecommendationByWorker("item", environment)
    }

    /**
     * switchMap makes a newer category cancel a load still running for an older one. An id of -1,
     * 0 or null counts as personalisation: id 0 loads prepareForYouData, while id 5 loads that
     * category's subcategories. This replaces the null-only guess made in onCategoryChange.
     */
    private fun subscribeCategoryChange(): Disposable =
        categoryEmitter.switchMap { category ->
            isGoToPersonalization = category.categoryId == -1 || category.categoryId == null || category.categoryId == 0
            observeLoadCategory(category, isGoToPersonalization).subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::subscribeLoadContent, { Timber.e(it) })

    private fun subscribeDishStockOut(dish: DishEntity): Disposable =
        model.makeDishStockedOut(dish)
            .timeout(10L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.has("result") && it["result"].asBoolean) {
                    Timber.d("Success change item status")
                    model.toggleItemStockStatus(dish)
                    EventBus.getDefault().post(MasterDataEvent())
                } else Timber.d("Failed change item status")

                view.showLoading(false)
            }, {
                if (model.offlineMode()) {
                    Timber.d("Success change item status on error")
                    model.toggleItemStockStatus(dish)
                    EventBus.getDefault().post(MasterDataEvent())
                } else
                    Timber.e(it, "Error when stocked in / out item")
            })

    /**
     * Hands the list to the view together with the model's display settings, and pax is passed as
     * text. The redirect check runs on every emission of the view's load observable, not when this
     * method is called.
     */
    private fun subscribeLoadContent(categories: MutableList<ContentViewEntity>) {
        view.loadContent(
            categories,
            model.getCardViewMode(),
            model.getOverrideSku(),
            model.isAiEnabled(),
            model.isCrmEnabled(),
            model.getAppMode(),
            "${model.getPax()}",
            model.getTableNo()
        )
            .subscribe {
                checkOnRedirectedSubCategory(SubCategoryRedirectHandler(this))
            }
            .addTo(compositeDisposable)
    }

    /**
     * Builds a quantity-1 order for the dish's selected SKU. Because of observeOn, the flatMap and
     * the caller's subscriber run on the main thread.
     */
    private fun subscribeQuickAdd(dishEntity: DishEntity): Observable<OrderEntity> =
        Observable.just(dishEntity).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { dish ->
                val orderEntity = OrderEntity()
                orderEntity.dish = dish
                orderEntity.selectedSku = dish.selectedSku
                orderEntity.quantity = 1
                Observable.just(orderEntity)
            }

    /**
     * Rebuilds a previous order's customisations from dish.personalisation.customizations. For
     * each active, non-deleted option it scans the previous entries that are still unmatched. An
     * entry with the same dishId and SKU copies its quantity (1 when null) into the order and is
     * removed from that list, so it cannot match twice. The order gets an id only if every
     * customization reaches its minSelection and every previous entry was used.
     */
    private fun subscribeReorderItem(dishEntity: DishEntity): Observable<OrderEntity> =
        Observable.just(dishEntity).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { dish ->
                val order = OrderEntity()
                // Without a selected SKU the order is returned as OrderEntity() builds it, with no
                // dish and none of the checks below.
                if (dish.selectedSku != null) {
                    model.loadCustomisationFromDishForReorderItem(dish, dish.selectedSku?.id ?: 0)
                    var customizationComply = true
                    var quantityComply = true

                    order.selectedSku = dish.selectedSku
                    order.dish = dish
                    val lastCustomizationList =
                        dish.personalisation?.customizations
                    order.customizationList.addAll(dish.customizationList)
                    dish.customizationList.forEach { customization ->
                        val minQuantity = customization?.minSelection ?: 0
                        var currentQuantity = 0
                        customization?.customizationOptions?.forEach { customizationOptionDish ->
                            if (customizationOptionDish.isActive == true && customizationOptionDish.isDeleted == false) {
                                if (lastCustomizationList != null) {
                                    val iterator = lastCustomizationList.iterator()
                                    while (iterator.hasNext()) {
                                        val customizationOptionDishOldOrder = iterator.next()
                                        var selectedQuantity = 0
                                        for (customizationOption in customization.customizationOptionsSelected) {
                                            selectedQuantity += customizationOption.quantity
                                        }
                                        // The sum is taken afresh for each entry. For example,
                                        // with maxSelection 2 and two selected options of quantity
                                        // 1 each, scanning stops and the remaining entries stay
                                        // unmatched. A null maxSelection counts as 0, so that
                                        // customization takes no options.
                                        if (selectedQuantity >= (customization.maxSelection ?: 0)) break
                                        if (customizationOptionDishOldOrder.dishId == customizationOptionDish.dishId &&
                                            customizationOptionDishOldOrder.skuId == customizationOptionDish.sku
                                        ) {
                                            customizationOptionDish.quantity = customizationOptionDishOldOrder.quantity ?: 1
                                            customizationOptionDish.positionInList = order.customizationOptionList.size
                                            customization.customizationOptionsSelected.add(customizationOptionDish)
                                            order.addCustomisationOptionList(customizationOptionDish)
                                            currentQuantity += customizationOptionDish.quantity
                                            iterator.remove()
                                        }
                                    }
                                }
                            }
                        }
                        // Both flags follow the same test, so either one failing sends the order
                        // down the invalid path.
                        customizationComply = customizationComply && (currentQuantity >= minQuantity)
                        quantityComply = quantityComply && (currentQuantity >= minQuantity)
                    }
                    // The size check reads the list after the removals above, so any leftover
                    // previous entry makes the reorder invalid.
                    if (quantityComply && (customizationComply && (lastCustomizationList?.size
                            ?: 0) == 0)
                    ) {
                        // For example, dish 12 with SKU 3 and option 7 at quantity 2 gives
                        // "12-3-7-2", and the special request is appended straight after.
                        var orderId = "${order.dish?.dishId}-${order.selectedSku?.id}"
                        for (customizationOption in order.customizationOptionList) {
                            orderId =
                                "$orderId-${customizationOption.optionId}-${customizationOption.quantity}"
                        }
                        order.orderId = orderId + order.specialRequest
                    } else {
                        // A null orderId is the signal onReorderDishClicked uses to show the
                        // invalid-customisation dialog instead of ordering.
                        order.orderId = null
                        order.selectedSku = null
                        // Clears the dish's SKU too, so the detail screen opened afterwards starts
                        // with no SKU chosen.
                        if (dish.skuList.size >= 1) {
                            dish.selectedSku = null
                        }
                    }
                }
                Observable.just(order)
            }

    private fun subscribeTapTableNo(): Disposable =
        view.observePaxClick()
            .subscribe {

            }

    /**
     * The id is cleared before onRedirect runs, so each redirect is delivered once even if the
     * callback starts another content load.
     */
    fun checkOnRedirectedSubCategory(onRedirect: (Int) -> Unit) {
        if (redirectedSubCategoryId != null) {
            redirectedSubCategoryId?.let {
                redirectedSubCategoryId = null
                onRedirect(it)
            }
        }
    }

    /**
     * Kept until the next content load reaches checkOnRedirectedSubCategory.
     */
    fun setRedirectedSubCategoryId(subCategoryId: Int) {
        this.redirectedSubCategoryId = subCategoryId
    }

    fun getOrderIds() = model.allOrderIds

    /**
     * Only a null id marks personalisation here; the switchMap in subscribeCategoryChange refines
     * this when it handles the event.
     */
    fun onCategoryChange(categoryEntity: CategoryEntity, contentType: Int) {
        isGoToPersonalization = categoryEntity.categoryId == null
        categoryEmitter.onNext(categoryEntity)
    }

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        if (model.isCrmEnabled() && model.phoneNumber.isNotBlank()) getCustomerDetail()

        compositeDisposable.add(subscribeTapTableNo())
        compositeDisposable.add(observeLoginFromLockedClicked())
        view.showMatchPercentage(model.isShowMatchPercentage())
        view.setAdapterDishListener(
            this,
            model.isGuestMode(),
            model.isPersonalisationDownloadFail()
        )

        if (model.isDishNameAllCaps())
            view.allDishNameCaps()

        if (model.isPersonalisationPage && !model.isFoodCourt()) {
            loadPersonalisation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A category change that lands before this result has set the flag to false,
                    // so the stale personalised list is not shown.
                    if (isGoToPersonalization) {
                        subscribeLoadContent(it)
                    }

                    view.showLoading(false)
                }, {
                    Timber.e(it, "Failed to load personalization")
                    if (isGoToPersonalization) {
                        subscribeLoadContent(model.loadEmptyRecommendation())
                    }
                    view.showLoading(false)
                }).let {
                    loadCategoryDisposable.add(it)
                }
        } else {
            // A null category id is recorded as the text "null".
            val trace = FirebasePerformance.getInstance().newTrace("kiosk_load_categories_with_dishes")
            trace.putAttribute("merchant_key", model.getMerchantKey())
            trace.putAttribute("category_id", model.currentCategory.categoryId.toString())
            trace.start()
            val contentViews:  MutableList<ContentViewEntity> =  if (model.isFoodCourt()) {
                 // A food court with no subcategory id loads subcategory 0.
                 model.getSubCategoryDish(model.subCategoryId ?: 0)
            } else {
                 model.getSubCategoryWithDish(model.currentCategory)
            }
            subscribeLoadContent(contentViews)
            trace.stop()
        }

        compositeDisposable.add(subscribeCategoryChange())

        val promotionEntity = model.loadAiPromotionDish(model.takeAwayChargeItem())
        if (promotionEntity.dishes.size > 0) {
            // Opened with isBackLoginReward true here, while onOrderCartChanged opens it with
            // false.
            view.showPromotionDialogAndProgressBar(
                promotionEntity = promotionEntity,
                uiTranslator = model.getUITranslator(),
                uiStyleManager = model.getUIStyleManager(),
                isBackLoginReward = true
            )
        }

        if (model.isRedcatEnabled()) {
            // The collector stays active until job is cancelled in onDestroy.
            launch {
                kioskRedcat
                    .observeRedcatProfile()
                    .collect(RedcatProfileCollector(this@ContentPresenter))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, a CompositeDisposable also disposes anything added to it later, so a
        // personalisation load started after destruction is cancelled at once.
        loadCategoryDisposable.dispose()
        job.cancel()
    }

    /**
     * The limit checks run first: promotion quantity, OTO quantity when no OTO tap is pending,
     * minimum order value and "already ordered" for personalisation type 1, and "already ordered"
     * for type 4. A failed check shows an alert and returns before the click is recorded or the
     * list scrolls. After that, quick-add either places the order, opens customisation or the SKU
     * dialog, or falls back to the dish detail screen.
     */
    override fun onDishItemClicked(subCategory: CategoryEntity?, selectedDishPosition: Int, y: Int) {

        // Null when the subcategory or its dish list is null. A null dish skips every check and
        // still reaches the navigation below.
        val dishEntity = subCategory?.dishes?.get(selectedDishPosition)

        if (dishEntity != null && (dishEntity.isPromotion)) {
            if (model.isExceedPromoQty(dishEntity)) {
                view.showAlert(
                        model.getUITranslator().getTranslation("whoops"),
                        model.getUITranslator().getTranslation("msgItemPromoLimit")
                ).addTo(compositeDisposable)
                return
            }
        } else if (dishEntity != null && (dishEntity.isOTO) && otoSubCategory == null) {
            if (model.isExceedOTOQty) {
                view.showAlert(
                        model.getUITranslator().getTranslation("whoops"),
                        model.getUITranslator().getTranslation("msgOutOfOTOItem")
                ).addTo(compositeDisposable)
                return
            }

            otoSubCategory = null
            otoSelectedDishPosition = 0
            otoY = 0
        } else if (dishEntity != null && dishEntity.personalisation?.type == 1) {
            val personalisationDish = dishEntity.personalisation
            val totalPrice = model.getTotalPrice()

            // With a minimum order value of 20 and a cart total of 15, the alert is shown. A null
            // minimum counts as 0.0, so it never blocks.
            if (totalPrice < (personalisationDish?.minimumOrderValue?.toDouble() ?: 0.0)) {
                view.showAlert(
                        model.getUITranslator().getTranslation("oops"),
                        model.getUITranslator().getTranslation("NotEnoughAmountToGetPromoMessage")
                ).addTo(compositeDisposable)
                return
            } else if (model.isOrderedMax(dishEntity.dishId, true)) {
                view.showAlert(
                        model.getUITranslator().getTranslation("oops"),
                        model.getUITranslator().getTranslation("promoAlreadyOrdered")
                ).addTo(compositeDisposable)
                return
            }
        } else if (dishEntity != null && dishEntity.personalisation?.type == 4) {
            if (model.isOrderedMax(dishEntity.dishId)) {
                view.showAlert(
                        model.getUITranslator().getTranslation("oops"),
                        model.getUITranslator().getTranslation("promoAlreadyOrdered")
                ).addTo(compositeDisposable)
                return
            }
        }

        model.recordItemClick(subCategory, dishEntity, selectedDishPosition)

        // Quick-add needs a selected SKU. Dishes without one open the SKU dialog when they have
        // SKU images, and the detail screen otherwise.
        if (model.isQuickAddEnabled()) {
            if (dishEntity != null && dishEntity.selectedSku != null) {
                if (dishEntity.hasCustomization) {
                    val orderItem = OrderEntity()
                    orderItem.dish = dishEntity
                    orderItem.category = model.currentCategory
                    orderItem.subCategory = subCategory
                    orderItem.selectedSku = dishEntity.selectedSku
                    orderItem.quantity = 1
                    orderItem.customizationList.clear()
                    orderItem.customizationOptionList.clear()

                    if (dishEntity.isOTO) {
                        orderItem.isOTO = true
                    }

                    model.loadCustomisationFromDish(
                            orderItem.dish,
                            orderItem.selectedSku?.id ?: 0
                    )

                    model.checkTbdOption(orderItem.dish?.customizationList)
                    model.checkTbdOption(orderItem.customizationList)

                    // A result of 1 opens customisation and 0 adds at once. Anything else,
                    // including null when the dish has no customization list, reports a missing
                    // mandatory customisation.
                    val isValid = orderItem.dish?.customizationList?.let { it.isCustomizationValid() }
                    when (isValid) {
                        1 -> view.goToDishCustomization(orderItem)
                        0 -> {
                            // The fields set below go on the fresh order from subscribeQuickAdd.
                            // placeOrder, recordItemAdd and checkItemRecommendation instead
                            // receive orderItem, the customised order built above.
                            compositeDisposable.add(
                                    subscribeQuickAdd(dishEntity)
                                        .subscribe { order ->
                                            order.dish?.let { showAddToCartToast(it) }
                                            order.type = "I"
                                            order.parentItem = null
                                            order.parentSku = null
                                            order.parentQuantity = null
                                            order.category = model.currentCategory
                                            order.subCategory = subCategory
                                            order.positionInList = selectedDishPosition

                                            if (dishEntity.isOTO) orderItem.isOTO = true
                                            orderItem.placeOrder(
                                                    editMode = false,
                                                    database = model.database
                                            )

                                            model.recordItemAdd(subCategory, orderItem, selectedDishPosition)

                                            checkItemRecommendation(orderItem)
                                        }
                            )
                        }
                        else -> view.onMissingMandatoryCustomisation()
                    }

                } else {
                    // Without customisation, the quick-add order itself is placed. The add is
                    // recorded only when a subcategory is known.
                    compositeDisposable.add(
                            subscribeQuickAdd(dishEntity)
                                .subscribe { order ->
                                    order.dish?.let { showAddToCartToast(it) }
                                    order.type = "I"
                                    order.parentItem = null
                                    order.parentSku = null
                                    order.parentQuantity = null
                                    order.category = model.currentCategory
                                    order.subCategory = subCategory
                                    order.positionInList = selectedDishPosition

                                    if (dishEntity.isOTO) order.isOTO = true
                                    order.placeOrder(
                                            editMode = false,
                                            database = model.database
                                    )

                                    subCategory?.let { category ->
                                        model.recordItemAdd(category, order, selectedDishPosition)
                                    }

                                    checkItemRecommendation(order)
                                }
                    )
                }
            } else if (dishEntity != null && dishEntity.hasSkuImage == true) {
                view.showDialogSku(model.currentCategory, subCategory, selectedDishPosition)
            } else view.goToDishDetailMain(model.currentCategory, subCategory, selectedDishPosition)
        } else {
            view.goToDishDetailMain(model.currentCategory, subCategory, selectedDishPosition)
        }
        // This scroll runs after every path that does not return early. onPromotionOrderEvent
        // passes y = -1, so it never scrolls.
        if (subCategory?.categoryId != null && y >= 0) view.scrollToCoordinate(y)
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
        // Stock in/out is offered only outside the personalised page.
        if (!isGoToPersonalization) view.goToStockedInOut(dish)
    }

    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
        view.onDishUnavailable()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Acts only when the event asks for a dish refresh. Re-sending the current category through
     * onCategoryChange keeps the reload on the switchMap path. A food court reloads by subcategory
     * instead. The promotion dialog then reopens with isBackLoginReward false whenever it has
     * dishes.
     */
    fun onOrderCartChanged(event: OrderCartEvent) {
        if (event.refreshDish) {
            if (!model.isFoodCourt())
                onCategoryChange(model.currentCategory, if (isGoToPersonalization) -1 else 0)
            else {
                onSubCategoryChanged(model.subCategoryId, model.categoryId)
            }

            model.allOrder

            view.reloadContent()

            val promotionEntity = model.loadAiPromotionDish(model.takeAwayChargeItem())
            if (promotionEntity.dishes.size > 0) {
                view.showPromotionDialogAndProgressBar(
                    promotionEntity = promotionEntity,
                    uiTranslator = model.getUITranslator(),
                    uiStyleManager = model.getUIStyleManager(),
                    isBackLoginReward = false
                )
            }
        }
    }

    /**
     * Replays the stored tap, then clears it so a second PIN success cannot repeat it.
     */
    fun onPinSuccess() {
        this.onDishItemClicked(otoSubCategory, otoSelectedDishPosition, otoY)

        otoSubCategory = null
        otoSelectedDishPosition = 0
        otoY = 0
    }

    /**
     * The promotion loaded from the model is passed as the subcategory, so selectedIndex picks one
     * of its dishes.
     */
    fun onPromotionOrderEvent(selectedIndex: Int){
        val promoContentView = model.loadAiPromotionDish(model.takeAwayChargeItem())
        onDishItemClicked(promoContentView, selectedIndex, -1)
    }

    /**
     * Null dishes are ignored. An invalid rebuild shows a dialog and then opens the detail screen.
     * A valid one is recorded, marked personalised and placed with editMode false.
     */
    override fun onReorderDishClicked(subCategory: CategoryEntity?, dish: DishEntity?, position: Int) {
        if (dish != null) {

            compositeDisposable.add(
                    subscribeReorderItem(dish)
                        .subscribe { orderItem ->
                            if (orderItem.orderId == null) {
                                Timber.e("Invalid customization")

                                val disposable =
                                        view.showInvalidCustomization()
                                            .subscribe {
                                                view.goToDishDetailMain(model.currentCategory, subCategory, position)
                                            }

                                compositeDisposable.add(disposable)
                            } else {
                                model.recordReorderClick(orderItem, position)

                                orderItem.type = "I"
                                orderItem.parentItem = null
                                orderItem.parentSku = null
                                orderItem.parentQuantity = null
                                orderItem.category = model.currentCategory
                                orderItem.positionInList = position
                                orderItem.isPersonalized = 1
                                orderItem.placeOrder(false, database = model.database)
                            }
                        }
            )
        }
    }

    /**
     * Refreshes cashback on every resume while cashback is on and a phone number is set. It also
     * drops any pending OTO tap.
     */
    override fun onResume() {
        super.onResume()

        if (model.isCashbackEnabled() && model.phoneNumber.isNotBlank()) getCashbackBalance()
        otoSubCategory = null
        otoSelectedDishPosition = 0
        otoY = 0
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    /**
     * Personalisation is chosen only when both ids are null and this is not a food court. Every
     * other case loads getSubCategoryDish with subCategoryId, or 0 when it is null. The trace
     * records the current category's id, not the subcategory requested.
     */
    fun onSubCategoryChanged(subCategoryId: Int? = null, categoryId: Int? = null) {
        isGoToPersonalization = subCategoryId == null && categoryId == null
        if (isGoToPersonalization && !model.isFoodCourt()) {
            loadPersonalisation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isGoToPersonalization) {
                        subscribeLoadContent(it)
                    }

                    view.showLoading(false)
                }, {
                    Timber.e(it, "Failed to load personalization")
                    if (isGoToPersonalization) {
                        subscribeLoadContent(model.loadEmptyRecommendation())
                    }
                    view.showLoading(false)
                }).let {
                    loadCategoryDisposable.add(it)
                }
        } else {
            val trace = FirebasePerformance.getInstance().newTrace("kiosk_load_categories_with_dishes")
            trace.putAttribute("merchant_key", model.getMerchantKey())
            trace.putAttribute("category_id", model.currentCategory.categoryId.toString())
            trace.start()
            subscribeLoadContent(model.getSubCategoryDish(subCategoryId ?: 0))
            trace.stop()
        }
    }

    /**
     * Runs on the IO dispatcher but still under job, so onDestroy cancels a reset that has not
     * finished.
     */
    fun resetRedcatProfile() {
        launch(Dispatchers.IO) {
            kioskRedcat.reset()
        }
    }
}
