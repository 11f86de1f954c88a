/*
 * Drives a dish detail screen by connecting the view's Rx event streams (dish swipe, SKU pick,
 * close, next or add to cart, quantity change) to the model. For each order it decides whether the
 * order goes straight to the cart or first to a customization screen. onCreate must run first: it
 * registers every subscription in the base presenter's compositeDisposable. onResume then loads
 * the selected dish or sub-category, and onActivityResult receives what the customization screen
 * returns. The mutable fields lastOrder, skuChange, openCount and currentDishPosition are shared
 * by the subscriptions, onNextTriggered and onActivityResult. After an order reaches the cart,
 * checkItemRecommendation may show an item recommendation or start the analytic recommendation
 * worker.
 */
package com.zenmetec.core.module.detail

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.core.util.extension.isHasCustomizationOptions
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Acts as a CoroutineScope whose context is the job below plus the Android main dispatcher, so any
 * coroutine launched in this scope runs on the main thread.
 */
class DishDetailPresenter(
    private val view: DishDetailView,
    private val model: DishDetailModel,
    private val logger : ZenmetecLog,
    private val appsPreferences: AppsPreferences,
    private val aiden: Aiden,
    private val appConfigRepository: AppConfigRepository
) : BasePresenter(), CoroutineScope {

    /**
     * Cancelled in onDestroy, which also cancels every coroutine started in this scope when the
     * screen goes away.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main


    /**
     * The last order sent down the customization branch of onNextTriggered. Its dish id and SKU id
     * decide whether saved customizations are restored or reloaded for a new SKU.
     */
    private var lastOrder : OrderEntity? = null
    /**
     * Set by subscribeSkuChange when the picked SKU id differs from model.getPrevSku(). While
     * true, a dish change is not recorded as an item click and onNextTriggered clears existing
     * customizations. It is reset after each handled dish change and on a cancelled customization
     * result.
     */
    private var skuChange = false
    /**
     * Counts dishes shown through subscribeDishChange. While it is 0 the view's first emission is
     * not recorded as a click; e.g. the first emission records nothing and sets it to 1, and the
     * next swipe records a click.
     */
    private var openCount = 0
    /**
     * Index of the dish currently on screen within the selected sub-category. It is used to
     * resolve SKU changes and is written into positionInList and the add-to-cart analytics.
     */
    private var currentDishPosition = 0

    /**
     * Subscriptions are registered before translation and style are applied, and the order entity
     * is read from the intent last.
     */
    override fun onCreate() {
        compositeDisposable.add(subscribeDishChange())
        compositeDisposable.add(subscribeSkuChange())
        compositeDisposable.add(subscribeCloseButton())
        compositeDisposable.add(subscribeNextAddToCartButton())
        compositeDisposable.add(subscribeOnQuantityChange())
        onLanguageChange()
        onStyleChange()
        model.loadOrderEntityFromIntent()

    }

    /**
     * In speed mode no SKU may stay preselected, so the first SKU tap is taken as a new selection.
     */
    fun afterViewCreated() {
        if (model.isSpeedModeEnabled())
            view.resetSelectedSku()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
    /**
     * View mode 2 shows a single dish directly, while any other mode hands the whole sub-category
     * to the view. dishPosition must be a valid index of the dishes list whenever the sub-category
     * has one, because get is called without a range check.
     */
    override fun onResume() {
        super.onResume()
        val selectedSubCategory = model.getSelectedSubCategory()
        val dishPosition = model.getSelectedDishPosition()
        val viewMode = model.getViewMode()
        if (viewMode == 2) {
            currentDishPosition = dishPosition
            val dish = selectedSubCategory?.dishes?.get(dishPosition)
            dish?.let {
                checkMaxQuantity(dish)
                // With SKU highlighting on, customization is loaded for the first SKU, using id 0
                // when that SKU has no id.
                if (model.isSkuHighlighted()){
                    val skuList = it.skuList
                    if(!skuList.isNullOrEmpty()){
                        model.loadCustomisationFromDish(it,skuList[0].id ?:0)
                    }
                }
                view.loadDishToView( it, dishPosition,
                    true,
                    model.getUIStyleManager(),
                    model.getUITranslator(),
                    model.isSpeedModeEnabled(),
                    model.isMultipleQuantity(),
                    model.isEditMode(),
                    model.isSkuHighlighted())
            }
        } else {
            val dish = selectedSubCategory?.dishes?.get(dishPosition)
            dish?.let {
                checkMaxQuantity(dish)
            }
            selectedSubCategory?.let {
                view.loadDishesFromSubCategory(it)
            }

        }

        // In edit mode the existing order is shown. When its dish has exactly one SKU and quick
        // add is enabled, the order goes through onNextTriggered at once, so the SKU step is
        // skipped.
        if (model.isEditMode()) {
            val currentOrder = model.getCurrentOrder()
            view.showOrderToEdit(currentOrder,model.getUIStyleManager(),model.isSpeedModeEnabled(),model.isMultipleQuantity(),model.isSkuHighlighted())
            val skuList = currentOrder?.dish?.skuList?.size ?:0
            if (skuList==1 && model.isQuickAddEnabled()){
                model.setShowCustomization()
                currentOrder?.let { onNextTriggered(it) }
            }
            // The special request field is offered only when the setting allows it and the order's
            // customization list has no options.
            val hasCustomization =
                currentOrder?.customizationList?.let { it.isHasCustomizationOptions() } ?: false
            view.showSpecialRequest(model.isShowSpecialRequest() && !hasCustomization)
            view.prepareDishHasCustomisation(hasCustomization,model.isSpeedModeEnabled(),currentOrder?.dish?.personalisation?.type == 1,model.isMultipleQuantity())
        } else {
            val dishesSize = selectedSubCategory?.dishes?.size ?: 0
            // Scrolling happens only for an in-range position; e.g. position 3 with 3 dishes is
            // not scrolled to.
            if (dishPosition < dishesSize) {
                view.scrollToDishPosition(dishPosition)
            }
            val hasCustomization =
                selectedSubCategory?.dishes?.get(dishPosition)?.customizationList?.let {
                    it.isHasCustomizationOptions()
                } ?: false
            view.showSpecialRequest(model.isShowSpecialRequest() && !hasCustomization)

        }


        // Repeated here because loading the dish above may select a SKU again.
        if (model.isSpeedModeEnabled())
            view.resetSelectedSku()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Speed mode and the all-caps dish names are applied only when their settings are on, so each
     * style change runs these checks again.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
        if (model.isSpeedModeEnabled()) {
            view.enableSpeedMode(model.isShowSpecialRequest())
        }
        if (model.isDishNameAllCaps()) {
            view.enableDishCaps()
        }
    }

    /**
     * Dish swipes are ignored in edit mode. Otherwise the dish at the new position is loaded with
     * a reset quantity and its max quantity applied. The view learns whether the dish has
     * customization options, and whether its personalisation type is 1.
     */
    private fun subscribeDishChange(): Disposable {
        return view.onDishViewChange().subscribe { position ->
            if (!model.isEditMode()) {
                currentDishPosition = position
                val dish = model.getSelectedDish(position)
                dish?.let {
                    // A click is recorded only after the first open, and only when the swipe did
                    // not come from a SKU change. The recorded SKU is the cheapest one when SKU
                    // override is on, otherwise the first SKU, or null when the dish has none.
                    if (openCount > 0 && !skuChange) {
                        val orderEntity = OrderEntity()
                        orderEntity.dish = dish
                        orderEntity.selectedSku = if (model.isOverrideSku()) {
                            dish.getCheapestSku()
                        } else {
                            if (dish.skuList.isEmpty()) {
                                null
                            } else dish.skuList[0]
                        }
                        orderEntity.sequence = position
                        model.recordItemClick(orderEntity)
                    }
                    model.resetQuantityOrderEntity()
                    checkMaxQuantity(dish)
                    view.loadDishToView(it,position,true,model.getUIStyleManager(),model.getUITranslator(),model.isSpeedModeEnabled(),model.isMultipleQuantity(),model.isEditMode(),model.isSkuHighlighted())
                    val hasCustomization = it.customizationList.isHasCustomizationOptions()
                    view.showSpecialRequest(model.isShowSpecialRequest() && !hasCustomization)
                    view.prepareDishHasCustomisation(hasCustomization,model.isSpeedModeEnabled(),it.personalisation?.type == 1,model.isMultipleQuantity())
                    // Counting the open and clearing skuChange here means the next swipe is
                    // recorded normally.
                    openCount += 1
                    skuChange = false
                }

            }
        }
    }

    /**
     * The limit is written both onto the dish object and into the view. OTO dishes are capped at 1
     * under a restricted promotion; otherwise the cap comes from getMaxWithoutThisDishId, with
     * dish id 0 when the id is null. Promotion dishes use getMaxPromotionEligible, and any other
     * dish keeps its maxQty with no view update.
     */
    private fun checkMaxQuantity(dish : DishEntity){
        if (dish.isOTO){
            val maxQuantity : Int = if (model.isRestrictedPromotion()){
               1
            } else{
               model.getMaxWithoutThisDishId(dish.dishId ?: 0)
            }
            dish.maxQty = maxQuantity
            view.setMaxQty(maxQuantity)
        } else if (dish.isPromotion){
            val maxQty = model.getMaxPromotionEligible(dish)
            dish.maxQty = maxQty
            view.setMaxQty(maxQty)
        }
    }

    private fun subscribeCloseButton(): Disposable {
        // Closes with true, while every close after an add to cart or a cancelled result passes
        // false.
        return view.onDishDetailClose().subscribe {
            view.closeDishDetail(true)
        }
    }

    private fun subscribeNextAddToCartButton(): Disposable {
        // Null emissions are skipped. In edit mode quantity, SKU and special request are copied
        // onto the model's current order, and the SKU onto its dish too. isOTO is only ever set to
        // true here and is never cleared. Otherwise a fresh OrderEntity is built from the same
        // fields, and both paths continue in onNextTriggered.
        return view.onNextClicked().subscribe {
            it?.let {
                if (model.isEditMode()) {
                    val currentOrder = model.getCurrentOrder()
                    currentOrder?.quantity = it.quantity
                    currentOrder?.selectedSku = it.selectedSku
                    currentOrder?.dish?.selectedSku = it.selectedSku
                    currentOrder?.specialRequest = it.specialRequest
                    if (it.isOTO) {
                        currentOrder?.isOTO = true
                    }
                    currentOrder?.let {order->
                        onNextTriggered(order)
                    }

                } else {
                    val newOrderEntity = OrderEntity()
                    newOrderEntity.dish = it.dish
                    newOrderEntity.quantity = it.quantity
                    newOrderEntity.selectedSku = it.selectedSku
                    newOrderEntity.specialRequest = it.specialRequest
                    if (it.isOTO) {
                        newOrderEntity.isOTO = true
                    }
                    onNextTriggered(
                        newOrderEntity
                    )
                }
            }
        }
    }

    private fun subscribeOnQuantityChange(): Disposable {
        // Every quantity change counts as an item click. Action 1 is also recorded as an add, and
        // any other action as a delete.
        return view.onQuantityChange().subscribe {
            model.recordItemClick(it)
            if (it.action == 1) {
                model.recordAddItem(it)
            } else {
                model.recordDeleteItem(it)
            }
        }
    }

    private fun subscribeSkuChange(): Disposable {
        // The dish is resolved from the current position and the emitted SKU, and nothing happens
        // when the model returns null. skuChange is computed before any branch so onNextTriggered
        // sees it.
        return view.onSkuChange().subscribe { sku ->
            val selectedDishIndex = model.getSelectedDish(currentDishPosition, sku)
            selectedDishIndex?.let {
                skuChange = model.getPrevSku()?.id != sku.id
                // View mode 1 with speed mode updates or builds the order and hands the dish to
                // onNextSpeedMode. Without speed mode the dish is reloaded for the new SKU, and
                // special request is shown only when its customization list is empty. Other view
                // modes treat a SKU pick like pressing Next with quantity 1.
                if (model.getViewMode() == 1) {
                    if (model.isSpeedModeEnabled()) {
                        if (model.isEditMode()) {
                            val currentOrder = model.getCurrentOrder()
                            currentOrder?.selectedSku = sku
                            currentOrder?.dish?.selectedSku = sku
                            if (selectedDishIndex.isOTO) {
                                currentOrder?.isOTO = true
                            }
                            currentOrder?.let {
                                view.onNextSpeedMode(selectedDishIndex)
                            }
                        } else {
                            val newOrderEntity = OrderEntity()
                            newOrderEntity.dish = selectedDishIndex
                            newOrderEntity.quantity = 1
                            newOrderEntity.selectedSku = sku
                            if (selectedDishIndex.isOTO) {
                                newOrderEntity.isOTO = true
                            }
                            view.onNextSpeedMode(selectedDishIndex)
                        }
                    } else {
                        checkMaxQuantity(selectedDishIndex)
                        view.loadDishToView(selectedDishIndex, currentDishPosition,false,
                            model.getUIStyleManager(),model.getUITranslator(),model.isSpeedModeEnabled(),model.isMultipleQuantity(),model.isEditMode(),model.isSkuHighlighted())
                        view.showSpecialRequest(selectedDishIndex.customizationList.isEmpty() && model.isShowSpecialRequest())
                    }
                } else {
                    if (model.isEditMode()) {
                        val currentOrder = model.getCurrentOrder()
                        currentOrder?.selectedSku = sku
                        currentOrder?.dish?.selectedSku = sku
                        if (selectedDishIndex.isOTO) {
                            currentOrder?.isOTO = true
                        }
                        currentOrder?.let { order ->
                            onNextTriggered(order)
                        }
                    } else {
                        val newOrderEntity = OrderEntity()
                        newOrderEntity.dish = selectedDishIndex
                        newOrderEntity.quantity = 1
                        newOrderEntity.selectedSku = sku
                        if (selectedDishIndex.isOTO) {
                            newOrderEntity.isOTO = true
                        }
                        onNextTriggered(newOrderEntity)
                    }
                }
            }
        }
    }

    /**
     * Resolves the SKU id, using 0 when no SKU is selected, and loads that SKU's customization
     * into the dish. It tags the order by page source and logs the event, then branches on
     * isCustomizationValid of the dish's customization list.
     */
    private fun onNextTriggered(order: OrderEntity) {
        val skuId = if(order.selectedSku!=null){
            order.selectedSku?.id?:0
        } else  {
            0
        }
        model.loadCustomisationFromDish(order.dish,skuId)

        // Page source sets the order type. "OR" is for the confirm bill recommendation page. "IR"
        // is for the recommendation page, where the parent order, dish, SKU and quantity are
        // copied from model.getParentItem(). "I" is used otherwise.
        when {
            model.getPageSource() == "Confirm Bill Recommendation page" -> {
                order.type = "OR"
            }

            model.getPageSource() == "Confirm Bill Recommendation page" -> {
                order.type = "OR"
            }

            (model.getPageSource() == "Recommendation page") || (model.getPageSource() == "Recommendation page") -> {
                order.type = "IR"
                order.parentOrder = model.getParentItem()

                order.parentItem = model.getParentItem()?.dish
                order.parentSku =  model.getParentItem()?.selectedSku
                order.parentQuantity = model.getParentItem()?.quantity

            }

            else -> {
                order.type = "I"
            }
        }
        model.checkTbdOption(order.dish?.customizationList)
        model.checkTbdOption(customizationList = order.customizationList)

        // Stays null when the dish has no customization list, and the log value then becomes
        // "Missing Mandatory"; e.g. a result of 0 is logged as "false" and 1 as "true".
        val isCustomization = if(order.dish?.customizationList != null) order.dish?.customizationList?.let { it.isCustomizationValid() } else {null}
        val customization = when(isCustomization){
            1 ->{
                "true"
            }
            0 ->{
                "false"
            }else -> {"Missing Mandatory"}
        }
        sendEventLog(
            order.dish ,
            customization,
            order.dish?.customizationList
        )

        // A result of 0 adds straight to the cart, 1 opens the customization screen, and anything
        // else, including null, shows the missing mandatory customization message.
        when (isCustomization) {
            0 -> {
                // Customizations chosen for the previous SKU must not travel with the new one, so
                // they are cleared before the order is added.
                if (skuChange) {
                    order.customizationList.clear()
                    order.customizationOptionList.clear()
                }
                order.positionInList = currentDishPosition
                model.addToCart(order)
                model.recordAddToCart(order, currentDishPosition,"Item details page")
                // Personalisation type 1 is additionally recorded as a promo add, with the same
                // position and page name.
                if(order.dish?.personalisation?.type == 1) model.recordAddPromo(order,currentDishPosition,"Item details page")
                order.dish?.let { showAddToCartToast(it) }
                view.closeDishDetail(false)
                checkItemRecommendation(order)
            }
            1 -> {
                // In edit mode the first pass (lastOrder null) reloads customization when the SKU
                // changed. Otherwise it keeps the current order's quantity, defaulting to 1, and
                // remembers the order. Later passes restore model.savedCustomizationList when the
                // SKU is unchanged, and clear and reload it when it changed.
                if (model.isEditMode()) {
                    val currentOrder = model.getCurrentOrder()
                    if (lastOrder == null) {
                        if (skuChange) {
                            order.customizationList.clear()
                            order.customizationOptionList.clear()
                            model.loadCustomisationFromDish(order.dish,order.selectedSku?.id ?:0)
                        } else {
                            order.quantity = currentOrder?.quantity ?: 1
                            lastOrder = order
                        }
                    } else {
                        if (!skuChange) {
                            order.resetSelectedCustomization(model.savedCustomizationList)
                        } else {
                            order.customizationList.clear()
                            order.customizationOptionList.clear()
                            model.loadCustomisationFromDish(order.dish,order.selectedSku?.id ?:0)
                        }
                    }
                } else {
                    // Orders are matched by a "dishId-skuId" key; e.g. dish 12 with SKU 5 gives
                    // "12-5". With no previous order the key is built from nulls and does not
                    // match a real order. A match keeps the current order's quantity and the saved
                    // customizations, while a mismatch resets quantity to 1 and reloads
                    // customization for the new SKU.
                    val lastItem = "${lastOrder?.dish?.dishId}-${lastOrder?.selectedSku?.id}"
                    val currentItem = "${order?.dish?.dishId}-${order?.selectedSku?.id}"
                    lastOrder = order
                    if (lastItem == currentItem) {
                        val currentOrder = model.getCurrentOrder()
                        order.quantity = currentOrder?.quantity ?: 1
                        order.resetSelectedCustomization(model.savedCustomizationList)
                    } else {
                        order.quantity = 1
                        order.customizationList.clear()
                        order.customizationOptionList.clear()
                        model.loadCustomisationFromDish(order.dish,order.selectedSku?.id ?:0)
                    }
                }
                // The OTO flag is taken from the dish so the customization screen receives it even
                // when no earlier step set it.
                order.isOTO = order.dish?.isOTO ?: false
                view.goToDishCustomization(order)
            }
            else -> {
                view.onMissingMandatoryCustomisation()
            }
        }
    }

    /**
     * Builds a pipe-separated message and a key-value map for the same event. Sizes and dish id
     * fall back to 0 when null, and a null list is serialized by Gson as an empty JSON array. Both
     * go to logger.dataDogDebug, tagged with the customization logger constant's simple class
     * name.
     */
    private fun sendEventLog(
        dish: DishEntity?,
        isCustomization: String,
        customizationList: ArrayList<CustomizationEntity>?
    ) {
        val message = "${AppLoggerConstant.Customization::class.java.simpleName} | MK: ${model.getMerchantKey()} |" +
                " EVENT: ON_NEXT_DISH_DETAIL | DISH_ID: ${dish?.dishId ?: 0} |" +
                " IS_CUSTOMIZATION: $isCustomization | NUMBER_OF_CUSTOM: ${customizationList?.size?:0}"

        val logDetail = hashMapOf(
            "number_of_customization" to  "${customizationList?.size?:0}",
            "dish_id" to "${dish?.dishId ?: 0}",
            "dish_name" to "${dish?.dishName}",
            "is_customization" to isCustomization,
            "event" to "ON_NEXT_DISH_DETAIL",
            "customization_list" to Gson().toJson(customizationList ?: ArrayList<CustomizationEntity>())
        )
        val classname = AppLoggerConstant.Customization::class.java.simpleName
        logger.dataDogDebug(classname,message,logDetail)
    }

    private fun showAddToCartToast(dishAdded: DishEntity) {
        view.showDishAddedToast(dishAdded, model.getUIStyleManager(), model.getUITranslator())
    }

    /**
     * RESULT_OK carries the finished order in the "DATA" extra, which is tagged by page source,
     * added to the cart, recorded and followed by the recommendation check. RESULT_CANCELED either
     * closes the screen or restores the edited order. Any other result code is ignored.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val orderEntity = data?.getParcelableExtra<OrderEntity>("DATA")
            orderEntity?.let {
                it.isOTO = it.dish?.isOTO ?: false
                // The page source decides the type: "OR", "IR" with the parent order attached, or
                // "I" for all others.
                when {
                    model.getPageSource() == "Confirm Bill Recommendation page" -> {
                        it.type = "OR"
                    }
                    model.getPageSource() == "Recommendation page" -> {
                        it.type = "IR"
                        it.parentOrder = model.getParentItem()
                        it.parentItem = model.getParentItem()?.dish
                    }
                    else -> {
                        it.type = "I"
                    }
                }
                it.positionInList = currentDishPosition
                model.addToCart(it)
                it.dish?.let { dishAdded -> showAddToCartToast(dishAdded) }
                // Analytics name the customisation page unless the flow started on the confirm
                // bill recommendation page.
                var pageSource = "Item Customisation page"
                if(model.getPageSource() == "Confirm Bill Recommendation page" || model.getPageSource() == "Confirm Bill Recommendation page"){
                    pageSource = "Confirm Bill Recommendation page"
                }
                model.recordAddToCart(it,currentDishPosition,pageSource)
                view.closeDishDetail(false)
                checkItemRecommendation(it)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled customization leaves no pending SKU change, so later swipes are recorded
            // again.
            skuChange = false
            val action = data?.getStringExtra("ACTION")
            // The "close" action is matched ignoring case. Any other value, or none, restores the
            // order and customization list from the extras and redisplays the order for editing.
            if (action != null && action.equals("close", true)) {
                view.closeDishDetail(false)
            } else {
                val customizationList = data?.getParcelableArrayListExtra<CustomizationEntity>("DATA")
                val currentOrder = data?.getParcelableExtra<OrderEntity>("order_entity")
                model.updateOrderEntity(currentOrder)
                customizationList?.let { model.setCustomizationForCurrentOrder(it) }
                view.showOrderToEdit(model.getCurrentOrder(), model.getUIStyleManager(),model.isSpeedModeEnabled(),model.isMultipleQuantity(),model.isSkuHighlighted())
                view.showLoading(false)
            }
        }
    }

    /**
     * Orders that came from either recommendation page trigger no further recommendation, so
     * recommendations do not chain. Otherwise nothing happens unless the recommendation cap is
     * available. CMS and MIX modes load recommendation customization for the dish and SKU (0 when
     * absent), and show it only when the dish's list is then non-empty, consuming cap. Analytic
     * mode starts the Aiden worker, and any other mode does nothing.
     */
    private fun checkItemRecommendation(order: OrderEntity) {

        if ((model.getPageSource() == "Recommendation page") || (model.getPageSource() == "Recommendation page")){
            Timber.d("Come from reco, do nothing")
        } else if ((model.getPageSource() == "Confirm Bill Recommendation page" ) || (model.getPageSource() == "Confirm Bill Recommendation page")){
            Timber.d("Come from reco, do nothing")
        } else {
            if (model.isRecommendationCapAvailable()) {
                when (model.getRecommendationMode()) {
                    RecommendationMode.CMS_RECOM.preferenceCode -> {
                        val skuId = order.selectedSku?.id ?: 0
                        model.loadCustomisationRecoFromDish(order.dish, skuId)
                        if (!order.dish?.customizationList.isNullOrEmpty()) {
                            model.updateItemRecoCap()
                            view.showItemRecommendation(order, "Recommendation page")
                        }
                    }
                    RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                        startItemRecommendationService()
                    }
                    RecommendationMode.MIX.preferenceCode -> {
                        val skuId = order.selectedSku?.id ?: 0
                        model.loadCustomisationRecoFromDish(order.dish, skuId)
                        if (!order.dish?.customizationList.isNullOrEmpty()) {
                            model.updateItemRecoCap()
                            view.showItemRecommendation(order, "Recommendation page")
                        }
                    }
                }
            }
        }
    }

    /**
     * The Aiden environment is derived from the stored environment mode and sent with the "item"
     * request type.
     */
    private fun startItemRecommendationService() {
        val env = ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
        aiden.getAnalyticRecommendationByWorker("item", env)
    }

    /**
     * The request times out after 10 seconds, runs on the io scheduler and delivers on the main
     * thread; the caller owns the returned Disposable. Success requires a "result" field that
     * reads true, and only then is the stock status toggled and a MasterDataEvent posted on the
     * default EventBus.
     */
    private fun subscribeDishStockOut(dish: DishEntity): Disposable {
        return model.makeDishStockedOut(dish)
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.has("result") && it["result"].asBoolean) {
                    Timber.d("Success change item status")
                    model.toggleItemStockStatus(dish)
                    EventBus.getDefault().post(MasterDataEvent())
                } else {
                    Timber.e("Failed change item status")
                }
            }, {
                // In offline mode an error still toggles the stock status locally and posts the
                // event, while online errors are only logged.
                if (model.offlineMode()) {
                    Timber.d("Success change item status on error")
                    model.toggleItemStockStatus(dish)
                    EventBus.getDefault().post(MasterDataEvent())
                } else {
                    Timber.e(it, "Error when stocked in / out item")
                }
            })
    }
}
