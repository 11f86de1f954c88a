/*
 * Hosts the legacy settings screen: before its view is created it builds a SettingComponent that
 * injects the SettingView and presenter, and it later routes activity results back into them.
 * In-app update results are logged by status. Printer discovery results fill the matching target
 * field. A request code of 101 either saves a new KFC transdate or clears KFC data. The companion
 * starts either the newer SettingsActivity or this class with the same two flags, and a sticky
 * EventBus subscription asks the presenter to refresh the transdate when a KFCTransdateEvent
 * arrives.
 */
package com.zenmetec.core.module.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.play.core.install.model.ActivityResult
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.bus.event.KFCTransdateEvent
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.module.settings.dagger.DaggerSettingComponent
import com.zenmetec.core.module.settings.dagger.SettingModule
import com.zenmetec.core.module.settings.mvp.SettingPresenter
import com.zenmetec.core.module.settings.mvp.SettingView
import com.zenmetec.emenu.R
import com.zenmetec.settings.presentation.ui.SettingsActivity

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SettingActivity : BaseActivity<SettingPresenter>() {

    /**
     * setView and onActivityResult both read this field, so injection in beforeViewCreated must
     * finish first or the lateinit access throws.
     */
    @Inject
    lateinit var view: SettingView

    override fun setView(): View = view

    /**
     * The empty body means no inherited user-interaction handling runs on this screen.
     */
    override fun onUserInteraction() {
    }

    override fun beforeViewCreated() {
        // ZenmeTecApplication[this] reaches the app-wide component through the application's get
        // operator; SettingComponent depends on it for every binding SettingModule does not
        // supply.
        val appComponent = ZenmeTecApplication[this].appComponent
        DaggerSettingComponent.builder().appComponent(appComponent).settingModule(SettingModule(this)).build().inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    /**
     * The in-app update check and the request-code dispatch below run independently. An update
     * result is logged first and then still passes through the RESULT_OK test. Any non-OK result
     * of any request ends up in super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 6: in-app update request
        if (requestCode == SettingView.REQUEST_IN_APP_UPDATE) {
            // Any code other than OK, canceled or the Play update failure code is logged as
            // UNKNOWN, with the raw code appended as text.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("Success updating app")
                    presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_SUCCESS)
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
                    presenter.logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UNKNOWN, "resultCode: $resultCode")
                }
            }
        }

        // Only a successful result that carries a data intent reaches the dispatch; an OK result
        // with null data is dropped without calling super.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    // printer target picked
                    SettingView.REQUEST_DISCOVER_PRINTER -> {
                        // Both printer branches read the same "target" extra and differ only in
                        // which EditText receives it; BufferType.EDITABLE keeps the field editable
                        // afterwards.
                        val epsonPrinterTarget = data.getStringExtra("target")
                        view.findViewById<EditText>(R.id.tsKioskTextfieldPrinterTarget)
                            .setText(epsonPrinterTarget, TextView.BufferType.EDITABLE)
                    }
                    // kitchen printer target picked
                    SettingView.REQUEST_DISCOVER_KITCHEN_PRINTER -> {
                        val epsonPrinterTarget = data.getStringExtra("target")
                        view.findViewById<EditText>(R.id.tsKioskTextfieldKitchenPrinterTarget)
                            .setText(epsonPrinterTarget, TextView.BufferType.EDITABLE)
                    }
                    // CSV import finished
                    101 -> {
                        // A missing kfcTransdate extra clears the KFC database instead of being
                        // treated as an error.
                        val csvKFCTransdate = data.getStringExtra("kfcTransdate")
                        if (csvKFCTransdate == null) {
                            presenter.clearKFCDB()
                        } else {
                            Timber.i("NEW KFC TRANSDATE = $csvKFCTransdate")
                            presenter.saveReloadKFCTransdate(csvKFCTransdate)
                        }
                    }
                }
            }
        } else {
            // Non-OK results also go to the base class, including the canceled and failed in-app
            // updates already logged above.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Intent extra keys written by both launchers below.
         */
        const val KEY_FROM_SPLASH = "fromSplash"
        const val KEY_INVALID_MK = "invalidMK"

        /**
         * Start SettingsActivity
         *
         * @param context  Activity context
         * @param isFromSplash Determine either request open settings from splash or not
         * @param isInvalidMK Determine the master key is valid or not
         */
        @JvmStatic
        fun start(context: Context, isFromSplash: Boolean = false, isInvalidMK: Boolean = false) {
            // This launches SettingsActivity from the settings.presentation package, a different
            // class from this one. Both flags default to false.
            context.startActivity(
                Intent(context, SettingsActivity::class.java).apply {
                    putExtra(KEY_FROM_SPLASH, isFromSplash)
                    putExtra(KEY_INVALID_MK, isInvalidMK)
                }
            )
        }

        /**
         * Puts the same extras as start, but targets this SettingActivity.
         */
        @JvmStatic
        fun startToOldSettings(
            context: Context,
            isFromSplash: Boolean = false,
            isInvalidMK: Boolean = false
        ) {
            context.startActivity(
                Intent(context, SettingActivity::class.java).apply {
                    putExtra(KEY_FROM_SPLASH, isFromSplash)
                    putExtra(KEY_INVALID_MK, isInvalidMK)
                }
            )
        }
    }

    /**
     * Because the subscription is sticky, the last posted KFCTransdateEvent is also delivered as
     * soon as this object registers with EventBus. Handling always runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterDataUpdated(event: KFCTransdateEvent) {
        Timber.d("kfc trasndate updated")
        presenter.updateKFCTransdate()
    }
}
