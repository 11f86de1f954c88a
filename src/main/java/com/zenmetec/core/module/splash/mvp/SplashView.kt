/*
 * The splash screen's view inflates the loading layout, styles the spinner and labels through
 * StyleManager, and answers the presenter's SplashViewContract callbacks. Progress text is posted
 * to the UI thread. Completion, settings and table-management routes wait 3000 ms, then finish the
 * activity and start the next screen. Failures draw a single-button Compose dialog in composeView
 * whose button opens settings, picking the screen by the settingPageV2 flag. Update prompts go
 * through AppUpdateDialog and the Play in-app update API, and the decline, no-update and
 * query-failure paths post NoAppUpdateEvent on the default EventBus.
 */
package com.zenmetec.core.module.splash.mvp

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenmetec.common.NetworkStatus
import com.zenmetec.common.checkConnection
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.module.splash.NoAppUpdateEvent
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.intro.EmenuIntroActivity
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import com.wang.avi.AVLoadingIndicatorView
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The view is only built in code from the activity and dialog, so it has no standard XML
 * constructors and that lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class SplashView(private val activity: SplashActivity,
                 private val appUpdateDialog: AppUpdateDialog)
    : FrameLayout(activity), SplashViewContract {

    /**
     * Resolved on first read, which happens inside the dialog button lambdas, and the application
     * context must implement FeatureFlag.Provider or the cast throws then.
     */
    private val featureFlag: FeatureFlag by lazy {
        (activity.applicationContext as FeatureFlag.Provider).featureFlag
    }

    /**
     * Declared before the init block so it is already assigned when init styles the views; moved
     * below init it would still be null there.
     */
    val styleManager: StyleManager = ZenmeTecApplication.get(activity).appComponent.styleManager()

    init {
        // Inflating with this as root attaches the layout's children to this FrameLayout, which is
        // why the plain findViewById calls below find them.
        View.inflate(context, R.layout.activity_kiosk_splash, this)
        val primaryColor = styleManager.getColorFromKey("ts_app_primary_color")
        findViewById<AVLoadingIndicatorView>(R.id.avLoading).setIndicatorColor(primaryColor)
        styleManager.setTheme(findViewById<TextView>(R.id.tvLabelProgress), "ts_app_primary_font_face_regular", "ts_app_primary_color", "ts_app_primary_font_size_md")
        styleManager.setTheme(findViewById<TextView>(R.id.tvLabelPercent), "ts_app_primary_font_face_regular", "ts_app_primary_color", "ts_app_primary_font_size_md")
    }

    override fun onLoadingCompleted(appMode: Int) {
        // The main looper lets the presenter call this from any thread, and finish() only
        // schedules teardown, so the activity still works as the context for the start call after
        // it.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.finish()
            // Only the kiosk preference code goes to the kiosk intro; every other value, unknown
            // ones included, goes to the Emenu intro.
            when (appMode) {
                AppMode.KIOSK.preferenceCode -> {
                    KioskIntroActivity.start(activity)
                }
                else -> {
                    EmenuIntroActivity.start(activity, 1)
                }
            }
        }, 3000)
    }

    override fun onLoadingMasterDataFailed(title: String, message: String, labelPositiveButton: String, shouldDialogShown: Boolean) {
        findViewById<ComposeView>(R.id.composeView).setContent {
            ZenmetecDialogTheme {
                // Each setContent builds a new composition, so this state starts from
                // shouldDialogShown each call and nothing is drawn when it is false.
                val openAlertDialog = remember { mutableStateOf(shouldDialogShown) }
                if (openAlertDialog.value) {
                    // Empty strings fall back to shared resources, for example an empty title
                    // shows common_error_title while a non-empty one is used as is.
                    val title = if (title.isEmpty()) {
                        context.getString(R.string.common_error_title)
                    } else {
                        title
                    }
                    val reason = if (message.isEmpty()) {
                        context.getString(R.string.common_error_message)
                    } else {
                        message
                    }
                    val label = if (labelPositiveButton.isEmpty()) {
                        context.getString(R.string.close)
                    } else {
                        labelPositiveButton
                    }

                    // Whatever boolean the dialog passes to setShowDialog becomes the visibility
                    // state, so passing false removes the dialog on the next recomposition.
                    val dialogClickListener = remember(openAlertDialog) {
                        { shouldDismiss: Boolean -> openAlertDialog.value = shouldDismiss }
                    }
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title = title,
                            subtitle = reason,
                            labelPositiveButton = label,
                            setShowDialog = dialogClickListener,
                            onPositiveClick = {
                                if (featureFlag.settingPageV2) {
                                    // This failure path passes true for both flags, whereas the
                                    // no-internet path below passes false as the last argument.
                                    SettingActivity.start(activity, true, true)
                                } else {
                                    SettingActivity.startToOldSettings(activity, true, true)
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onNotConnectedToInternet(message: String) {
        findViewById<ComposeView>(R.id.composeView).setContent {
            ZenmetecDialogTheme {
                // Unlike the master-data dialog, this one is always shown when first composed.
                val openDialog = remember { mutableStateOf(true) }
                if (openDialog.value) {
                    // Only the message has a fallback here; the title and button label always come
                    // from resources.
                    val title = context.getString(R.string.common_error_title)
                    val reason = if (message.isEmpty()) {
                        context.getString(R.string.no_internet_connection)
                    } else message
                    val closeTitle = context.getString(R.string.close)
                    val dialogClickListener = remember(openDialog) {
                        { con: Boolean -> openDialog.value = con }
                    }
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title = title,
                            subtitle = reason,
                            labelPositiveButton = closeTitle,
                            setShowDialog = dialogClickListener,
                            onPositiveClick = {
                                if (featureFlag.settingPageV2) {
                                    SettingActivity.start(activity, true, false)
                                } else {
                                    SettingActivity.startToOldSettings(activity, true, false)
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    override fun showUpdateDialog(updateType: Int, message: String?) {
        appUpdateDialog.show(updateType, message, object : AppUpdateDialog.OnDialogButtonClickListener {
            override fun onButtonClicked(shouldUpdate: Boolean) {
                if (shouldUpdate) {
                    // Connectivity is checked at click time; only the no-active-network status
                    // shows the offline dialog, and any other status goes on to the update flow.
                    when (checkConnection(context)) {
                        NetworkStatus.NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK -> {
                            onNotConnectedToInternet()
                        }
                        else -> {
                            // Only for updateType 2 is the splash finished before the update flow
                            // starts.
                            if (updateType == 2) {
                                activity.finish()
                            }
                            navigateToInAppUpdate()
                        }
                    }
                } else {
                    // Declining posts NoAppUpdateEvent so subscribers carry on with startup
                    // instead of waiting for an update.
                    EventBus.getDefault().post(NoAppUpdateEvent())
                }
            }
        })
    }

    override fun onDestroy() {
        // Dismissing here keeps the update dialog from staying attached to the window of the
        // activity being destroyed.
        appUpdateDialog.dismiss()
    }

    override fun prepareOrientation(isPortrait: Boolean) {
        // Do Nothing
    }

    override fun navigateToInAppUpdate() {
        // A new manager is created on every call, and the update info arrives asynchronously
        // through the listeners below.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        /**
         * The update availability is reported asynchronously through the task listeners.
         */
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Timber.d("Update available")
                // The immediate flow reports its outcome to the activity's result callback under
                // REQUEST_IN_APP_UPDATE.
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        REQUEST_IN_APP_UPDATE
                )
            } else {
                Timber.d("Update not available")
                EventBus.getDefault().post(NoAppUpdateEvent())
            }
        }

        // A failed query is logged and treated like no update, so startup still continues.
        appUpdateInfoTask.addOnFailureListener { appUpdateInfo ->
            Timber.e(appUpdateInfo.message)
            EventBus.getDefault().post(NoAppUpdateEvent())
        }
    }

    override fun updateProgressLabel(message: String, progressPercent: Float, showPercent: Boolean) {
        // Posted to the UI thread so the presenter may report progress from a background thread.
        activity.runOnUiThread {
            findViewById<TextView>(R.id.tvLabelProgress).text = message
            // The value is truncated and zero is shown as 1, so 0.7f becomes "(1%)" and 45.9f
            // becomes "(45%)".
            val progress: Int = progressPercent.toInt().let { if (it == 0) 1 else it }
            if (showPercent) {
                findViewById<TextView>(R.id.tvLabelPercent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLabelPercent).text = "($progress%)"
            } else {
                // GONE also removes the label's space from the layout, not just its text.
                findViewById<TextView>(R.id.tvLabelPercent).visibility = View.GONE
            }
        }
    }

    override fun goToSettingScreen() {
        // A Handler built without a looper binds to the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        Handler().postDelayed({
            activity.finish()
            SettingActivity.startToOldSettings(activity, true)
        }, 3000L)
    }

    override fun goToNewSettingScreen() {
        Handler().postDelayed({
            activity.finish()
            SettingActivity.start(activity, true)
        }, 3000L)
    }

    /**
     * Same three-second delay and finish-then-start order as the other routes, ending on the table
     * management screen.
     */
    override fun goToTableManagement() {
        Handler().postDelayed({
            activity.finish()
            TableManagementActivity.start(activity)
        }, 3000L)
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult, so the activity can match the update
         * result it gets back.
         */
        const val REQUEST_IN_APP_UPDATE = 6
    }
}
