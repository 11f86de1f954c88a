/*
 * Builds the kiosk screen where a customer picks how to pay, and turns taps on it into Rx streams
 * for a caller to subscribe to. The constructor inflates the layout and a tiled background.
 * loadStyle, translateUI and loadPaymentMethodToView then fill the screen, and
 * loadPaymentMethodToView returns the adapter's subject of chosen methods. A chosen method comes
 * back through goToPaymentProcess or confirmCashAtCounterDialog, which hand it to PaymentActivity,
 * show a dialog or re-enable the list. translateUI must run before any method that reads
 * zenmeTecLanguage, and loadStyle must run before showLoading, because it registers the loading
 * state view.
 */
package com.zenmetec.kiosk.module.payment.method.mvp

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.recyclerview.VerticalSpaceItemDecoration
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment
import com.zenmetec.kiosk.module.payment.method.adapter.PaymentMethodAdapter
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.widget.dialog.SingleImageDialog
import com.zenmetec.widget.dialog.model.SingleImageModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each accessor runs findViewById on every read, so nothing is cached; the child comes from the
 * layout inflated in init, and an id that is not found there yields null.
 */
private val View.composeView get() = findViewById<ComposeView>(R.id.composeView)
private val View.imgPrev get() = findViewById<TextView>(R.id.imgPrev)
private val View.linAmount get() = findViewById<View>(R.id.linAmount)
private val View.linBreadcrumbView get() = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
private val View.llRockyMasterDollar get() = findViewById<View>(R.id.llRockyMasterDollar)
private val View.rvPaymentMethod get() = findViewById<RecyclerView>(R.id.rvPaymentMethod)
private val View.shimmerRockyMasterDollar get() = findViewById<View>(R.id.shimmerRockyMasterDollar)
private val View.stateCheckLastPayment get() = findViewById<StatefulLayout>(R.id.stateCheckLastPayment)
private val View.tsKioskRockyMasterDollarImg get() = findViewById<ImageView>(R.id.tsKioskRockyMasterDollarImg)
private val View.ts_kiosk_label_amount get() = findViewById<TextView>(R.id.ts_kiosk_label_amount)
private val View.tvPaymentAmountLabel get() = findViewById<TextView>(R.id.tvPaymentAmountLabel)
private val View.tvPaymentMethodTitle get() = findViewById<TextView>(R.id.tvPaymentMethodTitle)
private val View.tvRockyMasterDollatWallet get() = findViewById<TextView>(R.id.tvRockyMasterDollatWallet)
private val View.tvStartOver get() = findViewById<TextView>(R.id.tvStartOver)
private val View.viewDivider get() = findViewById<View>(R.id.viewDivider)

