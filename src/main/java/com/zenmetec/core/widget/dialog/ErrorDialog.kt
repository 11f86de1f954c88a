/*
 * Presents a blocking error popup with a prefixed code, a title, a message, an icon and a styled
 * OK button. showDialog fills one reused binding and shows the dialog that was built at
 * construction. The title and message come from the caller or are looked up from the numeric code.
 * Pressing OK notifies the current listener before dismissing. The style manager is built from the
 * database and preferences that the application's component supplies.
 */
package com.zenmetec.core.widget.dialog

import android.database.sqlite.SQLiteDatabase
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.DialogErrorBinding

/**
 * Wraps one AlertDialog per instance; the activity's application must be a ZenmeTecApplication or
 * the cast fails at construction.
 */
class ErrorDialog(
    private val activity: AppCompatActivity,
    listener: Listener? = null
) {
    private val application: ZenmeTecApplication = activity.application as ZenmeTecApplication
    private val database: SQLiteDatabase = application.appComponent.database()
    private val preference: AppsPreferences = application.appComponent.preference()
    /**
     * The OK button is styled through this manager on every showDialog call.
     */
    private val styleManager = StyleManager(activity, database, preference)

    /**
     * One binding is inflated per instance and reused, so each showDialog call overwrites the
     * previous code, texts and icon.
     */
    private val view = DialogErrorBinding.inflate(activity.layoutInflater)

    // The dialog is created and configured right away, when the ErrorDialog is built
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity).create()
    }.apply {
        value.apply {
            setView(view.root)
            // Back presses and outside taps do not close the dialog, so the OK button handler set
            // in showDialog is the only dismiss path shown here.
            setCancelable(false)
            // A transparent window background removes the default dialog backdrop, so only the
            // inflated layout draws.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setGravity(Gravity.CENTER)
        }
    }

    /**
     * This is mutable so that setListener can replace the constructor's listener, and it is read
     * at click time, so the latest one set wins.
     */
    private var errorListener: Listener? = listener

    interface Listener {
        fun onOkClicked()
    }

    private fun getErrorCode(errorCode: Int): String {
        // For example, errorCode 503 becomes "SK-E503".
        return "SK-E$errorCode"
    }

    fun setListener(listener: Listener) {
        this.errorListener = listener
    }

    fun showDialog(
        errorCode: Int,
        message: String?,
        errorIcon: Int = R.drawable.ic_network_error,
        title: String? = null,

    ) {
        view.tvErrorCode.text = getErrorCode(errorCode)
        // A null title or message falls back to the lookup by code; for example, code 104 with a
        // null message shows "Network Error" and the network text.
        view.tvStatus.text = title ?: getTitle(errorCode)
        view.tvDescription.text = message ?: getMessage(errorCode)
        view.imgStatus.setImageResource(errorIcon)

        styleManager.applyStyle(view.btnOk, "InputPhoneNumberButtonNext")

        // The handler is replaced on every call and reads errorListener only when clicked, then
        // dismisses the shared dialog.
        view.btnOk.setOnClickListener {
            errorListener?.onOkClicked()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun getMessage(errorCode: Int): String {
        // Codes not listed here, such as 102 or 107, get the generic staff message.
        return when (errorCode) {
            101 -> "Could not connect to server. Please check your server or your setting."
            103 -> "Please check your server or your connection to server"
            104 -> "App not connected to network. Please check your connection."
            108 -> "There is item got sold out. It will be removed from your cart." +
                    "\n" + "We are sorry for the disappointment caused. Please choose another dish."
            109 -> "Please check your bill, in case we already receive your order"
            105 -> "Server gives invalid response. Please contact staff for further assistance."
            106 -> "Server gives empty response. Please contact staff for further assistance."
            500 -> "Something happen in server. Please contact staff for further assistance."
            503 -> "Server is under maintenance. Please try again later."
            else -> "Please contact staff for further assistance."
        }
    }

    private fun getTitle(errorCode: Int): String {
        return when (errorCode) {
            101 -> "Server Unreachable"
            103 -> "Connection Timeout"
            104 -> "Network Error"
            // 108 and 109 share a title but keep distinct messages, while 105 and 106 have
            // messages but no title entry, so they show "Unknown Error".
            108, 109 -> "Aw man!"
            500 -> "Server Error"
            503 -> "Server Maintenance"
            else -> "Unknown Error"
        }
    }
}
