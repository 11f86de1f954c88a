/*
 * Builds the CRM PIN screen as a FrameLayout that switches between three panels: the PIN pad, a
 * success panel and a forgot-PIN panel. Input leaves the view through the PinLockListener given to
 * setPinLockListener and through the click stream from observeForgetPinButton. Results come back
 * through showToastError, successPin, successRedeem and showSuccessForgetPin, which switch panels
 * and close the activity after a 3-second delay; the success methods also set the activity result
 * first. loadStyle must run before showToastError, because that method reads the lateinit
 * styleManager. translateUI stores the language that later supplies the fallback error text.
 */
package com.zenmetec.kiosk.module.crmpin.mvp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.andrognito.pinlockview.PinLockListener
import com.jakewharton.rxbinding2.view.RxView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import android.view.View
import android.widget.TextView
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView

/**
 * Each of these extension properties calls findViewById on every access instead of caching the
 * child, so each read searches this view's tree again.
 */
private val View.flRoot get() = findViewById<View>(R.id.flRoot)
private val View.imglottieError get() = findViewById<View>(R.id.imglottieError)
private val View.imglottieSuccess get() = findViewById<View>(R.id.imglottieSuccess)
private val View.pinView get() = findViewById<PinLockView>(R.id.pinView)
private val View.relToast get() = findViewById<View>(R.id.relToast)
private val View.tsKioskEnter4DigitPin get() = findViewById<TextView>(R.id.tsKioskEnter4DigitPin)
private val View.tsKioskLabelForgotPin get() = findViewById<TextView>(R.id.tsKioskLabelForgotPin)
private val View.tsKioskPinView get() = findViewById<View>(R.id.tsKioskPinView)
private val View.tsKioskSuccessForgotPin get() = findViewById<View>(R.id.tsKioskSuccessForgotPin)
private val View.tsKioskSuccessView get() = findViewById<View>(R.id.tsKioskSuccessView)
private val View.tsKioskTextview get() = findViewById<TextView>(R.id.tsKioskTextview)
private val View.ts_kiosk_button_indicatorviewpin get() = findViewById<IndicatorDots>(R.id.ts_kiosk_button_indicatorviewpin)

@SuppressLint("ViewConstructor")
class CrmPinView(
    private val activity: CrmPinActivity
) : FrameLayout(activity), BaseView {

    // Set only by loadStyle; reading it earlier, as showToastError does, throws
    // UninitializedPropertyAccessException.
    lateinit var styleManager: StyleManager
    // Stays null until translateUI runs; before that, a blank error message leaves the toast text
    // null.
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    init {
        // Inflates the layout into this FrameLayout and then links the indicator dots to the PIN
        // pad, so a dot fills for each digit entered.
        inflate(activity, R.layout.activity_crm_pin, this)
        pinView.attachIndicatorDots(ts_kiosk_button_indicatorviewpin)

        // Starting state: only the PIN entry panel is visible.
        tsKioskPinView.visible()
        tsKioskSuccessView.gone()
        tsKioskSuccessForgotPin.gone()

        // Tapping the root closes the activity without calling setResult here.
        flRoot.setOnClickListener {
            activity.finish()
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager

        // Each call passes the view followed by theme keys; the forgot-PIN label gets the large
        // secondary font size and the prompt gets the extra-large primary size.
        styleManager.setTheme(
            tsKioskLabelForgotPin,
            "ts_app_light_text_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_secondary_font_size_lg"
        )

        styleManager.setTheme(
            tsKioskEnter4DigitPin,
            "ts_app_light_text_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_font_size_xl"
        )
    }

    // Emits once per click on the forgot-PIN label; the caller owns the subscription and must
    // dispose of it.
    fun observeForgetPinButton(): Observable<Any> {
        return RxView.clicks(tsKioskLabelForgotPin)
    }

    fun setPinLockListener(listener: PinLockListener) {
        pinView.setPinLockListener(listener)
    }

    // Returns the dialog's subject, so the caller can react to the button the user picks.
    fun showMessage(title: String, message: String): PublishSubject<Int> {
        return ZenmeTecDialog(activity).showConfirmDialog(title, message)
    }

    fun showSuccessForgetPin() {
        tsKioskPinView.gone()
        tsKioskSuccessView.gone()
        tsKioskSuccessForgotPin.visible()
        // shutdown() still runs the delayed task, then ends the thread; finish() runs on that
        // background thread 3 seconds after the views switch, even if the user has already left.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({ activity.finish() }, 3, TimeUnit.SECONDS)
            shutdown()
        }
    }

    fun showToastError(message: String = "") {
        // Clears the digits already entered, so the user types a fresh PIN after a failure.
        pinView.resetPinLockView()

        relToast.visible()
        imglottieError.visible()
        imglottieSuccess.gone()

        // Falls back to the translated "invalid PIN" text when no message is given
        tsKioskTextview.text = if (message.isBlank()) {
            zenmeTecLanguage?.getTranslation("pinInvalid")
        } else {
            message
        }

        styleManager.setTheme(relToast, "ts_app_error_view_color")
        styleManager.setTheme(
            tsKioskTextview,
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
        )

        // relToast.inVisible() is handed to the UI thread after 3 seconds; each call starts its own
        // executor, so repeated errors stack timers, and shutdown() ends its thread after the task.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({ activity.runOnUiThread { relToast.inVisible() } }, 3, TimeUnit.SECONDS)
            shutdown()
        }
    }

    // When hideSuccessDialog is true, the activity finishes at once and skips the 3-second success
    // panel, but the scheduled finish still fires on the executor thread afterwards.
    fun successPin(hideSuccessDialog: Boolean = false) {
        tsKioskPinView.gone()
        tsKioskSuccessView.visible()
        tsKioskSuccessForgotPin.gone()

        // Passes the caller's "paymentMethod" extra back under "DATA_PAYMENT"; if the extra is
        // absent, null is stored.
        val paymentMethod = activity.intent.getParcelableExtra<PaymentMethodEntity>("paymentMethod")
        val callbackIntent = Intent().apply {
            putExtra("DATA_PAYMENT", paymentMethod)
        }
        // The result is set before any finish call, so the caller receives RESULT_OK together with
        // the payment extra.
        activity.setResult(Activity.RESULT_OK, callbackIntent)

        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({ activity.finish() }, 3, TimeUnit.SECONDS)
            shutdown()
        }

        if (hideSuccessDialog) {
            activity.finish()
        }
    }

    // Works like successPin, but returns the PIN verification data under "DATA" and has no option
    // to finish immediately.
    fun successRedeem(data: VerifyPinResponseData?) {
        tsKioskPinView.gone()
        tsKioskSuccessView.visible()
        tsKioskSuccessForgotPin.gone()
        val callbackIntent = Intent().apply {
            putExtra("DATA", data)
        }
        activity.setResult(Activity.RESULT_OK, callbackIntent)
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule({ activity.finish() }, 3, TimeUnit.SECONDS)
            shutdown()
        }
    }

    // Keeps the language for showToastError's fallback text, then translates the prompt and the
    // forgot-PIN label.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        tsKioskEnter4DigitPin.text = zenmeTecLanguage.getTranslation("txtEnter4DigitPin")
        tsKioskLabelForgotPin.text = zenmeTecLanguage.getTranslation("txtForgotPin")
    }

    fun showLoading(isShow: Boolean) {
    }
}
