/*
 * Builds the screens shown after a payment attempt by swapping content into the linMain container
 * of its own inflated main layout. The hosting PaymentActivity does the real work: this view
 * forwards status checks, order confirmation, loading and auto-close calls to it. The style
 * manager and translation object are set through the two prepare methods and read by the show
 * methods through safe calls. If they are not prepared first, translated texts come out null or as
 * fallbacks, and theming is skipped. Interactive screens return an Observable whose create block
 * attaches button listeners that emit integer or Boolean codes on each click, and the meaning of a
 * code differs from screen to screen.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.util.extension.startAnimation
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.emenu.databinding.FragmentKioskPaymentResultSuccessfulBinding
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Takes the PaymentResult fragment only to reach its context and its activity. The fragment must
 * already be attached, since requireContext throws otherwise.
 */
@SuppressLint("ViewConstructor")
class PaymentResultView(fragment: PaymentResult) : FrameLayout(fragment.requireContext()) {

    /**
     * Cast once at construction, so the host activity must be a PaymentActivity or construction
     * fails. All navigation, loading and auto-close calls below go through this reference.
     */
    private val activity: PaymentActivity = fragment.activity as PaymentActivity

    /**
     * Inflated once and reused by both the order-confirmed screen and the printing-failed screen.
     * Each of those methods therefore sets the visibility of the amount, cashback and
     * printer-failure sections it shares.
     */
    private val viewSuccess: FragmentKioskPaymentResultSuccessfulBinding = FragmentKioskPaymentResultSuccessfulBinding.inflate(LayoutInflater.from(context))

    /**
     * Also inflated once and reused. showPaymentFailed fills it, and finishCountdown and
     * countdownTickDelay look up their views inside this same instance, so their changes are only
     * seen once showPaymentFailed has put it on screen.
     */
    private val viewFailed: View = View.inflate(context, R.layout.fragment_kiosk_payment_result_not_successful, null)

    /**
     * Created on first use by one of the two end-session dialogs and then shared by both.
     */
    private val errorDialog by lazy { ErrorDialogV2(activity) }

    /**
     * A single Animation instance shared by the proceed and retry buttons of the printing-failed
     * screen.
     */
    private val mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    /**
     * Null until prepareStyleManager is called; every setTheme call below is skipped while it is
     * null.
     */
    private var styleManager : StyleManager? = null
    /**
     * Null until prepareTranslation is called. While it is null, translated texts become null or
     * fall back to the literal given after the elvis operator.
     */
    private var zenmeTecLanguage : ZenmeTecLanguage? = null

    init {
        // Inflates the main layout directly into this FrameLayout, so findViewById on this view
        // resolves linMain, the breadcrumb and the background image. Every screen later replaces
        // linMain's children.
        View.inflate(context, R.layout.fragment_kiosk_payment_result_main, this)
        initBackground()
    }

    /**
     * Loads the tiled pattern into the background image through Glide, requesting RGB_565
     * decoding, which uses 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    private fun initBackground() {
        // If the drawable resource cannot be resolved, background is null and Glide is given a
        // null model.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)
        val background = drawable?.createTiledDrawable()

        GlideApp.with(context)
                .load(background)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(findViewById<ImageView>(R.id.imgBackground))
    }

    /**
     * Exposes the cast host activity to callers that need PaymentActivity methods not forwarded
     * here.
     */
    fun getPaymentActivity() : PaymentActivity
    {
        return activity
    }

    fun backToPaymentOptionPage()
    {
        activity.popToRoot()
    }

    /**
     * Pass-through to the host activity. The view keeps no state of its own for status checks, and
     * the same holds for the other check method and confirmOrder below.
     */
    fun checkAdyenLastStatus(paymentMethodEntity: PaymentMethodEntity, txnIdentifier : String)
    {
        activity.checkAdyenLastStatus(paymentMethodEntity, txnIdentifier)
    }

    fun checkWindcaveLastStatus(paymentMethodEntity: PaymentMethodEntity, txnIdentifier : String)
    {
        activity.checkWindcaveLastStatus(paymentMethodEntity, txnIdentifier)
    }

    fun confirmOrder(paymentMethodEntity: PaymentMethodEntity) {
        activity.confirmOrder(paymentMethodEntity)
    }

    /**
     * Must run before prepareBreadcrumb and any show method, because those read the field at call
     * time and do nothing with the style while it is null.
     */
    fun prepareStyleManager(styleManager: StyleManager){
        this.styleManager = styleManager
    }

    /**
     * Breadcrumb data is only loaded when a style manager is already set; a call made before
     * prepareStyleManager leaves the breadcrumb unpopulated.
     */
    fun prepareBreadcrumb(breadCrumbs: List<BreadcrumbsEntity>, appMode: Int) {
        styleManager?.let {
            findViewById<BreadcrumbsView>(com.zenmetec.emenu.R.id.linBreadcrumbView).reloadData(breadCrumbs, it)
        }
        // In EMENU app mode the breadcrumb is hidden whether or not it was just reloaded.
        if (appMode == AppMode.EMENU.preferenceCode) {
            findViewById<BreadcrumbsView>(com.zenmetec.emenu.R.id.linBreadcrumbView).gone()
        }
    }

    /**
     * Stored for later lookups only. Changing it after a screen is shown does not retranslate that
     * screen.
     */
    fun prepareTranslation(zenmeTecLanguage: ZenmeTecLanguage){
        this.zenmeTecLanguage = zenmeTecLanguage
    }

    /**
     * Posts to the UI thread so it can be called from background callbacks. The state argument is
     * passed through unchanged and defaults to 0.
     */
    fun showLoading(isLoading: Boolean, state: Int = 0) {
        activity.runOnUiThread {
            activity.showLoading(isLoading, state)
        }
    }