/**
 * Lint is told to ignore the missing standard View constructors, because this view is only built
 * in code from a fragment and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentMethodView(private val fragment: PaymentMethodFragment) : FrameLayout(fragment.requireContext()) {

    // Set only by translateUI; reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var zenmeTecLanguage: ZenmeTecLanguage
    // Cast once at construction, so the fragment must already be attached to a PaymentActivity or
    // building this view throws.
    var activity: PaymentActivity = fragment.activity as PaymentActivity

    // Null until loadPaymentMethodToView runs, so setPaymentAdapterClickable does nothing before
    // then.
    private var adapter: PaymentMethodAdapter? = null
    // One animation instance is shared by the back, wallet and start-over taps.
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
    // These start-over texts hold key names until translateUI replaces them with translations, and
    // observeStartOver's dialog reads whatever they hold when it is tapped.
    private var strStartOverTitle = "txtStartOverTitle"
    private var strStartOverMessage = "txtStartOverMessage"
    private var strYes = "txtYes"
    private var strNo = "txtNo"
    private val startOverDialog = AlertDialog.Builder(context)
    // Request code sent with the PIN screen launch in showCrmPin; the fragment's result callback
    // receives the same 101 back.
    val PIN_REQUEST = 101


    init {
        // Attaches the layout to this FrameLayout first, because initBackground looks up
        // imgBackground, which only exists after inflation.
        inflate(context, R.layout.fragment_kiosk_payment_method, this)
        initBackground()
    }

    private fun initBackground() {   //view tiled background
        val drawable = AppCompatResources.getDrawable(
            context,
            R.drawable.bg_tile_pattern
        )

        val bitmapDrawable = drawable?.createTiledDrawable()

        // RGB_565 makes Glide decode at 2 bytes per pixel instead of the 4 of ARGB_8888, which
        // halves the memory the full-screen tiled background takes.
        GlideApp.with(context).load(bitmapDrawable).format(DecodeFormat.PREFER_RGB_565)
            .into(findViewById<ImageView>(R.id.imgBackground))
    }

    // Forwards to the host activity only when a method is given; a null method does nothing.
    fun checkAdyenLastStatus(paymentMethod: PaymentMethodEntity?, txnIdentifier: String) {
        paymentMethod?.let {
            (fragment.activity as PaymentActivity).checkAdyenLastStatus(it, txnIdentifier)
        }
    }

    fun checkWindcaveLastStatus(paymentMethod: PaymentMethodEntity?, txnIdentifier: String) {
        paymentMethod?.let {
            (fragment.activity as PaymentActivity).checkWindcaveLastStatus(it, txnIdentifier)

        }
    }


    // Finishing the host activity closes the whole payment flow, not only this fragment.
    fun closePaymentMethod() {
        activity.finish()
    }

    fun confirmCashAtCounterDialog(
        paymentMethod: PaymentMethodEntity?,
        appMode: Int,
        onNext: () -> Unit
    ) {
        // Cash at counter in EMENU mode only shows an error. Otherwise it asks for confirmation
        // and calls onNext only on result 1. Every other outcome, including any non-cash method,
        // re-enables the list without calling onNext, and a null method does nothing at all.
        paymentMethod?.let { method ->
            if (method.paymentType == "CASHAC" &&
                appMode == AppMode.EMENU.preferenceCode) {
                val messageText = zenmeTecLanguage.getTranslation(
                    key = "pymntCashNotSupported",
                    defaultValue = "Payment cash not supported"
                )
                val title = zenmeTecLanguage.getTranslation(
                    key = "txtError",
                    defaultValue = "Error"
                )
                val alertDialog = ZenmeTecDialog(activity)
                    .showAlertDialog(title = title, message = messageText)
                // Clicks on the list are re-enabled only once the alert emits.
                alertDialog.subscribe {
                    setPaymentAdapterClickable()
                }
            } else if (method.paymentType == "CASHAC") {
                val titleText = zenmeTecLanguage.getTranslation(
                    key = "txtCashAC",
                    defaultValue = "Cash at Counter"
                )
                val messageText = zenmeTecLanguage.getTranslation(
                    key = "msgCashACConfirm",
                    defaultValue = "Do you want to proceed to Counter?"
                )
                val positiveBtn = zenmeTecLanguage.getTranslation(
                    key = "txtYes",
                    defaultValue = "Yes"
                )
                val negativeBtn = zenmeTecLanguage.getTranslation(
                    key = "txtNo",
                    defaultValue = "No"
                )
                val cashACMessage = ZenmeTecDialog(activity).showConfirmDialog(
                    title = titleText, message = messageText, btnConfirmText = positiveBtn, btnCancelText = negativeBtn
                )
                cashACMessage.subscribe {
                    // Result 1 continues with onNext, -1 and 2 both re-enable the list, and any
                    // other value leaves it as it is.
                    when (it) {
                        -1 -> {
                            setPaymentAdapterClickable()
                        }
                        1 -> {
                            onNext()
                        }
                        2 -> {
                            setPaymentAdapterClickable()
                        }
                    }
                }
            } else {
                setPaymentAdapterClickable()
            }
        }
    }

    // Uses the same cash-at-counter rules as confirmCashAtCounterDialog, but a confirmed or
    // non-cash method goes straight to PaymentActivity.processPayment. For example, a card method
    // in any mode skips every dialog, while CASHAC in EMENU mode only shows the error.
    fun goToPaymentProcess(paymentMethod: PaymentMethodEntity?, appMode: Int) {
        val paymentActivity = fragment.activity as PaymentActivity
        paymentMethod?.let { method ->
            if (method.paymentType == "CASHAC" && appMode == AppMode.EMENU.preferenceCode) {
                val messageText = zenmeTecLanguage.getTranslation(
                    key = "pymntCashNotSupported",
                    defaultValue = "Payment cash not supported"
                )
                val title = zenmeTecLanguage.getTranslation(
                    key = "txtError",
                    defaultValue = "Error"
                )
                val alertDialog = ZenmeTecDialog(paymentActivity)
                    .showAlertDialog(title = title, message = messageText)
                alertDialog.subscribe {
                    setPaymentAdapterClickable()
                }
            } else if (method.paymentType == "CASHAC") {
                val titleText = zenmeTecLanguage.getTranslation(
                    key = "txtCashAC",
                    defaultValue = "Cash at Counter"
                )
                val messageText = zenmeTecLanguage.getTranslation(
                    key = "msgCashACConfirm",
                    defaultValue = "Do you want to proceed to Counter?"
                )
                val positiveBtn = zenmeTecLanguage.getTranslation(
                    key = "txtYes",
                    defaultValue = "Yes"
                )
                val negativeBtn = zenmeTecLanguage.getTranslation(
                    key = "txtNo",
                    defaultValue = "No"
                )
                val cashACMessage = ZenmeTecDialog(paymentActivity).showConfirmDialog(
                    title = titleText, message = messageText, btnConfirmText = positiveBtn, btnCancelText = negativeBtn
                )
                // Confirming with 1 hands the method to the activity without re-enabling clicks;
                // -1 and 2 re-enable them.
                cashACMessage.subscribe {
                    when (it) {
                        -1 -> {
                            setPaymentAdapterClickable()
                        }
                        1 -> {
                            paymentActivity.processPayment(method)
                        }
                        2 -> {
                            setPaymentAdapterClickable()
                        }
                    }
                }
            } else {
                processPayment(method)
            }
        }
    }

    fun gotoConfirmOrder(payment: PaymentMethodEntity) {
        (fragment.activity as PaymentActivity).confirmOrder(payment)
    }

    // Shows the text exactly as given; no currency formatting happens here.
    fun loadAmountPayable(amountPayable: String) {
        ts_kiosk_label_amount.text = amountPayable
    }

    fun loadPaymentMethodToView(
        paymentMethods: List<PaymentMethodEntity>,
        styleManager: StyleManager
    ): PublishSubject<PaymentMethodEntity> {

        // Picks the layout by count: 3 methods become a full-width vertical list, and exactly 4
        // become a grid of 4 columns. Five or more keep the layout manager and span count set by
        // the inflated layout, and the cast for the 4 case relies on that layout having set a
        // GridLayoutManager.
        if (paymentMethods.size < 4) {
            rvPaymentMethod.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rvPaymentMethod.layoutManager = LinearLayoutManager(context)
        } else if (paymentMethods.size == 4) {
            (rvPaymentMethod.layoutManager as GridLayoutManager).spanCount = 4
        }

        // A new adapter replaces any earlier one, so setPaymentAdapterClickable only reaches the
        // list from the latest call.
        adapter = PaymentMethodAdapter(context, paymentMethods).apply {
            this.setStyleManager(styleManager)
        }

        rvPaymentMethod.addItemDecoration(VerticalSpaceItemDecoration(12.dpToPx(context)))
        rvPaymentMethod.adapter = adapter

        // Returns the subject that emits each tapped method. Because every call builds a new
        // adapter, a caller must subscribe again after each reload.
        return adapter!!.onClickPaymentMethod
    }

    fun loadStyle(styleManager: StyleManager) {
        // Registering StateLoading under "loading" here is what lets showLoading later switch to
        // that state and cast its view.
        stateCheckLastPayment.setStateView("loading", StateLoading(activity))

        tvPaymentMethodTitle.apply {
            styleManager.setTheme(
                this,
                "ts_app_primary_font_face_bold",
                "ts_app_secondary_font_size_lg",
                "ts_app_primary_text_color"
            )
        }

        viewDivider.apply {
            styleManager.setTheme(this, "ts_app_primary_color")
        }

        linAmount.apply {
            styleManager.setTheme(this, "ts_app_hint_color")
        }

        tvPaymentAmountLabel.apply {
            styleManager.setTheme(
                this,
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_md",
                "ts_app_light_text_color"
            )
        }

        ts_kiosk_label_amount.apply {
            styleManager.setTheme(
                this,
                "ts_app_secondary_font_face_thin",
                "ts_app_secondary_font_size_xxl",
                "ts_app_light_text_color"
            )
        }

        imgPrev.apply {
            styleManager.setTheme(
                this,
                "ts_app_low_priority_button_bg_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_low_priority_button_font_color",
                "ts_app_secondary_font_size_md"
            )
        }

        tvRockyMasterDollatWallet.apply {
            styleManager.setTheme(
                this,
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_xxl",
                "ts_app_primary_text_color"
            )
        }

        tvStartOver.apply {
            styleManager.setTheme(
                this,
                "ts_app_text_type_button_font_color",
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_lg"
            )
        }

        // The image name from the dynamic UI config becomes a file URI, which Glide loads into the
        // wallet image without animation or transformation.
        with(styleManager.dynamicUI.getImage("kiosk_android_crm_payment_method").imageName?.toZenmeTecUriFile(activity)) {
            GlideApp.with(this@PaymentMethodView)
                .load(this).dontAnimate().dontTransform().into(tsKioskRockyMasterDollarImg)
        }

    }

    // Each subscription replaces the button's click listener. Every tap bounces the button and
    // emits a placeholder Any, so only the event matters, not its value.
    fun observeImgClose(): Observable<Any> {
        return Observable.create { emitter ->
            imgPrev.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                emitter.onNext(Any())
            }
        }
    }

    // Listens on the shimmer wrapper rather than on the wallet row inside it.
    fun observeRockyMasterClicked(): Observable<Any> {
        return Observable.create { emitter ->
            shimmerRockyMasterDollar.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                emitter.onNext(Any())
            }
        }
    }

    // Emits only after the customer confirms; No closes the dialog with no event. The bounce
    // animation runs on confirmation, not on the first tap.
    fun observeStartOver(): Observable<Any> {
        return Observable.create { emitter ->
            tvStartOver.setOnClickListener {
                AlertDialog.Builder(context).setTitle(strStartOverTitle)
                    .setMessage(strStartOverMessage)
                    .setPositiveButton(strYes) { _, _ ->
                        it.startAnimation(mBounceAnimation)
                        emitter.onNext(Any())
                    }
                    .setNegativeButton(strNo, null)
                    .show()
            }
        }
    }

    // Breadcrumbs are loaded in every mode but are then hidden in EMENU mode.
    fun prepareBreadcrumbs(data: List<BreadcrumbsEntity>, styleManager: StyleManager, appMode: Int) {
        linBreadcrumbView.reloadData(data, styleManager)
        if (appMode == AppMode.EMENU.preferenceCode) {
            linBreadcrumbView.gone()
        }
    }

    fun processPayment(it: PaymentMethodEntity) {
        activity.processPayment(it)
    }

    // Re-enables taps on the payment list, and is called on each path above that does not move on
    // to payment.
    fun setPaymentAdapterClickable() {
        adapter?.setClickableItemAvailibility(true)
    }

    fun showAlert(title: String, message: String) {
        ZenmeTecDialog(activity).showAlertDialog(title, message)
    }

    fun showCrmPin(it: BillEntity?, paymentMethod: PaymentMethodEntity?, amountPayable: Double? = null) {

        // Launches the PIN screen through the fragment rather than the activity, so the result
        // arrives in the fragment with PIN_REQUEST. amountPayable is null when the caller leaves
        // it out.
        fragment.startActivityForResult(
            CrmPinActivity.getLaunchIntentFromPayment(
                context, it, paymentMethod, amountPayable
            ), PIN_REQUEST
        )
    }

    fun showErrorGenerateBillDialog(isNetworkIssue: Boolean) {
        // Replaces the compose content with a dialog whose visibility lives in remembered state.
        // The dialog's setShowDialog callback sets that state to false, which removes the dialog
        // on the next recomposition.
        composeView.setContentDisposable {
            ZenmetecDialogTheme {
                val showDialog = remember { mutableStateOf(true) }
                if (showDialog.value) {
                    // isNetworkIssue picks the icon, title and text together: true gives the
                    // connection-lost set, false gives the generic error set.
                    val icon = if (isNetworkIssue) {
                        R.drawable.img_connection_lost
                    } else {
                        R.drawable.img_something_went_wrong
                    }

                    val title = if (isNetworkIssue) {
                        zenmeTecLanguage.getTranslation(
                            key = "errorNetworkTitle", defaultValue = "Oops, connection lost"
                        )
                    } else {
                        zenmeTecLanguage.getTranslation(
                            key = "errorUnknownTitle", defaultValue = "Oh no, something went wrong"
                        )
                    }

                    val content = if (isNetworkIssue) {
                        zenmeTecLanguage.getTranslation(
                            key = "errorNetworkDescription", defaultValue = "We’re unable to connect to the network.\nPlease contact staff for further assistance."
                        )
                    } else {
                        zenmeTecLanguage.getTranslation(
                            key = "errorUnknownDescription", defaultValue = "We’re fixing this error as soon as possible. If this persists, please contact admin and try again later."
                        )
                    }

                    // The close label falls back to the app's own string resource when no
                    // translation exists.
                    val buttonText = zenmeTecLanguage.getTranslation(
                        key = "txtClose", defaultValue = activity.getString(R.string.close)
                    )

                    SingleImageDialog(
                        model = SingleImageModel(
                            image = icon,
                            title = title,
                            subtitle = content,
                            labelPositiveButton = buttonText,
                            setShowDialog = {
                                showDialog.value = it
                            }
                        ),
                    )
                }
            }
        }
    }

    fun showLoading(isShow: Boolean) {
        // Posts to the UI thread so callers can report loading from a background thread.
        activity.runOnUiThread {
            if(isShow) {
                // Switches to the loading state registered in loadStyle, then has that
                // StateLoading show its generating-bill view; the cast needs loadStyle to have run
                // first.
                stateCheckLastPayment.setState("loading")
                (stateCheckLastPayment.getStateView("loading") as StateLoading).showGeneratingBill()
            }
            else {
                // Passing false hides the overlay by returning to the content state.
                stateCheckLastPayment.setState("content")
            }
        }
    }

    fun showRockyMasterDollar(wallet: Double) {
        // Formats the balance with the activity's currency formatter before making the wallet row
        // visible.
        tvRockyMasterDollatWallet.text = wallet.formatCurrency(activity)
        llRockyMasterDollar.visible()
    }

    fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Stores the language first, so the dialogs built later in this view can translate their
        // texts.
        this.zenmeTecLanguage = zenmeTecLanguage

        tvPaymentAmountLabel.text = zenmeTecLanguage.getTranslation("txtAmountPayable")

        tvPaymentMethodTitle.text = zenmeTecLanguage.getTranslation("txt_SelectPaymentMethod")



        // Start-over texts fall back to string resources, and the title also becomes the
        // start-over button label below.
        strStartOverTitle = zenmeTecLanguage.getTranslation(
            key = "txtStartOverTitle",
            defaultValue = resources.getString(R.string.start_over_message_title)
        )

        strStartOverMessage = zenmeTecLanguage.getTranslation(
            key = "txtStartOverMessage",
            defaultValue = resources.getString(R.string.start_over_message)
        )

        strYes = zenmeTecLanguage.getTranslation("txtYes")

        strNo = zenmeTecLanguage.getTranslation("txtNo")

        imgPrev.text = zenmeTecLanguage.getTranslation("txtBack", "Back")

        tvStartOver.text = strStartOverTitle
    }
}
