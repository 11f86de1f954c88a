/*
 * Drives the kiosk bill screen: it implements BillView, so the presenter reached through
 * activity.presenter fills in the order list, the price breakdown, taxes, promo code, cashback,
 * Redcat membership panels and plastic bag offer, and calls the navigation methods that start the
 * next screen. User input goes back to the presenter as Rx streams. Most are built with
 * Observable.create and install a click listener only when subscribed; the order-row streams are
 * the adapter's own subjects. The layout is inflated in init before any view lookup, and
 * translateUI must run before the stored texts and zenmeTecLanguage are used. isPromoApplied is
 * the state shared by the promo methods, and it decides what an apply tap emits.
 */
package com.zenmetec.kiosk.module.bill.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.andrognito.pinlockview.ItemSpaceDecoration
import com.bumptech.glide.load.DecodeFormat
import com.jakewharton.rxbinding2.view.RxView
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.bill.BillView
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.generateSessionIdEmenu
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.util.extension.showSuccessToastSendOrderEmenu
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.aipromotion.AiPromotionActivity
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.bill.adapter.KioskBillAdapter
import com.zenmetec.kiosk.module.bill.adapter.KioskTaxAdapter
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import com.zenmetec.kiosk.module.customername.InputCustomerName
import com.zenmetec.kiosk.module.otp.KioskOtpActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import com.vicpin.krealmextensions.deleteAll
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenmetec.android.redcat.view.RedcatPointView
import com.zenmetec.android.redcat.view.RedcatSummaryView
import com.zenmetec.android.redcat.screen.scanner.RedcatMemberScanner
import com.zenmetec.android.redcat.view.RedcatVoucherView
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each of these extension properties calls findViewById on every access, so nothing is cached and
 * every read searches the hierarchy of the view it is called on. Inside KioskBillView that is this
 * view, which holds the layout inflated in init, so a read made before that inflation finds
 * nothing.
 */
private val View.bgAddPlasticBag get() = findViewById<View>(R.id.bgAddPlasticBag)
private val View.btnAddPlasticBag get() = findViewById<View>(R.id.btnAddPlasticBag)
private val View.cardPlasticBag get() = findViewById<View>(R.id.cardPlasticBag)
private val View.imgBackground get() = findViewById<ImageView>(R.id.imgBackground)
private val View.linBreadcrumbView get() = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
private val View.linCashback get() = findViewById<View>(R.id.linCashback)
private val View.linCharge get() = findViewById<View>(R.id.linCharge)
private val View.linDiscount get() = findViewById<View>(R.id.linDiscount)
private val View.linGst get() = findViewById<View>(R.id.linGst)
private val View.linRounding get() = findViewById<View>(R.id.linRounding)
private val View.linSubTotal get() = findViewById<View>(R.id.linSubTotal)
private val View.linTotal get() = findViewById<View>(R.id.linTotal)
private val View.linUpdatingPrice get() = findViewById<View>(R.id.linUpdatingPrice)
private val View.linVoucher get() = findViewById<View>(R.id.linVoucher)
private val View.linVoucherCode get() = findViewById<View>(R.id.linVoucherCode)
private val View.ll_takeaway_charge get() = findViewById<View>(R.id.ll_takeaway_charge)
private val View.loadingrl get() = findViewById<View>(R.id.loadingrl)
private val View.lottieLoading get() = findViewById<LottieAnimationView>(R.id.lottieLoading)
private val View.noLabel get() = findViewById<View>(R.id.noLabel)
private val View.redcatPointPanel get() = findViewById<RedcatPointView>(R.id.redcatPointPanel)
private val View.redcatPromotionPanel get() = findViewById<RedcatVoucherView>(R.id.redcatPromotionPanel)
private val View.redcatSummary get() = findViewById<RedcatSummaryView>(R.id.redcatSummary)
private val View.relPriceBottom get() = findViewById<View>(R.id.relPriceBottom)
private val View.rlReco get() = findViewById<View>(R.id.rlReco)
private val View.rvOrderList get() = findViewById<RecyclerView>(R.id.rvOrderList)
private val View.rvTaxes get() = findViewById<RecyclerView>(R.id.rvTaxes)
private val View.shimmerConfirmOrder get() = findViewById<ShimmerFrameLayout>(R.id.shimmerConfirmOrder)
private val View.stateGenerateBill get() = findViewById<StatefulLayout>(R.id.stateGenerateBill)
private val View.tsKioskButtonApplyPromo get() = findViewById<TextView>(R.id.tsKioskButtonApplyPromo)
private val View.tsKioskButtonAuthCashback get() = findViewById<TextView>(R.id.tsKioskButtonAuthCashback)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tsKioskButtonNext get() = findViewById<TextView>(R.id.tsKioskButtonNext)
private val View.tsKioskCashbackLabel get() = findViewById<View>(R.id.tsKioskCashbackLabel)
private val View.tsKioskCashbackLoading get() = findViewById<View>(R.id.tsKioskCashbackLoading)
private val View.tsKioskCashbackPreview get() = findViewById<View>(R.id.tsKioskCashbackPreview)
private val View.tsKioskCashbackTobeEarn get() = findViewById<View>(R.id.tsKioskCashbackTobeEarn)
private val View.tsKioskCashbackTotal get() = findViewById<TextView>(R.id.tsKioskCashbackTotal)
private val View.tsKioskEditTextVoucherCode get() = findViewById<TextView>(R.id.tsKioskEditTextVoucherCode)
private val View.tsKioskLabelDiningoptions get() = findViewById<TextView>(R.id.tsKioskLabelDiningoptions)
private val View.tsKioskLabelGrandtotal get() = findViewById<TextView>(R.id.tsKioskLabelGrandtotal)
private val View.tsKioskLabelSubtotal get() = findViewById<TextView>(R.id.tsKioskLabelSubtotal)
private val View.tsKioskLabelTakeawayCharge get() = findViewById<TextView>(R.id.tsKioskLabelTakeawayCharge)
private val View.tsKioskLabelTax get() = findViewById<TextView>(R.id.tsKioskLabelTax)
private val View.tsKioskLayoutCashback get() = findViewById<View>(R.id.tsKioskLayoutCashback)
private val View.tsKioskTextviewAvailableBalance get() = findViewById<TextView>(R.id.tsKioskTextviewAvailableBalance)
private val View.tsKioskTextviewAvailableTitle get() = findViewById<TextView>(R.id.tsKioskTextviewAvailableTitle)
private val View.tsKioskTextviewCashbackMessage get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackMessage)
private val View.tsKioskTextviewCashbackTitle get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackTitle)
private val View.tsKioskTextviewEarnBalance get() = findViewById<TextView>(R.id.tsKioskTextviewEarnBalance)
private val View.tsKioskTextviewEarnTitle get() = findViewById<TextView>(R.id.tsKioskTextviewEarnTitle)
private val View.tsKioskTitleCharge get() = findViewById<TextView>(R.id.tsKioskTitleCharge)
private val View.tsKioskTitleDiscount get() = findViewById<TextView>(R.id.tsKioskTitleDiscount)
private val View.tsKioskTitleGrandtotal get() = findViewById<TextView>(R.id.tsKioskTitleGrandtotal)
private val View.tsKioskTitleGst get() = findViewById<TextView>(R.id.tsKioskTitleGst)
private val View.tsKioskTitleRounding get() = findViewById<TextView>(R.id.tsKioskTitleRounding)
private val View.tsKioskTitleSubtotal get() = findViewById<TextView>(R.id.tsKioskTitleSubtotal)
private val View.tsKioskTitleTakeawayCharge get() = findViewById<View>(R.id.tsKioskTitleTakeawayCharge)
private val View.tsKioskTitleVoucher get() = findViewById<TextView>(R.id.tsKioskTitleVoucher)
private val View.tsPlasticBagDesc get() = findViewById<TextView>(R.id.tsPlasticBagDesc)
private val View.tsPlasticBagTitle get() = findViewById<TextView>(R.id.tsPlasticBagTitle)
private val View.tvAddPlasticBag get() = findViewById<TextView>(R.id.tvAddPlasticBag)
private val View.tvConfirmOrderHeaderTitle get() = findViewById<TextView>(R.id.tvConfirmOrderHeaderTitle)
private val View.tvMessage get() = findViewById<TextView>(R.id.tvMessage)
private val View.tvPriceCharge get() = findViewById<TextView>(R.id.tvPriceCharge)
private val View.tvPriceDiscount get() = findViewById<TextView>(R.id.tvPriceDiscount)
private val View.tvPriceRounding get() = findViewById<TextView>(R.id.tvPriceRounding)
private val View.tvPriceVoucher get() = findViewById<TextView>(R.id.tvPriceVoucher)
private val View.viewDeviderCashback get() = findViewById<View>(R.id.viewDeviderCashback)
private val View.viewDivider get() = findViewById<View>(R.id.viewDivider)

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes a
 * KioskBillActivity, so this view can be built only in code, not from XML. The activity is also
 * passed to FrameLayout, so every use of context below is the activity itself.
 */
