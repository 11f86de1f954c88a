/*
 * Shows a full-screen loading panel while work runs in the background. The layout is inflated and
 * styled once. Each show* method then calls showLoadingIndicator with a loading kind and sets a
 * translated message. The indicator uses a configurable image when its file path resolves, loaded
 * through Glide, and otherwise plays a bundled Lottie animation. Some show* methods hide or fill
 * tvDescription; the rest leave it as the previous call set it, so the description from an earlier
 * state can remain visible.
 */
package com.zenmetec.core.widget.state

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * State loading that visible whenever do some action and update data on background
 */
@SuppressLint("ViewConstructor")
class StateLoading(activity: AppCompatActivity) : FrameLayout(activity){

    /**
     * These getters call findViewById on every access instead of caching a reference, so they only
     * find views after the inflate in init has run.
     */
    private val tvMessage get() = findViewById<TextView>(R.id.tvMessage)
    private val tvDescription get() = findViewById<TextView>(R.id.tvDescription)
    private val imgLoading get() = findViewById<ImageView>(R.id.imgLoading)
    private val lottieLoading get() = findViewById<LottieAnimationView>(R.id.lottieLoading)

    /**
     * These must stay declared above the init block, because Kotlin runs property initializers and
     * init blocks in source order and initView reads both.
     */
    val styleManager: StyleManager = ZenmeTecApplication.get(activity).appComponent.styleManager()
    val translator: ZenmeTecLanguage = ZenmeTecApplication.get(activity).appComponent.zenmetecLanguage()

    /**
     * These are the loading kinds passed to showLoadingIndicator; any other value falls into the
     * else branches, giving the common image and the cooking animation.
     */
    private val COMMON_LOADING = 1
    private val PAYMENT_LOADING = 2
    private val CONFIRM_LOADING = 3
    private val CHECK_LAST_PAYMENT_LOADING = 4

    init {
        // This attaches the inflated layout to this view as its parent, which is what lets the
        // getters above find their views.
        inflate(context, R.layout.state_kiosk_loading, this)
        initView()
    }

    private fun initView() {
        // This is a placeholder message; every show* method overwrites tvMessage.
        tvMessage.text = translator.getTranslation("msgLoading")
        styleManager.setTheme(
            tvMessage,
            "ts_app_primary_font_size_xl",
            "ts_app_primary_font_face_bold",
            "ts_app_primary_text_color"
        )
        styleManager.setTheme(
            tvDescription,
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_text_color"
        )
    }

    /**
     * The kind selects an image key from the dynamic UI. Confirm and last-payment checks share the
     * confirm key, while payment has its own key.
     */
    private fun showLoadingIndicator(type: Int) {
        val tsImage = when (type) {
            CONFIRM_LOADING -> {
                styleManager.dynamicUI.getImage("kiosk_android_loading_confirm")
            }
            PAYMENT_LOADING -> {
                styleManager.dynamicUI.getImage("kiosk_android_loading_payment")
            }
            CHECK_LAST_PAYMENT_LOADING -> {
                styleManager.dynamicUI.getImage("kiosk_android_loading_confirm")
            }
            else -> {
                styleManager.dynamicUI.getImage("kiosk_android_loading_common")
            }
        }

        // A null imageName gives an empty string here, as does a blank path, and either case sends
        // control to the Lottie branch.
        val imageUri = tsImage.imageName?.toZenmeTecUriFile(context).orEmpty()

        if (imageUri.isNotBlank()){
            // Exactly one of the two indicator views is visible after each call, so switching
            // between image and animation never shows both.
            imgLoading.visible()
            lottieLoading.gone()

            // The suffix check ignores case, so "spin.GIF" is also loaded with asGif and animates;
            // every other path uses the default Glide load.
            if (imageUri.endsWith(".gif", ignoreCase = true)) {
                GlideApp.with(this)
                    .asGif()
                    .load(imageUri)
                    .into(imgLoading)
            } else {
                GlideApp.with(this)
                    .load(imageUri)
                    .into(imgLoading)
            }

        } else {
            lottieLoading.visible()
            imgLoading.gone()

            // In the fallback, confirm and payment share the waiting animation and the
            // last-payment check gets its own, so kind 4 differs from kind 3 only here.
            lottieLoading.setAnimation(
                when (type) {
                    CONFIRM_LOADING -> R.raw.lottie_waiting_confirmation
                    PAYMENT_LOADING -> R.raw.lottie_waiting_confirmation
                    CHECK_LAST_PAYMENT_LOADING -> R.raw.lottie_check_last_transaction
                    else -> R.raw.lottie_cooking
                }
            )
            lottieLoading.playAnimation()
        }

    }

