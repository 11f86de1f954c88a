/*
 * Shows a non-cancelable confirmation dialog whose confirm button can be held back by a ten-second
 * countdown. show displays the dialog, and resetTimer then disables confirm and starts the shared
 * CountDownTimer. Each tick rewrites the countdown text, and the finish hides it and re-enables
 * confirm. showWithoutTimer enables confirm at once, and only the confirm button calls the
 * listener.
 */
package com.zenmetec.settings.presentation.ui.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentDialogPlatformResetConfirmationBinding
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible

class DialogConfirmation(activity: AppCompatActivity) {

    /**
     * Counts down 10000 ms in 1000 ms ticks; it reads the lazy binding only when it ticks or
     * finishes, after the dialog exists.
     */
    val timer = object : CountDownTimer(10000, 1000) {
        override fun onTick(leftTime: Long) {
            // Integer division drops the fraction, so 9400 ms left shows as 9s.
            val lt = leftTime.toInt() / 1000
            val text = "Please wait ${lt}s before continue"
            view.textCountdown.text = text
        }

        override fun onFinish() {
            view.textCountdown.visibility = View.GONE
            view.btnYes.isEnabled = true
        }
    }

    private val view: FragmentDialogPlatformResetConfirmationBinding by lazy {
        FragmentDialogPlatformResetConfirmationBinding.inflate(activity.layoutInflater)
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity).setView(view.root).setCancelable(false).create()
    }

    init {
        dialog.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_dialog_fragment_white_16dp)
            setGravity(Gravity.CENTER)
        }
    }

    private fun resetTimer() {
        view.btnYes.isEnabled = false
        view.textCountdown.visibility = View.VISIBLE
        timer.start()
    }

    fun show(title: String? = null, desc: String? = null, listener: OnDialogClickListener) {
        view.textCountdown.visible()
        // Both texts must be given to replace the title and description; if either is null, the
        // texts already in the views stay.
        if (title != null && desc != null) {
            view.textTitle.text = title
            view.textDesc.text = desc
        }
        view.btnYes.setOnClickListener {
            listener.onClickDismiss()
            dialog.dismiss()
        }
        view.btnCancel.setOnClickListener {
            // Cancelling stops further ticks and the onFinish call for this countdown.
            timer.cancel()
            dialog.dismiss()
        }
        dialog.show()
        // Runs after the dialog is shown; it keeps confirm disabled until the timer finishes.
        resetTimer()
    }

    fun showWithoutTimer(title: String? = null, desc: String? = null, listener: OnDialogClickListener) {
        view.textCountdown.gone()
        view.btnYes.isEnabled = true
        if (title != null && desc != null) {
            view.textTitle.text = title
            view.textDesc.text = desc
        }
        view.btnYes.setOnClickListener {
            listener.onClickDismiss()
            dialog.dismiss()
        }
        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    interface OnDialogClickListener {
        fun onClickDismiss()
    }
}
