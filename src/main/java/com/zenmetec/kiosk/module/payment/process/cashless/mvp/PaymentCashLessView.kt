/*
 * Runs the cashless payment screen as a custom FrameLayout that is built in code for a
 * PaymentCashLess fragment. On creation it inflates its layout, tiles a background image and
 * registers a loading view on a StatefulLayout. Methods that change the UI post their work to the
 * activity's main thread. Payment outcomes and cancellation are passed to the hosting
 * PaymentActivity, and clicks on the back button and guide image are exposed as RxJava
 * Observables. loadStyle and translateUI store the StyleManager and ZenmeTecLanguage used by later
 * calls, so they must run before setSelectedPaymentMethod, onCheckLastTransactionFailed or
 * onPaymentTimeOut.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DecodeFormat
import com.jakewharton.rxbinding2.view.RxView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import cz.kinst.jakub.view.StatefulLayout
import io.reactivex.Observable
import timber.log.Timber
import android.widget.ImageView
import android.widget.TextView
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView

/**
 * Each of these properties calls findViewById every time it is read, so every access searches this
 * view's tree again; nothing is cached.
 */
private val View.imgBackground get() = findViewById<ImageView>(R.id.imgBackground)
private val View.imgGuide get() = findViewById<ImageView>(R.id.imgGuide)
private val View.linAmount get() = findViewById<View>(R.id.linAmount)
private val View.linBreadcrumbView get() = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
private val View.statePaymentCashless get() = findViewById<StatefulLayout>(R.id.statePaymentCashless)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tvAmount get() = findViewById<TextView>(R.id.tvAmount)
private val View.tvPaymentAmountLabel get() = findViewById<TextView>(R.id.tvPaymentAmountLabel)
private val View.tvPaymentInstruction get() = findViewById<TextView>(R.id.tvPaymentInstruction)
private val View.tvPaymentTitle get() = findViewById<TextView>(R.id.tvPaymentTitle)
private val View.viewFooter get() = findViewById<View>(R.id.viewFooter)

/**
 * The lint warning is suppressed because the only constructor takes the fragment, not a Context
 * and AttributeSet, so this view can be created only in code and never from XML.
 */
@SuppressLint("ViewConstructor")
class PaymentCashLessView(private val fragment: PaymentCashLess) : FrameLayout(fragment.requireContext()), BaseView {

    // The fragment must already be attached when the view is built: requireContext in the
    // superclass call and this cast both throw if there is no activity.
    val activity: AppCompatActivity = fragment.activity as AppCompatActivity
    // Reading this lateinit field before loadStyle has assigned it throws
    // UninitializedPropertyAccessException.
    lateinit var styleManager: StyleManager
    lateinit var zenmeTecLanguage: ZenmeTecLanguage

    init {
        // Passing this as the root attaches the layout's views as children of this FrameLayout,
        // which is why the extension properties above can find them on this view.
        inflate(context, R.layout.fragment_kiosk_payment_cashless, this)

        // Must come after inflate, because imgBackground is only found once the layout's views
        // exist.
        initBackground()

        // The "loading" key must stay the same as the one showLoading reads, since showLoading
        // casts the stored view back to StateLoading.
        statePaymentCashless?.setStateView(
            "loading",
            StateLoading(activity)
        )
    }