    fun showGeneratingBill() {
        showLoadingIndicator(COMMON_LOADING)
        tvMessage.text = translator.getTranslation("txtPleaseWaitAMoment","Please wait a moment...")
        tvDescription.gone()
    }

    fun showConfirmOrder(isFirstConfirm: Boolean = true) {
        showLoadingIndicator(CONFIRM_LOADING)
        tvMessage.text =
            translator.getTranslation("txtConfirmingOrderTitle","We’re confirming your order")
        tvDescription.visible()
        // When isFirstConfirm is false, the description is swapped for the longer-wait wording
        // while the title and indicator stay the same.
        tvDescription.text = if (isFirstConfirm) translator.getTranslation("txtConfirmingOrderDescription","Please wait a moment, we are confirming to get your order prepared.") else
            translator.getTranslation("txtConfirmingOrderDescriptionAlternatife","Oh, it’s taking more time than usual. \nPlease wait a moment.")
    }

    fun showPleaseMakePayment(state: Int) {
        showLoadingIndicator(PAYMENT_LOADING)
        // Only state 1 shows the make-payment prompt; any other value, such as 0 or 2, shows the
        // payment-status check message.
        if (state == 1) {
            tvMessage.text =
                translator.getTranslation("pleaseMakePayment","Please make payment...")
        } else {
            tvMessage.text =
                translator.getTranslation("checkPaymentStatus","Checking your payment status...")
        }
        tvDescription.gone()
    }

    fun showPrintingReceipt() {
        showLoadingIndicator(CONFIRM_LOADING)
        tvMessage.text = translator.getTranslation("txtPrintingReceipt","Printing your receipt...")
        tvDescription.gone()
    }

    fun showSendOrderToKitchen() {
        showLoadingIndicator(CONFIRM_LOADING)
        tvMessage.text =
            translator.getTranslation("sendToKitchen","Send order to kitchen...")
        tvDescription.gone()
    }


    fun showCalculatingBill(){
        showLoadingIndicator(PAYMENT_LOADING)
        // tvDescription is not touched here, so it keeps whatever visibility and text the previous
        // show call left.
        tvMessage.text = translator.getTranslation("calculatingBill", "One moment - calculating bill...")
    }

    fun showLoadingCustomization(){
        showLoadingIndicator(COMMON_LOADING)
        tvMessage.text = translator.getTranslation("loadingCustomization", "Loading customizations...")
    }

    fun showLoadingDish(){
        showLoadingIndicator(COMMON_LOADING)
        tvMessage.text = translator.getTranslation("loadingDish", "Loading dishes...")
    }

    fun showLoadingLogin(){
        showLoadingIndicator(COMMON_LOADING)

        tvMessage.text = translator.getTranslation("loadingDish", "Personalizing your menu")
    }

    fun showCheckLastPaymentStatus(){
        showLoadingIndicator(CHECK_LAST_PAYMENT_LOADING)

        tvMessage.text = translator.getTranslation("checkLastPaymentStatus", "Checking Last Payment Status...")

        tvDescription.gone()

    }

    fun showCheckOrderInfo(){
        showLoadingIndicator(CHECK_LAST_PAYMENT_LOADING)

        tvMessage.text = translator.getTranslation("checkOrderInfo", "Checking Order Info...")

        tvDescription.gone()

    }

    fun showCheckingActivePayment() {
        showLoadingIndicator(CONFIRM_LOADING)

        tvMessage?.text = translator.getTranslation("checkingActiveTransactionTitle", "We're processing your transaction...")

        // This makes the description visible and fills it in the same block, so it appears even if
        // an earlier state hid it.
        tvDescription?.apply {
            visibility = VISIBLE
            text = translator.getTranslation("checkingActiveTransactionDesc", "We've got your orders. Please wait a moment while we're processing your transaction")
        }

    }

    fun showPersonalisingMenu() {
        showLoadingIndicator(COMMON_LOADING)
        tvMessage.text = translator.getTranslation("personalizingMenu", "Personalizing your menu")
    }

}
