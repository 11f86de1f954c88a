/*
 * Forms the base screen for the MVP modules, tying the injected presenter to the activity
 * lifecycle and passing it language, style and network changes from EventBus. It also runs the
 * customer session timeout. Every touch restarts a scheduled job with a fixed id. When that job's
 * SessionEvent arrives, the job is stopped and a modal dialog counts down. Either answer or the
 * end of the countdown clears the dialog and timer; then the job restarts or the app restarts.
 */
package com.zenmetec.core.base

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.bus.event.LanguageEvent
import com.zenmetec.core.bus.event.NetworkEvent
import com.zenmetec.core.bus.event.SessionEvent
import com.zenmetec.core.bus.event.StyleEvent
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.widget.view.SessionView
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen of the MVP modules. The subclass injects its Dagger graph in beforeViewCreated, returns
 * its view from setView and finishes its setup in afterViewCreated; then the presenter is created.
 * The screen is registered on the EventBus while started, and restarts the app when the session
 * idle timeout runs out, unless the timeout is disabled on this page.
 */
abstract class BaseActivity<T : BasePresenter> : AppCompatActivity(), SessionView.SessionViewCallback {

    /**
     * Being lateinit, this must be injected in beforeViewCreated, because onCreate calls
     * presenter.onCreate and reading it unset throws.
     */
    @Inject
    lateinit var presenter: T

    /**
     * Checked both when restarting the idle job and when a timeout event arrives, so a page that
     * turns it off neither rearms the job nor shows the dialog.
     */
    private var isTimeoutOnThisPage = true
    /**
     * Non-null exactly while the countdown dialog is up. It guards against a second dialog and
     * stops touches on the dialog from rearming the idle job.
     */
    private var sessionDialog: Dialog? = null
    private var sessionTimer: CountDownTimer? = null

    abstract fun beforeViewCreated()

    abstract fun setView(): View

    abstract fun afterViewCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeViewCreated()
        setContentView(setView())
        afterViewCreated(savedInstanceState)
        // Runs last, so the presenter sees a view already set up by afterViewCreated.
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
        // Events posted while stopped are missed. The sticky language and style events are
        // delivered again on the next register in onStart.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Cancelling the timer first keeps its onFinish from restarting the app after this screen
        // is gone.
        dismissSessionDialog()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Any touch restarts the idle time of the session.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        val preferences = ZenmeTecApplication.get(this).appComponent.preference()
        // For example, with timeoutInSecond = 90 each touch reschedules the same job id to 90000
        // ms from now, so only 90 idle seconds fire it.
        if (isTimeoutOnThisPage && preferences.enableTimeout && sessionDialog == null) {
            ZenmeTecApplication.get(this).jobScheduler.start(
                AppCoreConstant.JOB_ID_SESSION_TIMEOUT,
                preferences.timeoutInSecond * 1000L
            )
        }
    }

    /**
     * @param isTimeOut false keeps this page open when the session idle time runs out
     */
    fun setTimeoutOnThisPage(isTimeOut: Boolean) {
        isTimeoutOnThisPage = isTimeOut
    }

    /**
     * The kiosk went offline: the store closed screen covers this one until it is online again.
     */
    fun setToOffline() {
        StoreCloseActivity.start(this)
    }

    /**
     * The kiosk is online again: a screen opened over the store closed screen starts over.
     */
    fun setToOnline() {
        restartApp(AppCoreConstant.RESTART_FROM_SETTINGS, null, null)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLanguageEvent(event: LanguageEvent) {
        presenter.onLanguageChange()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStyleEvent(event: StyleEvent) {
        presenter.onStyleChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkEvent(event: NetworkEvent) {
        presenter.onNetworkChange(event.isConnected)
    }

    /**
     * The idle time ran out: the customer is asked whether more time is needed; with no answer
     * before the countdown ends, the app starts over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionEvent(event: SessionEvent) {
        // Ignores non-timeout events, pages with the timeout off, a dialog already showing and a
        // finishing screen.
        if (!event.isTimeout || !isTimeoutOnThisPage || sessionDialog != null || isFinishing) return

        val application = ZenmeTecApplication.get(this)
        // Stopped so the job cannot post again while the customer is deciding.
        application.jobScheduler.stop(AppCoreConstant.JOB_ID_SESSION_TIMEOUT)
        val appComponent = application.appComponent

        val sessionView = SessionView(this, this)
        sessionView.setStyleManager(appComponent.styleManager())
        sessionView.translateUI(appComponent.zenmetecLanguage())

        sessionDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(sessionView)
            setCancelable(false)
            show()
        }

        // With timeoutDialogInSecond = 30 this counts 30000 ms, passing the remaining milliseconds
        // to the view about once a second, then quits and restarts.
        sessionTimer = object : CountDownTimer(
            appComponent.preference().timeoutDialogInSecond * 1000L, 1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                sessionView.updateTimer(millisUntilFinished)
            }

            override fun onFinish() {
                onQuitRestartClick()
            }
        }.start()
    }

    override fun onNeedMoreTimeClicked() {
        dismissSessionDialog()
        val application = ZenmeTecApplication.get(this)
        val preferences = application.appComponent.preference()
        // The dialog is already gone, so the idle job restarts only if the timeout is still
        // enabled.
        if (preferences.enableTimeout) {
            application.jobScheduler.start(
                AppCoreConstant.JOB_ID_SESSION_TIMEOUT,
                preferences.timeoutInSecond * 1000L
            )
        }
    }

    override fun onQuitRestartClick() {
        dismissSessionDialog()
        restartApp(AppCoreConstant.RESTART_FROM_TIMEOUT, null, null)
    }

    private fun dismissSessionDialog() {
        // The timer is cancelled before the dialog closes, and both fields are nulled so the guard
        // in onSessionEvent lets a later timeout show a new dialog.
        sessionTimer?.cancel()
        sessionTimer = null
        sessionDialog?.dismiss()
        sessionDialog = null
    }
}
