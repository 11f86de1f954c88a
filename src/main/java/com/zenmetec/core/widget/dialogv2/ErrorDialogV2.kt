/*
 * Builds one reusable error dialog per activity that the user can't cancel, and fills a single
 * inflated layout with a title, description, image and buttons. The show overloads and
 * showCheckOutError turn a numeric error code into translated text through generateErrorTitle and
 * generateErrorMessage, and into a drawable through generateErrorImage. showCommonDialog instead
 * takes text and images from the caller. Every entry point checks the shared isShowing flag,
 * restyles the views with syncStyleManager, fills the content, wires button clicks to the
 * OnErrorDialogClickListener and then shows the dialog. The dismiss listener clears isShowing so
 * that the next call can show again.
 */
package com.zenmetec.core.widget.dialogv2

import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.startAnimation
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.ViewErrorDialogV2Binding

class ErrorDialogV2(activity: AppCompatActivity) {

    /**
     * Both lookups cast the application to ZenmeTecApplication, so constructing this with any
     * other application type throws a ClassCastException. The database and preference values are
     * used only to build the StyleManager.
     */
    private val database = (activity.application as ZenmeTecApplication).appComponent.database()
    private val preference =
        (activity.application as ZenmeTecApplication).appComponent.preference()
    private val styleManager = StyleManager(appsPreferences = preference, database = database, context = activity)

    /**
     * One binding is inflated for the lifetime of this object and reused by every show call. Any
     * view setting one call makes, such as button text, all-caps, image visibility or secondary
     * button visibility, stays until another call overwrites it.
     */
    private val view by lazy {
        ViewErrorDialogV2Binding.inflate(activity.layoutInflater)
    }

