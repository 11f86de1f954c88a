/*
 * Declares the bill screen's view contract, which carries data in two directions. Most methods
 * take values to display: order items, price lines, taxes, promo state, dining options and
 * breadcrumbs. Others hand user actions back as Rx streams or data-binding observables, and the
 * caller subscribes to them. Dialog methods return a subject or Disposable, so the caller reacts
 * to the answer itself. Navigation methods mostly take a BillEntity, sometimes with a
 * PreviewResponseEntity or payment method, leaving the next screen to the implementation.
 */
package com.zenmetec.core.module.bill

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

interface BillView : BaseView {
    fun showHideDiningOption(appmode: Int)
    fun showNextButton(isShow: Boolean, appmode: Int)
    /**
     * Every display flag and limit arrives with each call rather than being held by the view, so
     * each refresh must pass the full set alongside the items.
     */
    fun showListItem(
        orderItems: ArrayList<OrderItemsEntity>,
        isDishAllCaps: Boolean,
        isMultipleQuantity: Boolean,
        isQuickAddMode: Boolean,
        isCrmEnabled: Boolean,
        maxOtoQty: Int,
        appMode: Int,
        isFoodCourt: Int
    )

    fun displayDineLocation(diningLocation: Int, diningOption: Int)
    fun showLoading(isLoading: Boolean, appMode: Int, mode: Int)
    fun showAppMode(appMode: Int)
    fun prepareScreen(kioskMode: Int)
    fun editOrder(orderEntity: OrderEntity, isQuickAddMode: Boolean)
    /**
     * Takes the same arguments as editOrder; the two sit side by side, so the caller decides which
     * one to invoke.
     */
    fun editOrderNewFlow(orderEntity: OrderEntity, isQuickAddMode: Boolean)
    fun closeBillView()
    fun setPromoAvailable(manualPromoEntryEnable: Boolean)
    fun notifyPromoValidity(isValid: Boolean)
    fun notifyNewPromotionValidity(isValid: Boolean, promotionError: String)
    fun setSavedActivePromoCode(promoCode: String)
    fun onPromoIsNotValid()
    /**
     * plasticBagItem and price default to null, so callers that only toggle availability can omit them.
     */
    fun onPlasticBagAvailable(isAvaialble: Boolean, plasticBagItem: DishEntity? = null, price : Double? = null)
    fun removeAndReplaceTakeAwayChargeFromAdapter(takeAwayChargeItem : String)
    fun updateTakeAwayCharge(takeAwayCharge: Double)
    /**
     * itemName and itemSize default to null, which lets ValidateDiningOptionResult call this with
     * the code 113 alone.
     */
    fun showErrorGenerateBill(errorCode: Int, itemName: String? = null, itemSize: Int? = null)
    fun restartApp(restartMode: Int)
    /**
     * Each of these price setters pairs an amount with removeDecimal, so the formatting choice
     * travels with every value instead of being view state.
     */
    fun updateDiscount(price: Double, removeDecimal: Boolean)
    fun updateVoucher(price: Double, removeDecimal: Boolean)
    fun updatePriceSubTotal(price: Double, removeDecimal: Boolean)
    fun updateCharge(price: Double, removeDecimal: Boolean)
    fun updateRounding(price: Double, removeDecimal: Boolean)
    /**
     * taxRuleEntity is nullable, so an implementation must still render taxes and price when no
     * rule is given.
     */
    fun updateTax(
        taxes: List<TaxesEntity>,
        taxRuleEntity: TaxRuleEntity?,
        price: Double,
        removeDecimal: Boolean,
        inclusiveGst: Boolean
    )
    fun updateTaxes(taxesEntity: List<TaxesEntity>)
    fun updatePrice(price: Double, kioskMode: Int, removeDecimal: Boolean)
    fun updatePriceFooter(isUpdate: Boolean)
    fun showSuccessToast(zenmeTecLanguage: ZenmeTecLanguage, styleManager: StyleManager, text: String)
    fun changeFragment(fragment: Fragment, replace: Boolean)
    fun clearPromo()
    fun closeRecodialog()
    /**
     * The emitted type is Int? here but Int in showConfirmDialog, so subscribers to this dialog
     * must handle a null result.
     */
    fun showConfirmDialogCashbackPayment(title: String, message: String): PublishSubject<Int?>
    /**
     * Returns a Disposable rather than a result stream; the caller keeps it to dismiss or release
     * the dialog.
     */
    fun showDialog(title: String, message: String): Disposable
    fun showConfirmDialog(title: String, message: String, order: OrderItemsEntity): PublishSubject<Int>
    /**
     * These Observable<Any> streams carry only the fact that the event happened, with no payload
     * to read.
     */
    fun onDiningLocationClicked() : Observable<Any>
    fun observeNextButton(): Observable<Any>
    fun observePlasticBagOrderClicked(): Observable<Any>
    fun observeCashbackAuthButton(): Observable<Any>
    /**
     * A data-binding ObservableBoolean rather than an Rx stream, so it is read with get() or
     * watched through a property-changed callback.
     */
    fun observeContinueCashPayment(): ObservableBoolean
    /**
     * These are PublishSubjects, which deliver only events emitted after subscription, so they
     * must be subscribed before the user can tap items.
     */
    fun observeOrderItemClicked(): PublishSubject<OrderItemsEntity>
    fun observeOrderItemChange(): PublishSubject<ItemChangeWrapper>
    fun observeOrderItemDelete(): PublishSubject<OrderItemsEntity>
    fun loadRecommendationToView(recommendationFragment: RecommendationFragment)
    fun showCrmPin(bill: BillEntity)
    fun gotoConfirmOrder(data: BillEntity, paymentEntity: PaymentMethodEntity)
    fun goToInputCustomerName(bill: BillEntity, data: PreviewResponseEntity, isNext: Boolean)
    fun goToInputBuzzerNumber(bill: BillEntity, data: PreviewResponseEntity)
    fun goToPaymentWithPaymentMethodBypass(bill: BillEntity, data: PreviewResponseEntity, paymentMethod: PaymentMethodEntity)
    fun goToPayment(bill: BillEntity, data: PreviewResponseEntity)
    fun showCashPaymentMethodConfirmationDialog(appMode: Int, zenmeTecLanguage: ZenmeTecLanguage)
    fun subscribeApplyPromo(): Observable<PromoWrapper>
    fun setRestrictedPromotionMode(restrictedPromo: Boolean)
    /**
     * Unlike showErrorGenerateBill, this returns a stream the caller can subscribe to and continue
     * from once the error is acknowledged.
     */
    fun showError(errorCode: Int, message: String): Observable<Any>
    fun showDialogPromotion()
    fun getFeatureFlag(): FeatureFlag
    fun gotoLoginCashback(orderId: String, billAmount: Double)
    fun showCashback(data: PreviewResponseEntity, phone: String)
    fun showLoadingCashabck()
    fun gotoOtpDialog(orderId: String, billAmount: Double)
    fun getViewContext(): Context
    /**
     * redcatDto may be null, for example when no active profile is found, so the implementation
     * must cope with a missing profile for the given mode.
     */
    fun showRedcatCrm(
        mode: RedcatMode,
        redcatDto: RedcatProfileDto?,
        orderItems: List<RedcatOrderItemDto>
    )
    /**
     * A null coupon may be passed, so implementations must handle a redemption with no coupon
     * details.
     */
    fun onRedcatVoucherRedeemed(redcatCouponDto: RedcatCouponDto?)
    fun onRedcatPointRedeemed(orderItems: List<RedcatOrderItemDto>)
    fun showSuccessfulAppliedVoucherToast()
    fun showHideRedcatBanner(qrRedcat: String, redCatEnable: Boolean)
    fun prepareBreadcrumbs(breadCrumbEntities: List<BreadcrumbsEntity>, uIStyleManager: StyleManager, appMode: Int)
}
