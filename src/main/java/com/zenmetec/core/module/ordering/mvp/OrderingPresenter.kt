/*
 * Drives the ordering screen, which shows either a dish detail page or a customisation page inside
 * OrderingActivity and finishes once an order is added. onCreate picks and shows the first page
 * from intent flags read through OrderingModel. Customisation results then arrive through
 * addToCart or backToIdp, which pass Intents back to the dish detail page through its
 * onActivityResult. Cart writes and analytics go through DishDetailModel, and each add logs a
 * DataDog debug event. After a direct add, the item recommendation flow may start and spend the
 * recommendation cap kept in preferences.
 */
package com.zenmetec.core.module.ordering.mvp

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.module.detail.DishDetailBase
import com.zenmetec.core.module.detail.DishDetailModel
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.sku.SkuImageDishDetail
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.customization.KioskCustomization
import com.zenmetec.kiosk.module.detail.KioskDishDetail
import com.zenmetec.log.ZenmetecLog
import timber.log.Timber

class OrderingPresenter(
        private val view: OrderingView,
        private val model: OrderingModel,
        private val dishDetailModel: DishDetailModel,
        private val logger: ZenmetecLog,
        private val appsPreferences: AppsPreferences,
        private val aiden: Aiden
): BasePresenter() {
    /**
     * Held so results can be passed back to the detail page and the customisation page can be
     * removed. Both are cleared in onDestroy.
     */
    private var dishDetail: DishDetailBase? = null
    private var dishCustomisation: KioskCustomization? = null


    override fun onCreate() {
        // viewMode 2 selects the SKU image detail; any other value, including the default 1, uses
        // KioskDishDetail. The detail page is created even when customisation opens first, so
        // addToCart and backToIdp have a page to return results to.
        if (model.viewMode == 2) {
            dishDetail = SkuImageDishDetail.newInstance()
        }else {
            dishDetail = KioskDishDetail()
        }

        if (model.showCustomization()) goToDishCustomisation(model.order)
        else dishDetail?.let {
            view.showToScreen(it, "dish_detail")
        }
    }

    override fun onResume() {
        super.onResume()
        model.run {
            // The session job is registered under id 2 before the scheduler is started with that
            // same id and the timeout in seconds from the model.
            if (isTimeoutSessionEnable()) {
                val timeout = getTimeoutInSecond()
                val app = view.activity.application as ZenmeTecApplication
                QuickPeriodicJobCollection.addJob(QuickPeriodicJob(2, SessionScheduler()))
                app.jobScheduler.start(2, timeout)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dishDetail = null
        dishCustomisation = null
    }

    override fun onLanguageChange() {

    }

    override fun onStyleChange() {

    }

    /**
     * Adds the order to cart when opened for customisation only,
     * otherwise hands the order back to the dish detail
     */
    fun addToCart(order: OrderEntity) {
        if (model.showCustomization()) {
            Timber.i("Adding item from customization single")
            // The position is captured before the order is changed and falls back to 0. For
            // example, a null positionInList records position 0 in the add-to-cart and promo
            // analytics.
            val positionReco = order.positionInList ?: 0
            order.isOTO = order.dish?.isOTO ?: false
            order.type = "I"
            order.positionInList = order.positionInList
            dishDetailModel.addToCart(order)
            order.dish?.let { showAddToCartToast(it) }
            // Without a known source, the analytics attribute the add to the item listing page.
            val pageSource = dishDetailModel.getPageSource() ?: "Item listing page"
            dishDetailModel.recordAddToCart(order, positionReco, pageSource)
            // Only personalisation type 1 also records a promo add.
            if (order.dish?.personalisation?.type == 1) {
                dishDetailModel.recordAddPromo(order, positionReco, pageSource)
            }
            view.finish()
            // The recommendation check only follows this direct-add path, not the hand-back path
            // below.
            checkItemRecommendation(order)
        }else {
            val data = Intent()
            data.putExtra("DATA", order)
            // The order travels under DATA with edit_mode set, and the detail page receives it as
            // a RESULT_OK result before this screen finishes.
            data.putExtra("edit_mode", true)
            dishDetail?.onActivityResult(Activity.RESULT_OK, data)
            view.finish()
        }
        // Logged on both paths, after the cart step or the hand-back step.
        sendEventLog(order)
    }

    /**
     * Go back to DishDetail
     */
    fun backToIdp(order: OrderEntity) {
        // Copied into an ArrayList because putParcelableArrayListExtra accepts only an ArrayList.
        val list = arrayListOf<CustomizationEntity>().apply { addAll(order.customizationList) }

        // The customisation page is removed and its reference dropped before the cancel result
        // reaches the detail page.
        dishCustomisation?.let {
            view.removeCustomisationPage(it)
        }
        dishCustomisation = null

        val data = Intent()
        data.putExtra("order_entity", order)
        data.putParcelableArrayListExtra("DATA", list)
        dishDetail?.onActivityResult(Activity.RESULT_CANCELED, data)
    }

    /**
     * go to Dish customisation
     */
     fun goToDishCustomisation(order: OrderEntity?) {
        // A new customisation page is created on each call.
        dishCustomisation = KioskCustomization()
        order?.category = model.category
        order?.subCategory = model.subCategory
        // The order data goes into the activity's own intent, so anything reading that intent
        // after this call sees it. With a null order, no category is set and both extras are null.
        view.activity.intent.putExtra("ORDER_DATA", order)
        view.activity.intent.putExtra("SELECTED_SKU", order?.selectedSku)
        dishCustomisation?.let {
            view.showToScreen(it, "customisation")
        }
    }

    private fun sendEventLog(orderEntity: OrderEntity) {
        val isCustomizationValid = orderEntity.customizationList.isCustomizationValid()
        // The validity code maps 1 to true, 0 to false and anything else to missing mandatory
        // customisation.
        val isCustomization = when (isCustomizationValid) {
            1 -> "true"
            0 -> "false"
            else -> "Missing Mandatory"
        }
        // The same event is sent twice, as a pipe-separated message and as a key map. A missing
        // dish gives dish_id 0 and, because toString is called on a null name, dish_name "null".
        val log = AppLoggerConstant.Customization::class.java.simpleName +
                " | MK: ${model.getMerchantKey()}" +
                " | EVENT: ON_ADDCART_CUSTOMIZATION " +
                "| DISH_ID: ${orderEntity.dish?.dishId ?: 0} " +
                "| IS_CUSTOMIZATION: $isCustomization " +
                "| NUMBER_OF_CUSTOM: ${orderEntity.customizationList.size}"
        val arg = hashMapOf<String, String>()
        arg["number_of_customization"] = orderEntity.customizationList.size.toString()
        arg["dish_id"] = "${orderEntity.dish?.dishId ?: 0}"
        arg["dish_name"] = orderEntity.dish?.dishName.toString()
        arg["event"] = "ON_ADDCART_CUSTOMIZATION"
        arg["customization_list"] = Gson().toJson(orderEntity.customizationList)
        logger.dataDogDebug(AppLoggerConstant.Customization::class.java.simpleName, log, arg)
    }

    private fun checkItemRecommendation(orderEntity: OrderEntity) {
        // Adds that came from a recommendation page never trigger another recommendation.
        if (dishDetailModel.getPageSource() == "Recommendation page" ||
                dishDetailModel.getPageSource() == "Recommendation page" ||
                dishDetailModel.getPageSource() == "Confirm Bill Recommendation page" ||
                dishDetailModel.getPageSource() == "Confirm Bill Recommendation page") {
            Timber.d("Come from reco, do nothing")
        }else {
            // Nothing happens when the cap is used up or when the mode matches none of the three
            // branches.
            if (dishDetailModel.isRecommendationCapAvailable())
                when (dishDetailModel.getRecommendationMode()) {
                    // The recommendation is only shown, and the cap only decremented, when the
                    // dish has customisations. A dish with an empty or null list only loads data.
                    // The selected SKU id falls back to 0.
                    RecommendationMode.CMS_RECOM.preferenceCode -> {
                        dishDetailModel.loadCustomisationRecoFromDish(orderEntity.dish, orderEntity.selectedSku?.id ?: 0)
                        val isAnyCustomisationNeeded = orderEntity.dish?.customizationList?.isNotEmpty() ?: false
                        if (isAnyCustomisationNeeded) {
                            model.updateItemRecoCap()
                            view.showItemRecommendation(orderEntity, "Recommendation page")
                        }
                    }
                    /* Item Reco
                     * - Fetch item recommendations in the background
                     */
                    RecommendationMode.ANALYTIC_RECOM.preferenceCode -> {
                        // The cap is not decremented here; that happens when
                        // showItemRecommendation is called with a response id.
                        startItemRecommendationService()
                    }
                    /* Item Mode
                     * - Only check customise if found customise show Reco UI
                     * - Else Do nothing
                     */
                    RecommendationMode.MIX.preferenceCode -> {
                        dishDetailModel.loadCustomisationRecoFromDish(orderEntity.dish, orderEntity.selectedSku?.id ?: 0)
                        val isAnyCustomisationNeeded = orderEntity.dish?.customizationList?.isNotEmpty() ?: false
                        if (isAnyCustomisationNeeded) {
                            model.updateItemRecoCap()
                            view.showItemRecommendation(orderEntity, "Recommendation page")
                        }
                    }
                }
        }
    }

    private fun startItemRecommendationService() {
        val env = ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
        aiden.getAnalyticRecommendationByWorker("item", env)
    }

    /**
     * Stores the response id, spends one unit of the cap and opens the item recommendation screen
     * with the cart items from getAllItemInOrderCart, tagged as coming from the recommendation
     * page.
     */
    fun showItemRecommendation(responseId: String) {
        model.saveItemRecoResponseId(responseId)
        model.updateItemRecoCap()
        ItemRecommendation.startItemReco(view.activity, model.getAllItemInOrderCart(), "Recommendation page")
    }

    private fun showAddToCartToast(dishAdded: DishEntity) {
        // The style manager and translator come from the model, so the toast follows the current
        // UI settings.
        view.showDishAddedToast(dishAdded, model.getUIStyleManager(), model.getUITranslator())
    }
}
