/*
 * Builds its Dagger component in beforeViewCreated, which also injects the SplashView that setView
 * returns, and leaves the loading work to SplashPresenter. After an in-app update attempt,
 * onActivityResult logs the outcome and, unless the update succeeded, calls
 * presenter.onUpdateLater. A NoAppUpdateEvent from the bus leads to the same call, so both paths
 * resume loading the same way.
 */
package com.zenmetec.core.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.play.core.install.model.ActivityResult
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.module.splash.dagger.DaggerSplashComponent
import com.zenmetec.core.module.splash.dagger.SplashModule
import com.zenmetec.core.module.splash.mvp.SplashPresenter
import com.zenmetec.core.module.splash.mvp.SplashView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Launcher screen: checks for an app update, loads settings and master data, then opens setup,
 * table management or the intro of the app mode.
 */
class SplashActivity : BaseActivity<SplashPresenter>() {

    /**
     * Injected rather than created here, so it stays unset until beforeViewCreated has run.
     */
    @Inject
    lateinit var view: SplashView

    override fun setView(): View = view

    /**
     * Injection must finish here, before setView() reads the injected view.
     */
    override fun beforeViewCreated() {
        DaggerSplashComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    /**
     * Nothing to finish here: the injected view is complete, and the presenter does the loading.
     */
    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    // No session timeout while loading.
    override fun onUserInteraction() {
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The view is released before the base class's own teardown in super.onDestroy.
     */
    override fun onDestroy() {
        view.onDestroy()
        super.onDestroy()
    }

    /**
     * Result of the in-app update flow; unless the update went through, loading carries on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are handled only by the base class.
        if (requestCode != SplashView.REQUEST_IN_APP_UPDATE) return
        when (resultCode) {
            Activity.RESULT_OK -> {
                Timber.d("Success updating app")
                presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_SUCCESS)
                // Returns before onUpdateLater, so after a successful update loading is not
                // resumed from here.
                return
            }
            Activity.RESULT_CANCELED -> {
                Timber.d("Cancel updating app")
                presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_CANCELED)
            }
            // in-app update failed
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Timber.e("Failed updating app")
                presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_FAILED)
            }
            else -> {
                Timber.e("Unknown resultCode")
                // Any other code is logged as UNKNOWN together with its value; a code of 5, for
                // example, gives the detail "resultCode: 5", and loading still goes on.
                presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UNKNOWN, "resultCode: $resultCode")
            }
        }
        presenter.onUpdateLater()
    }

    /**
     * No update to install (none available, declined or timed out): loading goes on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoAppUpdate(event: NoAppUpdateEvent) {
        // Not sticky, so an event posted while this activity is not registered on the bus is not
        // replayed later.
        presenter.onUpdateLater()
    }
}