    /**
     * Show payment success and handle the order confirmed.
     */
    fun showPaymentSuccessOrderConfirmed(bill: BillEntity?, queueMode: Boolean, givePaymentReceipt : Boolean, cashback: PreviewResponseEntity?, isCashbackEnabled: Boolean, oraclePair: Pair<Boolean,String>, paymentMethod: PaymentMethodEntity?, appMode: Int, isSmsReceipt : Boolean = true) {
        // Looks up a configurable success icon by key from the style manager's dynamic UI. If the
        // style manager, the image entry or its name is missing, checkIcon ends up null.
        val imageName = styleManager?.dynamicUI?.getImage("kiosk_android_payment_success_icon")?.imageName
        val checkIcon = imageName?.toZenmeTecUriFile(activity)

        Glide.with(context)
            .load(checkIcon)
            .into(viewSuccess.imgReceipt)

        // Replaces whatever screen is in linMain with the reused success layout.
        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(viewSuccess.root)
        // These four lines set the same sections that showOrderConfirmedPrintingFailed toggles on
        // this binding. As a result, the success screen looks right even after a printing-failure
        // screen was shown.
        viewSuccess.linAmount.visible()
        viewSuccess.tsKioskCashbackLayoutEarn.visible()
        viewSuccess.linPrinterFailedInfo.gone()
        viewSuccess.linPrinterFailedAction.gone()

        // Fallback format used when no translation exists for the expiry text; %s receives a whole
        // number of days.
        var expiredText = "Expired in %s days"

        // Case-insensitive match. A null payment method or type gives false, so the queueMode flag
        // alone decides then.
        val isCashAC = paymentMethod?.paymentType.equals("CASHAC", true)
        // Queue mode or a CASHAC payment means the amount is still outstanding. The labels switch
        // to queue number, outstanding amount and a prompt to go to the cashier.
        if (queueMode || isCashAC) {
            viewSuccess.tsKioskLabelOrderNumber.text =  bill?.queueNo
            viewSuccess.tsKioskLabelPaymentStatus.text = zenmeTecLanguage?.getTranslation("orderReceived")
            viewSuccess.tvQueueNumberLabel.text = zenmeTecLanguage?.getTranslation("txtQueueNumber")
            viewSuccess.tvPaymentAmountLabel.text = zenmeTecLanguage?.getTranslation("txt_OutstandingAmountText")
            viewSuccess.tsKioskLabelPaymentNotes.text = zenmeTecLanguage?.getTranslation("txtPleaseProceedToTheCashier")

            // The outstanding-amount box turns black and pulses. Alpha goes from 0.4 to 1.0 over
            // 250 ms, then reverses, with infinite repeats, so each half of a pulse takes 250 ms.
            viewSuccess.linAmount.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
            val animation: Animation = AlphaAnimation(0.4f, 1.0f)
            animation.duration = 250
            animation.startOffset = 20
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE

            viewSuccess.linAmount.startAnimation(animation)
        } else {
            // Each text falls back to its own translation key when no translation object is set,
            // so a missing setup shows the raw key rather than an empty label.
            val paymentText =
                zenmeTecLanguage?.getTranslation("txt_PaymentSuccessMsg") ?: "txt_PaymentSuccessMsg"
            val giveReceiptCashierText =
                zenmeTecLanguage?.getTranslation("giveReceiptToCashier") ?: "giveReceiptToCashier"
            // EMENU mode shows a dining thank-you note; every other mode shows the generic success
            // description.
            val paymentNotes = if (appMode == AppMode.EMENU.preferenceCode) {
                zenmeTecLanguage?.getTranslation(
                    "successPaymentEmenu",
                    "Thank you for dining with us"
                ) ?: "successPaymentEmenu"
            }
            else {
                zenmeTecLanguage?.getTranslation("paymentSuccessDescCash") ?: "paymentSuccessDescCash"
            }

            viewSuccess.tsKioskLabelPaymentStatus.text = paymentText

            // When a receipt must be handed over, the cashier instruction is appended after a
            // single space.
            if (givePaymentReceipt)
            {
                viewSuccess.tsKioskLabelPaymentNotes.text = "$paymentNotes $giveReceiptCashierText"
            }
            else
            {
                viewSuccess.tsKioskLabelPaymentNotes.text = paymentNotes
            }
            viewSuccess.tvQueueNumberLabel.text = zenmeTecLanguage?.getTranslation("txt_OrderNumberText")
            viewSuccess.tvPaymentAmountLabel.text = zenmeTecLanguage?.getTranslation("txtAmountPaid")
            viewSuccess.tsKioskLabelOrderNumber.text = bill?.queueNo
            // Applies the success colour to the amount box; the queue branch instead sets a black
            // tint and the pulsing animation.
            styleManager?.setTheme(viewSuccess.linAmount, "ts_app_success_view_color")
        }

        // A pair whose first value is true and whose second is non-empty overrides the order
        // number and notes set by either branch above. This check therefore has to stay after
        // them.
        if(oraclePair.first && oraclePair.second.isNotEmpty()){
            viewSuccess.tsKioskLabelOrderNumber.text = oraclePair.second
            viewSuccess.tsKioskLabelPaymentNotes.text = resources.getString(R.string.kfc_confirm_order_success)
        }

        // Cashback content is used only when a customer token is present and cashback is enabled.
        // Otherwise the cashback section is hidden and the plain bill total is shown.
        val customerToken = CashbackManager.getCustomerToken()

        if ( customerToken.isNullOrBlank().not() && isCashbackEnabled){
            viewSuccess.tsKioskCashbackLayoutEarn.visible()
            // With preview data, the shown amount is the numeric total minus the redeemed
            // cashback, with a null redeem counted as 0.0: a total of 25.00 with 5.00 redeemed
            // shows 20.00. A null numeric total leaves the label text null. Without preview data
            // nothing inside this block runs.
            cashback?.data?.let { cashback->

                viewSuccess.tvKioskLabelAmount.text = bill?.billInfo?.numericTotal?.minus(cashback.redeem?: 0.0)?.formatCurrency(activity, bill?.billInfo?.restaurant?.isRemoveDecimal ?: false)

                // The earn view is used only when the data marks earning as eligible and the earn
                // value, with null counted as 0.0, is above zero. Otherwise the available-balance
                // view below is used.
                if( cashback.earnEligable == true && (cashback.earn?:0.0) > 0.0){
                    viewSuccess.tsKioskTextviewCashbackTitle.text = zenmeTecLanguage?.getTranslation("txtEarn")
                    viewSuccess.tsKioskCashbackValue.text = cashback.earn?.formatCurrency(activity)

                    // Any failure here, including a missing date that becomes an empty string and
                    // cannot be parsed, is caught below and simply hides the expiry line.
                    try {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        // The English-locale pattern reads only the day, so the result is midnight
                        // of that day in the default time zone.
                        val expiredDate = dateFormat.parse(cashback.earnExpiredDate?: "").time
                        val todayDate = System.currentTimeMillis()
                        // Milliseconds left until expiry; the value is negative once the date has
                        // passed.
                        val diff = expiredDate - todayDate
                        expiredText = zenmeTecLanguage?.getTranslation("expiredIn", "Expired in %s days") ?: expiredText
                        // toDays truncates toward zero. With 60 hours left, diff is 216,000,000 ms
                        // and prints 2; with 30 hours past, it prints -1.
                        viewSuccess.tsKioskTextviewCashbackExpired.text = String.format(
                            expiredText,
                            TimeUnit.MILLISECONDS.toDays(diff)
                        )
                    }
                    catch(e : Exception)
                    {
                        // Logs the exception, then hides the expiry line; the earn title and value
                        // set above remain.
                        Timber.e(e)
                        viewSuccess.tsKioskTextviewCashbackExpired.gone()
                    }

                }else{

                    // In the balance view the title is hidden and the value line carries the whole
                    // sentence.
                    viewSuccess.tsKioskTextviewCashbackTitle.gone()

                    // The balance shown is available cashback minus redeemed, with a null redeem
                    // counted as 0.0. For example, 12.00 available and 2.00 redeemed puts 10.00 in
                    // the %s slot.
                    viewSuccess.tsKioskCashbackValue.text = String.format(  zenmeTecLanguage?.getTranslation("txtYourAvailableCashback") ?:"Your available cashback is %s", (cashback.cashbackAvailable?.minus(cashback.redeem?: 0.0))?.formatCurrency(activity))


                    // Same expiry computation and fallback as in the earn branch above.
                    try {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val expiredDate = dateFormat.parse(cashback.earnExpiredDate?: "").time
                        val todayDate = System.currentTimeMillis()
                        val diff = expiredDate - todayDate
                        expiredText = zenmeTecLanguage?.getTranslation("expiredIn", "Expired in %s days") ?: expiredText
                        viewSuccess.tsKioskTextviewCashbackExpired.text = String.format(
                            expiredText,
                            TimeUnit.MILLISECONDS.toDays(diff)
                        )
                    }
                    catch(e : Exception)
                    {
                        Timber.e(e)
                        viewSuccess.tsKioskTextviewCashbackExpired.gone()
                    }

                }

            }

        }else{
            // Cashback section hidden; the amount comes from the bill alone.
            viewSuccess.tsKioskCashbackLayoutEarn.gone()
            // Stays 0.0 if the bill, its info and both totals are null.
            var amount = 0.0
            try{
                try {
                    // The string total is preferred over the numeric one, e.g. "12.50" becomes
                    // 12.5; a null string uses the numeric total.
                    val totalAsString = bill?.billInfo?.totalAsString
                    if (totalAsString != null)
                        amount = totalAsString.toDouble()
                    else
                        bill?.billInfo?.total?.let { amount = it }
                }
                catch (e: Exception)
                {
                    // A string that is not a valid number falls back to the numeric total.
                    bill?.billInfo?.total?.let { amount = it }
                }
            }
            finally{
                // Runs in finally, so the label is always written with the amount reached so far,
                // using the restaurant's decimal setting.
                viewSuccess.tvKioskLabelAmount.text = amount.formatCurrency(activity, bill?.billInfo?.restaurant?.isRemoveDecimal ?: false)
            }

        }

        // Styles are applied after the texts are set, regardless of branch. All are skipped when
        // no style manager was prepared.
        styleManager?.setTheme(viewSuccess.tsKioskLabelPaymentStatus,  "ts_app_primary_font_face_bold", "ts_app_primary_font_size_lg", "ts_app_primary_text_color")
        styleManager?.setTheme(viewSuccess.tsKioskLabelPaymentNotes,  "ts_app_secondary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_secondary_text_color")
        styleManager?.setTheme(viewSuccess.linOrderNumber,   "ts_app_secondary_background_color")
        styleManager?.setTheme(viewSuccess.tvQueueNumberLabel,  "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_primary_text_color")
        styleManager?.setTheme(viewSuccess.tsKioskLabelOrderNumber, "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_xl", "ts_app_secondary_text_color")
        styleManager?.setTheme(viewSuccess.tvPaymentAmountLabel, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_light_text_color")
        styleManager?.setTheme(viewSuccess.tvKioskLabelAmount, "ts_app_secondary_font_face_thin", "ts_app_secondary_font_size_xxl", "ts_app_light_text_color")
        styleManager?.setTheme(viewSuccess.tsKioskTextviewCashbackTitle, "ts_app_primary_text_color", "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_base")
        styleManager?.setTheme(viewSuccess.tsKioskCashbackValue, "ts_app_special_text_color", "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_lg")
        styleManager?.setTheme(viewSuccess.tsKioskTextviewCashbackExpired, "ts_app_primary_text_color", "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_sm")

        // Ends with loading off and the activity's auto-close timer started, so this screen closes
        // on its own, unlike the screens that call stopAutoClose.
        activity.showLoading(false)
        activity.startAutoClose()
    }

    /**
     * Handle the failed to send order confirmation.
     */
    fun showPaymentSuccessConfirmOrderFailed(isCashPayment: Boolean): Observable<Int> {
        // A fresh layout is inflated on every call, so no view state carries over between calls.
        val layout = View.inflate(
            context,
            R.layout.fragment_kiosk_payment_result_failed_send_order,
            null
        )
        val linDescription = layout.findViewById<LinearLayout>(R.id.linDescription)
        val rowPayment = layout.findViewById<LinearLayout>(R.id.rowPayment)
        val tvStatus = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentstatus)
        val tvPaymentDesc = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
        val btnStartOver = layout.findViewById<Button>(R.id.btnStartOver)
        val tvPaymentReceived = layout.findViewById<TextView>(R.id.tvPaymentReceived)
        val tvOrderSent = layout.findViewById<TextView>(R.id.tvOrderSent)

        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(layout)

        tvStatus.text = zenmeTecLanguage?.getTranslation("orderNotSent")
        tvPaymentDesc.text = zenmeTecLanguage?.getTranslation("txtPleaseProceedToTheCashier")
        tvPaymentReceived.text = zenmeTecLanguage?.getTranslation("tvPaymentReceived")
        tvOrderSent.text = zenmeTecLanguage?.getTranslation("tvOrderSent")

        styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_xl", "ts_app_primary_text_color")
        styleManager?.setTheme(tvPaymentDesc,"ts_app_primary_font_face_regular","ts_app_primary_font_size_md", "ts_app_primary_text_color")
        styleManager?.setTheme(linDescription,  "ts_app_secondary_background_color")
        styleManager?.setTheme(tvPaymentReceived, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm","ts_app_secondary_text_color"  )
        styleManager?.setTheme(tvOrderSent, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )

        // For cash payments the payment-received row is hidden.
        if( isCashPayment ){
            rowPayment.gone()
        }

        // Loading is turned off and auto-close is started at once, before anyone subscribes to the
        // returned Observable.
        activity.showLoading(false)
        activity.startAutoClose()

        // The create block runs on subscription, so the click listener exists only once a
        // subscriber attaches. Each click emits 1 and the stream never completes. A later
        // subscription replaces the listener, so only the newest subscriber receives clicks.
        return Observable.create { emitter ->
            btnStartOver.setOnClickListener {
                emitter.onNext(1)
            }
        }
    }

    /**
     * Show the printing failure warning page.
     */
    fun showFailedConfirmOrderPrintingFailed(): Observable<Boolean> {
        // Nothing is shown until subscription. Subscribing asks the host's warning page to show
        // the printing failure, and its callback emits true each time it fires.
        return Observable.create { emitter ->
            activity.getWarningPageView().showPrintingFailure {
                emitter.onNext(true)
            }
        }
    }

    /**
     * Reuses the success binding as a printing-failure screen with proceed and retry actions; true
     * means proceed and false means retry.
     */
    fun showOrderConfirmedPrintingFailed(bill: BillEntity?, oraclePair: Pair<Boolean, String>, queueMode: Boolean, appMode: Int, paymentMethod: PaymentMethodEntity?)
            : Observable<Boolean> {
        // All view work sits inside the create block, so the screen changes only when the
        // Observable is subscribed, on the subscribing thread. Android views must be touched on
        // the UI thread, so subscription has to happen there.
        return Observable.create { emitter ->
            findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
            findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(viewSuccess.root)
            // Hides the amount and cashback and shows the printer-failure sections;
            // showPaymentSuccessOrderConfirmed sets these four the other way on the same binding.
            viewSuccess.linAmount.gone()
            viewSuccess.tsKioskCashbackLayoutEarn.gone()
            viewSuccess.linPrinterFailedInfo.visible()
            viewSuccess.linPrinterFailedAction.visible()

            // Priority is the pair's non-empty text when its flag is true, then the bill's queue
            // number, then "-".
            val queueNumberText =
                if(oraclePair.first && oraclePair.second.isNotEmpty()){ oraclePair.second}
                else { bill?.queueNo ?: "-" }


            // A null method or type gives false through the elvis fallback.
            val isCashAC = paymentMethod?.paymentType?.equals("CASHAC", true) ?: false

            // Queue mode or CASHAC asks the customer to go to the cashier, and that text is null
            // without a translation object. Otherwise the same EMENU or generic success note as
            // the success screen is used.
            val paymentNotes = if (queueMode || isCashAC) {
                zenmeTecLanguage?.getTranslation("txtPleaseProceedToTheCashier")
            } else {
                if (appMode == AppMode.EMENU.preferenceCode) {
                    zenmeTecLanguage?.getTranslation(
                        "successPaymentEmenu",
                        "Thank you for dining with us"
                    ) ?: "successPaymentEmenu"
                }
                else {
                    zenmeTecLanguage?.getTranslation("paymentSuccessDescCash") ?: "paymentSuccessDescCash"
                }
            }

            viewSuccess.tsKioskLabelOrderNumber.text = queueNumberText
            viewSuccess.tsKioskLabelPaymentNotes.text = paymentNotes
            viewSuccess.tvQueueNumberLabel.text = zenmeTecLanguage?.getTranslation("txt_OrderNumberText")
            viewSuccess.tsKioskLabelPaymentStatus.text = zenmeTecLanguage?.getTranslation("orderReceived")

            viewSuccess.tvPrinterFailedTitle.text = zenmeTecLanguage?.getTranslation("txtPrinterFailedTitle", "Oops, printer went wrong")
            viewSuccess.tvPrinterFailedDesc.text = zenmeTecLanguage?.getTranslation("txtPrinterFailedDescription", "Seems like printer\u2019s not working, please go to counter and tell staff your queue number.")
            viewSuccess.btnProceed.text = zenmeTecLanguage?.getTranslation("txtProceedToCounterButton", "Proceed to Counter")
            viewSuccess.btnRetry.text = zenmeTecLanguage?.getTranslation("txtRetryPrintingButton", "Retry Print Receipt")

            // Only loading is stopped; unlike the success screen, this screen does not start
            // auto-close.
            activity.showLoading(false)

            // The emit is passed as the callback of the bounce-animation extension, using the
            // shared animation.
            viewSuccess.btnProceed.setOnClickListener {
                it.startAnimation(mBounceAnimation) {
                    emitter.onNext(true)
                }
            }

            // Retry emits false through the same shared animation.
            viewSuccess.btnRetry.setOnClickListener {
                it.startAnimation(mBounceAnimation) {
                    emitter.onNext(false)
                }
            }


            // The first five themes repeat those the success screen applies to the same shared
            // views.
            styleManager?.setTheme(viewSuccess.tsKioskLabelPaymentStatus,  "ts_app_primary_font_face_bold", "ts_app_primary_font_size_lg", "ts_app_primary_text_color")
            styleManager?.setTheme(viewSuccess.tsKioskLabelPaymentNotes,  "ts_app_secondary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_secondary_text_color")
            styleManager?.setTheme(viewSuccess.linOrderNumber,   "ts_app_secondary_background_color")
            styleManager?.setTheme(viewSuccess.tvQueueNumberLabel,  "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_primary_text_color")
            styleManager?.setTheme(viewSuccess.tsKioskLabelOrderNumber, "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_xl", "ts_app_secondary_text_color")


            styleManager?.setTheme(viewSuccess.tvPrinterFailedTitle, "ts_app_primary_font_size_xl", "ts_app_light_text_color", "ts_app_primary_font_size_lg" )
            styleManager?.setTheme(viewSuccess.tvPrinterFailedDesc, "ts_app_secondary_font_size_lg", "ts_app_secondary_font_face_regular", "ts_app_light_text_color")

            styleManager?.setTheme(viewSuccess.btnProceed, "ts_app_primary_button_color_selected_font_color", "ts_app_primary_button_color_selected_bg_color", "ts_app_primary_font_size_base", "ts_app_primary_font_face_bold" )
            styleManager?.setTheme(viewSuccess.btnRetry, "ts_app_primary_font_size_base", "ts_app_text_type_button_font_color", "ts_app_primary_font_face_bold" )
        }
    }

    /*
        Restart the app to start over the session.
     */
    fun startOverSession(bill: BillEntity?){
        // Restarts the app tagged as coming from payment, passing the queue and order numbers.
        // Either may be null when the bill is null.
        activity.restartApp(AppCoreConstant.RESTART_FROM_PAYMENT, bill?.queueNo, bill?.orderNo, true)
    }

    /**
     * Confirms ending the session while telling the customer their queue number. Only a true
     * result from the dialog restarts the session.
     */
    fun showEndSessionWithQueueNumberDialog(bill: BillEntity?) {

        // The title template receives the queue number in its %s slot, or an empty string when the
        // bill or number is null.
        val title = (zenmeTecLanguage?.getTranslation("txtConfirmProceedToConfirmTitle", "Your queue number is %s") ?: "Your queue number is %s").format(bill?.queueNo ?: "")
        val description = zenmeTecLanguage?.getTranslation("txtConfirmProceedToConfirmDescription", "You can directly ask staff at the counter with your queue number.") ?: "You can directly ask staff at the counter with your queue number."
        val confirmBtn = zenmeTecLanguage?.getTranslation("txtUnderstood", "Understood") ?: "Understood"
        val backBtn = zenmeTecLanguage?.getTranslation("txtBack", "Back") ?: "Back"

        // Uses the same lazily created dialog instance as the no-queue-number dialog below, with
        // the two null arguments passed as-is.
        errorDialog.showCommonDialog(title, description, confirmBtn, backBtn,null, null, object : ErrorDialogV2.OnErrorDialogClickListener{
            override fun onClickDismiss(result: Boolean) {
                if (result) {
                    startOverSession(bill)
                }
            }

        })

    }

    /**
     * Warns that ending now resets the order; confirming restarts the session the same way as the
     * queue-number dialog.
     */
    fun showEndSessionWithNoQueueNumberDialog(bill: BillEntity?) {

        // format is still applied. The default text has no placeholder, so it prints unchanged,
        // while a translation containing %s would receive the queue number.
        val title = (zenmeTecLanguage?.getTranslation("txtConfirmToEndWhenFailedPrintTitle", "Wait! Are you sure to end order?\nPlease contact staff first for a help.") ?: "Wait! Are you sure to end order?\nPlease contact staff first for a help.").format(bill?.queueNo ?: "")
        val description = zenmeTecLanguage?.getTranslation("txtConfirmToEndWhenFailedPrintDescription", "End order means your order will be reset. Please ask help from staff to manage your previous order.") ?: "End order means your order will be reset. Please ask help from staff to manage your previous order."
        val confirmBtn = zenmeTecLanguage?.getTranslation("txtConfirmToEndWhenFailedPrintButton2", "Yes, End Order") ?: "Yes, End Order"
        val backBtn = zenmeTecLanguage?.getTranslation("txtCancel", "Cancel") ?: "Cancel"

        errorDialog.showCommonDialog(title, description, confirmBtn, backBtn,null, null, object : ErrorDialogV2.OnErrorDialogClickListener{
            override fun onClickDismiss(result: Boolean) {
                if (result) {
                    startOverSession(bill)
                }
            }

        })

    }

    /*
        Method to handle the payment failed.
     */

    fun showPaymentFailed(bill: BillEntity?, errorMessage : String, errorTitle : String? = null, buttonText: String? = null, paymentType: String? = null, isSignatureRequired : Boolean = false, showQuitButton:Boolean =false, isNetsPrime2Payment:Boolean = false, onNetsPrime2DelayEnabled: () -> Unit = {}): Observable<Int> {

        // Signature-required failures get their own freshly inflated screen and return early, so
        // none of the shared failure layout below is touched.
        if (isSignatureRequired)
        {
            val layout = View.inflate(context, R.layout.fragment_kiosk_payment_result_failed_signature_required, null)


            val tvStatus = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentstatus)
            val tvPaymentDesc = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
            val btnRetry = layout.findViewById<Button>(R.id.btnRetry)
            val btnStartOver = layout.findViewById<Button>(R.id.btnStartOver)

            // View changes are posted to the UI thread while the Observable is returned straight
            // away. Auto-close is stopped, so the screen stays until a button is pressed.
            activity.runOnUiThread {


                findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
                findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(layout)

                tvStatus.text = zenmeTecLanguage?.getTranslation("signatureRequired", "Signature Required")
                tvPaymentDesc.text = zenmeTecLanguage?.getTranslation("signatureRequiredMessage",
                    "This card will require a signature to authenticate the transaction, please proceed to the counter to complete your transaction. Your card has not been charged. Please contact staff for further assistance.")

                styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl","ts_app_primary_text_color" )
                styleManager?.setTheme(tvPaymentDesc, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md","ts_app_primary_text_color" )
                styleManager?.setTheme(btnRetry, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
                styleManager?.setTheme(btnStartOver, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")

                activity.showLoading(false)
                activity.stopAutoClose()
            }

            // Retry emits PAYMENT_FAILED_BUTTON_TRY_AGAIN (1) and start over emits
            // PAYMENT_FAILED_BUTTON_START_OVER (0).
            return Observable.create { emitter ->
                btnRetry.setOnClickListener {
                    emitter.onNext(PAYMENT_FAILED_BUTTON_TRY_AGAIN)
                }

                btnStartOver.setOnClickListener {
                    emitter.onNext(PAYMENT_FAILED_BUTTON_START_OVER)
                }
            }
        }

        // From here on the reused failure layout is filled directly, without posting to the UI
        // thread, so this path must be called on the UI thread.
        val imgWarning = viewFailed.findViewById<ImageView>(R.id.imgWarning)
        val lottieImage = viewFailed.findViewById<ImageView>(R.id.imgStatus)
        val tvStatus = viewFailed.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentstatus)
        val tvPaymentDesc = viewFailed.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
        val tvPaymentAmount = viewFailed.findViewById<TextView>(R.id.tvPaymentAmounts)
        val tvQueueNumberLabel = viewFailed.findViewById<TextView>(R.id.tvQueueNumberLabel)
        val rlDelay = viewFailed.findViewById<RelativeLayout>(R.id.rlDelay)
        val tvDelayRetry = viewFailed.findViewById<TextView>(R.id.tvDelayRetry)
        val btnTryAgain = viewFailed.findViewById<TextView>(R.id.btnTryAgain)

        val tvPaymentAmountLabel = viewFailed.findViewById<TextView>(R.id.tvPaymentAmountLabel)
        val linAction = viewFailed.findViewById<LinearLayout>(R.id.linAction)
        val linAmount = viewFailed.findViewById<LinearLayout>(R.id.linAmount)
        val btnQuit = viewFailed.findViewById<Button>(R.id.btnQuit)


        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
        findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(viewFailed)

        // Quit is shown or hidden on every call, so an earlier call's choice does not carry over
        // on the reused layout.
        if(showQuitButton)
        {
            btnQuit.visible()
        }
        else
        {
            btnQuit.gone()
        }


        // A null or empty title falls back to the generic unsuccessful message.
        if(errorTitle.isNullOrEmpty())
            tvStatus.text = zenmeTecLanguage?.getTranslation("txt_PaymentUnSuccessMsg")
        else
            tvStatus.text = errorTitle

        tvPaymentDesc.text = zenmeTecLanguage?.getTranslation("txt_PleaseTryAgain")
        tvQueueNumberLabel.text = zenmeTecLanguage?.getTranslation("txtQueueNumber")

        // Button text priority is explicit buttonText, then the check-last-transaction text when
        // the activity reports a last payment method, then the translated try-again text. Only the
        // middle case writes the delay label.
        if(!buttonText.isNullOrEmpty())
        {
            btnTryAgain.text = buttonText
        }
        else if (activity.lastPaymentMethod() != null) {
            // getTranslation receives the string resource as its default here.
            btnTryAgain.text = zenmeTecLanguage?.getTranslation("txtCheckLastTransaction", viewFailed.context.getString(R.string.check_last_transaction))
            tvDelayRetry.text = zenmeTecLanguage?.getTranslation("txtCheckLastTransaction", viewFailed.context.getString(R.string.check_last_transaction))
        } else {
            btnTryAgain.text = zenmeTecLanguage?.getTranslation("txtTryAgain")
        }

        tvPaymentAmountLabel.text = zenmeTecLanguage?.getTranslation("txt_OutstandingAmountText")
        // Total formatted with the restaurant's decimal setting; the text is null when the bill or
        // its total is null.
        tvPaymentAmount.text = bill?.billInfo?.total?.formatCurrency(activity, bill.billInfo?.restaurant?.isRemoveDecimal ?: false)
        // errorMessage replaces the translated retry hint set above, so it is what the description
        // finally shows.
        tvPaymentDesc.text = errorMessage

        // The amount box is hidden only for an exact total of 0.0; a null total compares unequal
        // and keeps it.
        if (bill?.billInfo?.total == 0.0)
            linAmount.gone()

        styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_lg","ts_app_primary_text_color" )
        styleManager?.setTheme(tvPaymentDesc,"ts_app_secondary_font_face_regular","ts_app_primary_font_size_md", "ts_app_secondary_text_color" )

        styleManager?.setTheme(linAction, "ts_app_secondary_background_color" )
        styleManager?.setTheme(btnTryAgain, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")

        styleManager?.setTheme(linAmount, "ts_app_hint_color")
        styleManager?.setTheme(tvPaymentAmountLabel, "ts_app_primary_font_face_bold","ts_app_primary_font_size_md", "ts_app_light_text_color")
        styleManager?.setTheme(tvPaymentAmount, "ts_app_secondary_font_face_thin","ts_app_secondary_font_size_xxl", "ts_app_light_text_color" )

        // Loading is stopped; auto-close is neither started nor stopped on this path.
        activity.showLoading(false)

        // Delayed-retry mode needs both a last payment method and the flag. It swaps the status
        // image for the warning icon, hides and disables the try button, shows the countdown panel
        // and hands control to the callback. countdownTickDelay then updates the panel and
        // finishCountdown restores the button.
        if(activity.lastPaymentMethod() != null && isNetsPrime2Payment)
        {
            tvStatus.text = zenmeTecLanguage?.getTranslation("txt_PaymentUnSuccessMsg", viewFailed.context.getString(R.string.nets_prime_2_waiting_for_payment))
            tvPaymentDesc.text = zenmeTecLanguage?.getTranslation("txt_PleaseTryAgain", viewFailed.context.getString(R.string.nets_prime_2_edc_disconnected_message))


            imgWarning.visibility = View.VISIBLE
            lottieImage.visibility = View.GONE

            btnTryAgain.visibility = View.GONE
            btnTryAgain.isEnabled = false
            rlDelay.visibility = View.VISIBLE
            // Called synchronously, before the Observable is returned or subscribed.
            onNetsPrime2DelayEnabled()

        }

        // Try-again codes depend on paymentType through an exact, case-sensitive match, so unlike
        // the check above, "cashac" must be lowercase. That branch emits 6 and unmatched types
        // emit 1.
        return Observable.create { emitter ->
            btnTryAgain.setOnClickListener {
                when(paymentType){
                    "adyen" -> {

                        // Compares the buttonText argument, not the shown text, with the
                        // check_last_status string. Equal gives the check-status code 4; anything
                        // else, including null, gives the retry code 5. The next branch does the
                        // same with 2 and 3.
                        if(buttonText == resources.getString(R.string.check_last_status))
                            emitter.onNext(PAYMENT_ADYEN_CHECK_STATUS)
                        else
                            emitter.onNext(PAYMENT_ADYEN_RETRY)
                    }
                    "windcave" -> {

                        if(buttonText == resources.getString(R.string.check_last_status))
                            emitter.onNext(PAYMENT_WINDCAVE_CHECK_STATUS)
                        else
                            emitter.onNext(PAYMENT_WINDCAVE_RETRY)
                    }
                    "redeem" -> {
                        // Finishes the activity without emitting anything.
                        activity.finish()
                    }
                    "cashac" -> {
                        emitter.onNext(PAYMENT_CASHAC_RETRY)
                    }
                    else -> emitter.onNext(PAYMENT_FAILED_BUTTON_TRY_AGAIN)
                }

            }

            // Quit emits the start-over code 0, the same code as the signature screen's start-over
            // button.
            btnQuit.setOnClickListener {
                emitter.onNext(PAYMENT_FAILED_BUTTON_START_OVER)
            }


        }
    }

    /**
     * Shown when payment went through but the table could not be closed. A fresh layout is built
     * each call and filled on the UI thread, with auto-close stopped.
     */
    fun showFailedToCloseTable(): Observable<Int> {
        val layout = View.inflate(
            context,
            R.layout.fragment_kiosk_payment_result_failed_close_table,
            null
        )

        val tvStatus = layout.findViewById<TextView>(R.id.tsKioskLabelClosetablestatus)
        val tvPaymentDesc = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
        val tvPaymentReceived = layout.findViewById<TextView>(R.id.tvPaymentReceived)
        val tvOrderSent = layout.findViewById<TextView>(R.id.tvOrderSent)
        val tvPrintReceipt = layout.findViewById<TextView>(R.id.tvPrintReceipt)
        val btnTryAgain = layout.findViewById<Button>(R.id.btnReTry)
        val btnReprint = layout.findViewById<Button>(R.id.btnRePrint)
        val btnStartOver = layout.findViewById<Button>(R.id.btnStartOver)
        val linAction = layout.findViewById<LinearLayout>(R.id.linAction)

        activity.runOnUiThread {
            findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
            findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(layout)

            tvStatus.text = zenmeTecLanguage?.getTranslation("closeTableError", "POS Payment Update Error")
            tvPaymentDesc.text = zenmeTecLanguage?.getTranslation("closeTableErrorBody", "Payment successful, we unable to close the table. Please contact staff for assistance")
            tvPaymentReceived.text = zenmeTecLanguage?.getTranslation("tvPaymentReceived")
            tvOrderSent.text = zenmeTecLanguage?.getTranslation("tvOrderSent")
            tvPrintReceipt.text = zenmeTecLanguage?.getTranslation("tvPrintReceipt")
            styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_xl","ts_app_primary_text_color" )
            styleManager?.setTheme(tvPaymentDesc, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md","ts_app_primary_text_color" )
            styleManager?.setTheme(linAction,   "ts_app_secondary_background_color")
            styleManager?.setTheme(tvPaymentReceived, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm","ts_app_secondary_text_color"  )
            styleManager?.setTheme(tvOrderSent, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(tvPrintReceipt, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
             styleManager?.setTheme(btnReprint, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
             styleManager?.setTheme(btnStartOver, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
             styleManager?.setTheme(btnTryAgain, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
            activity.showLoading(false)
            activity.stopAutoClose()
        }

        // 1: retry closing the table, 2: start over
        return Observable.create { emitter ->
            btnTryAgain.setOnClickListener {
                emitter.onNext(1)
            }
            btnStartOver.setOnClickListener {
                emitter.onNext(2)
            }
        }
    }

    /**
     * Ends the delayed-retry mode set up by showPaymentFailed: hides the countdown panel, then
     * shows and re-enables the try button.
     */
    fun finishCountdown(){
        val rlDelay = viewFailed.findViewById<RelativeLayout>(R.id.rlDelay)
        val btnTryAgain = viewFailed.findViewById<TextView>(R.id.btnTryAgain)
        rlDelay.visibility = View.GONE
        btnTryAgain.visibility = View.VISIBLE
        btnTryAgain.isEnabled = true
    }

    /**
     * Writes one countdown tick. progress goes straight to the bar, whose range comes from the
     * layout, and time fills the resource string's placeholder. Views are changed directly, so
     * this must be called on the UI thread.
     */
    fun countdownTickDelay(progress : Int, time : Int){
        val pbDelayRetry = viewFailed.findViewById<ProgressBar>(R.id.pbDelayRetry)
        val tvTimeTick = viewFailed.findViewById<TextView>(R.id.tvTimeTick)
        pbDelayRetry.progress = progress
        tvTimeTick.text = viewFailed.context.getString(R.string.time_tick_nets_prime_2, time)
    }

    /**
     * Builds a fresh printer-error layout each call; applyFailedToPrintUi fills it on the UI
     * thread.
     */
    fun showFailedToPrint(
        isConfirmOrderSuccess: Boolean,
        bill: BillEntity?
    ): Observable<Int> {
        val layout = View.inflate(context, R.layout.fragment_kiosk_payment_result_failed_print, null)

        val tvStatus = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentstatus)
        val tvPaymentDesc = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
        val tvPaymentReceived = layout.findViewById<TextView>(R.id.tvPaymentReceived)
        val tvOrderSent = layout.findViewById<TextView>(R.id.tvOrderSent)
        val tvPrintReceipt = layout.findViewById<TextView>(R.id.tvPrintReceipt)
        val imgStatus = layout.findViewById<ImageView>(R.id.imgOrderSent)
        val btnReprint = layout.findViewById<Button>(R.id.btnRePrint)
        val btnStartOver = layout.findViewById<Button>(R.id.btnStartOver)
        val linAction = layout.findViewById<LinearLayout>(R.id.linAction)
        val linOrderNo = layout.findViewById<LinearLayout>(R.id.linOrderNo)

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise; either way the Observable is returned without waiting for the screen.
        activity.runOnUiThread {
            applyFailedToPrintUi(
                isConfirmOrderSuccess = isConfirmOrderSuccess,
                content = layout,
                resultView = this,
                bill = bill,
                imgStatus = imgStatus,
                linOrderNo = linOrderNo,
                tvStatus = tvStatus,
                tvPaymentLastDesc = tvPaymentDesc,
                tvPaymentReceived = tvPaymentReceived,
                tvOrderSent = tvOrderSent,
                tvPrintReceipt = tvPrintReceipt,
                linAction = linAction,
                btnReprint = btnReprint,
                btnStartOver = btnStartOver
            )
        }

        // 1: reprint, 2: start over
        return Observable.create { emitter ->
            btnReprint.setOnClickListener {
                // PAYMENT_FAILED_BUTTON_TRY_AGAIN is 1, so reprint emits 1 while start over emits
                // the literal 2. These values belong to this screen; 2 does not mean the
                // status-check constant here.
                emitter.onNext(PAYMENT_FAILED_BUTTON_TRY_AGAIN)
            }
            btnStartOver.setOnClickListener {
                emitter.onNext(2)
            }
        }
    }

    /**
     * Works like showFailedToPrint, adding a resend action and a reprint action that only appears
     * when isPrintReceipt is true.
     */
    fun showFailedToSendReceipt(
        isConfirmOrderSuccess: Boolean,
        isPrintReceipt : Boolean
    ): Observable<Int> {
        val layout = View.inflate(context, R.layout.fragment_kiosk_payment_result_failed_send_receipt, null)

        val tvStatus = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentstatus)
        val tvPaymentDesc = layout.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_paymentnotes)
        val tvPaymentReceived = layout.findViewById<TextView>(R.id.tvPaymentReceived)
        val tvOrderSent = layout.findViewById<TextView>(R.id.tvOrderSent)
        val tvSendReceipt = layout.findViewById<TextView>(R.id.tvSendReceipt)
        val tvPrintReceipt = layout.findViewById<TextView>(R.id.tvPrintReceipt)
        val imgOrderSent = layout.findViewById<ImageView>(R.id.imgOrderSent)
        val imgPrinterReceipt = layout.findViewById<ImageView>(R.id.imgPrintReceipt)
        val btnReprint = layout.findViewById<Button>(R.id.btnRePrint)
        val btnStartOver = layout.findViewById<Button>(R.id.btnStartOver)
        val btnReSend = layout.findViewById<Button>(R.id.btnReSend)
        val linAction = layout.findViewById<LinearLayout>(R.id.linAction)

        activity.runOnUiThread {
            applyFailedToSendReceiptUi(
                isConfirmOrderSuccess = isConfirmOrderSuccess,
                imgStatus = imgOrderSent,
                resultView = this,
                content = layout,
                tvStatus = tvStatus,
                tvPaymentLastDesc = tvPaymentDesc,
                tvPaymentReceived = tvPaymentReceived,
                tvOrderSent = tvOrderSent,
                tvSendReceipt = tvSendReceipt,
                tvPrintReceipt = tvPrintReceipt,
                linAction = linAction,
                btnReprint = btnReprint,
                btnStartOver = btnStartOver,
                btnReSend = btnReSend,
                isPrintReceipt = isPrintReceipt,
                imgPrintReceipt = imgPrinterReceipt
            )
        }

        // 0: resend receipt, 1: reprint, 2: start over
        return Observable.create { emitter ->
            btnReSend.setOnClickListener {
                // Here 0 means resend, whereas showPaymentFailed uses 0 for start over, so callers
                // must read the codes per screen.
                emitter.onNext(0)
            }
            btnReprint.setOnClickListener {
                emitter.onNext(PAYMENT_FAILED_BUTTON_TRY_AGAIN)
            }
            btnStartOver.setOnClickListener {
                emitter.onNext(2)
            }
        }
    }

    /**
     * Codes emitted by showPaymentFailed; the first two values are also reused by the print and
     * receipt failure screens.
     */
    companion object {
        const val PAYMENT_FAILED_BUTTON_START_OVER = 0
        const val PAYMENT_FAILED_BUTTON_TRY_AGAIN = 1
        const val PAYMENT_WINDCAVE_CHECK_STATUS = 2
        const val PAYMENT_WINDCAVE_RETRY = 3
        const val PAYMENT_ADYEN_CHECK_STATUS = 4
        const val PAYMENT_ADYEN_RETRY = 5
        const val PAYMENT_CASHAC_RETRY = 6

        /**
         * Fills a printer-error layout and puts it into the result view's linMain. As a companion
         * member, it can read the view's private style manager, translation object and activity.
         * It must run on the UI thread, and content must contain the order-number views.
         */
        internal fun applyFailedToPrintUi(
            isConfirmOrderSuccess: Boolean,
            content: View,
            resultView: PaymentResultView,
            bill: BillEntity?,
            imgStatus: ImageView,
            linOrderNo: LinearLayout,
            tvStatus: TextView,
            tvPaymentLastDesc: TextView,
            tvPaymentReceived: TextView,
            tvOrderSent: TextView,
            tvPrintReceipt: TextView,
            linAction: LinearLayout,
            btnReprint: Button,
            btnStartOver: Button
        ) {
            val zenmeTecLanguage = resultView.zenmeTecLanguage
            val styleManager = resultView.styleManager

            // With a confirmed order, the order-number row is filled and shown with the success
            // icon. Otherwise the declined icon is shown and the row is hidden, with its texts
            // left as inflated.
            if (isConfirmOrderSuccess) {
                val tvQueueNumberDesc = content.findViewById<TextView>(R.id.tvQueueNumberLabel)
                val tvOrderId = content.findViewById<TextView>(com.zenmetec.emenu.R.id.ts_kiosk_label_ordernumber)
                tvQueueNumberDesc.text = zenmeTecLanguage?.getTranslation("txt_OrderNumberText")
                tvOrderId.text = bill?.queueNo

                styleManager?.setTheme(tvQueueNumberDesc, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_primary_text_color")
                styleManager?.setTheme(tvOrderId, "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_xl", "ts_app_secondary_text_color")

                imgStatus.setImageResource(R.drawable.ic_success)
                linOrderNo.visible()
            } else {
                imgStatus.setImageResource(R.drawable.ic_declined)
                linOrderNo.gone()
            }

            // Replaces the current screen, so whatever linMain held before is discarded.
            resultView.findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
            resultView.findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(content)

            tvStatus.text = zenmeTecLanguage?.getTranslation("printerError")
            tvPaymentLastDesc.text = zenmeTecLanguage?.getTranslation("msgTimerDisabledOrderAndDoneAlertBody")
            tvPaymentReceived.text = zenmeTecLanguage?.getTranslation("tvPaymentReceived")
            tvOrderSent.text = zenmeTecLanguage?.getTranslation("tvOrderSent")
            tvPrintReceipt.text = zenmeTecLanguage?.getTranslation("tvPrintReceipt")
            styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_xl","ts_app_primary_text_color" )
            styleManager?.setTheme(tvPaymentLastDesc, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md","ts_app_primary_text_color" )
            styleManager?.setTheme(linAction,   "ts_app_secondary_background_color")
            styleManager?.setTheme(tvPaymentReceived, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm","ts_app_secondary_text_color"  )
            styleManager?.setTheme(tvOrderSent, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(tvPrintReceipt, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(btnReprint, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
            styleManager?.setTheme(btnStartOver, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
            // Stops loading and auto-close, so the screen waits for a button press.
            resultView.activity.showLoading(false)
            resultView.activity.stopAutoClose()
        }

        /**
         * Same pattern as applyFailedToPrintUi for the send-receipt failure layout, except that no
         * order number is shown and only the status icon depends on the confirm result.
         */
        internal fun applyFailedToSendReceiptUi(
            isConfirmOrderSuccess: Boolean,
            imgStatus: ImageView,
            resultView: PaymentResultView,
            content: View,
            tvStatus: TextView,
            tvPaymentLastDesc: TextView,
            tvPaymentReceived: TextView,
            tvOrderSent: TextView,
            tvSendReceipt: TextView,
            tvPrintReceipt: TextView,
            linAction: LinearLayout,
            btnReprint: Button,
            btnStartOver: Button,
            btnReSend: Button,
            isPrintReceipt: Boolean,
            imgPrintReceipt: ImageView
        ) {
            if (isConfirmOrderSuccess) imgStatus.setImageResource(R.drawable.ic_success)
            else imgStatus.setImageResource(R.drawable.ic_declined)

            resultView.findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).removeAllViews()
            resultView.findViewById<LinearLayout>(com.zenmetec.emenu.R.id.linMain).addView(content)

            val zenmeTecLanguage = resultView.zenmeTecLanguage
            val styleManager = resultView.styleManager
            tvStatus.text = zenmeTecLanguage?.getTranslation("printerError")
            tvPaymentLastDesc.text = zenmeTecLanguage?.getTranslation("msgTimerDisabledOrderAndDoneAlertBody")
            tvPaymentReceived.text = zenmeTecLanguage?.getTranslation("tvPaymentReceived")
            tvOrderSent.text = zenmeTecLanguage?.getTranslation("tvOrderSent")
            tvSendReceipt.text = zenmeTecLanguage?.getTranslation("tvSendReceipt")
            tvPrintReceipt.text = zenmeTecLanguage?.getTranslation("tvPrintReceipt")
            styleManager?.setTheme(tvStatus, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_xl","ts_app_primary_text_color" )
            styleManager?.setTheme(tvPaymentLastDesc, "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md","ts_app_primary_text_color" )
            styleManager?.setTheme(linAction,   "ts_app_secondary_background_color")
            styleManager?.setTheme(tvPaymentReceived, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm","ts_app_secondary_text_color"  )
            styleManager?.setTheme(tvOrderSent, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(tvPrintReceipt, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(tvSendReceipt, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color" )
            styleManager?.setTheme(btnReprint, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
            styleManager?.setTheme(btnStartOver, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")
            styleManager?.setTheme(btnReSend, "ts_app_error_view_color", "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color")

            // The print-receipt label, icon and reprint button are shown or hidden together.
            // Without printing, the screen offers only resend and start over.
            if (isPrintReceipt) {
                tvPrintReceipt.visible()
                btnReprint.visible()
                imgPrintReceipt.visible()
            } else {
                tvPrintReceipt.gone()
                btnReprint.gone()
                imgPrintReceipt.gone()
            }
            resultView.activity.showLoading(false)
            resultView.activity.stopAutoClose()
        }
    }
}
