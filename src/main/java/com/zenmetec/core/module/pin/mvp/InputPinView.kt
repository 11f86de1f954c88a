/*
 * Drives a PIN entry overlay hosted by InputPinActivity: it inflates the PIN layout, links the
 * keypad to its indicator dots and closes the activity when the blurred backdrop is tapped. A
 * caller attaches a PinLockListener and then calls the outcome methods here to show a failure
 * dialog, open settings, restart or close the store, show stock status or return a result.
 * translateUI keeps the language object that the failure dialog and stock text read later, so
 * before it runs those fall back to string resources or English defaults. Several outcome methods
 * end by finishing the activity.
 */
package com.zenmetec.core.module.pin.mvp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.github.mmin18.widget.RealtimeBlurView
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@SuppressLint("ViewConstructor")
class InputPinView(private val activity: InputPinActivity) :
    FrameLayout(activity),
    BaseView {

    /**
     * Stays null until translateUI runs, so every reader uses a safe call with a fallback.
     */
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    /**
     * Resolved on first use only; the cast throws if the application class does not implement
     * FeatureFlag.Provider.
     */
    private val featureFlag: FeatureFlag by lazy {
        val appContext = activity.applicationContext
        (appContext as FeatureFlag.Provider).featureFlag
    }

    init {
        View.inflate(activity, R.layout.activity_global_pin, this)
        // Linking the dots makes each entered digit show in the indicator row.
        findViewById<PinLockView>(R.id.pinView)
            .attachIndicatorDots(findViewById(R.id.ts_kiosk_button_indicatorviewpin))
        // The blur view is the root, so a tap on the root's own area closes the screen.
        findViewById<RealtimeBlurView>(R.id.flRoot).setOnClickListener { activity.finish() }
    }

    override fun loadStyle(styleManager: StyleManager) {

    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        findViewById<TextView>(R.id.ts_kiosk_label_authenticationrequired).text =
            zenmeTecLanguage.getTranslation("txtNeedAuthentication")
        findViewById<TextView>(R.id.tvSubTitle).text =
            zenmeTecLanguage.getTranslation("txtInputPin")
    }

    fun setPinLockListener(listener: PinLockListener) {
        findViewById<PinLockView>(R.id.pinView).setPinLockListener(listener)
    }

    /**
     * Hides the PIN card through the activity's own view, then shows a Compose dialog in its
     * place.
     */
    fun failedToAuth() {
        activity.view.findViewById<CardView>(R.id.cvPin).visibility = View.GONE

        findViewById<ComposeView>(R.id.composeView).apply {
            setContent {
                ZenmetecDialogTheme {
                    // remember keeps the flag across recompositions, so once setShowDialog sets it
                    // to false the dialog stays gone.
                    val isOpen = remember { mutableStateOf(true) }
                    if (isOpen.value) {
                        // Each text asks for a translation with the resource string as its default
                        // and uses the same resource again when no language is set; the button
                        // recreates the activity, which brings back a fresh PIN card.
                        SingleButtonDialog(
                            model = SingleButtonModel(
                                title = zenmeTecLanguage?.getTranslation(
                                    "txtInvalidCredentialTitle",
                                    activity.getString(R.string.invalid_credentials_title),
                                ) ?: activity.getString(
                                    R.string.invalid_credentials_title
                                ),
                                subtitle = zenmeTecLanguage?.getTranslation(
                                    "txtInvalidCredentialMessage",
                                    activity.getString(R.string.invalid_credentials_message),
                                ) ?: activity.getString(R.string.invalid_credentials_message),
                                labelPositiveButton = zenmeTecLanguage?.getTranslation(
                                    "txtBack",
                                    activity.getString(R.string.back),
                                ) ?: activity.getString(R.string.back),
                                setShowDialog = { isOpen.value = it },
                                onPositiveClick = { activity.recreate() })
                        )
                    }
                }
            }
        }
    }

    fun failedToStockedInOut() {
        // The message is fixed English and is not translated.
        Toast.makeText(context, "Failed to change stock status", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    fun successChangeStockStatus() {
        activity.finish()
    }

    fun showLoading(isShow: Boolean) {}

    /**
     * If appMode matches neither preference code, nothing is launched, but the activity still
     * finishes.
     */
    fun goToSetting(appMode: Int) {
        when (appMode) {
            AppMode.EMENU.preferenceCode -> TableManagementActivity.start(activity)

            AppMode.KIOSK.preferenceCode -> {
                // The flag picks the new settings page or the older one.
                if (featureFlag.settingPageV2) {
                    SettingActivity.start(activity)
                } else {
                    SettingActivity.startToOldSettings(activity)
                }
            }
        }
        activity.finish()
    }

    fun openStore() {
        // Relaunches through the restartApp extension and asks it to skip the splash screen; this
        // method does not finish the activity.
        activity.restartApp(1, null, null, skipSplash = true)
    }

    fun showStoreClose() {
        findViewById<TextView>(R.id.ts_kiosk_label_authenticationrequired).text =
            "Toggle Screen Saver"
    }

    fun closeStore() {
        StoreCloseActivity.start(activity)
        activity.finish()
    }

    fun showStockedInOut(dish: DishEntity) {
        // The template takes the dish name first and the target status second.
        val outMessage =
            zenmeTecLanguage?.getTranslation("txtMakeStockedIn") ?: "Set %s to %s"
        val inText = zenmeTecLanguage?.getTranslation("txtStockedIn") ?: "Stocked In"
        val outText = zenmeTecLanguage?.getTranslation("txtStockedOut") ?: "Stocked Out"

        findViewById<TextView>(R.id.ts_kiosk_label_authenticationrequired).text =
            if (dish.hasStock == true) {
                String.format(
                    outMessage,
                    dish.dishName,
                    outText,
                )
            } else {
                String.format(
                    outMessage,
                    dish.dishName,
                    inText,
                )
            }
    }

    fun setresult(kfcTransdate: String?) {
        // Returns RESULT_OK to the launching activity with the value under the "kfcTransdate"
        // extra, which may be null.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("kfcTransdate", kfcTransdate)
        })
        activity.finish()
    }
}
