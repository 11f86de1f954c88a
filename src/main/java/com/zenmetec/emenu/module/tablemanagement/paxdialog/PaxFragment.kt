/*
 * Shows a dialog over a blurred backdrop that asks how many guests sit at the chosen table, with
 * translated title and button labels styled as dialog buttons. Confirming passes the table number,
 * menu header id and entered count to DialogPaxActivity and then closes the dialog. Cancelling or
 * tapping the backdrop only closes it.
 */
package com.zenmetec.emenu.module.tablemanagement.paxdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.github.mmin18.widget.RealtimeBlurView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity

/**
 * Asks the pax of the picked table, then hands table, menu header and pax to the staff PIN dialog.
 */
class PaxFragment(
    context: Context,
    private val styleManager: StyleManager,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val tableNo: String,
    private val menuHeaderId: Int
) : Dialog(context, R.style.TransparentDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_pax)

        // The title is the translated word for table, falling back to Table, followed by the table
        // number, for example Table 12.
        findViewById<TextView>(R.id.tsKioskTitleTableNo).text =
            "${zenmeTecLanguage.getTranslation("txtTable", "Table")} $tableNo"
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        btnConfirm.text = zenmeTecLanguage.getTranslation("txtOK", "Ok")
        btnCancel.text = zenmeTecLanguage.getTranslation("txtCancel", "Cancel")
        styleManager.applyStyle(btnConfirm, "DialogButton")
        styleManager.applyStyle(btnCancel, "DialogButton")

        findViewById<RealtimeBlurView>(R.id.flRoot).setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            val pax = findViewById<EditText>(R.id.tsKioskEditTextPax).text.toString()
            // An empty or whitespace-only entry shows a toast and keeps the dialog open; otherwise
            // the text is parsed, so an entry of 4 starts the PIN step with pax 4.
            if (pax.isBlank()) {
                Toast.makeText(context, "Pax is blank", Toast.LENGTH_SHORT).show()
            } else {
                DialogPaxActivity.start(context, tableNo, menuHeaderId, pax.toInt())
                dismiss()
            }
        }
    }
}
