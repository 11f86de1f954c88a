/*
 * Wraps a non-cancelable AlertDialog around an inflated loading layout. show and dismiss act only
 * when the dialog is in the opposite state, so repeated calls do nothing extra.
 */
package com.zenmetec.orderhistory.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.orderhistory.databinding.DialogLoadingBinding

class LoadingDialog(activity: AppCompatActivity) {

    private val view: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(activity.layoutInflater)
    }

    // The dialog is created right away so it can be centred on a transparent background.
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity).setView(view.root).setCancelable(false).create()
    }.apply {
        // Reading value here forces both lazies while the object is constructed, so the activity's
        // inflater is used at that point. If window is null, gravity and background stay
        // unchanged.
        value.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

}
