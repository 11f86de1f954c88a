/*
 * Kiosk payment screen that shows a QR code, the payable amount, a countdown and a guide image,
 * and implements KioskQRCodeInterface so a presenter can drive it. Construction inflates the
 * layout, tiles the background, registers a loading state view and starts in the loading state. QR
 * rendering branches on the payment type: one type is loaded by Glide from the given string, one
 * is encoded locally with ZXing, and the rest are decoded as base64 PNG data; each path reports
 * success or failure through the startTimer callback. Navigation requests are forwarded to the
 * host activity only when it is a PaymentActivity, otherwise they do nothing.
 */
package com.zenmetec.kiosk.module.payment.qrcode.mvp

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding2.view.RxView
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.emenu.R as EmenuR
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment

import cz.kinst.jakub.view.StatefulLayout

import io.reactivex.Observable

import timber.log.Timber

/**
 * The lint check is suppressed because the only constructor takes a QrCodePayment instead of the
 * Context-based View constructors, so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class KioskQRCodeMainView(private val fragment: QrCodePayment) : FrameLayout(fragment.context!!)
                                                                , KioskQRCodeInterface {


    lateinit var params : HashMap<String, Any>
    internal var bitmap : Bitmap? = null


    /**
     * Loaded once at construction and reused for every back button press.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    init {
        View.inflate(context, R.layout.activity_qr_code_main, this)
        initBackground()

        // Registers the view for the "loading" key that showLoading switches to, so the call just
        // after this has a view to show.
        findViewById<StatefulLayout>(EmenuR.id.stateQRCodeActivity).setStateView("loading", StateLoading(fragment.activity!! as AppCompatActivity))
        showLoading(true)
    }

    /**
     * A null payment method is ignored without any feedback; otherwise the method and transaction
     * identifier go to the activity.
     */
    override fun confirmOrder(paymentMethod: PaymentMethodEntity?, txnIdentifier: String) {
        if (paymentMethod != null) {
            (fragment.activity as? PaymentActivity)?.confirmOrder(paymentMethod ,txnIdentifier)
        }
    }

    override fun countDownFinish(status: Boolean, message: String) {
    }

    override fun countDownText(miliTimes: Long) {
    }

    override fun failedToGenerateQR() {
        // The dialog cannot be cancelled, so OK is the only way out: it dismisses the dialog and
        // pops back to the root of the payment flow.
        AlertDialog.Builder(context).setMessage(R.string.can_not_generate_qr_code)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    (fragment.activity as? PaymentActivity)?.popToRoot() }
                .show()
    }

    override fun goToErrorPayment(message: String) {
        (fragment.activity as? PaymentActivity)?.goToErrorPayment(message)
    }

    override fun goToPaymentMethodPage() {
        (fragment.activity as? PaymentActivity)?.popToRoot()
    }

    override fun loadAmount(payableAmount: String) {
        findViewById<TextView>(EmenuR.id.tvAmount).text = payableAmount
    }

    /**
     * Breadcrumbs are always reloaded, then hidden in EMENU mode.
     */
    override fun loadBreadcrumbs(breadCrumbs: List<BreadcrumbsEntity>, styleManager: StyleManager, appMode: Int) {
        findViewById<BreadcrumbsView>(EmenuR.id.linBreadcrumbView).reloadData(breadCrumbs, styleManager)
        if (appMode == AppMode.EMENU.preferenceCode) { findViewById<BreadcrumbsView>(EmenuR.id.linBreadcrumbView).gone() }
    }

    override fun loadQrCodeToImageView(qrCode: String, paymentType: String, txtIdentifier: String, startTimer: (Boolean) -> Unit) {
        // Exact, case-sensitive match on the payment type string picks one of three rendering
        // paths.
        if(paymentType == "go_pay"){
            // Here qrCode is passed to Glide as the load model as it stands, with no local
            // encoding.
            GlideApp.with(this)
                    .asBitmap()
                    .load(qrCode)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            goToErrorPayment("Error when generate and display QR Code")

                            Timber.e(e, "Error display qr code")
                            startTimer.invoke(false)
                            // Returning true marks the failure as handled, so Glide does not apply
                            // an error placeholder to the target.
                            return true
                        }

                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            findViewById<ImageView>(EmenuR.id.qrcode_main_imageview).setImageBitmap(resource)
                            startTimer.invoke(true)
                            // Returning true stops Glide from setting the resource on the target
                            // itself, so the explicit setImageBitmap above is what displays the
                            // code.
                            return true
                        }
                    })
                    .into(findViewById(EmenuR.id.qrcode_main_imageview))
        }
        else if(paymentType == "grab_pay"){
            try {
                val barcodeEncoder = BarcodeEncoder()
                // Encodes the text into a 400x400 pixel QR bitmap on the calling thread.
                val bitmapQR = barcodeEncoder.encodeBitmap(qrCode, BarcodeFormat.QR_CODE, 400, 400)
                findViewById<ImageView>(EmenuR.id.qrcode_main_imageview).setImageBitmap(bitmapQR)
                startTimer.invoke(true)
            } catch (e: Exception) {
                Timber.e(e, "Error when show QR Grab Pay")
                // Unlike the Glide paths, a failure here only logs and reports false; it does not
                // navigate to the error page.
                startTimer.invoke(false)
            }
        }
        else {
            // Other providers send the QR code as a base64 encoded PNG
            GlideApp.with(this).asBitmap().load("data:image/png;base64,$qrCode").listener(object : RequestListener<Bitmap> {

                // Same failure handling as the first Glide path: error page, log, then the timer
                // callback with false.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    goToErrorPayment("Error when generate and display QR Code")

                    Timber.e(e, "Error display qr code")
                    startTimer.invoke(false)
                    return true
                }

                // Same as the first path: returning true means only the explicit setImageBitmap
                // shows the image.
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    findViewById<ImageView>(EmenuR.id.qrcode_main_imageview).setImageBitmap(resource)
                    startTimer.invoke(true)
                    return true
                }
            })
                .into(findViewById(EmenuR.id.qrcode_main_imageview))
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        // Despite its name, this variable holds the back button, styled as a low-priority button.
        val viewNextButton = findViewById<Button>(EmenuR.id.ts_kiosk_qrcode_main_button_back)

        styleManager.setTheme(viewNextButton, "ts_app_low_priority_button_bg_color", "ts_app_secondary_font_face_bold", "ts_app_low_priority_button_font_color", "ts_app_secondary_font_size_md")
        val lineAmount = findViewById<LinearLayout>(EmenuR.id.linAmount)
        styleManager.setTheme(lineAmount , "ts_app_hint_color")
        val tvPaymentAmountLabel = findViewById<TextView>(EmenuR.id.tvPaymentAmountLabel)
        styleManager.setTheme(tvPaymentAmountLabel , "ts_app_primary_font_face_regular" ,"ts_app_secondary_font_size_md" ,"ts_app_light_text_color" )

        val tvAmount = findViewById<TextView>(EmenuR.id.tvAmount)
        styleManager.setTheme(tvAmount , "ts_app_primary_font_face_regular" ,"ts_app_primary_font_size_xl" ,"ts_app_light_text_color" )
    }

    override fun observeBackButton(): Observable<Any> {
        // Each call returns a new Observable that installs a click listener when subscribed;
        // View.setOnClickListener replaces any earlier listener, so only the latest subscriber
        // receives back presses. Each press shows the loading state, plays the bounce and emits
        // one item.
        return Observable.create {e ->
            findViewById<Button>(EmenuR.id.ts_kiosk_qrcode_main_button_back).setOnClickListener {view ->
                showLoading(true)
                view.startAnimation(mBounceAnimation)
                e.onNext(Any())
            }
        }
    }

    override fun observeNextButton(): Observable<Any> {

        // Emits one item per click on the next button for as long as it is subscribed.
        return RxView.clicks(findViewById(EmenuR.id.ts_kiosk_qrcode_main_button_next))
    }

    override fun onPaymentTimeOut() {
        (fragment.activity as? PaymentActivity)?.goToErrorPayment("Payment Timeout")
    }
    override fun setSelectedPaymentMethod(paymentMethod: PaymentMethodEntity?, styleManager: StyleManager) {
        // The image key ends with the method's sequence; with a null payment method the template
        // inserts "null". The uri is null when the image has no name.
        val uri = styleManager.dynamicUI.getImage("kiosk_android_payment_info_options_${paymentMethod?.sequence}").imageName?.toZenmeTecUriFile(context)
        // GIF files are loaded with asGif so they animate; everything else, including a null uri,
        // goes through the default load.
        if (uri != null && uri.endsWith(".gif")) {
            GlideApp.with(context).asGif().load(uri).into(findViewById(EmenuR.id.imgGuide))
        } else {
            GlideApp.with(context).load(uri).into(findViewById(EmenuR.id.imgGuide))
        }
    }

    override fun showErrorDialog(errorCode: Int, message: String) {

    }

    override fun showSucces(mode: String) {

    }

    override fun updateTimer(timeFormat: String) {
        findViewById<TextView>(EmenuR.id.qrcode_main_counter_time).text = timeFormat
    }

    private fun initBackground(){
        // The drawable is tiled to fill the background, and RGB_565 decoding uses two bytes per
        // pixel instead of four.
        val patternDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)?.createTiledDrawable()
        GlideApp.with(context)
            .load(patternDrawable)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(findViewById(R.id.imgBackground))
    }

    /**
     * Switches between the "loading" state registered in init and the layout's "content" state.
     */
    fun showLoading(isLoading: Boolean){
        if(isLoading) {
            findViewById<StatefulLayout>(EmenuR.id.stateQRCodeActivity).setState("loading")
        }else{
            findViewById<StatefulLayout>(EmenuR.id.stateQRCodeActivity).setState("content")
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Each label uses the translation for its key and falls back to the bundled string
        // resource.
        findViewById<TextView>(EmenuR.id.tvPaymentTitle).text = zenmeTecLanguage.getTranslation("txtScanQRToPay", context.getString(R.string.scan_qr_to_pay))
        findViewById<TextView>(EmenuR.id.tvPaymentInstruction).text = zenmeTecLanguage.getTranslation("txtCallForAssistance", context.getString(R.string.call_for_assistance_text))
    }
}
