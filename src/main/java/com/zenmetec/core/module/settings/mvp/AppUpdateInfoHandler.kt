/*
 * Handles the result of a Play Core update check. When the check reports UPDATE_AVAILABLE, it logs
 * that status through the presenter and starts an immediate update flow from the presenter's view
 * activity. Any other availability logs the not-available status and shows a short toast instead.
 */
package com.zenmetec.core.module.settings.mvp

import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenmetec.core.constant.AppLoggerConstant
import timber.log.Timber

internal class AppUpdateInfoHandler(
    private val presenter: SettingPresenter,
    private val manager: AppUpdateManager
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Timber.d("Update available")
            presenter.apply {
                logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_AVAILABLE)
                // Request code 6 is the value the activity's result callback receives for this
                // flow, and IMMEDIATE runs the update as a full-screen, blocking flow.
                manager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    view.activity,
                    6
                )
            }
        } else {
            // Every other availability lands here, such as unknown or an update already in
            // progress.
            Timber.d("Update not available")
            presenter.apply {
                logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_NOT_AVAILABLE)
                Toast.makeText(view.activity, "You're up to date", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
