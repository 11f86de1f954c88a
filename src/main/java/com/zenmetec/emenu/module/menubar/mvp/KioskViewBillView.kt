/*
 * Shows a kiosk bill screen that displays the bill text and total, and lets the user go back or go
 * on to payment. The layout is inflated in init, and each view property looks its view up again
 * with findViewById on every access. loadStyle stores the StyleManager that showBill later uses to
 * resolve the payment image, so styling should come before the bill. showBill caches the
 * ViewBillEntity that the Next button turns into a BillEntity for PaymentActivity. showLoading
 * swaps the progress and message views against the total and scroll content.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.ViewBillEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.dialog.ErrorDialog
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.viewbill.ViewBillActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import io.supercharge.shimmerlayout.ShimmerLayout


class KioskViewBillView(val activity: ViewBillActivity) :
    FrameLayout(activity), ViewBillView {

    /**
     * Declared above init, so it is already loaded when the click handlers start it; one Animation
     * object is shared by all buttons.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
    private var styleManager: StyleManager? = null
    private var viewBillEntity: ViewBillEntity? = null
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    private val emptyContent get() = findViewById<LinearLayout>(R.id.emptyContent)
    private val imgClose get() = findViewById<ImageView>(R.id.imgClose)
    private val llTotal get() = findViewById<LinearLayout>(R.id.llTotal)
    private val progress_circular get() = findViewById<ProgressBar>(R.id.progress_circular)
    private val scrollView get() = findViewById<ScrollView>(R.id.scrollView)
    private val shimmerAddCart get() = findViewById<ShimmerLayout>(R.id.shimmerAddCart)
    private val textView get() = findViewById<TextView>(R.id.textView)
    private val tsKioskButtonBack get() = findViewById<Button>(R.id.tsKioskButtonBack)
    private val tsKioskButtonNext get() = findViewById<Button>(R.id.tsKioskButtonNext)
    private val tsKioskImageWeAcceptPayment get() = findViewById<ImageView>(R.id.tsKioskImageWeAcceptPayment)
    private val tvMessage get() = findViewById<TextView>(R.id.tvMessage)
    private val tvPrice get() = findViewById<TextView>(R.id.tvPrice)
    private val tvPriceTitle get() = findViewById<TextView>(R.id.tvPriceTitle)
    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    private val viewRight get() = findViewById<View>(R.id.viewRight)
    private val viewToolbar get() = findViewById<View>(R.id.viewToolbar)
    private val viewTop get() = findViewById<View>(R.id.viewTop)

    init {
        // Must run before any view property below is read, because each getter calls findViewById
        // on this FrameLayout.
        inflate(context, R.layout.activity_emenu_view_bill, this)

        // Tapping outside the content (right or top area), the close icon or Back all finish the
        // activity.
        viewRight.setSingleClick {
            activity.finish()
        }

        viewTop.setSingleClick {
            activity.finish()
        }

        imgClose.setSingleClick {
            imgClose.startAnimation(mBounceAnimation)
            activity.finish()
        }

        tsKioskButtonBack.setSingleClick {
            tsKioskButtonBack.startAnimation(mBounceAnimation)
            activity.finish()
        }

        // Builds the bill from whatever showBill last cached. If no bill was cached, the numeric
        // fields are null and totalAsString becomes the text "null", since Kotlin's toString on a
        // null receiver returns that text.
        tsKioskButtonNext.setSingleClick {
            tsKioskButtonNext.startAnimation(mBounceAnimation)
            val billEntity = BillEntity()
            billEntity.total = viewBillEntity?.totalAmountNoUnit
            billEntity.totalAsString = viewBillEntity?.totalAmountNoUnit.toString()
            billEntity.orderId = viewBillEntity?.orderId
            billEntity.orderNo = viewBillEntity?.saleNo
            // queueNo takes the same saleNo value as orderNo.
            billEntity.queueNo = viewBillEntity?.saleNo
            PaymentActivity.start(context, billEntity)
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        // Kept so showBill can pass it to toZenmeTecUriFile; null until this method runs.
        this.styleManager = styleManager
        styleManager.setTheme(tvMessage, "ts_app_primary_font_face_regular", "ts_app_primary_color", "ts_app_primary_font_size_md")
        styleManager.setTheme(tvTitle, "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_md")
        styleManager.setTheme(viewToolbar, "ts_app_primary_color")
        styleManager.setTheme(tvPriceTitle, "ts_app_primary_font_face_regular", "ts_app_light_text_color", "ts_app_primary_font_size_xl")
        styleManager.setTheme(tvPrice, "ts_app_primary_font_face_regular", "ts_app_light_text_color", "ts_app_primary_font_size_xxl")
        styleManager.setTheme(tsKioskButtonNext, "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold", "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_md")
        styleManager.setTheme(tsKioskButtonBack, "ts_app_low_priority_button_bg_color", "ts_app_secondary_font_face_bold", "ts_app_low_priority_button_font_color", "ts_app_secondary_font_size_md")
    }

    override fun showBill(data: ViewBillEntity?, dynamicUIEntity: DynamicUIEntity, isAnyPaymentMethod: Boolean) {
        if (data != null) {
            viewBillEntity = data
            // Empty or null content leaves the text view unchanged.
            data.content?.let {
                if (it.isNotEmpty()) {
                    // Adds a line break after a hyphen that comes before these words, ignoring
                    // case; for example "Items-total 5" becomes "Items-" then "Total 5" on the
                    // next line, with the word capitalised by the replacement.
                    textView.text = it
                        .replace("-Your", "-\nYour", true)
                        .replace("-Total", "-\nTotal", true)
                        .replace("-Charges", "-\nCharges", true)
                }
            }

            // Hidden first, so a null total keeps the total row hidden and leaves the Next button
            // as it was.
            llTotal.gone()
            data.totalAmountNoUnit?.let {
                // Only a positive total shows the row; a total of 0.0 or less hides both the row
                // and the Next button.
                if (it > 0.0) {
                    llTotal.visible()
                    tvPrice.text = data.totalAmountNoUnit!!.formatCurrency(activity)
                    // Without any payment method the price is still shown, but the shimmer and
                    // Next button stay off.
                    if (isAnyPaymentMethod) {
                        shimmerAddCart.startShimmerAnimation()
                        tsKioskButtonNext.visible()
                    }
                } else {
                    llTotal.gone()
                    tsKioskButtonNext.gone()
                }
            }

            val imageName = dynamicUIEntity.imageName?.toZenmeTecUriFile(activity, styleManager)
            // Loads the resolved image as is, with no transition or transformation.
            GlideApp.with(context)
                .load(imageName)
                .dontAnimate()
                .dontTransform()
                .into(tsKioskImageWeAcceptPayment)
        } else {
            // With no bill, only the empty state stays on screen.
            emptyContent.visible()
            scrollView.gone()
            llTotal.gone()
            tsKioskImageWeAcceptPayment.gone()
            tsKioskButtonNext.gone()
        }
    }

    override fun showError(errorCode: Int, message: String) {
        // Pressing OK on the error dialog closes the whole screen.
        ErrorDialog(activity, object : ErrorDialog.Listener {
            override fun onOkClicked() {
                activity.finish()
            }
        }).showDialog(
            errorCode,
            message,
            R.drawable.ic_warning_round
        )
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            progress_circular.visible()
            tvMessage.visible()
            llTotal.gone()
            scrollView.gone()
        } else {
            progress_circular.gone()
            tvMessage.gone()
            // Hiding the loader always shows the total row again, whatever showBill decided about
            // it.
            llTotal.visible()
            scrollView.visible()
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        // Falls back to the given English text when no translation exists for the key.
        tvMessage.text =
            zenmeTecLanguage.getTranslation("calculatingBill", "One moment - calculating bill...")
    }
}
