/*
 * Builds the PIN-entry dialog as a FrameLayout owned by DialogPaxActivity. The layout is inflated
 * in init, and the indicator dots are linked to the PIN pad there. The presenter sets the listener
 * and the texts through this class. It also triggers the outcomes: a toast and closing on failure,
 * or a new session followed by an app restart on success.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.github.mmin18.widget.RealtimeBlurView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.generateSessionIdEmenu
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.widget.dialog.ErrorDialog
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity

@SuppressLint("ViewConstructor")
class DialogPaxView(private val activity: DialogPaxActivity) : FrameLayout(activity),
    BaseView {
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    init {
        View.inflate(activity, R.layout.activity_dialog_pax, this)

        // Linking the dots to pinView lets each entered digit show in the indicator row.
        findViewById<PinLockView>(R.id.pinView)
            .attachIndicatorDots(findViewById<IndicatorDots>(R.id.ts_kiosk_button_indicatorviewpin))

        // Tapping the blurred background closes the dialog without any authentication call.
        findViewById<RealtimeBlurView>(R.id.flRoot).setOnClickListener {
            activity.finish()
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage

        // Both labels are filled through translation keys, so changing the language only needs
        // another translateUI call.
        findViewById<TextView>(R.id.ts_kiosk_label_authenticationrequired).text =
            zenmeTecLanguage.getTranslation("txtNeedAuthentication")
        findViewById<TextView>(R.id.tvSubTitle).text = zenmeTecLanguage.getTranslation("txtInputPin")
    }

    override fun loadStyle(styleManager: StyleManager) {

    }


    fun setPinLockListener(listener:PinLockListener) {
        // The listener is set on the same pinView found in init, so onComplete fires once the full
        // PIN is entered.
        findViewById<PinLockView>(R.id.pinView).setPinLockListener(listener)
    }

    fun showLoading(isShow: Boolean) {

    }

    fun failedToAuth() {
        // The failure message is a fixed text. Finishing the activity closes the dialog, and the
        // PIN must be entered again.
        Toast.makeText(context, "Failed to authenticate Staff!", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    fun showError(errorCode : Int, message : String) {
        // Each call creates a new ErrorDialog that shows the code and message with a warning icon.
        ErrorDialog(activity).showDialog(
            errorCode, message, R.drawable.ic_warning_round)
    }

    fun restartApp() {
        // Set new session ID before restarting the app
        activity.generateSessionIdEmenu()
        activity.restartApp(2, null, null)
    }

}
