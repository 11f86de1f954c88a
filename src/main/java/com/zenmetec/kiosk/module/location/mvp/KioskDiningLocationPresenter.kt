/*
 * Drives the dining-location screen. onCreate reads settings from the model, pushes branding,
 * logo, icons, translations and style into the view, and keeps the setting, dine-in, take-away and
 * language subscriptions in compositeDisposable. Dine-in and take-away share one decision tree.
 * When login is skipped, they store the dining code and guest mode, then open the store listing,
 * the new home page or the old home page. Otherwise they open the new home page's phone screen or
 * the view's phone prompt. onResume starts the session timeout job when it is enabled and clears
 * user state.
 */
package com.zenmetec.kiosk.module.location.mvp

import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.LanguageEvent
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import timber.log.Timber

class KioskDiningLocationPresenter(
    private val view: KioskDiningLocationView,
    private val model: KioskDiningLocationModel,
    private val remoteConfigManager: RemoteConfigManager
) : BasePresenter(), KoinComponent {

    /**
     * Lazy, so the context is read only on first use. The application context must implement
     * FeatureFlag.Provider or the cast throws.
     */
    private val featureFlag: FeatureFlag by lazy {
        (view.getContext().applicationContext as FeatureFlag.Provider).featureFlag
    }

    override fun onCreate() {
        model.getAppPreferences()

        // For stored options below 3, guest mode is forced on and customer details are cleared
        // first. Both branches pass the option value through unchanged.
        val diningOptionFromEmenuSetting = if (model.getDiningOption() < 3) {
            model.saveGuestMode(true)
            model.saveCustomerDetail(null)
            model.getDiningOption()
        } else {
            model.getDiningOption()
        }
        view.hidePoweredByZenmetec(model.hidePoweredbyZenmetecImage())
        // The second argument is true unless the kiosk runs in queue mode.
        view.loadDiningOptionFromEmenuSetting(diningOptionFromEmenuSetting, !model.isKioskQueueMode(), model.isSkipLogin())
        view.setBigLogoColor(model.getLogo())
        view.setImageDineIn(model.getDineInIcon())
        view.setImageTakeAway(model.getTakeAwayIcon())
        view.translateUI(model.getUITranslator())
        view.loadStyle(model.getUIStyleManager())
        compositeDisposable.add(subscribeSettingButton())
        compositeDisposable.add(subscribeDineInButton())
        compositeDisposable.add(subscribeTakeAwayButton())
        compositeDisposable.add(subscribeLanguageChange())

    }

    private fun subscribeLanguageChange() = view.loadLanguagePicker(model.loadAllLanguages(), model.loadLangCode())
        .subscribe {
            Timber.d("Selected language is ${it.name}")
            // Falls back to "en" when the chosen language has no gCode. The sticky LanguageEvent
            // also reaches subscribers that register later.
            model.saveSelectedLanguage(it.gCode ?: "en")
            EventBus.getDefault().postSticky(LanguageEvent())
        }

    private fun subscribeSettingButton() = view.observeSettingButton().subscribe {
        view.observePinInput()
    }

    private fun startInputPhoneNumber(orderCode: Int) {
        // Stores the code before the prompt opens. The second argument is false in queue mode.
        model.setDiningLocation(orderCode)

        view.observePhoneInput(orderCode, !model.isKioskQueueMode())
    }

    // dining location code 1 is dine-in
    private fun subscribeDineInButton() = view.observeDineInButton().subscribe {
        // With login skipped there is no customer, so the order runs as a guest with customer
        // details cleared.
        if (model.isSkipLogin()) {
            model.setDiningLocation(1)
            model.saveGuestMode(true)
            model.saveCustomerDetail(null)
            if (model.isFoodCourt()) {
                view.goToStoreListingPage()
            } else {
                // The new home page needs the orderingFlowV2 flag on and the foodCourt preference
                // off. Otherwise the old home page opens.
                if (featureFlag.orderingFlowV2 && !model.getAppPreferences().foodCourt) {
                    view.goToNewHomePage()
                }else{
                    view.goToHomePage()
                }
            }
        } else {
            // Without skip-login, the new flow stores the code itself and opens the new home page
            // at its phone-input screen instead of the view's phone prompt.
            if (featureFlag.orderingFlowV2 && !model.getAppPreferences().foodCourt) {
                model.setDiningLocation(1)
                view.goToNewHomePage("InputPhoneScreen")
            }else{
                startInputPhoneNumber(1)
            }
        }
    }

    // dining location code 6 is take away
    private fun subscribeTakeAwayButton() = view.observeTakeAwayButton().subscribe {
        // Mirrors the dine-in handler step for step and differs only in the code.
        if (model.isSkipLogin()) {
            model.setDiningLocation(6)
            model.saveGuestMode(true)
            model.saveCustomerDetail(null)
            if (model.isFoodCourt()) {
                view.goToStoreListingPage()
            } else {
                if (featureFlag.orderingFlowV2 && !model.getAppPreferences().foodCourt) {
                    view.goToNewHomePage()
                }else{
                    view.goToHomePage()
                }
            }
        } else {
            if (featureFlag.orderingFlowV2 && !model.getAppPreferences().foodCourt) {
                model.setDiningLocation(6)
                view.goToNewHomePage("InputPhoneScreen")
            }else{
                startInputPhoneNumber(6)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registers job 2 with SessionScheduler and starts it with the configured timeout in
        // seconds. When the timeout is off, no job is added here.
        if (model.isTimeoutSessionEnable()) {
            val timeoutInSecond = model.getTimeoutInSecond()
            (view.activity.application as ZenmeTecApplication).apply {
                // job id 2 is the session timeout job
                QuickPeriodicJobCollection.addJob(QuickPeriodicJob(2, SessionScheduler()))
                jobScheduler.start(2, timeoutInSecond)
            }
        }
        // Runs on every resume whether or not the timeout is enabled, so returning to this screen
        // always clears user state.
        model.resetUserState()
    }

    /**
     * Reapplies translations when the base presenter signals a language change, such as one saved
     * by this screen's picker.
     */
    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Reapplies the style manager's styling when the base presenter signals a style change.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