@SuppressLint("ViewConstructor")
class KioskBillView(val activity: KioskBillActivity) : FrameLayout(activity),
    BillView, RecommendationFragmentView.Listener {

    // True while a promo code counts as applied. subscribeApplyPromo reads it to decide whether a
    // tap on the apply button asks for removal or submits the typed code. The validity callbacks,
    // clearPromo, onPromoIsNotValid and setSavedActivePromoCode keep it in step with the button
    // text and the field's lock.
    private var isPromoApplied = false
    // Stays null until translateUI runs. Until then, the calls written with ?. yield null or are
    // skipped, and showError and showErrorGenerateBill show no dialog at all.
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    // Played by closeRecodialog when the recommendation container is hidden. Property initializers
    // run after the FrameLayout constructor, so context is already the activity when the animation
    // is loaded here once.
    private val mSlideDown: Animation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_down
        )

    // Played by changeFragment each time the recommendation container is shown and raised.
    private val mFadeIn: Animation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in_balloon_library
        )

    // One adapter instance owns the order rows and the subjects returned by
    // observeOrderItemChange, observeOrderItemClicked and observeOrderItemDelete. Replacing it
    // would cut off the presenter's existing subscriptions to those subjects.
    private val billAdapter: KioskBillAdapter = KioskBillAdapter()
    // Holds the tax rows. updateTax reloads it and then reads getTotalTax back, to decide whether
    // the tax section stays visible.
    private val taxAdapter: KioskTaxAdapter = KioskTaxAdapter()
    // These fields start out holding their own translation keys, and translateUI replaces them
    // with translated text. Any label set from them before then shows the raw key.
    // txtThisOrderWillEarnYou is later used as a String.format template, so its translation
    // decides where the earned amount is placed.
    private var strLogin = "txtLogin"
    private var strNotYou = "txtNotYou"
    private var strDineIn = "txt_DineIn"
    private var strTakeAway = "txt_Takeout"
    private var strGrandTotal = "txtGrandTotalTitle"
    private var txtCashbackHasBeenApplied = "txtCashbackHasBeenApplied"
    private var txtThisOrderWillEarnYou = "txtThisOrderWillEarnYou"
    private var authenticateCashback: String = "authenticateCashback"
    private var activateCashback: String = "activateCashback"
    private var txtConfirmOrder = "txtConfirmOrder"
    private var txtSendToKitchen = "txtSendToKitchen"
    private var txtAddToCart = "txtAddToCart"
    private var txtAddMore = "txtAddMore"
    // A single bounce animation shared by the back, next, apply promo, cashback and plastic bag
    // buttons; it is played at the start of each tap.
    private val mBounceAnimation: Animation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_bounce
        )
    // Used only by rvOrderList. rvTaxes builds its own, because a LayoutManager can be attached to
    // only one RecyclerView at a time.
    private val linearLayoutManager = LinearLayoutManager(context)
    // Spacing between order rows. The 18 is converted by dpToPx using the activity before it is
    // passed in; the other arguments are passed as given.
    private val spaceItemDecoration: ItemSpaceDecoration =
        ItemSpaceDecoration(
            0,
            18.dpToPx(activity),
            1,
            true
        )
    private var onErrorMessageClick: (() -> Unit)? = null

    // Returns the activity, because the view was built with it as its context.
    override fun getViewContext(): Context {
        return context
    }

    init {

        // Inflation must come first. Every extension property used below looks up a child of this
        // view, and nothing can be found until the layout has been added.
        View.inflate(context, R.layout.activity_kiosk_view_bill, this)

        // Runs after inflation because it loads the background into imgBackground.
        initBackground()

        // Registers the "loading" state. showLoading later fetches it back by that name and casts
        // it to StateLoading, so the cast only holds while this registration stays as it is.
        stateGenerateBill.setStateView("loading", StateLoading(activity))

        // The order list uses the shared layout manager and the spacing decoration. loadStyle
        // assigns both adapters again later so that their rows rebind with the style manager.
        rvOrderList.adapter = billAdapter
        rvOrderList.layoutManager = linearLayoutManager
        rvOrderList.addItemDecoration(spaceItemDecoration)

        rvTaxes.adapter = taxAdapter
        // The tax list gets a vertical layout manager of its own.
        rvTaxes.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The summary's scan opens the Redcat member scanner; removing the membership resets the profile
        redcatSummary.setListener(object : RedcatSummaryView.Listener {
            // Read from the presenter's current bill on every access, so it reflects the latest
            // generated bill; with no bill it is an empty list.
            override val orderIds: List<String>
                get() = activity.presenter.currentBill?.orderItems.orEmpty().map { it.getOrderId() }

            // Starts the member scanner from the activity, so the scan result comes back to the
            // activity rather than to this view.
            override fun goToQRScannerPage() = RedcatMemberScanner.with(activity).start()

            override fun removeMembership() = activity.presenter.resetRedcatProfile()
        })
        // The voucher panel opens the voucher list with the same order ids; a removed voucher regenerates the bill
        redcatPromotionPanel.setListener(object : RedcatVoucherView.Listener {
            // Computed the same way as the summary's orderIds, afresh on each request.
            override fun getOrderIds() = activity.presenter.currentBill?.orderItems.orEmpty().map { it.getOrderId() }

            // Any change of active voucher, including a change to null, starts a new bill
            // generation. The subscription is added to the presenter's composite disposable, so it
            // is disposed together with the presenter's other work.
            override fun onActiveVoucherChange(activeVoucher: RedcatCouponDto?) {
                activity.presenter.compositeDisposable.add(activity.presenter.subscribeGenerateBill())
            }
        })

        // Close the bill to go back and add more items
        tsKioskButtonBack.setOnClickListener {
            // The bounce is started and the activity is finished straight away, closing the bill
            // screen.
            tsKioskButtonBack.startAnimation(mBounceAnimation)
            activity.finish()
        }
    }
    private fun initBackground() {
        // The tile pattern is turned into a repeating drawable. If the resource lookup returns
        // null, the null is passed on to Glide as is.
        val drawableTile = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)?.createTiledDrawable()

        // Decoding with RGB_565 uses two bytes per pixel instead of four and drops the alpha
        // channel, which lowers the memory taken by the full-screen background.
        GlideApp
            .with(context)
            .load(drawableTile)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imgBackground)
    }
    // Created on first use and then kept, so showError and showErrorGenerateBill reuse one dialog
    // object.
    private val errorDialogV2 by lazy {
        ErrorDialogV2(activity)
    }

    // Built on first use from the view's context; getFeatureFlag returns that same instance on
    // every call.
    private val featureFlagImpl: FeatureFlag by lazy { FeatureFlagImpl(context) }

    override fun getFeatureFlag() = featureFlagImpl

    // Shows the recommendation container, raises it above its siblings and fades it in, then adds
    // the fragment into it. The transaction always uses add, whatever isReplace is.
    override fun changeFragment(fragment: Fragment, isReplace: Boolean) {
        rlReco.visible()
        rlReco.bringToFront()
        rlReco.startAnimation(mFadeIn)
        // A failure while committing, such as the IllegalStateException thrown once the activity
        // has saved its state, is only logged. The container stays visible with whatever it
        // already held.
        try {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(R.id.rlReco, fragment)
            transaction.commit()
        } catch (e: Exception) {
            Timber.e("Error when change fragment: ${e.localizedMessage}")
        }
    }


    // Resets the applied flag and empties the code field. The button text and the field's enabled
    // state are left as they are.
    override fun clearPromo() {
        isPromoApplied = false
        tsKioskEditTextVoucherCode.setText("")
    }

    // Closes the bill screen the same way the back button does, without the bounce.
    override fun closeBillView() {
        activity.finish()
    }

    // Only hides the container. No fragment transaction runs here, so a fragment added by
    // changeFragment stays attached while it is hidden.
    override fun closeRecodialog() {
        rlReco.startAnimation(mSlideDown)
        rlReco.gone()
    }

    /**
     * Location 1 is dine in and 6 is take away; any other value leaves the label unchanged. The
     * label's drawable is cleared unless diningOption is 3. Runs on the UI thread because
     * callers may be on a background thread.
     */
    override fun displayDineLocation(diningLocation: Int, diningOption: Int) {
        activity.runOnUiThread {
            // 1: dine in, 6: take away
            when (diningLocation) {
                OrderType.DINEIN -> {
                    tsKioskLabelDiningoptions.text = strDineIn
                }
                OrderType.TAKEAWAY -> {
                    tsKioskLabelDiningoptions.text = strTakeAway
                }
            }
            if (diningOption != DiningOptions.DINE_IN_TAKE_AWAY.preferenceCode) {
                tsKioskLabelDiningoptions.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }


    override fun editOrder(orderEntity: OrderEntity, isQuickAddMode: Boolean) {
        // Picks the SKU mode passed to the ordering screen. It is 2 only when quick-add mode is on
        // and the dish exists with hasSkuImage true; otherwise it is 1. For example, quick add
        // with a dish whose hasSkuImage is false gives 1, and a null dish also gives 1.
        val skuMode = if (isQuickAddMode && orderEntity.dish?.hasSkuImage == true) 2 else 1
        // The entity is flagged as being edited before it is handed over, so the ordering screen
        // receives it already marked.
        orderEntity.isOrderInEditMode = true
        OrderingActivity.start(context, orderEntity, skuMode)
    }

    override fun editOrderNewFlow(
        orderEntity: OrderEntity,
        isQuickAddMode: Boolean
    ) {
        // Only the order id and the edit flag are passed, with the fixed source "DetailScreen". A
        // null id becomes an empty string, and isQuickAddMode plays no part in this flow.
        PreorderingRevampActivity.start(
            context = context,
            source = "DetailScreen",
            orderId = orderEntity.orderId ?: "",
            isEditMode = true
        )
    }


    // Each of these navigation methods only starts the next screen, passing the bill and the
    // cashback preview through; this view keeps no record of the navigation.
    override fun goToInputBuzzerNumber(bill: BillEntity, data: PreviewResponseEntity) {
        InputBuzzerActivity.start(context, bill, data)
    }

    override fun goToInputCustomerName(bill: BillEntity, data: PreviewResponseEntity, isOnlyReceiptMode: Boolean) {
        InputCustomerName.start(context, bill, data, isOnlyReceiptMode)
    }

    override fun goToPayment(bill: BillEntity, previewResponse: PreviewResponseEntity) {
        // No payment method is preselected here. goToPaymentWithPaymentMethodBypass instead passes
        // the chosen method, a null fourth argument, the preview and true.
        PaymentActivity.start(context, bill, null, cashbackResponse = previewResponse)
    }

    override fun goToPaymentWithPaymentMethodBypass(bill: BillEntity, data: PreviewResponseEntity, paymentMethod: PaymentMethodEntity) {
        PaymentActivity.start(context, bill, paymentMethod, null, data, true)
    }

    override fun gotoConfirmOrder(bill: BillEntity, paymentMethod: PaymentMethodEntity) {
        // Starts payment from the activity with the chosen method and no cashback response.
        PaymentActivity.start(
            activity, bill, paymentMethod, cashbackResponse = null
        )
    }

    override fun gotoLoginCashback(orderId: String, billAmount: Double) {
        // Opens the phone input dialog with the fixed source label "View Bill", together with the
        // order id and bill amount.
        InputPhoneDialog.start(this.context, "View Bill", orderId, billAmount)
    }

    override fun gotoOtpDialog(orderId: String, billAmount: Double) {
        KioskOtpActivity.start(this.context, orderId, billAmount)
    }

    override fun loadRecommendationToView(recommendationFragment: RecommendationFragment) {
        // This view is set as the fragment's listener before the fragment is placed, so the
        // fragment's callbacks reach this view. commitAllowingStateLoss lets the replace run even
        // after the activity has saved its state, at the cost of the change being lost if that
        // state is later restored.
        recommendationFragment.listener = this
        activity.supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.frameOrderCart, recommendationFragment)
            commitAllowingStateLoss()
        }
    }

    override fun loadStyle(styleManager: StyleManager) {

        // Both adapters receive the style manager first, so rows bound after this call are styled.
        billAdapter.apply {
            this.styleManager = styleManager
        }

        taxAdapter.apply {
            this.styleManager = styleManager
        }

        styleManager.apply {
            setTheme(relPriceBottom, "ts_app_hint_color")
            setTheme(viewDivider, "ts_app_primary_color")

            setTheme(
                tvConfirmOrderHeaderTitle,
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_lg",
                "ts_app_primary_text_color"
            )

            setTheme(
                tsKioskLabelDiningoptions,
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_lg",
                "ts_app_primary_text_color"
            )

            // Apply theme to price section
            arrayListOf(
                tsKioskTitleSubtotal, tsKioskTitleDiscount, tsKioskTitleCharge, tsKioskLabelTakeawayCharge, tsKioskTitleTakeawayCharge,
                tsKioskTitleRounding, tsKioskTitleVoucher,
                tsKioskLabelSubtotal, tvPriceDiscount, tvPriceCharge, tsKioskTitleGst, tsKioskLabelTax, tvPriceRounding, tvPriceVoucher
            ).forEach {
                // Every title and amount in the price breakdown gets the same light text colour,
                // regular secondary face and base size.
                setTheme(
                    it,
                    "ts_app_light_text_color",
                    "ts_app_secondary_font_face_regular",
                    "ts_app_secondary_font_size_base"
                )
            }

            // The cashback divider uses the primary colour, and the cashback label and amount use
            // the special text colour, so the redeemed row stands apart from the other rows.
            setTheme(viewDeviderCashback, "ts_app_primary_color")
            setTheme(
                tsKioskCashbackLabel,
                "ts_app_special_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base"
            )
            setTheme(
                tsKioskCashbackTotal,
                "ts_app_special_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base"
            )
            // The grand total amount and its title share the bold secondary face at the md size.
            setTheme(
                tsKioskLabelGrandtotal,
                "ts_app_light_text_color", "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_md"
            )
            setTheme(
                tsKioskTitleGrandtotal,
                "ts_app_light_text_color", "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_md"
            )
            // The cashback titles use the primary text colour. The available balance uses the
            // highlight colour and the balance to be earned uses the special colour, both bold at
            // the lg size.
            setTheme(
                tsKioskTextviewAvailableTitle,
                "ts_app_primary_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base"
            )
            setTheme(
                tsKioskTextviewEarnTitle,
                "ts_app_primary_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base"
            )
            setTheme(
                tsKioskTextviewAvailableBalance,
                "ts_app_highlight_text_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_lg"
            )
            setTheme(
                tsKioskTextviewEarnBalance,
                "ts_app_special_text_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_lg"
            )
            setTheme(
                tsKioskTextviewCashbackTitle,
                "ts_app_primary_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_lg"
            )
            setTheme(
                tsKioskTextviewCashbackMessage,
                "ts_app_primary_text_color",
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base"
            )
            // The back button takes the low-priority button colours and the next button the
            // primary selected-button colours.
            setTheme(
                tsKioskButtonBack, "ts_app_low_priority_button_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_low_priority_button_font_color",
                "ts_app_secondary_font_size_md"
            )
            setTheme(
                tsKioskButtonNext,
                "ts_app_primary_button_color_selected_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color",
                "ts_app_secondary_font_size_md"
            )
            setTheme(
                tsKioskButtonNext,
                "ts_app_primary_button_color_selected_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color",
                "ts_app_secondary_font_size_md"
            )

            setTheme(
                tvMessage,
                "ts_app_primary_font_face_regular",
                "ts_app_primary_color",
                "ts_app_primary_font_size_md"
            )

            // The plastic bag offer takes the highlight colour for its button background, button
            // text, title and description, on a card that uses the secondary background colour.
            setTheme(bgAddPlasticBag, "ts_app_highlight_text_color")
            setTheme(
                tvAddPlasticBag,
                "ts_app_primary_font_face_bold",
                "ts_app_highlight_text_color",
                "ts_app_primary_font_size_base"
            )
            setTheme(cardPlasticBag, "ts_app_secondary_background_color")
            setTheme(
                tsPlasticBagTitle,
                "ts_app_highlight_text_color",
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_lg"
            )
            setTheme(
                tsPlasticBagDesc,
                "ts_app_highlight_text_color",
                "ts_app_primary_font_face_regular",
                "ts_app_primary_font_size_md"
            )
        }

        // The shimmer on the confirm order area is started once the styling is done.
        shimmerConfirmOrder.startShimmerAnimation()

        // Assigning the same adapters again makes each list drop its current rows and bind them
        // afresh, so they pick up the style manager set above.
        rvOrderList.adapter = billAdapter
        rvTaxes.adapter = taxAdapter

    }

    // Maps the promotion error code to a translated message. Codes that are not listed are shown
    // as they are. For example, "USAGE_LIMIT_REACHED" shows the txtPromotionUsageLimit text, while
    // any other unlisted code appears verbatim in the toast.
    override fun notifyNewPromotionValidity(isValid: Boolean, promotionError: String) {
        if (isValid) {
            // On success the button switches to the remove text and the field is locked, so the
            // applied code cannot be edited until it is removed.
            tsKioskButtonApplyPromo.text = zenmeTecLanguage?.getTranslation(
                "removePromotion",
                context.getString(R.string.delete_promo)
            )
            tsKioskEditTextVoucherCode.isEnabled = false
            isPromoApplied = true
        } else {
            isPromoApplied = false
            val errorMessage = when (promotionError) {
                "INVALID" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionInvalid",
                    "Looks like the promo code is invalid.\nPlease try using another one."
                )
                "NOT_VALID_APP_TYPE" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionInvalidAppType",
                    "Voucher is invalid for use with this ordering platform. Please try another one."
                )
                "NOT_VALID_ORDER_TYPE" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionInvalidOrderType",
                    "Sorry, voucher cannot be redeemed for the order type you have selected."
                )
                "NOT_AVAILABLE_PAYMENT" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionPaymentUnavailable",
                    "Promo code isn’t supported by our payment.\nPlease try using another one."
                )
                "NOT_VALID_CUSTOMER" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionInvalidCustomerLogin",
                    "Voucher is invalid for use on your account.\nPlease try using another one."
                )
                "USAGE_LIMIT_REACHED" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionUsageLimit",
                    "Voucher usage limit exceeded.\nPlease try using another one."
                )
                "ERROR", "UNAUTHORIZED" -> zenmeTecLanguage?.getTranslation(
                    "txtPromotionError",
                    "There’s an issue in applying promo code.\nPlease try again."
                )
                else -> promotionError
            }
            // On failure the field is emptied and unlocked and the button goes back to apply, so
            // the next tap submits a fresh code.
            tsKioskEditTextVoucherCode.apply {
                isEnabled = true
                setText("")
            }
            tsKioskButtonApplyPromo.setText(R.string.apply)
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    // Uses the string resource for the button instead of a translation. On failure it only clears
    // the flag and shows a fixed English toast, leaving the field and the button as they were.
    override fun notifyPromoValidity(isValid: Boolean) {
        if (isValid) {
            tsKioskButtonApplyPromo.setText(R.string.delete_promo)
            tsKioskEditTextVoucherCode.isEnabled = false
            isPromoApplied = true
        } else {
            isPromoApplied = false
            Toast.makeText(context, "Invalid Promo Code", Toast.LENGTH_LONG).show()
        }
    }

    // Observable.create installs the click listener only when subscribed. A later subscription
    // replaces the listener, so only the latest subscriber receives taps, and the stream never
    // completes.
    override fun observeCashbackAuthButton(): Observable<Any> =
        Observable.create { subscribe ->
            tsKioskButtonAuthCashback.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                subscribe.onNext(Any())
            }
        }

    override fun showCrmPin(bill: BillEntity) {
        // Request code 1 is how the activity recognises the PIN screen's result when it comes
        // back.
        activity.startActivityForResult(
            CrmPinActivity.launchFromBillView(
                activity,
                bill,
                null
            ),
            1
        )
    }

    // Returns the ObservableBoolean declared further down. Its observers are notified each time
    // the cash-at-counter dialog is confirmed.
    override fun observeContinueCashPayment() = continueCashPaymentObservable

    // Same pattern as the cashback button: subscribing installs the listener, and each tap plays
    // the bounce and emits one item.
    override fun observeNextButton(): Observable<Any> =
        Observable.create { subscribe ->
            tsKioskButtonNext.setOnClickListener {
                tsKioskButtonNext.startAnimation(mBounceAnimation)
                subscribe.onNext(Any())
            }
        }

    // These three return the adapter's own subjects, so events raised by the rows reach the
    // presenter without passing through this view.
    override fun observeOrderItemChange(): PublishSubject<ItemChangeWrapper> =
        billAdapter.onOrderItemChange

    override fun observeOrderItemClicked(): PublishSubject<OrderItemsEntity> =
        billAdapter.onOrderItemClicked

    override fun observeOrderItemDelete(): PublishSubject<OrderItemsEntity> =
        billAdapter.onOrderItemDelete

    override fun observePlasticBagOrderClicked(): Observable<Any> =
        Observable.create {
            // The emitter is the outer it, so the click lambda names its parameter view to keep
            // the emitter reachable.
            btnAddPlasticBag.setOnClickListener { view: View ->
                view.startAnimation(mBounceAnimation)
                it.onNext(Any())
            }
        }

    override fun onDiningLocationClicked(): Observable<Any> {
        // RxView.clicks installs its listener when subscribed and removes it when disposed.
        return RxView.clicks(tsKioskLabelDiningoptions)
    }

    override fun onPlasticBagAvailable(isAvailable: Boolean, dish: DishEntity?, price: Double?) {
        // The card's visibility follows isAvailable alone. The title and description are set only
        // when a dish is given, and the English texts are used when no language or translation is
        // available.
        if (isAvailable) cardPlasticBag.visible() else cardPlasticBag.gone()
        if (dish != null) {
            tsPlasticBagTitle.text = zenmeTecLanguage?.getTranslation("txtPlasticBagTitle", "Do you need a plastic bag?") ?: "Do you need a plastic bag?"
            tsPlasticBagDesc.text = zenmeTecLanguage?.getTranslation("txtPlasticBagDescription", "We will charge you when you add plastic bag.") ?: "We will charge you when you add plastic bag."
        }
        // A null price counts as 0. For example, a price of 0.5 gives the add-to-cart text, a dash
        // and the formatted price, while 0 or null gives the add-to-cart text alone.
        if ((price ?: 0.0) > 0) {
            tvAddPlasticBag.text = "$txtAddToCart - ${price?.formatCurrencyWithContext(context)}"
        } else {
            tvAddPlasticBag.text = txtAddToCart
        }
    }

    // Resets the promo controls to their unapplied state without any toast.
    override fun onPromoIsNotValid() {
        isPromoApplied = false
        tsKioskEditTextVoucherCode.apply {
            isEnabled = true
            setText("")
        }
        tsKioskButtonApplyPromo.setText(R.string.apply)
    }

    override fun onReloadDishFinish(success: Boolean) {
        // Nothing to do here
    }

    override fun onRedcatPointRedeemed(orderItems: List<RedcatOrderItemDto>) {
        // An empty list changes nothing. Otherwise the point panel gets the items and the voucher
        // panel is shown.
        if (orderItems.isNotEmpty()) {
            redcatPointPanel.setOrderItems(orderItems = orderItems)
            redcatPromotionPanel.visible()
        }
    }

    override fun onRedcatVoucherRedeemed(redcatCouponDto: RedcatCouponDto?) {
        // The voucher panel is shown even when the coupon is null, and that null is passed on as
        // the active voucher.
        redcatPromotionPanel.visible()
        redcatPromotionPanel.setActiveVoucher(redcatCouponDto)
    }

    override fun prepareBreadcrumbs(
        data: List<BreadcrumbsEntity>,
        styleManager: StyleManager,
        appmode: Int
    ) {
        // The breadcrumbs are loaded in every mode; app mode 1 then hides the whole view.
        linBreadcrumbView.reloadData(data, styleManager)
        if (appmode == 1) {
            linBreadcrumbView.gone()
        }
    }

    override fun prepareScreen(kioskMode: Int) {
        // Nothing to do here
    }

    override fun removeAndReplaceTakeAwayChargeFromAdapter(takeAwayChargeItem: String) {
        billAdapter.takeAwayChargeItem(takeAwayChargeItem)
    }

    override fun restartApp(restartMode: Int) {
        // A new session id is generated before the restart, so the restarted app does not reuse
        // the previous one.
        activity.generateSessionIdEmenu()
        activity.restartApp(restartMode, null, null)
    }

    override fun setPromoAvailable(manualPromoEntryEnable: Boolean) {
        // Shows or hides the whole voucher code row, including the apply button.
        if (manualPromoEntryEnable) {
            linVoucherCode.visibility = View.VISIBLE
        } else {
            linVoucherCode.visibility = View.GONE
        }
    }

    override fun setRestrictedPromotionMode(restrictedPromo: Boolean) {
        // Delegates to the adapter; this view keeps no copy of the restriction.
        billAdapter.setPromoRestrictionMode(restrictedPromo)
    }

    override fun setSavedActivePromoCode(promoCode: String) {
        // Restores an applied code. The field shows the code locked and the flag is set, so the
        // next apply tap emits a removal.
        isPromoApplied = true
        tsKioskButtonApplyPromo.setText(R.string.delete_promo)
        tsKioskEditTextVoucherCode.apply {
            setText(promoCode)
            isEnabled = false
        }
    }

    override fun showAppMode(appMode: Int) {
        // Only the kiosk mode code gets the confirm-order text; every other mode gets the
        // send-to-kitchen text. Both texts come from translateUI.
        when (appMode) {
            AppMode.KIOSK.preferenceCode -> {
                tsKioskButtonNext.text = txtConfirmOrder
            }
            else -> {
                tsKioskButtonNext.text = txtSendToKitchen
            }
        }
    }

    /**
     * Declared after the observe method that returns it. This works because that method is only
     * called after construction. It is set to true only when the user confirms and is never reset
     * here, so a later confirmation notifies its observers again without changing its value.
     */
    private val continueCashPaymentObservable = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    override fun showCashPaymentMethodConfirmationDialog(
        appMode: Int,
        zenmeTecLanguage: ZenmeTecLanguage
    ) {
        // In e-menu mode cash is refused with an alert, and nothing is emitted on the cash stream.
        // Other modes get a yes/no dialog asking whether to proceed to the counter.
        if (appMode == AppMode.EMENU.preferenceCode) {
            ZenmeTecDialog(activity)
                .showAlertDialog(
                    title = zenmeTecLanguage.getTranslation(
                        "txtError",
                        "Error"
                    ),
                    message = zenmeTecLanguage.getTranslation(
                        "pymntCashNotSupported",
                        "Payment cash not supported"
                    )
                )
                .subscribe { }
        } else {
            ZenmeTecDialog(activity)
                .showConfirmDialog(
                    title = zenmeTecLanguage.getTranslation(
                        "txtCashAC",
                        "Cash at Counter"
                    ),
                    message = zenmeTecLanguage.getTranslation(
                        "msgCashACConfirm",
                        "Do you want to proceed to Counter?"
                    ),
                    btnConfirmText = zenmeTecLanguage.getTranslation(
                        "txtYes",
                        "Yes"
                    ),
                    btnCancelText = zenmeTecLanguage.getTranslation(
                        "txtNo",
                        "No"
                    )
                )
                .subscribe {
                    // Only result 1, the confirm button, is acted on. ObservableBoolean.set does
                    // not notify when the stored value is unchanged, so once the value is true,
                    // notifyChange is called instead to reach the observers again.
                    if (it == 1) {
                        if (continueCashPaymentObservable.get()) {
                            continueCashPaymentObservable.notifyChange()
                        } else {
                            continueCashPaymentObservable.set(true)
                        }
                    }
                }
        }
    }

    override fun showCashback(response: PreviewResponseEntity, phone: String) {
        // Hides all three cashback sub-panels, then shows the one that matches the login state.
        // The login state is taken from whether CashbackManager holds a non-blank customer token.
        tsKioskLayoutCashback.visible()

        tsKioskCashbackPreview.gone()
        tsKioskCashbackTobeEarn.gone()
        tsKioskCashbackLoading.gone()

        val isCashbackLogin = CashbackManager.getCustomerToken().isNotBlank()

        if (isCashbackLogin) {
            tsKioskCashbackTobeEarn.visible()
            tsKioskTextviewAvailableBalance.text = response.data?.cashbackAvailable?.formatCurrencyWithContext(
                context = context
            )
            tsKioskTextviewEarnBalance.text = response.data?.earn?.formatCurrencyWithContext(
                context = context
            )

            // When redemption is allowed, the redeemed amount is shown as a negative row and the
            // grand total is overwritten with the bill amount minus it. For example, billAmount
            // 20.0 and redeem 5.0 show minus 5 and a total of 15 in the local currency format. A
            // null redeem subtracts 0, and a null billAmount leaves the total text empty.
            if (response.data?.redeemEligable == true) {
                linCashback.visible()
                tsKioskCashbackTotal.text = "-${response.data?.redeem?.formatCurrencyWithContext(context)}"
                tsKioskLabelGrandtotal.text = (response.data?.billAmount?.minus(
                    response.data?.redeem ?: 0.0
                ))?.formatCurrencyWithContext(context)
            }

        } else {
            // Without a login, the button asks the customer to authenticate when a phone number is
            // already known, and to activate otherwise.
            if (phone.isNotBlank()) {
                tsKioskButtonAuthCashback.text = authenticateCashback
            } else {
                tsKioskButtonAuthCashback.text = activateCashback
            }
            tsKioskCashbackPreview.visible()
            tsKioskTextviewCashbackTitle.text = zenmeTecLanguage?.getTranslation("dontMissOut")
            // If earn is above 0, the message names the amount this order earns. If earn is 0 or
            // less, it names lastCashbackAvailable instead. If earn is null, the message is left
            // unchanged.
            response.data?.earn?.let {
                if (it > 0) {
                    tsKioskTextviewCashbackMessage.text = String.format(
                        txtThisOrderWillEarnYou,
                        it.formatCurrencyWithContext(context)
                    )
                } else {
                    tsKioskTextviewCashbackMessage.text =
                        String.format(
                            txtThisOrderWillEarnYou,
                            response.data?.lastCashbackAvailable?.formatCurrencyWithContext(context)
                        )
                }
            }
        }
    }

    override fun showConfirmDialog(
        title: String,
        message: String,
        order: OrderItemsEntity
    ): PublishSubject<Int> {
        // The caller subscribes to the returned subject to learn which button was pressed.
        return ZenmeTecDialog(activity).showConfirmDialog(
            title,
            message
        )
    }

    override fun showConfirmDialogCashbackPayment(
        title: String,
        message: String
    ): PublishSubject<Int?> {
        // The buttons read Continue and Review Order unless a translation exists. The dialog's
        // subject is cast so that it can carry nullable results.
        return ZenmeTecDialog(activity)
            .showConfirmDialog(
                title = title,
                message = message,
                btnConfirmText = zenmeTecLanguage?.getTranslation("txtContinue") ?: "Continue",
                btnCancelText = zenmeTecLanguage?.getTranslation("reviewOrder") ?: "Review Order"
            ) as PublishSubject<Int?>
    }

    // Confirming (result 1) deletes every stored OrderEntity and PersonalisationEntity row and
    // then restarts the app in mode 2. Any other result does nothing, and the caller owns the
    // returned Disposable.
    override fun showDialog(title: String, message: String): Disposable =
        ZenmeTecDialog(activity).showConfirmDialog(title, message).subscribe {
            when (it) {
                1 -> {
                    Timber.d("Clearing order cart")
                    OrderEntity().deleteAll()
                    Timber.d("Clearing Personalisation")
                    PersonalisationEntity().deleteAll()
                    activity.restartApp(2, null, null)

                }
            }
        }

    override fun showDialogPromotion() {
        AiPromotionActivity.start(this.context)
    }

    override fun showError(errorCode: Int, message: String): Observable<Any> =
        Observable.create {
            zenmeTecLanguage?.let { language ->
                errorDialogV2.show(
                    errorCode = errorCode,
                    bodyMessage = message,
                    zenmeTecLanguage = language,
                    listener = object: ErrorDialogV2.OnErrorDialogClickListener {
                        override fun onClickDismiss(isShowLess: Boolean) {
                            it.onNext(Any())
                        }

                    }
                )
            }
        }

    override fun showErrorGenerateBill(errorCode: Int, itemName: String?, itemSize: Int?) {

        // When both the item name and the removed count are given, the checkout error names the
        // item; otherwise a generic error for the code is shown. Either way, dismissing the dialog
        // closes the bill screen, and nothing is shown before translateUI.
        zenmeTecLanguage?.let { it ->

            if (itemName != null && itemSize != null) {
                errorDialogV2.showCheckOutError(
                    errorCode = errorCode,
                    zenmeTecLanguage = it,
                    itemName = itemName,
                    removedItemSize = itemSize,
                    listener = object : ErrorDialogV2.OnErrorDialogClickListener {
                        override fun onClickDismiss(isShowLess: Boolean) {
                            activity.finish()
                        }
                    }
                )
            } else {
                errorDialogV2.show(
                    errorCode = errorCode,
                    zenmeTecLanguage = it,
                    listener = object : ErrorDialogV2.OnErrorDialogClickListener {
                        override fun onClickDismiss(isShowLess: Boolean) {
                            activity.finish()
                        }
                    }
                )
            }
        }
    }

    override fun showHideDiningOption(appmode: Int) {
        // Only app mode 1 hides the label. Other modes do not make it visible again.
        if (appmode == 1) {
            tsKioskLabelDiningoptions.gone()
        }
    }

    override fun showHideRedcatBanner(redcatQr: String, redcatActive: Boolean) {
        // Nothing to do here
    }



    override fun showListItem(orderItems: ArrayList<OrderItemsEntity>, isDishAllCaps: Boolean, isMultipleQuantity: Boolean, isQuickAddMode: Boolean, crmEnabled: Boolean, maxOto: Int, appmode:Int, billMode:Int) {
        // Switches to content before the rows load. If any row is invalid, the next button is
        // hidden and the updating-price row is shown in its place; the button is not shown again
        // here.
        stateGenerateBill.state="content"
        billAdapter.reloadOrderItemList(orderItems, isDishAllCaps, isMultipleQuantity, isQuickAddMode, crmEnabled, maxOto, billMode)
        if (billAdapter.isAnyInvalidItem()) showNextButton(false, appmode)
    }

    override fun showLoading(isLoading: Boolean, appmode: Int, mode: Int) {
        // All changes run on the UI thread. E-menu mode uses the full-screen overlay, with the
        // animation and message chosen by mode: 0 means calculating, 1 means sending to the
        // kitchen, and anything else shows a generic loading text. Kiosk mode and all other modes
        // switch the stateful layout instead.
        activity.runOnUiThread {
            when(appmode){
                AppMode.EMENU.preferenceCode -> {
                    if (isLoading) {
                        when(mode){
                            0 -> {
                                lottieLoading.setAnimation(R.raw.lottie_waiting_confirmation)
                                tvMessage.text = zenmeTecLanguage?.getTranslation("calculatingBill", "One moment - calculating bill...")
                            }
                            1 -> {
                                lottieLoading.setAnimation(R.raw.lottie_sendorder)
                                tvMessage.text = zenmeTecLanguage?.getTranslation("sendToKitchen", "Send order to kitchen...")
                            }
                            else -> {
                                lottieLoading.setAnimation(R.raw.lottie_waiting_confirmation)
                                tvMessage.text = zenmeTecLanguage?.getTranslation("msgLoading", "LOADING")
                            }
                        }
                        loadingrl.visible()
                    } else {
                        loadingrl.gone()
                    }
                }

                AppMode.KIOSK.preferenceCode -> {
                    if (isLoading) {
                        // getStateView returns the view that init registered under "loading",
                        // which is why the cast to StateLoading holds.
                        val stateView = stateGenerateBill.getStateView("loading")
                        stateGenerateBill.state = "loading"
                        (stateView as StateLoading).showCalculatingBill()
                    } else {
                        stateGenerateBill.state = "content"
                    }
                }

                else -> {
                    if (isLoading) {
                        val stateView = stateGenerateBill.getStateView("loading")
                        stateGenerateBill.state = "loading"
                        (stateView as StateLoading).showCalculatingBill()
                    } else {
                        stateGenerateBill.state = "content"
                    }
                }
            }
        }
    }

    override fun showLoadingCashabck() {
        // Performs the same reset as showCashback but leaves only the loading panel visible, until
        // showCashback replaces it.
        tsKioskLayoutCashback.visible()

        tsKioskCashbackPreview.gone()
        tsKioskCashbackTobeEarn.gone()
        tsKioskCashbackLoading.visible()
    }

    override fun showNextButton(isShow: Boolean, appmode: Int) {
        // Runs on the UI thread. Hiding the next button shows the updating-price row in its place,
        // and clearAnimation stops any bounce still running on it.
        activity.runOnUiThread {
            if (isShow) {
                linUpdatingPrice.gone()
                tsKioskButtonNext.visible()
            } else {
                linUpdatingPrice.visible()
                tsKioskButtonNext.clearAnimation()
                tsKioskButtonNext.gone()
            }
        }
    }

    override fun updatePriceFooter(isUpdate: Boolean) {
        // Toggles only the updating-price row; the next button is left untouched.
        if (isUpdate) linUpdatingPrice.visible() else linUpdatingPrice.gone()
    }

    override fun showRedcatCrm(mode: RedcatMode, redcatDto: RedcatProfileDto?, orderItems: List<RedcatOrderItemDto>) {
        // The profile and items go to the summary and point panels in every mode. In REDEEM mode a
        // null profile shows only the summary, while a profile shows the voucher and point panels
        // and hands the profile to the adapter. EARNING shows only the summary, and any other mode
        // leaves visibility as it was.
        redcatSummary.setRedcatData(redcatProfileDto = redcatDto)

        redcatPointPanel.updateProfile(redcatProfileDto = redcatDto)
        redcatPointPanel.setOrderItems(orderItems = orderItems)

        if (mode == RedcatMode.REDEEM) {
            if (redcatDto == null) {
                redcatSummary.visible()
                redcatPromotionPanel.gone()
                redcatPointPanel.gone()
            } else {
                redcatSummary.gone()
                redcatPromotionPanel.visible()
                redcatPointPanel.visible()
                billAdapter.setRedcatProfile(profileDto = redcatDto)
            }
        } else if (mode == RedcatMode.EARNING) {
            redcatSummary.visible()
            redcatPromotionPanel.gone()
            redcatPointPanel.gone()
        }
    }

    override fun showSuccessToast(
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        text: String
    ) {
        // Delegates to the e-menu success toast extension, with this view as the receiver.
        this.showSuccessToastSendOrderEmenu(context, styleManager, zenmeTecLanguage)
    }

    override fun showSuccessfulAppliedVoucherToast() {
        // Uses the code still in the field. For example, with SAVE10 and no translation the toast
        // reads "SAVE10 promo code successfully applied!". An empty field shows nothing.
        val voucherCode = tsKioskEditTextVoucherCode.text.toString()
        if (voucherCode.isNotEmpty()) {
            val template = zenmeTecLanguage?.getTranslation(
                "txtPromoSuccesfullyApplied",
                "%s promo code successfully applied!"
            ) ?: "%s promo code successfully applied!"
            val message = String.format(template, voucherCode)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Each tap with a non-empty field emits a PromoWrapper. When a code is applied, the controls
    // are reset and a wrapper with an empty code and true asks for removal; otherwise the typed
    // code is sent with false. A tap on an empty field emits nothing, and the field keeps its text
    // after a removal.
    override fun subscribeApplyPromo(): Observable<PromoWrapper> = Observable.create { emitter ->
        tsKioskButtonApplyPromo.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            if (tsKioskEditTextVoucherCode.text.toString().isNotEmpty()) {
                if (isPromoApplied) {
                    isPromoApplied = false
                    tsKioskButtonApplyPromo.setText(R.string.apply)
                    tsKioskEditTextVoucherCode.isEnabled = true
                    emitter.onNext(PromoWrapper("", true))
                } else {
                    val promoCode = tsKioskEditTextVoucherCode.text.toString()
                    emitter.onNext(PromoWrapper(promoCode, false))
                }
            }
        }
    }

    /**
     * Must run before any other view method that uses zenmeTecLanguage or the str/txt fields,
     * because these are only filled in here.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // The adapter receives the translator here, so row texts follow the same language.
        this.zenmeTecLanguage = zenmeTecLanguage
        billAdapter.apply {
            setTranslator(zenmeTecLanguage)
        }
        // Static labels take their translations immediately, while the fields below are read later
        // by other methods.
        tvConfirmOrderHeaderTitle.text = zenmeTecLanguage.getTranslation("txt_Confirm_Order_Status")
        tsKioskTitleSubtotal.text = zenmeTecLanguage.getTranslation("txtRecommendationsSubtotal")
        tsKioskTitleDiscount.text = zenmeTecLanguage.getTranslation("txtDiscountTitle")
        tsKioskTitleCharge.text = zenmeTecLanguage.getTranslation("txtChargeTitle")
        tsKioskTitleRounding.text = zenmeTecLanguage.getTranslation("txtRoundingTitle")
        tsKioskTitleVoucher.text = zenmeTecLanguage.getTranslation("txtVoucherTitle", "Voucher")
        tsKioskTitleGrandtotal.text =
            zenmeTecLanguage.getTranslation("txtGrandTotalTitle")
        tsKioskTextviewAvailableTitle.text = zenmeTecLanguage.getTranslation("cashbackAvailable")
        tsKioskTextviewEarnTitle.text = zenmeTecLanguage.getTranslation("cashbackToBeEarned")
        tvMessage.text = zenmeTecLanguage.getTranslation("sendToKitchen", "Send order to kitchen...")

        strLogin = zenmeTecLanguage.getTranslation("txtLogin")
        strNotYou = zenmeTecLanguage.getTranslation("txtNotYou")
        strDineIn = zenmeTecLanguage.getTranslation("txt_DineIn")
        strTakeAway = zenmeTecLanguage.getTranslation("txt_Takeout")
        strGrandTotal = zenmeTecLanguage.getTranslation("txtGrandTotalTitle")
        txtCashbackHasBeenApplied = zenmeTecLanguage.getTranslation("txtCashbackHasBeenApplied")
        txtThisOrderWillEarnYou = zenmeTecLanguage.getTranslation("txtThisOrderWillEarnYou")
        activateCashback = zenmeTecLanguage.getTranslation("activateCashback")
        authenticateCashback = zenmeTecLanguage.getTranslation("authenticateCashback")

        txtSendToKitchen = zenmeTecLanguage.getTranslation("txtSendToKitchen", "Send Order to Kitchen")
        txtConfirmOrder = zenmeTecLanguage.getTranslation("txtConfirmOrder", "Confirm Order")
        txtAddToCart = zenmeTecLanguage.getTranslation("txtAddToCart", "Add to Cart")
        txtAddMore = zenmeTecLanguage.getTranslation("txtAddMore", "+ Add More")

        // The back button shows the translation just stored, falling back to "+ Add More".
        tsKioskButtonBack.setText(txtAddMore)
    }

    override fun updateCharge(price: Double, removeDecimal: Boolean) {
        // A price of exactly 0.0 hides the row; any other value, negative included, is shown
        // formatted.
        if (price == 0.0) linCharge.gone()
        else {
            linCharge.visible()
            tvPriceCharge.text = price.formatCurrencyWithContext(context, removeDecimal)
        }
    }

    override fun updateDiscount(price: Double, removeDecimal: Boolean) {
        if (price == 0.0) linDiscount.gone()
        else {
            linDiscount.visible()
            // The discount is shown with a leading minus; for example, 3.0 appears as minus 3 in
            // the currency format.
            tvPriceDiscount.text = "-" + price.formatCurrencyWithContext(
                context, removeDecimal
            )
        }
    }

    override fun updatePrice(price: Double, kioskMode: Int, removeDecimal: Boolean) {
        // The total row is always shown, even for 0.
        linTotal.visible()
        tsKioskLabelGrandtotal.text =
            price.formatCurrencyWithContext(context, removeDecimal)
    }

    override fun updatePriceSubTotal(price: Double, removeDecimal: Boolean) {
        // A price of exactly 0.0 hides the subtotal; any other value is shown formatted.
        if (price == 0.0) linSubTotal.gone()
        else {
            linSubTotal.visible()
            tsKioskLabelSubtotal.text =
                price.formatCurrencyWithContext(context, removeDecimal)
        }
    }

    override fun updateRounding(price: Double, removeDecimal: Boolean) {
        // A value of 0 hides the row. When decimals are removed, a value that rounds to 0 is
        // hidden too: 0.3 and -0.4 hide it, while 0.6 rounds to 1 and is shown. When decimals are
        // kept, any non-zero value is shown.
        if (price == 0.0) linRounding.gone()
        else if (removeDecimal) {
            if (Math.round(price).toInt() == 0) linRounding.gone()
            else {
                linRounding.visible()
                tvPriceRounding.text = price.formatCurrencyWithContext(context, removeDecimal)
            }
        }else {
            linRounding.visible()
            tvPriceRounding.text = price.formatCurrencyWithContext(activity, removeDecimal)
        }
    }

    override fun updateTakeAwayCharge(takeAwayCharge: Double) {
        // Only amounts above 0 show the row. This row always formats with true as the second
        // argument, unlike the others, which take removeDecimal from the caller.
        if (takeAwayCharge > 0)  {
            ll_takeaway_charge.visible()
            tsKioskLabelTakeawayCharge.text = takeAwayCharge.formatCurrencyWithContext(context, true)
        } else {
            ll_takeaway_charge.gone()
        }
    }

    override fun updateTax(
        taxes: List<TaxesEntity>,
        taxRuleEntity: TaxRuleEntity?,
        price: Double,
        removeDecimal: Boolean,
        inclusiveGst: Boolean
    ) {
        // There are three cases. No tax list and no rule hides both views. No list but a rule
        // shows one line with the rule name and the given price. A non-empty list shows the list
        // and takes its total from the adapter. A final total of exactly 0 then hides both views.
        var totalTax = price
        if (taxes.isEmpty()) {
            if (taxRuleEntity == null) {
                linGst.gone()
                rvTaxes.gone()
                totalTax = 0.0
            } else {
                linGst.visible()
                rvTaxes.gone()
                var taxLabel = taxRuleEntity.name.orEmpty()
                // With inclusive GST the label gains " (Inclusive)"; for example, a rule named GST
                // becomes "GST (Inclusive)". A null rule name gives just the suffix.
                if (inclusiveGst) {
                    taxLabel = taxLabel.plus(" (Inclusive)")
                }
                tsKioskTitleGst.text = taxLabel
                tsKioskLabelTax.text = totalTax.formatCurrency(activity, removeDecimal)
            }

        } else {
            linGst.gone()
            rvTaxes.visible()
            taxAdapter.reloadTaxList(taxes)
            // For a list, the adapter's sum replaces the price argument in the zero check below.
            totalTax = taxAdapter.getTotalTax()
        }

        if (totalTax == 0.0) {
            linGst.gone()
            rvTaxes.gone()
        }
    }

    override fun updateTaxes(taxesEntity: List<TaxesEntity>) {
        // Null amounts count as 0, so entries whose amount is zero, negative or missing are
        // dropped before the list reloads. Unlike updateTax, this method does not change any
        // visibility.
        val filteredList = taxesEntity.filter { taxes ->
            taxes.amountValue?.toDouble() ?: 0.00 > 0.00
        }
        taxAdapter.reloadTaxList(filteredList)
    }

    override fun updateVoucher(price: Double, removeDecimal: Boolean) {
        // The voucher amount is shown with a leading minus, and a value of exactly 0.0 hides the
        // row.
        if (price == 0.0) linVoucher.gone()
        else {
            linVoucher.visible()
            tvPriceVoucher.text = "-" + price.formatCurrencyWithContext(
                activity, removeDecimal
            )
        }
    }
}
