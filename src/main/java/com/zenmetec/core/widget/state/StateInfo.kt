/*
 * Shows a full-screen kiosk overlay that switches between two panels of one inflated layout. One
 * is a message panel with a title, a description, an image and up to two buttons, used for
 * order-confirmation and printing failures. The other is an order-info panel with an amount,
 * breadcrumbs, a tiled background and a loading indicator. Public methods fill the texts from the
 * translator, using English fallbacks, then hand off to show or showOrderInfo. Those hide the
 * other panel, re-apply styles to both panels and wire the buttons so that a click bounces before
 * reporting true for primary or false for secondary.
 */
package com.zenmetec.core.widget.state

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.startAnimation
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.StateKioskInfoBinding
import android.widget.FrameLayout

/**
 * The only constructor takes an Activity, so this view is built in code and cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class StateInfo(
    activity: Activity,
) : FrameLayout(activity) {

    /**
     * Resolved on first use from the application's component, so the activity must belong to
     * ZenmeTecApplication.
     */
    private val styleManager: StyleManager by lazy { ZenmeTecApplication.get(activity).appComponent.styleManager() }
    /**
     * Lazy like styleManager, with the same need for a ZenmeTecApplication context.
     */
    private val translator: ZenmeTecLanguage by lazy { ZenmeTecApplication.get(activity).appComponent.zenmetecLanguage() }

    /**
     * Inflates with attachToParent true, so the first access adds the layout as this frame's
     * child. Since every method goes through view, the first show call does the inflation.
     */
    private val view: StateKioskInfoBinding by lazy {
        StateKioskInfoBinding.inflate(LayoutInflater.from(activity), this, true)
    }

    /**
     * One Animation instance is shared by both buttons and reused on every click.
     */
    private val mBounceAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_bounce
        )
    }

    /**
     * When isFirstFailure is false, the Try Again button is removed and only Print Receipt
     * remains. The callback gets true for Print Receipt and false for Try Again.
     */
    fun showConfirmOrderFailure(
        isFirstFailure: Boolean = true,
        onClickListener: (Boolean) -> Unit
    ) {
        show(
            title = translator.getTranslation(
                "txtConfirmOrderFailedTitle",
                "We\u2019re having trouble confirming your order.\nPrint your receipt and go to counter."
            ),
            message = translator.getTranslation(
                "txtConfirmOrderFailedDescription",
                "Sorry, you can either end your order and give the receipt to the counter or try again."
            ),
            primaryBtnTitle = translator.getTranslation(
                "txtPrintReceiptButton",
                "Print Receipt"
            ),
            secondaryBtnTitle = if (isFirstFailure) translator.getTranslation(
                "txtTryAgain",
                "Try Again"
            ) else null,
            drawableDefault = R.drawable.ic_confirm_payment_failed,
        ) { onClickListener(it) }
    }

    /**
     * Passes everything to showOrderInfo unchanged.
     */
    fun showOrderInfoInProgress(
        orderAmount: String,
        breadCrumbs: List<BreadcrumbsEntity>,
        appMode: Int,
        isCashPayment: Boolean
    ) {
        showOrderInfo(
            orderAmount = orderAmount,
            breadCrumbs = breadCrumbs,
            appMode = appMode,
            isCashPayment = isCashPayment
        )
    }

    /**
     * Here the primary button is Try Again (true) and the secondary is End Order (false), so the
     * boolean's meaning is the reverse of showConfirmOrderFailure.
     */
    fun showPrintingFailure(onClickListener: (Boolean) -> Unit) {
        show(
            title = translator.getTranslation(
                "txtPrintReceiptFailedTitle",
                "Oh no, something\u2019s wrong with the printer.\nPlease contact our staff."
            ),
            message = translator.getTranslation(
                "txtPrintReceiptFailedDescription",
                "Sorry, you can ask for help from staff or go to counter instead."
            ),
            primaryBtnTitle = translator.getTranslation(
                "txtTryAgain",
                "Try Again"
            ),
            secondaryBtnTitle = translator.getTranslation(
                "txtConfirmToEndWhenFailedPrintButton",
                "End Order"
            ),
            drawableDefault = R.drawable.ic_printing_error,
        ) { onClickListener(it) }
    }

    /**
     * Reuses the same views on every call, so anything not set here keeps its value from an
     * earlier call or from the layout.
     */
    private fun show(
        title: String,
        message: String,
        primaryBtnTitle: String? = null,
        secondaryBtnTitle: String? = null,
        @DrawableRes drawableDefault: Int? = null,
        drawableSource: String? = null,
        onAction: (Boolean) -> Unit
    ) = with(view) {

        // Styles are re-applied on each call before any text is set.
        syncStyleManager()

        stateOrderInfo.root.gone()
        stateKioskInfo.visible()

        tvTitle.text = title
        tvDesc.text = message

        // A null primaryBtnTitle leaves the button's current text in place.
        primaryBtnTitle?.let { btnPrimary.text = it }
        if (secondaryBtnTitle != null) {
            btnSecondary.visibility = View.VISIBLE
            btnSecondary.setOnClickListener { v ->
                v.startAnimation(mBounceAnimation) { onAction(false) }
            }
            btnSecondary.text = secondaryBtnTitle
        } else {
            btnSecondary.visibility = View.GONE
            // Clearing the listener means a hidden secondary button cannot fire a callback left
            // over from a previous call.
            btnSecondary.setOnClickListener(null)
        }

        // A null resource leaves whatever image ivInfo already holds.
        if (drawableDefault != null) {
            ivInfo.setImageResource(drawableDefault)
        }

        // If both are given, the resource is shown first and Glide replaces it once the URL loads.
        // RGB_565 decoding halves the bitmap memory and drops alpha.
        if (drawableSource != null) {
            Glide.with(view.root)
                .load(drawableSource)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(ivInfo)
        }

        // The image is hidden only when neither source is given.
        if (drawableDefault == null && drawableSource == null) {
            ivInfo.gone()
        } else {
            ivInfo.visible()
        }

        // Set on every call, replacing the previous listener, so onAction always comes from the
        // latest show.
        btnPrimary.setOnClickListener { v ->
            v.startAnimation(mBounceAnimation) { onAction(true) }
        }
    }

    /**
     * Shows the order-info panel. Styles, breadcrumbs, background and loader are all redone on
     * each call.
     */
    private fun showOrderInfo(
        orderAmount: String,
        breadCrumbs: List<BreadcrumbsEntity>,
        appMode: Int,
        isCashPayment: Boolean
    ) = with(view) {

        stateOrderInfo.root.visible()
        stateKioskInfo.gone()

        syncStyleManager()
        setBreadcrumb(view, breadCrumbs, appMode)
        setBackground(view)
        setLoadingIndicator(view)

        // Cash payments label the amount as outstanding, and other payments label it as paid.
        // orderAmount is shown exactly as passed.
        if (isCashPayment) {
            stateOrderInfo.tvPaymentAmountLabel.text =
                translator.getTranslation("txt_OutstandingAmountText", "Outstanding Amount")
        } else {
            stateOrderInfo.tvPaymentAmountLabel.text =
                translator.getTranslation("txt_PaidAmount", "Paid Amount")
        }

        stateOrderInfo.tvAmount.text = orderAmount
    }

    /**
     * Styles both panels whichever one is visible, so either panel is ready when shown.
     */
    private fun syncStyleManager() : Unit = with(view){

        styleManager.setTheme(
            tvTitle,
            "ts_app_primary_font_size_xl",
            "ts_app_primary_font_face_bold",
            "ts_app_primary_text_color"
        )
        styleManager.setTheme(
            tvDesc,
            "ts_app_secondary_font_size_lg",
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_text_color"
        )

        // Buttons use the overload with font color and background color keys.
        styleManager.setTheme(
            btnPrimary,
            "ts_app_primary_font_size_base",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_primary_font_face_bold"
        )

        // The secondary button uses the text-type button font color but the same background key as
        // the primary.
        styleManager.setTheme(
            btnSecondary,
            "ts_app_primary_font_size_base",
            "ts_app_text_type_button_font_color",
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_primary_font_face_bold"
        )

        // for order info
        styleManager.setTheme(
            stateOrderInfo.tvTitle,
            "ts_app_primary_font_size_xl",
            "ts_app_primary_font_face_bold",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            stateOrderInfo.tvDesc,
            "ts_app_secondary_font_size_lg",
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_text_color"
        )

        // The amount label and value use the light text color rather than the secondary color.
        styleManager.setTheme(
            stateOrderInfo.tvPaymentAmountLabel,
            "ts_app_secondary_font_size_lg",
            "ts_app_secondary_font_face_regular",
            "ts_app_light_text_color"
        )

        styleManager.setTheme(
            stateOrderInfo.tvAmount,
            "ts_app_secondary_font_size_lg",
            "ts_app_secondary_font_face_regular",
            "ts_app_light_text_color"
        )
    }

    /**
     * Uses a configured image if one exists, otherwise a bundled Lottie animation. Only one of
     * loadingImg and loadingLottie is visible at a time.
     */
    private fun setLoadingIndicator(binding: StateKioskInfoBinding) {

        // A null imageName, or a URI that comes out blank, becomes an empty string and so selects
        // the Lottie branch.
        val loadingUrl = styleManager.dynamicUI.getImage("kiosk_android_loading_order_info").imageName?.toZenmeTecUriFile(context) ?: ""

        if (loadingUrl.isNotBlank()) {
            binding.stateOrderInfo.loadingImg.visible()
            binding.stateOrderInfo.loadingLottie.gone()

            // The match ignores case: "loader.GIF" loads as an animated GIF, while "loader.png"
            // goes to the plain load.
            if(loadingUrl.endsWith(".gif", ignoreCase = true)){
                GlideApp.with(context)
                    .asGif()
                    .load(loadingUrl)
                    .into(binding.stateOrderInfo.loadingImg)
            } else {
                GlideApp.with(context)
                    .load(loadingUrl)
                    .into(binding.stateOrderInfo.loadingImg)
            }
        } else {
            binding.stateOrderInfo.loadingLottie.visible()
            binding.stateOrderInfo.loadingImg.gone()
            // Loads the bundled raw animation and starts it each time the panel is shown.
            binding.stateOrderInfo.loadingLottie.setAnimation(R.raw.lottie_order_info)
            binding.stateOrderInfo.loadingLottie.playAnimation()
        }
    }

    /**
     * Reloads the breadcrumb data on every call, passing styleManager for its styling.
     */
    private fun setBreadcrumb(
        binding: StateKioskInfoBinding,
        breadCrumbs: List<BreadcrumbsEntity>,
        appMode: Int
    ) {
        // Data is reloaded even in eMenu app mode, where the view is then hidden.
        binding.stateOrderInfo.linBreadcrumbView.reloadData(breadCrumbs, styleManager)

        // app mode 1 hides the breadcrumb
        if (appMode == AppMode.EMENU.preferenceCode) {
            // Looks up the breadcrumb view by id within this frame's hierarchy.
            val breadcrumbView = findViewById<BreadcrumbsView>(R.id.linBreadcrumbView)
            breadcrumbView.gone()
        }
    }

    /**
     * Wraps the tile pattern as a tiled drawable and lets Glide place it into imgBackground with
     * RGB_565 decoding.
     */
    private fun setBackground(binding: StateKioskInfoBinding) {

        val patternDrawable =
            AppCompatResources.getDrawable(context, R.drawable.bg_tile_pattern)?.createTiledDrawable()

        GlideApp.with(context)
            .load(patternDrawable)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(binding.stateOrderInfo.imgBackground)
    }
}
