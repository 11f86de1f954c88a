/*
 * Drives the screen shown while an Adyen card payment is in progress. It inflates its layout,
 * tiles the background, shows the amount, breadcrumbs and an image for the chosen payment method,
 * and hands every outcome (cancel, success, failure) to the hosting PaymentActivity. The
 * AdyenPayment fragment builds it and must call loadStyle and translateUI before
 * setSelectedPaymentMethod or onPaymentTimeOut, since those read the lateinit fields those two
 * set. Back-button and guide-image clicks are exposed as Observables, and methods that may be
 * called off the main thread post their UI work through runOnUiThread.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DecodeFormat
import com.jakewharton.rxbinding2.view.RxView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import io.reactivex.Observable
import timber.log.Timber
import android.widget.ImageView
import android.widget.TextView
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView

/**
 * Each accessor runs findViewById on every read, so nothing is cached and each call searches the
 * inflated hierarchy again.
 */
private val View.imgBackground get() = findViewById<ImageView>(R.id.imgBackground)
private val View.imgGuide get() = findViewById<ImageView>(R.id.imgGuide)
private val View.linAmount get() = findViewById<View>(R.id.linAmount)
private val View.linBreadcrumbView get() = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tvAmount get() = findViewById<TextView>(R.id.tvAmount)
private val View.tvPaymentAmountLabel get() = findViewById<TextView>(R.id.tvPaymentAmountLabel)
private val View.tvPaymentInstruction get() = findViewById<TextView>(R.id.tvPaymentInstruction)
private val View.tvPaymentTitle get() = findViewById<TextView>(R.id.tvPaymentTitle)
private val View.viewFooter get() = findViewById<View>(R.id.viewFooter)

/**
 * The only constructor takes the fragment rather than the Context/AttributeSet pair, so this view
 * cannot be created from XML.
 */
@SuppressLint("ViewConstructor")
class AdyenPaymentView : FrameLayout, BaseView {

    private val fragment: AdyenPayment
    val activity: AppCompatActivity
    lateinit var styleManager: StyleManager
    lateinit var zenmeTecLanguage: ZenmeTecLanguage

    // requireContext and the AppCompatActivity cast both need the fragment attached. inflate must
    // run before initBackground, which reads imgBackground from the inflated layout.
    constructor(fragment: AdyenPayment) : super(fragment.requireContext()) {
        this.fragment = fragment
        activity = fragment.activity as AppCompatActivity
        inflate(context, R.layout.fragment_adyen_payment, this)
        initBackground()
    }

