/*
 * Runs the staff PIN screen: when the pin pad reports a full PIN, the presenter checks it through
 * the model. With no pending dish, a good PIN routes to the page the model stored as the
 * destination; with a pending dish, the PIN only authorises a stock change for it. Rx chains do
 * the network work on the io scheduler and deliver results on the main thread, and their
 * disposables join the presenter's composite. Online-mode updates for the terminal run as
 * coroutines in a main-thread scope that lives until onDestroy. onCreate must run first, because
 * it registers this presenter as the view's pin listener.
 */
package com.zenmetec.core.module.pin.mvp

import com.andrognito.pinlockview.PinLockListener
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class InputPinPresenter(
    private val view: InputPinView,
    private val model: InputPinModel,
    private val appConfigRepository: AppConfigRepository,
    private val remoteConfigManager: RemoteConfigManager,
) : BasePresenter(), PinLockListener {

    /**
     * SupervisorJob keeps one failed online-mode update from cancelling the scope, so later
     * launches still run.
     */
    private val appConfigJob = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onComplete(pin: String) {
        // Each completed PIN starts its own request, and its disposable goes into the presenter's
        // composite.
        val authenticateStaff = subscribeAuthStaff(pin)
        compositeDisposable.add(authenticateStaff)
    }

    override fun onEmpty() {
        // DO NOTHING
    }

    override fun onPinChange(pinLength: Int, intermediatePin: String?) {
        // Do Nothing
    }

    override fun onCreate() {
        view.setPinLockListener(listener = this)
        onLanguageChange()
        onStyleChange()

        // Initialize store or stocked in/out status based on user's destination page
        when (val dishToStockedInOut = model.getDishToStockedInOut()) {
            // destination 3: store close
            null -> if (model.loadPageDestination() == 3) {
                // With no pending dish, only the store-close destination changes the first screen;
                // any other destination leaves the plain pin pad.
                view.showStoreClose()
            }

            else -> view.showStockedInOut(dishToStockedInOut)
        }
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(styleManager = model.getUIStyleManager())
    }

    /**
     * Picks the flow by whether the model holds a dish: with none, the PIN is a login that leads
     * to a destination; with one, the PIN only gates toggling that dish's stock status.
     */
    private fun subscribeAuthStaff(pin: String): Disposable {
        val dishToStockedInOut = model.getDishToStockedInOut()
        return when (dishToStockedInOut) {
            null -> {
                model
                    .observeAuthStaff(pinCode = pin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ staff ->
                        if (staff.result) {
                            // The pin and staff id are saved before routing; a missing staff
                            // record or id is saved as an empty string.
                            model.saveLastStaffPin(pin)
                            model.saveStaffId(staff.data?.staffId.orEmpty())
                            // destinations: 1 finish pin page, 2 setting, 3 store close, 4 splash
                            when (model.loadPageDestination()) {
                                // A destination that matches none of these four constants does
                                // nothing on success.
                                InputPinActivity.PAGE_NONE -> {
                                    Timber.i("Success to auth staff --> Just Finish Pin Page")
                                    view.setresult(model.getKfcTransdate())
                                }
                                InputPinActivity.PAGE_SETTING -> {
                                    Timber.i("Success to auth staff --> Go to setting")
                                    view.goToSetting(model.getAppMode())
                                }
                                InputPinActivity.PAGE_STORE_CLOSED -> {
                                    Timber.i("Success to auth staff --> Go to store close")
                                    // Store close only marks the terminal offline here; collect()
                                    // with no argument runs the flow for its side effect and drops
                                    // the emitted values.
                                    appConfigJob.launch {
                                        appConfigRepository.setOnlineModeTerminal(
                                            merchantKey = model.getMerchantKey(),
                                            terminalId = model.getTerminalId(),
                                            isOnline = false,
                                        ).collect()
                                    }
                                }

                                // Restart makes the same call as store close, and the two branches
                                // differ only in the isOnline flag.
                                InputPinActivity.PAGE_RESTART -> {
                                    Timber.i("Success to auth staff --> Go to splash")
                                    appConfigJob.launch {
                                        appConfigRepository.setOnlineModeTerminal(
                                            merchantKey = model.getMerchantKey(),
                                            terminalId = model.getTerminalId(),
                                            isOnline = true,
                                        ).collect()
                                    }
                                }
                            }
                        } else {
                            // A false result and a thrown error both take the same fallback, which
                            // in kiosk mode may still accept the PIN from the cache.
                            onAuthStaffFailed(pin)
                            view.showLoading(false)
                        }
                    }, { throwable ->
                        Timber.e(throwable, "Failed to auth staff")
                        onAuthStaffFailed(pin)
                        view.showLoading(false)
                    })
            }

            else -> {
                // The 10-second timeout sits before flatMap, so it limits only the authentication
                // call and not the stock change that follows.
                model
                    .observeAuthStaff(pin)
                    .timeout(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMap { response ->
                        when (response.result) {
                            // A false auth result becomes an error, so it ends in the error
                            // handler below, which reports a stock failure rather than an auth
                            // failure.
                            true -> model
                                .makeDishStockedInOut(dishEntity = dishToStockedInOut)
                                .subscribeOn(Schedulers.io())

                            else -> Observable.error(Throwable("Failed to authenticate staff"))
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.has("result") && response.get("result").asBoolean) {
                            Timber.d("Success change item status")
                            // The local dish is toggled only after the server's result is true;
                            // MasterDataEvent then lets EventBus subscribers react to the changed
                            // data.
                            model.toggleItemStockStatus(dishEntity = dishToStockedInOut)
                            EventBus.getDefault().post(MasterDataEvent())
                            view.successChangeStockStatus()
                        } else {
                            view.failedToStockedInOut()
                        }
                        // Loading is hidden on both outcomes of this branch.
                        view.showLoading(false)
                    }, { error ->
                        Timber.e(error, "Error when stocked in / out item")
                        view.failedToStockedInOut()
                        view.showLoading(false)
                    })
            }
        }
    }

    /**
     * The app mode decides what a failed authentication means; a mode that is neither of these two
     * gets no feedback from this method.
     */
    private fun onAuthStaffFailed(pin: String) {
        when (model.getAppMode()) {
            AppMode.EMENU.preferenceCode -> view.failedToAuth()

            // app mode 3 may fall back to the cached pin
            AppMode.KIOSK.preferenceCode -> if (model.validatePinFromCache(pinCode = pin)) {
                // A cache hit routes the same way an online success does, but it saves neither the
                // pin nor the staff id.
                when (model.loadPageDestination()) {
                    InputPinActivity.PAGE_NONE -> {
                        Timber.i("Success to auth staff")
                        view.setresult(model.getKfcTransdate())
                    }
                    InputPinActivity.PAGE_SETTING -> {
                        Timber.i("Success to auth staff")
                        view.goToSetting(model.getAppMode())
                    }
                    InputPinActivity.PAGE_STORE_CLOSED -> {
                        Timber.i("Success to auth staff")
                        appConfigJob.launch {
                            appConfigRepository.setOnlineModeTerminal(
                                merchantKey = model.getMerchantKey(),
                                terminalId = model.getTerminalId(),
                                isOnline = false,
                            ).collect()
                        }
                    }
                    InputPinActivity.PAGE_RESTART -> {
                        Timber.i("Success to auth staff")
                        appConfigJob.launch {
                            appConfigRepository.setOnlineModeTerminal(
                                merchantKey = model.getMerchantKey(),
                                terminalId = model.getTerminalId(),
                                isOnline = true,
                            ).collect()
                        }
                    }
                }
            } else {
                view.failedToAuth()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any online-mode update that is still collecting; a cancelled scope
        // cannot start new coroutines.
        appConfigJob.cancel()
    }
}