    /**
     * Loaded once and shared by every button, so the same Animation instance is passed to
     * startAnimation on each click.
     */
    private val mBounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)

    /**
     * Although declared lazy, this is forced during construction because init touches dialog,
     * which in turn inflates view through setView. Because it is not cancelable, back presses and
     * outside touches don't close it, and only the button handlers dismiss it.
     */
    private val dialog by lazy {
        AlertDialog.Builder(activity)
            .setView(view.root)
            .setCancelable(false)
            .create()
    }

    /**
     * Prevents stacked dialogs. While it is true, every show method returns without touching the
     * views, the listener or the dialog. The show methods set it, and only the dismiss listener
     * clears it.
     */
    private var isShowing = false

    init {
        // Runs on every dismissal, so the flag is cleared whichever button closed the dialog.
        dialog.setOnDismissListener {
            isShowing = false
        }
        dialog.window?.let {
            // Replaces the default window background with a transparent one and centers the window
            // on screen.
            it.setBackgroundDrawableResource(sunmi.sunmiui.R.color.transparent)
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * The primary button passes true and the secondary button passes false. The callback runs
     * before dialog.dismiss, so isShowing is still true inside it and any show call made from the
     * callback is ignored.
     */
    interface OnErrorDialogClickListener {
        fun onClickDismiss(isPrimary: Boolean)
    }

    /**
     * Each code pairs a translation key with English text. Codes that are not listed, such as 106
     * or 109, fall to the unknown-error text. itemName and removedItemSize matter only for code
     * 105.
     */
    private fun generateErrorMessage(
        errorCode: Int,
        zenmeTecLanguage: ZenmeTecLanguage,
        itemName: String? = null,
        removedItemSize: Int = 1
    ) = when (errorCode) {
        104 -> zenmeTecLanguage.getTranslation("errorNetworkDescription", "We’re unable to connect to the network.\nPlease contact staff for further assistance.")
        // removedItemSize picks the key, and the number shown counts the items beyond itemName.
        // For example, "Soup" with size 3 gives "Soup and 2 item are out of stock" in the default
        // text, and size 5 gives "Soup and 4+ item". Sizes of zero or below also fall to the else
        // branch.
        105 -> when (removedItemSize) {
            1 -> zenmeTecLanguage.getTranslation("errorRemovedOneItemDescription", "$itemName is out of stock.\nPlease take out the item(s)")
            2 -> zenmeTecLanguage.getTranslation("errorRemovedTwoItemDescription", "$itemName and ${removedItemSize - 1} item are out of stock.\nPlease take out the item(s)")
            3 -> zenmeTecLanguage.getTranslation("errorRemovedThreeItemDescription", "$itemName and ${removedItemSize - 1} item are out of stock.\nPlease take out the item(s)")
            else -> zenmeTecLanguage.getTranslation("errorRemovedMultipleItemDescription", "$itemName and ${removedItemSize - 1}+ item are out of stock.\nPlease take out the item(s)")
        }
        4041 -> zenmeTecLanguage.getTranslation("errorOrderItemEmpty", "App can't proceed your order because some item is unavailable")
        4042 -> zenmeTecLanguage.getTranslation("errorOrderItemNotValid", "App can't proceed your order because some item is stock out")
        111 -> zenmeTecLanguage.getTranslation("msgItemNotAvailable", "Interested to try other menus?\nAdd other available items to the cart.")
        112 -> zenmeTecLanguage.getTranslation("errorOrderTypeDescription", "This item will be removed from your cart. Please choose another dish.")
        113 -> zenmeTecLanguage.getTranslation("errorDiningOptionDescription", "Please check your cart again and take out unavailable items.")
        114 -> zenmeTecLanguage.getTranslation("errorStockOutDescription", "This item will be removed from your cart. Please choose another dish.")
        115 -> zenmeTecLanguage.getTranslation("maxAmountReached", "App can't proceed your order because you have exceeded the maximum transaction amount. Please contact our staff for assistance.")
        else -> zenmeTecLanguage.getTranslation("errorUnknownDescription", "We’re fixing this error as soon as possible. If this persists, please contact admin and try again later.")
    }

    /**
     * The set of codes here differs from generateErrorMessage. Codes 106, 109 and 110 have titles
     * but no specific message, while 4041, 4042 and 115 get a specific message under the
     * unknown-error title. Only codes 112 and 114 read dishEntity, which only the dish overload of
     * show passes in.
     */
    private fun generateErrorTitle(
        errorCode: Int, zenmeTecLanguage: ZenmeTecLanguage,
        dishEntity: DishEntity? = null
    ): String {
        return when (errorCode) {
            // Response generic error
            104 -> zenmeTecLanguage.getTranslation("errorNetworkTitle", "Oops, connection lost")
            105 -> zenmeTecLanguage.getTranslation("errorInvalidResponseTitle", "Sorry, some items are running out of stock")
            106 -> zenmeTecLanguage.getTranslation("responseEmptyTitle", "Sorry, your cart is empty")
            109 -> zenmeTecLanguage.getTranslation(
                "invalidSendOrderMenuTitle",
                "Sorry, failed to send e-menu order"
            )

            110 -> zenmeTecLanguage.getTranslation(
                "invalidCustomizationItemAlertTitle",
                "Sorry, some items are unavailable right now"
            )

            // Item Option not available
            111 -> zenmeTecLanguage.getTranslation("txt_itemUnAvailable", "Sorry, item sold out right now")

            // Item dining right error
            112 -> {
                val errorMessage = zenmeTecLanguage.getTranslation(
                    "errorOrderTypeTitle", "Sorry, %s can't be ordered for %s"
                )
                // The dining option comes from the dish's order-type ids, or from an empty list
                // when the dish or its ids are null. Options other than DINEIN and TAKEAWAY use
                // the generic order-type phrase.
                val dishDeliveryRight = when (AppCoreConstant.DiningOption.getDiningOptionByOrderType(dishEntity?.orderTypeIds.orEmpty())) {
                    AppCoreConstant.DiningOption.DINEIN -> zenmeTecLanguage.getTranslation(
                        "textDineIn", "take away"
                    )

                    AppCoreConstant.DiningOption.TAKEAWAY -> zenmeTecLanguage.getTranslation(
                        "textTakeAway", "dine in"
                    )

                    else -> zenmeTecLanguage.getTranslation(
                        "textAnotherOrderType", "current order type"
                    )
                }
                // Fills the two %s slots in order: the dish name first, then the dining-option
                // phrase.
                String.format(errorMessage, dishEntity?.dishName, dishDeliveryRight)
            }
            // Item Dining Option not available
            113 -> zenmeTecLanguage.getTranslation(
                "errorDiningOptionTitle",
                "Sorry, some items can’t be ordered for this dining type"
            )

            // Item dish is out of stock
            114 -> {
                val errorMessage = zenmeTecLanguage.getTranslation(
                    "errorStockOutTitle", "Sorry, %s just got sold out"
                )
                // Fills the single %s slot with the dish name.
                String.format(errorMessage, dishEntity?.dishName)
            }
            else -> zenmeTecLanguage.getTranslation(
                "errorUnknownTitle",
                "Oh no, something went wrong"
            )
        }
    }

    /**
     * Applies font size, face and colors from style keys to the title, the description and both
     * buttons, and every show method calls it before filling the content. The buttons take four
     * keys, one more than the text views, which adds a background color.
     */
    private fun syncStyleManager() {
        styleManager.setTheme(
            view.tvTitle,
            "ts_app_primary_font_size_lg",
            "ts_app_primary_font_face_bold",
            "ts_app_primary_text_color"
        )
        styleManager.setTheme(
            view.tvDescription,
            "ts_app_secondary_font_size_base",
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_text_color"
        )
        styleManager.setTheme(
            view.btnPrimary,
            "ts_app_primary_font_size_base",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_primary_font_face_bold"
        )
        styleManager.setTheme(
            view.btnSecondary,
            "ts_app_primary_font_size_base",
            "ts_app_text_type_button_font_color",
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_primary_font_face_bold"
        )
    }

    /**
     * Only four codes have a dedicated picture. Every other code, including 112, 114 and 115,
     * shows the generic error image.
     */
    private fun generateErrorImage(errorCode: Int) = when (errorCode) {
        104 -> R.drawable.img_connection_lost
        105 -> R.drawable.img_item_unavailable
        111 -> R.drawable.ic_empty_dish
        113 -> R.drawable.img_dining_option_unavailable
        else -> R.drawable.img_something_went_wrong
    }

    /**
     * Fills title, message and image from errorCode alone, so a 105 message gets no item name and
     * uses the single-item wording. It sets no button text and doesn't change the visibility of
     * btnSecondary or ivDialog, which keep whatever an earlier call left.
     */
    fun show(
        errorCode: Int,
        zenmeTecLanguage: ZenmeTecLanguage,
        listener: OnErrorDialogClickListener,
    ) {
        with(view) {
            if (!isShowing) {
                syncStyleManager()
                isShowing = true
                tvTitle.text = generateErrorTitle(errorCode, zenmeTecLanguage)
                tvDescription.text = generateErrorMessage(errorCode, zenmeTecLanguage)
                ivDialog.setImageResource(generateErrorImage(errorCode))
                btnPrimary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(true)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Follows the same flow as the code-only show, but passes itemName and removedItemSize to the
     * message and relabels the primary button. The new label and isAllCaps = false stay on the
     * shared button for later calls.
     */
    fun showCheckOutError(
        errorCode: Int,
        zenmeTecLanguage: ZenmeTecLanguage,
        itemName: String?,
        removedItemSize: Int,
        listener: OnErrorDialogClickListener,
    ) {
        with(view) {
            if (!isShowing) {
                isShowing = true
                syncStyleManager()
                tvTitle.text = generateErrorTitle(errorCode, zenmeTecLanguage)
                tvDescription.text = generateErrorMessage(
                    errorCode,
                    zenmeTecLanguage,
                    itemName,
                    removedItemSize
                )
                ivDialog.setImageResource(generateErrorImage(errorCode))
                btnPrimary.isAllCaps = false
                btnPrimary.text =
                    zenmeTecLanguage.getTranslation("errorAtCheckoutBtn", "Remove Item(s)")
                btnPrimary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(true)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Shows a title and message supplied by the caller instead of mapping an error code. A null
     * primaryBtnTitle keeps the button's current label. The secondary button is shown only when
     * secondaryBtnTitle is given and is hidden otherwise.
     */
    fun showCommonDialog(
        title: String,
        message: String,
        primaryBtnTitle: String? = null,
        secondaryBtnTitle: String? = null,
        drawableDefault: Int? = null,
        drawableSource: String? = null,
        listener: OnErrorDialogClickListener,
    ) {
        with(view) {
            if (!isShowing) {
                isShowing = true
                syncStyleManager()
                tvTitle.text = title
                tvDescription.text = message
                primaryBtnTitle?.let {
                    btnPrimary.text = it
                }
                secondaryBtnTitle?.let {
                    btnSecondary.visible()
                    btnSecondary.text = it
                } ?: btnSecondary.gone()
                // Hides the image when no default drawable is given. The remote source below can
                // make it visible again.
                drawableDefault?.let {
                    ivDialog.visible()
                    ivDialog.setImageResource(it)
                } ?: ivDialog.gone()
                // A remote image replaces the default drawable when given
                drawableSource?.let {
                    ivDialog.visible()
                    // Uses the plain Glide entry point with RGB_565 decoding, which drops the
                    // alpha channel and halves bitmap memory. No error drawable is set for this
                    // load.
                    Glide
                        .with(root)
                        .load(drawableSource)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(ivDialog)
                }

                btnPrimary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(true)
                        dialog.dismiss()
                    }
                }
                // This is the only handler that reports false. The other methods never set this
                // listener, so one left by an earlier showCommonDialog call stays in place.
                btnSecondary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(false)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Works like the code-only show but uses bodyMessage as the description unchanged, so only the
     * title and image come from errorCode.
     */
    fun show(
        errorCode: Int,
        bodyMessage: String,
        zenmeTecLanguage: ZenmeTecLanguage,
        listener: OnErrorDialogClickListener,
    ) {
        with(view) {
            if (!isShowing) {
                syncStyleManager()
                isShowing = true
                tvTitle.text = generateErrorTitle(errorCode, zenmeTecLanguage)
                tvDescription.text = bodyMessage
                ivDialog.setImageResource(generateErrorImage(errorCode))
                btnPrimary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(true)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * This is the only overload that passes the dish into the title, so codes 112 and 114 get the
     * dish name and the dining phrase. The description still comes from errorCode without an item
     * name.
     */
    fun show(
        dishEntity: DishEntity,
        errorCode: Int,
        zenmeTecLanguage: ZenmeTecLanguage,
        listener: OnErrorDialogClickListener,
    ) {
        with(view) {
            if (!isShowing) {
                isShowing = true
                syncStyleManager()
                // A null image becomes an empty string, so the blank check below hides the picture
                // instead of loading it.
                val image = dishEntity.image.orEmpty()

                tvTitle.text = generateErrorTitle(errorCode, zenmeTecLanguage, dishEntity)
                tvDescription.text = generateErrorMessage(errorCode, zenmeTecLanguage)
                if (image.isNotBlank()) {
                    ivDialog.visible()
                    // Uses the app's generated Glide API to load the URI built by
                    // toZenmeTecUriFile and crop it to a circle. If loading fails, it shows the
                    // unavailable-item drawable instead.
                    GlideApp.with(root)
                        .load(image.toZenmeTecUriFile(view.root.context, styleManager))
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.img_item_unavailable)
                        .circleCrop()
                        .into(ivDialog)
                } else {
                    ivDialog.gone()
                }

                btnPrimary.setOnClickListener { view ->
                    view.startAnimation(mBounceAnimation) {
                        listener.onClickDismiss(true)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

}