    private fun initBackground() {
        // If the resource lookup yields null, the safe call keeps tiledBackground null and that
        // null is what Glide receives.
        var tiledBackground = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)
        tiledBackground = tiledBackground?.createTiledDrawable()
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the
        // bitmap's memory at the cost of alpha.
        GlideApp
            .with(context)
            .load(tiledBackground)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imgBackground)
    }

    // popToRoot is posted to the main thread so this can be called from a background payment
    // callback.
    fun cancelPayment() {
        activity.runOnUiThread {
            ((fragment.activity as PaymentActivity).popToRoot())
        }
    }

    // Unlike cancelPayment, this runs on the calling thread.
    fun gotoConfirmOrder(payment: PaymentMethodEntity) {
        (fragment.activity as PaymentActivity).confirmOrder(payment)
    }

    fun loadAmount(amountPayable: String) {
        tvAmount.text = amountPayable
    }

    fun loadBreadcrumbs(breadCrumbs: List<BreadcrumbsEntity>, styleManager: StyleManager) {
        linBreadcrumbView.reloadData(breadCrumbs, styleManager)
    }

    // Keeping styleManager is required by setSelectedPaymentMethod, which reads dynamicUI from it.
    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager

        styleManager.setTheme(viewFooter, "ts_app_primary_color")

        styleManager.setTheme(linAmount, "ts_app_hint_color")

        styleManager.setTheme(tvPaymentTitle, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_primary_text_color")

        styleManager.setTheme(tvPaymentInstruction, "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_base", "ts_app_secondary_text_color")

        styleManager.setTheme(tvPaymentAmountLabel, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_light_text_color")

        styleManager.setTheme(tvAmount, "ts_app_secondary_font_face_thin", "ts_app_secondary_font_size_xxl", "ts_app_light_text_color")
    }

    // defer builds a fresh Observable per subscriber. Each subscription installs a new click
    // listener that replaces the previous one, so only the latest subscriber's emitter receives
    // clicks. The stream emits a new Any per click and never completes.
    fun observeClickBack(): Observable<Any> {
        return Observable.defer {
            Observable.create<Any> { emitter ->
                this.tsKioskButtonBack.setOnClickListener {
                    emitter.onNext(Any())
                }

            }
        }
    }

    fun observeDebugPayment(): Observable<Any> = RxView.clicks(imgGuide)

    /**
     * Relies on translateUI having set zenmeTecLanguage first, or the lateinit read throws.
     * Wrapped in runOnUiThread so it can be called from a background timeout callback.
     */
    fun onPaymentTimeOut() {
        activity.runOnUiThread {
            tvPaymentInstruction.text = zenmeTecLanguage.getTranslation("paymentTimeout")
            // Making the instruction and back button visible gives the user a way off the screen
            // once the terminal stops responding.
            tvPaymentInstruction.visibility = View.VISIBLE
            tsKioskButtonBack.visibility = View.VISIBLE
            Timber.e("1 - Button Back should be shown, if this log appear")
        }

    }

    // Named arguments pass only five values, so the windcave identifier and QR code use
    // goToErrorPayment's own defaults.
    fun onResponseFailed(
        message: String,
        title: String? = null,
        mButtonTitle: String? = null,
        payment: PaymentMethodEntity? = null,
        txtIdentifier: String? = null
    ) {
        (fragment.activity as PaymentActivity).goToErrorPayment(
            message,
            errorTitle = title,
            buttonText = mButtonTitle,
            paymentMethod = payment,
            adyenTxnIdentifier = txtIdentifier
        )
    }

    fun onResponseSuccess(paymentMethod: PaymentMethodEntity) {
        (fragment.activity as PaymentActivity).confirmOrder(paymentMethod)
    }

    // A null method leaves imgGuide unchanged. For sequence 3, the key becomes
    // "kiosk_android_payment_info_options_3", and its image name is resolved to a file URI.
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethodEntity?) {
        if (paymentMethod != null) {
            val paymentImageResource = "kiosk_android_payment_info_options_${paymentMethod.sequence}"
            var image = styleManager.dynamicUI.getImage(paymentImageResource).imageName
            image = image?.toZenmeTecUriFile(context)
            // Only a name ending in ".gif" is loaded with asGif so it animates. Any other name,
            // including null, goes through the plain load.
            if (image?.endsWith(".gif") == true) {
                GlideApp.with(context)
                    .asGif()
                    .load(image)
                    .into(imgGuide)
            } else {
                GlideApp.with(context)
                    .load(image)
                    .into(imgGuide)
            }
        }
    }

    // gone removes the button from layout entirely rather than just hiding it.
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

    // Stored for onPaymentTimeOut, which translates its timeout message later.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage

        tvPaymentAmountLabel.text = zenmeTecLanguage.getTranslation("txtAmountPayable")
        tvPaymentTitle.text = zenmeTecLanguage.getTranslation("txtFollowTerminalInstruction")
        tsKioskButtonBack.text = zenmeTecLanguage.getTranslation("checkLastTransaction")
    }


    // Arguments are passed by position, in goToErrorPayment's parameter order. Reordering either
    // list would silently swap same-typed strings such as errorTitle and buttonText.
    fun onResponseFailed(
        message: String,
        errorTitle: String? = null,
        buttonText: String? = null,
        windcaveTxnIdentifier: String? = null,
        paymentMethod: PaymentMethodEntity? = null,
        adyenTxnIdentifier: String? = null,
        adyenQrCode: String? = null
    ) {
        (fragment.activity as PaymentActivity).goToErrorPayment(
            message,
            errorTitle,
            buttonText,
            windcaveTxnIdentifier,
            paymentMethod,
            adyenTxnIdentifier,
            adyenQrCode
        )
    }

}
