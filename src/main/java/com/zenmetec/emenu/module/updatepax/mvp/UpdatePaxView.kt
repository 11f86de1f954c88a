/*
 * Code-built FrameLayout for the pax dialog that inflates its layout and wires its buttons.
 * Tapping the blurred backdrop or Cancel closes the activity, and Confirm passes the typed number
 * to the activity's updatePax. The presenter then pushes the table number, translations and style
 * into it, and calls restartApp once the update finishes.
 */
package com.zenmetec.emenu.module.updatepax.mvp

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.github.mmin18.widget.RealtimeBlurView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.widget.dialog.ErrorDialog
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes the activity, so
 * this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class UpdatePaxView(private val activity: UpdatePaxDialogActivity) : FrameLayout(activity), BaseView {

    /**
     * Set by translateUI; stays null until the presenter first calls it.
     */
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    init {
        inflate(activity, R.layout.activity_update_pax, this)
        findViewById<RealtimeBlurView>(R.id.flRoot).setOnClickListener { activity.finish() }
        findViewById<Button>(R.id.btnCancel).setOnClickListener { activity.finish() }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            val pax = findViewById<EditText>(R.id.tsKioskEditTextPax).text.toString()
            // A blank field only shows a toast; the activity stays open.
            if (pax.isBlank()) {
                Toast.makeText(context, "Pax is blank", Toast.LENGTH_SHORT).show()
            } else {
                activity.updatePax(pax.toInt())
            }
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        styleManager.applyStyle(btnConfirm, "DialogButton")
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        styleManager.applyStyle(btnCancel, "DialogButton")
    }

    fun showLoading(isShow: Boolean) {

    }

    fun restartApp() {
        // The arguments are passed unchanged to the core restartApp extension.
        activity.restartApp(2, null, null)
    }

    fun showError(errorCode: Int, message: String) {
        ErrorDialog(activity).showDialog(errorCode, message, R.drawable.ic_warning_round)
    }

    fun showSuccessToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun showTableNo(tableNo: String) {
        // With tableNo "12" the title reads "Change guest for table 12".
        findViewById<TextView>(R.id.tsKioskTitleTableNo).text = "Change guest for table $tableNo"
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        findViewById<Button>(R.id.btnConfirm).text = zenmeTecLanguage.getTranslation("txtOK", "Ok")
        findViewById<Button>(R.id.btnCancel).text = zenmeTecLanguage.getTranslation("txtCancel", "Cancel")
    }
}
