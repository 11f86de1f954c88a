/*
 * Shows a non-cancelable update prompt for a SplashActivity and reports the user's choice through
 * OnDialogButtonClickListener. show fills the lazily inflated binding, sets button and timer
 * visibility by update mode, wires both buttons, then displays the dialog. In mode 1 a 30-second
 * timer updates its label every second and, if it runs out, posts NoAppUpdateEvent and dismisses;
 * either button press cancels it first.
 */
package com.zenmetec.core.module.splash.mvp

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.module.splash.NoAppUpdateEvent
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.startAnimation
import com.zenmetec.core.util.extension.visible
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.ViewAppUpdateDialogBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class AppUpdateDialog @Inject constructor(
    activity: SplashActivity
) {

    interface OnDialogButtonClickListener {
        /**
         * action is true for the primary button and false for the secondary one.
         */
        fun onButtonClicked(action: Boolean)
    }

    private val view: ViewAppUpdateDialogBinding by lazy {
        ViewAppUpdateDialogBinding.inflate(activity.layoutInflater)
    }

    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)

    @SuppressLint("SetTextI18n")
    val timer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onFinish() {
            // Reached only when no button press cancelled the timer within 30 seconds.
            EventBus.getDefault().post(NoAppUpdateEvent())
            dialog.dismiss()
        }

        override fun onTick(millis: Long) {
            view.tvTimer.text = Html.fromHtml("This dialog will automatically be closed in <b>${millis.toInt() / 1000}</b>")
        }
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity)
            .setView(view.root)
            .setCancelable(false)
            .create()
    }

    init {
        // Reading dialog.window forces both lazy values, so the view is inflated and the dialog
        // built during construction, and the background and gravity are set before any show call.
        with(dialog.window) {
            this?.setBackgroundDrawableResource(sunmi.sunmiui.R.color.transparent)
            this?.setGravity(Gravity.CENTER)
        }
    }

    /**
     * To dismiss the App Update Dialog.
     */
    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * To show or present the App Update Dialog.
     *
     * @param updateMode An [Int] representing the App Update Mode.
     * @param updateReason A [String] message to show on the description.
     * @param listener A [OnDialogButtonClickListener] for the button click.
     */
    fun show(updateMode: Int, updateReason: String? = null, listener: OnDialogButtonClickListener) {
        with(view) {
            // A null or empty reason keeps the description text the view already has.
            if (!updateReason.isNullOrEmpty()) {
                tvDescription.text = updateReason
            }

            // 1 = skippable update with auto-close timer, 2 = forced update
            when (updateMode) {
                1 -> {
                    btnSecondary.visible()
                    tvTimer.visible()
                    timer.start()
                }
                2 -> {
                    btnSecondary.gone()
                    tvTimer.gone()
                }
            }

            btnPrimary.setOnClickListener {
                it.startAnimation(mBounceAnimation) {
                    timer.cancel()
                    listener.onButtonClicked(true)

                    // In a forced update the dialog stays open after the listener runs, so this
                    // button never closes it.
                    if (updateMode == 2) {
                        return@startAnimation
                    } else {
                        dialog.dismiss()
                    }
                }
            }

            btnSecondary.setOnClickListener {
                it.startAnimation(mBounceAnimation) {
                    timer.cancel()
                    listener.onButtonClicked(false)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }
}
