/*
 * Kiosk screen where a customer keys in a buzzer number on an on-screen keypad before paying.
 * Keypad taps go through onClick into mBuzzerNumber, and updateBuzzerNumber redraws the number and
 * shows the confirm shimmer whenever the number parses to a positive value. The Next button has no
 * listener until observeConfirmClicked is subscribed to; each click then emits the current number.
 * The cash-at-counter dialog reports a "Yes" through the shared ObservableBoolean. The navigation
 * methods start PaymentActivity or CrmPinActivity, while loadStyle and translateUI apply theme
 * keys and translated texts.
 */
package com.zenmetec.kiosk.module.buzzer.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableBoolean
import com.bumptech.glide.load.DecodeFormat
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.createTiledDrawable
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.breadcrumb.BreadcrumbsView
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import io.reactivex.Observable
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Lint warns about custom views without the standard constructors; this one needs the activity, so
 * it can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class InputBuzzerView(private val activity: InputBuzzerActivity) : FrameLayout(activity),
    BaseView,
    View.OnClickListener {

    /**
     * Typed buzzer text, up to three characters, which may include '+'. Empty means nothing has
     * been entered.
     */
    private var mBuzzerNumber = ""
    /**
     * One bounce animation is loaded once and shared by every button tap.
     */
    private val mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
    /**
     * Becomes true, or re-notifies its observers, each time the cash-at-counter confirmation is
     * accepted.
     */
    private val continueCashPaymentObservable = ObservableBoolean(false)

    /**
     * The layout must be inflated into this FrameLayout before any findViewById below, or those
     * lookups find nothing.
     */
    init {
        inflate(context, R.layout.activity_kiosk_input_buzzer, this)
        initBackground()

        val listButtons: ArrayList<TextView> = arrayListOf(
            findViewById(R.id.tsKioskButtonNumber1),
            findViewById(R.id.tsKioskButtonNumber2),
            findViewById(R.id.tsKioskButtonNumber3),
            findViewById(R.id.tsKioskButtonNumber4),
            findViewById(R.id.tsKioskButtonNumber5),
            findViewById(R.id.tsKioskButtonNumber6),
            findViewById(R.id.tsKioskButtonNumber7),
            findViewById(R.id.tsKioskButtonNumber8),
            findViewById(R.id.tsKioskButtonNumber9),
            findViewById(R.id.tsKioskButtonNumber0),
            findViewById(R.id.tsKioskButtonPlus)
        )

        // Delete and Back share onClick with the keypad. Next is deliberately left out here; it is
        // wired in observeConfirmClicked.
        findViewById<LinearLayout>(R.id.tsKioskButtonDeleteNumber).setOnClickListener(this)
        findViewById<Button>(R.id.tsKioskButtonBack).setOnClickListener(this)

        listButtons.forEach { it.setOnClickListener(this) }
    }

    /**
     * If the tile resource is missing, the safe call skips tiling and Glide receives null. RGB_565
     * uses 2 bytes per pixel instead of 4, at the cost of alpha.
     */
    private fun initBackground() {
        val dBackground = AppCompatResources.getDrawable(
            context,
            R.drawable.bg_tile_pattern
        )?.createTiledDrawable()

        val imgBackground = findViewById<ImageView>(R.id.imgBackground)
        GlideApp.with(context)
            .load(dBackground)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imgBackground)
    }

    // The buzzer number holds at most three characters
    private fun onButtonPressed(number: String) {
        // Example: "12" plus "3" becomes "123", and any further press is ignored. '+' counts
        // toward the limit.
        if (mBuzzerNumber.length < 3) {
            mBuzzerNumber += number
            updateBuzzerNumber()
        }
    }

    private fun updateBuzzerNumber() {
        findViewById<TextView>(R.id.tvBuzzerNumber).text = mBuzzerNumber
        // Confirm is shown only for a positive parse. "007" becomes 7 and is shown. "000" gives 0
        // and "5+" fails to parse, falling back to 0, so both stay hidden.
        if (mBuzzerNumber.isNotEmpty() && (mBuzzerNumber.toIntOrNull() ?: 0) > 0) {
            findViewById<ShimmerLayout>(R.id.shimmerConfirmOrder).visibility = View.VISIBLE
            findViewById<ShimmerLayout>(R.id.shimmerConfirmOrder).startShimmerAnimation()
        } else {
            // INVISIBLE keeps the shimmer's space in the layout, so surrounding views do not
            // shift.
            findViewById<ShimmerLayout>(R.id.shimmerConfirmOrder).visibility = View.INVISIBLE
        }
    }

    /**
     * Starts payment with no method chosen yet, carrying the cashback preview.
     */
    fun goToPayment(billEntity: BillEntity, cashback: PreviewResponseEntity) {
        PaymentActivity.start(
            context = activity,
            bill = billEntity,
            paymentMethod = null,
            cashbackResponse = cashback
        )
    }

    /**
     * Passes an already chosen method and sets the bypass flag. Here context is the same activity
     * handed to the FrameLayout constructor.
     */
    fun goToPaymentWithPaymentMethodBypass(
        bill: BillEntity,
        data: PreviewResponseEntity,
        paymentMethod: PaymentMethodEntity
    ) {
        PaymentActivity.start(
            context = context,
            bill = bill,
            paymentMethod = paymentMethod,
            cashbackResponse = data,
            paymentMethodBypass = true
        )
    }

    /**
     * The method is known and no cashback preview is passed.
     */
    fun gotoConfirmOrder(bill: BillEntity, paymentMethod: PaymentMethodEntity) {
        PaymentActivity.start(
            context = activity,
            bill = bill,
            paymentMethod = paymentMethod,
            cashbackResponse = null
        )
    }

    /**
     * Resolves every view again and themes it by StyleManager keys.
     */
    override fun loadStyle(styleManager: StyleManager) {

        val listButtonStyle = arrayListOf(
            findViewById<TextView>(R.id.tsKioskButtonNumber1),
            findViewById<TextView>(R.id.tsKioskButtonNumber2),
            findViewById<TextView>(R.id.tsKioskButtonNumber3),
            findViewById<TextView>(R.id.tsKioskButtonNumber4),
            findViewById<TextView>(R.id.tsKioskButtonNumber5),
            findViewById<TextView>(R.id.tsKioskButtonNumber6),
            findViewById<TextView>(R.id.tsKioskButtonNumber7),
            findViewById<TextView>(R.id.tsKioskButtonNumber8),
            findViewById<TextView>(R.id.tsKioskButtonNumber9),
            findViewById<TextView>(R.id.tsKioskButtonNumber0),
            findViewById<TextView>(R.id.tsKioskButtonPlus)
        )

        listButtonStyle.forEach {
            // The tint flag is switched on only around each keypad button's setTheme and off
            // afterwards, so the later setTheme calls below run without it.
            styleManager.setTintBackgroundWithFontColor(true)
            styleManager.setTheme(
                it,
                "ts_app_secondary_font_size_xl",
                "ts_app_secondary_text_color",
                "ts_app_secondary_font_face_regular"
            )
            styleManager.setTintBackgroundWithFontColor(false)
        }

        val imgDeleteNumber = findViewById<ImageView>(R.id.imgDeleteNumber)
        styleManager.setTheme(imgDeleteNumber, "ts_app_secondary_text_color")

        val tsKioskButtonDeleteNumber = findViewById<LinearLayout>(R.id.tsKioskButtonDeleteNumber)
        styleManager.setTheme(tsKioskButtonDeleteNumber, "ts_app_secondary_text_color")

        val tvBuzzerTitle = findViewById<TextView>(R.id.tvBuzzerTitle)
        styleManager.setTheme(
            tvBuzzerTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        val viewDivider = findViewById<View>(R.id.viewDivider)
        styleManager.setTheme(viewDivider, "ts_app_primary_color")

        val tsKioskButtonNext = findViewById<Button>(R.id.tsKioskButtonNext)
        styleManager.setTheme(
            tsKioskButtonNext,
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )

        val tsKioskButtonBack = findViewById<Button>(R.id.tsKioskButtonBack)
        styleManager.setTheme(
            tsKioskButtonBack,
            "ts_app_low_priority_button_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_low_priority_button_font_color",
            "ts_app_secondary_font_size_md"
        )

        val tvBuzzerNumber = findViewById<TextView>(R.id.tvBuzzerNumber)
        styleManager.setTheme(
            tvBuzzerNumber,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_xl",
            "ts_app_primary_text_color"
        )

        val tvBuzzerLabel = findViewById<TextView>(R.id.tvBuzzerLabel)
        styleManager.setTheme(
            tvBuzzerLabel,
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_font_size_base",
            "ts_app_secondary_text_color"
        )

        // The buzzer picture comes from the dynamic UI configuration; if loading fails, the
        // bundled img_buzzer is shown instead.
        GlideApp.with(this)
            .load(
                styleManager.dynamicUI.getImage("kiosk_android_buzzer_image").imageName?.toZenmeTecUriFile(
                    activity
                )
            )
            .error(R.drawable.img_buzzer)
            .into(findViewById<ImageView>(R.id.imgBuzzer))
    }

    /**
     * Each subscription installs a new click listener on Next, replacing any earlier one, so only
     * the latest subscriber receives numbers. The stream never completes, and the number may still
     * be empty or non-numeric.
     */
    fun observeConfirmClicked(): Observable<String> {
        return Observable.create {
            findViewById<Button>(R.id.tsKioskButtonNext).setOnClickListener { view ->
                view.startAnimation(mBounceAnimation)
                it.onNext(mBuzzerNumber)
            }
        }
    }

    /**
     * Returns the same instance every time, so callers can attach callbacks to it.
     */
    fun observeContinueCashPayment(): ObservableBoolean {
        return continueCashPaymentObservable
    }

    /**
     * Clicks are dispatched by view id, and every clicked view bounces afterwards, including Back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tsKioskButtonNumber1 -> onButtonPressed("1")
            R.id.tsKioskButtonNumber2 -> onButtonPressed("2")
            R.id.tsKioskButtonNumber3 -> onButtonPressed("3")
            R.id.tsKioskButtonNumber4 -> onButtonPressed("4")
            R.id.tsKioskButtonNumber5 -> onButtonPressed("5")
            R.id.tsKioskButtonNumber6 -> onButtonPressed("6")
            R.id.tsKioskButtonNumber7 -> onButtonPressed("7")
            R.id.tsKioskButtonNumber8 -> onButtonPressed("8")
            R.id.tsKioskButtonNumber9 -> onButtonPressed("9")
            R.id.tsKioskButtonNumber0 -> onButtonPressed("0")
            R.id.tsKioskButtonPlus -> onButtonPressed("+")
            R.id.tsKioskButtonDeleteNumber -> {
                // Removes the last character: "12" becomes "1", and "1" becomes "".
                mBuzzerNumber = if (mBuzzerNumber.isNotEmpty() && mBuzzerNumber.length > 1) {
                    mBuzzerNumber.substring(0, mBuzzerNumber.length - 1)
                } else {
                    ""
                }
                updateBuzzerNumber()
            }
            // Closes the screen without emitting anything.
            R.id.tsKioskButtonBack -> activity.finish()
        }
        v?.startAnimation(mBounceAnimation)
    }

    /**
     * Hands the trail and style on to the breadcrumb widget, which redraws itself.
     */
    fun prepareBreadcrumbs(
        breadCrumbs: List<BreadcrumbsEntity>,
        styleManager: StyleManager
    ) {
        findViewById<BreadcrumbsView>(R.id.linBreadcrumbView).reloadData(
            breadCrumbs,
            styleManager
        )
    }

    @SuppressLint("CheckResult")
    fun showCashPaymentMethodConfirmationDialog(
        appMode: Int,
        zenmeTecLanguage: ZenmeTecLanguage
    ) {
        // In eMenu mode, cash is refused with an error alert; its result is ignored.
        if (appMode == AppMode.EMENU.preferenceCode) {
            val msgPayCashNotSupported =
                zenmeTecLanguage.getTranslation("pymntCashNotSupported", "Payment cash not supported")
            val error = zenmeTecLanguage.getTranslation("txtError", "Error")

            ZenmeTecDialog(activity).showAlertDialog(
                title = error,
                message = msgPayCashNotSupported
            ).subscribe { }
        } else {
            val textCashAC = zenmeTecLanguage.getTranslation("txtCashAC", "Cash at Counter")
            val msgCashACConfirm = zenmeTecLanguage.getTranslation(
                "msgCashACConfirm",
                "Do you want to proceed to Counter?"
            )
            val textYes = zenmeTecLanguage.getTranslation("txtYes", "Yes")
            val textNo = zenmeTecLanguage.getTranslation("txtNo", "No")

            ZenmeTecDialog(activity).showConfirmDialog(
                title = textCashAC,
                message = msgCashACConfirm,
                btnConfirmText = textYes,
                btnCancelText = textNo
            ).subscribe {
                // Only result 1 from the confirm dialog acts; any other result is ignored.
                if (it == 1) {
                    // ObservableBoolean.set notifies only when the value changes, so a second
                    // "Yes" uses notifyChange to fire the callbacks again.
                    if (continueCashPaymentObservable.get()) {
                        continueCashPaymentObservable.notifyChange()
                    } else {
                        continueCashPaymentObservable.set(true)
                    }
                }
            }
        }
    }

    /**
     * Request code 1 marks the PIN result that the activity receives in its activity-result
     * callback.
     */
    fun showCrmPin(bill: BillEntity) {
        activity.startActivityForResult(
            CrmPinActivity.launchFromBillView(activity, bill, null), 1
        )
    }

    /**
     * The English defaults apply whenever a key has no translation.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        findViewById<TextView>(R.id.tvBuzzerTitle).text = zenmeTecLanguage.getTranslation("enterBuzzerNumber", "Enter Tent Number")
        findViewById<TextView>(R.id.tvBuzzerLabel).text = zenmeTecLanguage.getTranslation("enterBuzzerInstruction", "Enter number shown on the Tent Number")
    }
}
