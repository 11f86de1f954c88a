/*
 * Runs the kiosk intro screen: on create it restarts scheduler job 1 with the saved refresh
 * interval and tags crash reports with the merchant key, and on each resume it checks USB
 * permission for a printer and then for the payment device. Both checks run on the io scheduler
 * and deliver results on the main thread. Home and login navigation choose between the revamped
 * preordering flow and the older activities based on the ordering-flow feature flag, the
 * food-court setting, the dining option mode and the skip-login setting. `model`,
 * `compositeDisposable`, `merchantKey` and `introImages` come from `IntroPresenter`.
 */
package com.zenmetec.kiosk.module.intro.mvp

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroModel
import com.zenmetec.core.module.intro.IntroPresenter
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.inject

class KioskIntroPresenter(
    private val activity: AppCompatActivity,
    private val view: KioskIntroView,
    private val appsPreferences: AppsPreferences,
    model: IntroModel,
    apiCoreConstant: ApiCoreConstant,
    private val remoteConfigManager: RemoteConfigManager,
    private val usbPaymentPermissionChecker: UsbPaymentPermissionChecker,
    private val deleteNewOrderCart: DeleteAllOrderCart
) : IntroPresenter(view, model, apiCoreConstant, deleteNewOrderCart) {

    /**
     * Resolved through Koin on first access, so the printer manager is only looked up once a
     * permission check runs.
     */
    private val printerManager: PrinterManager by inject()

    /**
     * The application context must implement `FeatureFlag.Provider`, or the cast throws when this
     * is first read.
     */
    private val featureFlag: FeatureFlag by lazy {
        (view.context.applicationContext as FeatureFlag.Provider).featureFlag
    }

    /**
     * Queries at most one printer, and the receipt printer wins: if both receipt and kitchen
     * printers are set to USB, only the receipt printer is queried. When neither is a USB printer,
     * a connected `Success` is emitted, so the payment check chained after this still runs.
     */
    private fun checkPrinterUsbPermission(): Observable<PrinterResponse> {
        if (model.appsPreferences.receiptPrinter != PrinterVendor.NONE.code &&
            model.appsPreferences.printerConnectionTypeCode == ConnectionType.USB.code()
        ){
            // `rxSingle` turns the suspending status call into a `Single`, which becomes an
            // `Observable` so `checkUsbPermission` can `switchMap` on it. The address is left
            // empty because the target is chosen by printer type alone.
            return rxSingle {
                printerManager.getPrinterConnectivityStatus(
                    view.context,
                    PrinterTarget(
                        printerType = PrinterType.getPrinterTypeByVendor(
                            vendor = PrinterVendor.getPrinterVendorByCode(model.appsPreferences.receiptPrinter),
                            connectionType = ConnectionType.USB,
                            mode = PrinterMode.ALL
                        ),
                        printerAddress = ""
                    )
                )
            }.toObservable()
        }

        if (model.appsPreferences.kitchenPrinter != PrinterVendor.NONE.code &&
            model.appsPreferences.kitchenPrinterConnectionTypeCode == ConnectionType.USB.code()
        ){
            return rxSingle {
                printerManager.getPrinterConnectivityStatus(
                    view.context,
                    PrinterTarget(
                        printerType = PrinterType.getPrinterTypeByVendor(
                            vendor = PrinterVendor.getPrinterVendorByCode(model.appsPreferences.kitchenPrinter),
                            connectionType = ConnectionType.USB,
                            mode = PrinterMode.ALL
                        ),
                        printerAddress = ""
                    )
                )
            }.toObservable()
        }

        return Observable.just(
            PrinterResponse.Success(
                PrinterStatus.STATUS_CONNECTED
            )
        )
    }

    private fun checkSettings(mode: Int, guestMode: Boolean, isSkipLogin: Boolean) {

        // Modes of 3 or more count as checkout-login, so skip-login only takes effect below 3. For
        // example, mode 4 with skip-login on is neither 1 nor 2, so it falls through to
        // `DiningOptionScreen`.
        val isCheckoutLogin = mode >= 3
        when {
            isSkipLogin && !isCheckoutLogin -> {
                // The guest mode is saved only on this branch, and the other routes leave it
                // unchanged.
                model.saveGuestMode(guestMode)
                PreorderingRevampActivity.startAndClear(activity, "HomeScreen")
            }
            // Modes 1 and 2 preset the dining location before asking for the phone number
            mode == 1 -> {
                model.setDiningLocation(1)
                PreorderingRevampActivity.startAndClear(
                    activity,
                    "InputPhoneScreen",
                    navIconKey = "FromIntro"
                )
            }
            mode == 2 -> {
                model.setDiningLocation(6)
                PreorderingRevampActivity.startAndClear(
                    activity,
                    "InputPhoneScreen",
                    navIconKey = "FromIntro"
                )
            }
            else -> {
                PreorderingRevampActivity.startAndClear(activity, "DiningOptionScreen")
            }

        }
    }

    /**
     * The payment check starts only after the printer check emits. If the printer check fails, the
     * payment check never runs and the error goes to Crashlytics. The USB checker is unsubscribed
     * after the first payment result, and also on error.
     */
    private fun checkUsbPermission(): Disposable {
        val printerPermissionCheck = checkPrinterUsbPermission()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        return printerPermissionCheck
            .switchMap { usbPaymentPermissionChecker.checkUsbPermission(appsPreferences.paymentBank) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                usbPaymentPermissionChecker.unsubscribeUsbChecker()
            }, { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                usbPaymentPermissionChecker.unsubscribeUsbChecker()
            })
    }

    override fun goToHomePage() {
        redirectToHome()
    }

    private fun redirectToHome(){
        // A food-court setup always goes to `KioskHomeBaseActivity`, even when the new ordering
        // flow is enabled.
        if (featureFlag.orderingFlowV2 && !model.appsPreferences.foodCourt){
            PreorderingRevampActivity.startAndClear(this.activity)
        }else{
            KioskHomeBaseActivity.start(this.activity)
        }
    }

    override fun goToSetting() {
    }

    override fun goToLoginPage() {
        if (featureFlag.orderingFlowV2){
            val mode = model.getDiningOption()
            // Guest mode is false only when the app is in kiosk mode and the kiosk mode is queue.
            // Any other combination gives true.
            val guestMode = appsPreferences.appMode != AppMode.KIOSK.preferenceCode || appsPreferences.kioskMode != KioskMode.QUEUE.preferenceCode
            val isSkipLogin = model.isSkipLogin()
            checkSettings(mode, guestMode, isSkipLogin)
        }else{
            // With the flag off, the dining location screen is opened with no mode or skip-login
            // handling.
            KioskDiningLocationActivity.start(view.context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val application = activity.application as ZenmeTecApplication
        // The preference is in seconds and the scheduler takes milliseconds. For example, 30
        // becomes 30000.
        val timeInMillis = appsPreferences.refreshInterval * 1000L
        // Stopping job 1 before starting it keeps a re-created screen from leaving a second copy
        // of the same job running.
        application.jobScheduler.stop(1)
        application.jobScheduler.start(1, timeInMillis)

        FirebaseCrashlytics.getInstance().setCustomKey("merchant_key", merchantKey)
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a new check. Keeping its disposable in the base presenter's composite
        // lets the presenter's lifecycle cancel a pending check.
        compositeDisposable.add(
            checkUsbPermission()
        )
    }

    override fun onStyleReady(styleManager: StyleManager) {
        view.loadStyle(styleManager)
    }

    override fun onUITranslatorReady(translator: ZenmeTecLanguage) {
        view.translateUI(translator)
    }

    /**
     * Pushes the current `introImages` from the base presenter to the slider. Call it after those
     * images change.
     */
    fun reloadImagesData() {
        view.notifySliderChanged(introImages)
    }

}