    private fun initBackground() {
        // The tile-pattern drawable is turned into a tiled drawable, and Glide loads it into
        // imgBackground with a preference for the RGB_565 format.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)
        val drawable1 = drawable?.createTiledDrawable()
        GlideApp.with(context)
            .load(drawable1)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imgBackground)
    }

    // The cast to PaymentActivity is checked only when this runs, inside the UI-thread block.
    fun cancelPayment() {
        activity.runOnUiThread {
            (fragment.activity as PaymentActivity).popToRoot()
        }
    }

    // Each subscription runs the create block again, and setOnClickListener replaces the earlier
    // listener, so only the latest subscriber gets back clicks; the stream emits a new Any per
    // click and never completes.
    fun observeClickBack(): Observable<Any> {
        return Observable.defer {
            Observable.create<Any> {
                tsKioskButtonBack.setOnClickListener { _ ->
                    it.onNext(Any())
                }
            }
        }
    }

    // The guide image is also used as the click source for the debug payment path.
    fun observeDebugPayment(): Observable<Any> {
        return RxView.clicks(imgGuide)
    }

    // Shows the translated failure text and the back button together, so the user can leave the
    // screen.
    fun onCheckLastTransactionFailed() {
        activity.runOnUiThread {
            tvPaymentInstruction.text = zenmeTecLanguage.getTranslation("checkLastTransactionFailed")
            tvPaymentInstruction.visibility = View.VISIBLE
            tsKioskButtonBack.visibility = View.VISIBLE
            Timber.e("1 - Button Back should be shown, if this log appear")
        }
    }

    // Unlike the UI methods here, this and the next two forwarding methods do not switch threads,
    // so the activity method runs on the caller's thread.
    fun onOrderAlreadyConfirmed(paymentMethod: PaymentMethodEntity) {
        (fragment.activity as PaymentActivity).orderAlreadyConfirmed(paymentMethod)
    }

    fun onPaymentTimeOut() {
        activity.runOnUiThread {
            tvPaymentInstruction.text = zenmeTecLanguage.getTranslation("paymentTimeout")
            tvPaymentInstruction.visibility = View.VISIBLE
            tsKioskButtonBack.visibility = View.VISIBLE
            Timber.e("1 - Button Back should be shown, if this log appear")
        }
    }

    fun onResponseFailed(message: String) {
        (fragment.activity as PaymentActivity).goToErrorPayment(message)
    }

    fun onResponseSuccess(paymentMethod: PaymentMethodEntity) {
        (fragment.activity as PaymentActivity).confirmOrder(paymentMethod)
    }

    // The key adds the method's sequence to a fixed prefix, so sequence 3 gives
    // "kiosk_android_payment_info_options_3". A URI ending in ".gif" is loaded with asGif so it
    // animates. Any other URI, including null, goes through the plain load. A null payment method
    // leaves imgGuide unchanged.
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethodEntity?) {
        if (paymentMethod != null) {
            val sequence = StringBuilder().apply {
                append("kiosk_android_payment_info_options")
                append("_").append(paymentMethod.sequence)
            }.toString()

            val bitmap = styleManager.dynamicUI.getImage(sequence)

            val imageURI = bitmap.imageName?.toZenmeTecUriFile(activity)
            if (imageURI != null && imageURI.endsWith(".gif")) {
                GlideApp.with(context)
                    .asGif()
                    .load(imageURI)
                    .into(imgGuide)
            } else {
                GlideApp.with(context)
                    .load(imageURI)
                    .into(imgGuide)
            }
        }
    }

    fun showBackButton(show: Boolean) {
        activity.runOnUiThread {
            if (show) {
                tsKioskButtonBack.visible()
            } else {
                tsKioskButtonBack.gone()
            }

            Timber.e("2 - Button Back should be shown, if this log appear. Status is $show")
        }
    }

    // The state value matters only when isLoading is true. The default 0 shows the plain loading
    // view, and CHECKING_ACTIVE_TRANSACTION_STATE also switches it to the active-payment check
    // display.
    fun showLoading(
        isLoading: Boolean,
        state: Int = 0
    ) {
        activity.runOnUiThread {
            if (isLoading) {
                val view = statePaymentCashless?.getStateView("loading")
                statePaymentCashless?.setState("loading")
                if (state == CHECKING_ACTIVE_TRANSACTION_STATE) {
                    (view as StateLoading).showCheckingActivePayment()
                }
            } else {
                // The content state is shown one second later, posted so the main thread keeps
                // handling input and drawing meanwhile.
                statePaymentCashless.postDelayed({ statePaymentCashless.setState("content") }, 1000)
            }
        }
    }

    // Sets the text directly without posting to the UI thread, so it must be called on the main
    // thread.
    fun loadAmount(amountPayable: String) {
        tvAmount.text = amountPayable
    }

    fun loadBreadcrumbs(
        breadCrumbs: List<BreadcrumbsEntity>,
        styleManager: StyleManager,
        appMode: Int
    ) {
        linBreadcrumbView.reloadData(breadCrumbs, styleManager)
        // The breadcrumbs are reloaded in every mode, but in EMENU mode the bar is then hidden.
        if (appMode == AppMode.EMENU.preferenceCode) {
            linBreadcrumbView.gone()
        }
    }

    // Keeps the StyleManager for setSelectedPaymentMethod. It applies colour keys to the footer
    // and amount container, and font face, size and colour keys to the four text views.
    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager

        with(styleManager) {
            setTheme(viewFooter, "ts_app_primary_color")
            setTheme(linAmount, "ts_app_hint_color")
            setTheme(tvPaymentTitle,
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_md",
                "ts_app_primary_text_color"
            )
            setTheme(tvPaymentInstruction,
                "ts_app_secondary_font_face_regular",
                "ts_app_secondary_font_size_base",
                "ts_app_secondary_text_color"
            )
            setTheme(tvPaymentAmountLabel,
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_md",
                "ts_app_light_text_color"
            )
            setTheme(tvAmount,
                "ts_app_secondary_font_face_thin",
                "ts_app_secondary_font_size_xxl",
                "ts_app_light_text_color"
            )

        }
    }

    // Keeps the language for the timeout and failed-check messages shown later. The back button is
    // labelled with the last-transaction check text.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        tvPaymentAmountLabel.text = zenmeTecLanguage.getTranslation("txtAmountPayable")
        tvPaymentTitle.text =
            zenmeTecLanguage.getTranslation("txtFollowTerminalInstruction")
        tsKioskButtonBack.text =
            zenmeTecLanguage.getTranslation("checkLastTransaction")
    }
    companion object {
        /**
         * Compared against the state argument of showLoading.
         */
        const val CHECKING_ACTIVE_TRANSACTION_STATE = 1
    }
}
