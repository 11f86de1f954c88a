package com.zenmetec.core.module.bill

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.vicpin.krealmextensions.queryAll
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class BillPresenter(
    private val activity: AppCompatActivity,
    val view: BillView,
    val model: BillModel,
    val appsPreferences: AppsPreferences,
    private val setOrderQuantity: SetOrderQuantity,
    private val deleteOrdersByIds: DeleteOrdersByIds
) : BasePresenter(), CoroutineScope, KoinComponent {
    companion object

    var currentBill: BillEntity? = null
    private var needToShowSuggestiveSelling: Boolean = false
    private var recommendationFragment: RecommendationFragment? = null
    private var suggestiveSellingBeenShown: Boolean = false
    var zenmeTecLanguage: ZenmeTecLanguage? = null

    lateinit var cashbackPreview: PreviewResponseEntity

    private val job: CompletableJob = Job()

    fun onCrmSuccess(result: VerifyPinResponseData?) {
        // If there is no current bill, the payment gets the transaction id but no navigation
        // happens. A null result or transaction leaves cardPan null.
        val payment = model.getPaymentMethodFromAcquirerBank("ADVOCADO")
        payment.cashLessResponse = CashLessResponse().apply {
            cardPan = result?.transaction?.id
        }
        currentBill?.let { view.gotoConfirmOrder(data = it, paymentEntity = payment) }
    }

    /**
     * Cancelling the job stops coroutines started from this presenter once the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onLanguageChange() {
        // The view and the stored field each get their own call to getUITranslator.
        view.translateUI(zenmeTecLanguage = model.getUITranslator())
        zenmeTecLanguage = model.getUITranslator()
    }

    fun onOrderChange(
            isChangeLanguage: Boolean
    ) {
        model.addOrRemoveTakeAwayCharge()
        // A take-away charge of "0" (any letter case) means there is no charge, so the adapter row
        // is left as it is.
        if (!model.takeAwayChargeItem().equals("0", true)) {
            view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())
        }
        // Dining options are read once, before validation, and that snapshot decides whether the
        // promotion dialog may open.
        val diningOption = OrderEntity().queryAll()
        validateStockOutCategory(
                orderItemsEntity =
                        currentBill?.orderItems ?: emptyList(),
                onNextCheck =
                        {
                            validateDiningOption(
                                    orderItemsEntity =
                                            currentBill?.orderItems ?: emptyList(),
                                    onNext =
                                            { isValid ->
                                                if (isValid && !isChangeLanguage && diningOption.isNotEmpty()) {
                                                    showPromotionDialog()
                                                }
                                            }
                            )
                        }
        )
    }

    override fun onResume() {
        super.onResume()
        // The timeout timer is started again on every resume, using the configured number of
        // seconds.
        if (model.isTimeoutSessionEnable()) {
            val time = model.getTimeoutInSecond()
            (activity.application as ZenmeTecApplication).jobScheduler.start(
                    from = 2,
                    time = time
            )
        }
    }

    override fun onStyleChange() {
        view.loadStyle(uIStyleManager = model.getUIStyleManager())

        view.prepareBreadcrumbs(
                breadCrumbEntities = model.getBreadCrumbs(currentPage = 0),
                uIStyleManager = model.getUIStyleManager(),
                appMode = model.appMode
        )
    }

    fun prepareRecommendation(responseId: String) {
        launch() {
            // The response id is stored before the bill check, so it is saved even when there is
            // no current bill and nothing else runs.
            appsPreferences.orderCartAnalyticResponseId = responseId
            val bill = currentBill ?: return@launch
            // The fragment is built only once per presenter; later calls just reload it, so the
            // cart items and dishes passed at creation are not replaced here.
            if (recommendationFragment != null) {
                recommendationFragment?.reloadRecommendation()
            } else {
                recommendationFragment = RecommendationFragment.newInstance(
                    cartItems = bill.orderItems,
                    from = "Confirm Bill Recommendation page",
                    rawRecommendedDish = model.getRecommendationDish(
                        orderItems = bill.orderItems,
                        from = "Confirm Bill Recommendation page",
                        isSuggestiveSelling = false,
                        triggerPoint = "trigger_at_pay"
                    ))

                recommendationFragment?.let { view.loadRecommendationToView(it) }

            }

            // The two flags make the checkout suggestion dialog appear at most once per presenter,
            // even if this method runs again after needToShowSuggestiveSelling is set back to
            // true.
            if (needToShowSuggestiveSelling && suggestiveSellingBeenShown.not()) {
                needToShowSuggestiveSelling = false
                suggestiveSellingBeenShown = true
                val rawRecommendedDish = model.getRecommendationDish(
                    orderItems = bill.orderItems,
                    from = "Confirm Bill Recommendation page",
                    isSuggestiveSelling = false,
                    triggerPoint = "trigger_at_checkout"
                )
                if (rawRecommendedDish.isNotEmpty()) {
                    RecommendationDialog.newInstance(
                        cartItems = bill.orderItems,
                        from = "Confirm Bill Recommendation page",
                        rawRecommendedDish = rawRecommendedDish
                    ).also {
                        view.changeFragment(fragment = it, replace = false)
                    }
                }
            }
        }
    }

    fun resetRedcatProfile() {
        launch(Dispatchers.IO) { kioskRedcat.reset() }
    }

    fun resetRedcatQr() {
        // An empty string clears the saved QR, and the banner is refreshed with it.
        model.saveRedcatQr("")
        view.showHideRedcatBanner(qrRedcat = "", redCatEnable = model.isRedcatEnabled())
    }

    fun showPromotionDialog() {
        val promotionList =
                model.loadAiPromotionDish(model.takeAwayChargeItem()).dishes

        if (promotionList.count() > 0) {
            view.showDialogPromotion()
        }
    }

    fun showRedCatConfirmation(voucherCode: String?) {
        ZenmeTecDialog(activity = activity)
                .showQRScannerDialog(text = voucherCode ?: "")
                .subscribe {
                    // The voucher is saved only when the scanner dialog emits; a null code is
                    // stored as an empty string.
                    model.saveRedcatQr(voucherCode ?: "")
                    view.showHideRedcatBanner(qrRedcat = voucherCode ?: "", redCatEnable = model.isRedcatEnabled())
                }
    }

    suspend fun updateOrderQuantity(orderItemsEntity: OrderItemsEntity) {
        val orderId = buildOrderId(orderItemsEntity)
        // A missing item quantity is written as 1, not 0, so a null quantity never clears the
        // order line.
        setOrderQuantity.execute(orderId = orderId, quantity = orderItemsEntity.item?.quantity ?: 1)
    }

    fun validateStockOutCategory(
        orderItemsEntity: List<OrderItemsEntity>,
        onNextCheck: ((Boolean) -> Unit)?
    ) {
        // Items without a dish id are looked up as dish 0.
        val stockOutItem = orderItemsEntity.filter {
            model.getCategoryStockOutStatusFromDishId(it.item?.dishId ?: 0)
        }
        if (stockOutItem.isNotEmpty()) {
            // Only the first stock-out item is named; totalItem reports how many matched. For
            // example, three blocked items show the first dish name with totalItem = 3.
            view.showErrorGenerateBill(
                code = 105,
                name = getDishName(stockOutItem[0].dish),
                totalItem = stockOutItem.size
            )
            // The callback runs with false or true; with a null callback, only the error is shown.
            onNextCheck?.invoke((false))
        } else {
            onNextCheck?.invoke(true)
        }
    }

    suspend fun deleteOrderItems(list: List<OrderItemsEntity>): Boolean {
        // Orders are removed through the use case first. The returned value comes only from the
        // model delete.
        deleteOrdersByIds.execute(orders = list.map { it.orderId })
        return model.deleteOrderItems(list)
    }
}
