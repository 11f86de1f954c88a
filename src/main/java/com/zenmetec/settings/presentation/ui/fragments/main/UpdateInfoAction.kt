/*
 * Handles a Play Core update check. When an update is available, it launches the immediate update
 * flow; otherwise it shows a short up-to-date toast.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateInfoAction(
    private val manager: AppUpdateManager,
    private val fragment: MainFragment
) : (AppUpdateInfo) -> Unit {

    /**
     * Both branches call requireActivity, which throws IllegalStateException if the fragment is
     * detached when this result arrives.
     */
    override fun invoke(updateInfo: AppUpdateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Request code 0 tags this flow's result when it is delivered back to the activity.
            manager.startUpdateFlowForResult(
                updateInfo,
                AppUpdateType.IMMEDIATE,
                fragment.requireActivity(),
                0
            )
        } else {
            Toast.makeText(fragment.requireActivity(), "You're up to date", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
