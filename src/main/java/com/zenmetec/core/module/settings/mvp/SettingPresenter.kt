/*
 * Runs the settings screen: it reads every widget through the view, checks the values, writes them
 * into model.appsPreferences and then restarts the app so the new values take effect. A save goes
 * through validateAppConfigCloudSync, then validateSettings, then either saveSetting directly or a
 * confirmation in showWarning that also calls saveSetting. Other buttons start one-off jobs:
 * payment-manager commands, day end, X and Z reports that are fetched as PDF files and printed,
 * the cloud-sync switch, in-app update, and local database export, clear and end-of-day. onCreate
 * requests permissions, subscribes to every button stream in compositeDisposable, fills the
 * widgets and stops scheduler job 1. onDestroy restarts that job using the saved refresh interval.
 */
package com.zenmetec.core.module.settings.mvp

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.util.printer.PrinterFilter
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.AndroidPaymentManager
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.Restaurant
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.settings.data.util.kioskprinter.KioskPrinterVendor
import com.zenmetec.settings.domain.model.SyncFirestoreSettingsDataModel
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PrintWriter
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.Days
import org.joda.time.LocalDate
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

@Suppress("Deprecation")
class SettingPresenter @Inject
/**
 * All dependencies are injected. The view supplies both the widgets and the activity, and
 * model.appsPreferences is the shared store that every flow here reads from or writes to.
 */
constructor(
    val view: SettingView,
    internal val model: SettingModel,
    internal val kfcModel: KFCModel,
    private val logger: ZenmetecLog,
    private val printerManager: PrinterManager,
    private val appConfigFirestoreSyncAvailibility: AppConfigFirestoreSyncAvailibility,
    private val syncSettingsFromFirestore: SyncSettingsFromFirestore,
) : BasePresenter() {

    private var socket: Socket? = null
    private var bufferedReader: BufferedReader? = null
    private var printWriter: PrintWriter? = null
    // Built at construction from view.activity, so the view must already expose its activity when
    // the presenter is created.
    private val rxPermissions = RxPermissions(view.activity)
    private val printerDisposable = CompositeDisposable()

    // The permission set depends on the SDK level. API 33 and above requests all nine entries,
    // including NEARBY_WIFI_DEVICES and CAMERA. API 31 and 32 request the five base entries plus
    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Older versions request only the five base entries.
    // onCreate requests the whole array in one call.
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    } else {
        val list = arrayListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions that exist only from API
        // 31, so they are added to the list only on 31 and 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN)
            list.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        list.toTypedArray()
    }

    // Copies the app database file to external storage in 8 KB chunks. Nothing happens when
    // external storage is not writable or the source file does not exist. Any exception during the
    // copy is only printed, so the caller gets no signal of success or failure.
    private fun copyFile() {
        try {

            val sd = Environment.getExternalStorageDirectory()
            if (sd.canWrite()) {
                // Resolves the file inside the app's private database folder. The copy only runs
                // when a file with exactly this name exists there.
                val currentDBPath = view.context.getDatabasePath("zenmetec_room.db").absolutePath
                val dirPath = "com.zenmetec.kiosk${File.separator}kfc${File.separator}zenmetec_room.db"

                val currentDB = File(currentDBPath)
                // The target is the external storage root joined with dirPath, for example
                // <root>/com.zenmetec.kiosk/kfc/zenmetec_room.db. An existing file at that path is
                // overwritten.
                val backupDB = File(Environment.getExternalStorageDirectory().absolutePath, dirPath)

                val directory = File(dirPath)

                if (currentDB.exists()) {
                    val bufferSize = 8 * 1024
                    val buffer = ByteArray(bufferSize)

                    // Creates any missing parent folders. Without this step FileOutputStream
                    // throws when the folder is absent, and the catch below would swallow the
                    // copy.
                    backupDB.parentFile?.mkdirs()
                    val out = FileOutputStream(backupDB)
                    val `in` = FileInputStream(currentDB)

                    // Each pass reads up to 8192 bytes and writes exactly the count read. A
                    // 20000-byte file is written as 8192, 8192 and 3616 bytes, and the next read
                    // returns -1, which ends the loop.
                    while (true) {
                        val read = `in`.read(buffer, 0, bufferSize)
                        if (read > 0) out.write(buffer, 0, read)
                        else break
                    }

                    out.flush()
                    `in`.close()
                    out.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows progress indicator 1, runs model.dayEnd on the io scheduler and handles the result on
    // the main thread. Both the success and the error path hide the same indicator. The returned
    // Disposable is added to compositeDisposable by subscribeDayEnd.
    internal fun doDayEnd(): Disposable {
        view.showProgress(1, true)

        return model.dayEnd()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val errors = it.errors
                    // Success requires a non-null, empty errors list. A null list goes to the
                    // error branch, where the loop is skipped and the alert body stays empty.
                    if (errors != null && errors.isEmpty()) {
                        showAlert("Day End", "Day End Success!")
                    } else {
                        var errorStr = ""
                        // Each error is joined with a period and a newline; errors ["A","B"] give
                        // "A.\nB.\n".
                        errors?.forEach { error ->
                            errorStr += "$error.\n"
                        }
                        showAlert("Day End Error", errorStr)
                    }
                    view.showProgress(1, false)
                },
                {
                    // Non-HTTP failures, such as a timeout or no network, keep this generic
                    // message.
                    var errorMessage = "Error when requesting Day End to Kiosk API."

                    // For HTTP errors the body is parsed as JSON. A non-empty "errors" array is
                    // joined line by line, otherwise "message" is used, and in every other case
                    // the text falls back to the generic message.
                    if (it is HttpException) {
                        errorMessage = ""
                        val errorBody = it.response()?.errorBody()?.string()
                        try {
                            // A missing body becomes an empty string, which JSONObject rejects, so
                            // the outer catch restores the generic message.
                            val jsonObjError = JSONObject(errorBody ?: "")
                            if (jsonObjError.has("errors")) {
                                val jsonArrayError = jsonObjError.getJSONArray("errors")
                                if (jsonArrayError.length() > 0) {
                                    // A failure partway through the loop keeps the lines already
                                    // appended, so the alert may show only part of the errors.
                                    try {
                                        for (i in 0 until jsonArrayError.length()) {
                                            errorMessage += jsonArrayError.getString(i) + ".\n"
                                        }
                                    } catch (e: Exception) {
                                        Timber.tag("android_kiosk_log").e(e, "Error when parsing error response Day End Request")
                                    }
                                } else {
                                    errorMessage = "Error when requesting Day End to Kiosk API."
                                }
                            } else if (jsonObjError.has("message")) {
                                errorMessage = jsonObjError.getString("message")
                            } else {
                                errorMessage = "Error when requesting Day End to Kiosk API."
                            }
                        } catch (e: Exception) {
                            errorMessage = "Error when requesting Day End to Kiosk API."
                            Timber.tag("android_kiosk_log").e(e, "Error when parsing error response Day End Request")
                        }
                    }

                    showAlert("Day End Error", errorMessage)
                    view.showProgress(1, false)
                }
            )
    }

    // Fetches the X report as a PDF file from the model, then streams the print states from
    // printerManager.printPdf as an Observable. Success hides progress indicator 2, and Error
    // shows an alert with the printer status message and hides it too. Any other state is only
    // logged and leaves the indicator showing. A failure in either the fetch or the print shows
    // the error message, or a generic text when the message is null.
    internal fun doGenerateXReport(): Disposable {
        view.showProgress(2, true)
        return model.getXReport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { pdfFile ->
                return@switchMap printerManager.printPdf(
                    context = view.activity,
                    request = PrinterRequest(
                        restaurant = Restaurant(model.getMerchantKey()),
                        orderItems = ArrayList()
                    ),
                    printerTarget = PrinterTarget(
                        printerType = PrinterFilter.getPrinterTypeByIndex(model.appsPreferences.printerSetting, PrinterMode.OUTLET),
                        printerAddress = model.appsPreferences.printerTarget
                    ),
                    template = DefaultReceiptTemplate(),
                    file = pdfFile
                ).asObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("Collect Printer State :: $it")
                    if (it is PrinterResponse.Success) {
                        view.showProgress(2, false)
                    } else if (it is PrinterResponse.Error) {
                        showAlert( "X Report Error", "Something wrong when printing X Report. ${it.status.message}.")
                        view.showProgress(2, false)
                    }
                },
                { error ->
                    Timber.tag("android_kiosk_log").e(error, "Error generating X Report")
                    showAlert( "X Report Error", error.message ?: "Error when requesting X Report to Kiosk API.")
                    view.showProgress(2, false)
                }
            )
    }

    // Mirrors doGenerateXReport, but fetches the Z report with model.getZReport and uses progress
    // indicator 3. It does not log each print state.
    internal fun doGenerateZReport(): Disposable {
        view.showProgress(3, true)
        return model.getZReport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { pdfFile ->
                return@switchMap printerManager.printPdf(
                    context = view.activity,
                    request = PrinterRequest(
                        restaurant = Restaurant(model.getMerchantKey()),
                        orderItems = ArrayList()
                    ),
                    printerTarget = PrinterTarget(
                        printerType = PrinterFilter.getPrinterTypeByIndex(model.appsPreferences.printerSetting, PrinterMode.OUTLET),
                        printerAddress = model.appsPreferences.printerTarget
                    ),
                    template = DefaultReceiptTemplate(),
                    file = pdfFile
                ).asObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // States that are neither Success nor Error leave indicator 3 showing until a
                    // final state arrives.
                    if (it is PrinterResponse.Success) {
                        view.showProgress(3, false)
                    } else if (it is PrinterResponse.Error) {
                        showAlert( "Z Report Error", "Something wrong when printing Z Report. ${it.status.message}.")
                        view.showProgress(3, false)
                    }
                },
                { error ->
                    Timber.tag("android_kiosk_log").e(error, "Error generating Z Report")
                    showAlert( "Z Report Error", error.message ?: "Error when requesting Z Report to Kiosk API.")
                    view.showProgress(3, false)
                }
            )
    }

    // Sends one debug line built as status message, detail and merchant key. Leaving detail out
    // prints "-", while passing an explicit null prints "null".
    fun logInAppUpdateStatus(status: AppLoggerConstant.InAppUpdateStatus, detail: String? = "-") {
        logger.dataDogDebug("In App Update", "${status.message} | detail: $detail | mk: ${model.getMerchantKey()}")
    }

    // Copies the state of every widget into appsPreferences and then restarts the app. The save
    // path reaches this method only after validateSettings or the confirmation in showWarning, so
    // range checks are done there. Here, empty text mostly falls back to a default or keeps the
    // stored value.
    private fun saveSetting() {
        with(model.appsPreferences) {
            enabledeMenuLegacyMode = view.findViewById<SwitchButton>(R.id.tsKioskButtoneMenuLegacyMode).isChecked
            hideEMenuMembership = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuMembership).isChecked
            hideEMenuFeedback = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuFeedback).isChecked
            hideEMenuMenuShare = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuMenuShare).isChecked
            hideEMenuCallService = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuCallService).isChecked
            hideEMenuViewBill = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideMenuViewBill).isChecked
            defaultOrderTypeId = view.findViewById<SwitchButton>(R.id.tsKioskButtonDefaultOrderTypeId).isChecked
            printerConsoleIntegration = view.findViewById<SwitchButton>(R.id.tsKioskButtonPrinterConsoleIntegration).isChecked

            hidePoweredbyZenmetecImage = view.findViewById<SwitchButton>(R.id.tsKioskButtonHidePoweredByZenmetecImage).isChecked
            // Spinner values are stored as selectedItemPosition, so the order of the entries in
            // each spinner defines the meaning of the stored number.
            categoryViewMode = view.findViewById<Spinner>(R.id.tsKioskDropdownCategoryViewMode).selectedItemPosition
            showRestaurantImageInHomePage = view.findViewById<SwitchButton>(R.id.tsKioskButtonRestaurantImage).isChecked
            showSkuNameInCustomizationPage = view.findViewById<SwitchButton>(R.id.tsKioskButtonShowSkuInCustomization).isChecked
            showItemCartInReco = view.findViewById<SwitchButton>(R.id.tsKioskButtonShowItemCartInReco).isChecked
            foodCourt = view.findViewById<SwitchButton>(R.id.tsKioskButtonFoodCourtMerchant).isChecked
            clientSecret = view.findViewById<EditText>(R.id.tsKioskTextfieldClientSecret).text.toString()
            enableCashback = view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableCashback).isChecked
            localServerUrl = view.findViewById<EditText>(R.id.tsKioskTextfieldLocalService).text.toString()
            serviceUrl = view.findViewById<EditText>(R.id.tsKioskTextfieldKioskServiceUrl).text.toString()
            resetFromCloud = view.findViewById<SwitchButton>(R.id.tsKioskButtonRefreshSetCloud).isChecked
            loadDefaultUrl = view.findViewById<SwitchButton>(R.id.tsKioskButtonLoadDefaultUrl).isChecked

            countryId = view.findViewById<Spinner>(R.id.tsKioskDropdownCountry).selectedItemPosition
            // countryCode is derived from the same index just stored, which keeps countryId and
            // countryCode in step.
            countryCode = SettingConstants.Country.getCountryByIndex(countryId).code
            specialRequest = view.findViewById<SwitchButton>(R.id.tsKioskButtonSpecialRequest).isChecked
            terminalId = view.findViewById<EditText>(R.id.tsKioskTextfieldTerminalid).text.toString()
            recommendationMode = view.findViewById<Spinner>(R.id.tsKioskDropdownRecommendationmodule).selectedItemPosition
            redcatMode = view.findViewById<Spinner>(R.id.tsKioskDropdownRedcatmode).selectedItemPosition
            appConfigCloudSyncEnabled = view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings).isChecked

            val recommendationCapInText = view.findViewById<EditText>(R.id.tsKioskTextfieldRecoCap).text.toString()

            // An empty cap field stores 2. Otherwise the value is parsed and clamped from above
            // only: "15" stores 10, while "7" and "0" are stored unchanged.
            if (recommendationCapInText.isEmpty()) {
                recommendationCap = 2
            } else {
                recommendationCap = view.findViewById<EditText>(R.id.tsKioskTextfieldRecoCap).text.toString().toInt()
                if (recommendationCap > 10) {
                    recommendationCap = 10
                }
            }

            // Spinner position 1 maps to the EMENU code; position 0 and any other position map to
            // KIOSK.
            appMode = getSelectedAppModeCode(view.findViewById<Spinner>(R.id.tsKioskDropdownApplicationmode).selectedItemPosition)
            // Dining options are stored one-based, so position 0 stores 1. validateSettings
            // compares against this same +1 value to detect a change, and diningOptionsCode is
            // derived from the stored number.
            diningOptions = view.findViewById<Spinner>(R.id.tsKioskDropdownDiningoptions).selectedItemPosition + 1
            diningOptionsCode = DiningOptions.getFirestoreValue(diningOptions)
            // Kiosk mode is one-based as well. validateSettings tests the zero-based position, so
            // its check "position > 0" matches a stored kioskMode above 1.
            kioskMode = view.findViewById<Spinner>(R.id.tsKioskDropdownKioskMode).selectedItemPosition + 1

            // printerSetting changes only when the view reports both a receipt vendor and a
            // connection type; otherwise the previous index stays.
            val receiptPrinterVendor = view.selectedPrinterVendor
            if (receiptPrinterVendor != null) {
                val connectionType = view.selectedConnectionType
                if (connectionType != null) printerSetting =
                    PrinterFilter.getPrinterTypeIndexByVendor(receiptPrinterVendor, connectionType, PrinterMode.OUTLET)
            }

            val printerId = view.findViewById<Spinner>(R.id.tsKioskTextfieldPrinterSettings).selectedItemPosition
            // A spinner position at or beyond the end of the vendor list maps to NONE. With three
            // vendors, position 3 stores NONE.
            val receiptVendor: PrinterVendor = if (printerId >= KioskPrinterVendor.getKioskPrinterVendor().size) PrinterVendor.NONE
            else KioskPrinterVendor.getKioskPrinterVendor()[printerId]

            val printerConnectionTypeId =
                view.findViewById<Spinner>(R.id.tsKioskDropdownConnectionType).selectedItemPosition
            // The connection list depends on the chosen vendor, so the same position can mean a
            // different type for each vendor. Out-of-range positions store NONE.
            val receiptConnectionType: ConnectionType = if (printerConnectionTypeId >= PrinterType.getConnectionTypeAvailable(receiptVendor).size) {
                ConnectionType.NONE
            } else {
                PrinterType.getConnectionTypeAvailable(receiptVendor)[printerConnectionTypeId]
            }
            // receiptPrinter and printerConnectionTypeCode come from the spinner positions, while
            // printerSetting above comes from view.selectedPrinterVendor and
            // selectedConnectionType.
            receiptPrinter = receiptVendor.code
            printerConnectionTypeCode = receiptConnectionType.code()

            printerQueueNumberLabel = view.findViewById<SwitchButton>(R.id.tsKioskButtonPrintQueueLabel).isChecked
            printerTarget = view.findViewById<EditText>(R.id.tsKioskTextfieldPrinterTarget).text.toString()
            printerReceiptCopyMode = view.findViewById<Spinner>(R.id.tsKioskTextfieldReceiptCopyMode).selectedItemPosition
            skuUpgrade = view.findViewById<SwitchButton>(R.id.tsKioskButtonSkuUpgrade).isChecked
            firstSkuHighlighted = view.findViewById<SwitchButton>(R.id.tsKioskButtonSkuHighlighted).isChecked
            singleRowCustomization = view.findViewById<SwitchButton>(R.id.tsKioskButtonSingleRowCustomization).isChecked
            cardViewMode = view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableCardViewinDishList).isChecked

            paymentManagerIp = view.findViewById<EditText>(R.id.tsKioskTextfieldPmIp).text.toString()
            paymentManagerPort = view.findViewById<EditText>(R.id.tsKioskTextfieldPmPort).text.toString()
            usbPaymentDevice = view.findViewById<EditText>(R.id.tsKioskTextfieldPaymentDevice).text.toString()
            // Empty or non-numeric text only logs an error, and the stored maxAmountTransaction
            // stays unchanged.
            try {
                maxAmountTransaction = (view.findViewById<EditText>(R.id.tsKioskTextfieldMaxAmountTransaction).text.toString()).toLong()
            } catch (e: Exception) {
                Timber.e("Error parse string max transaction to long")
            }

            val timeOutString = view.findViewById<EditText>(R.id.tsKioskTextfieldPmTimeout).text.toString()
            // The payment manager timeout is overwritten only when the field has text.
            if (timeOutString.isNotEmpty()) paymentManagerTimeout = view.findViewById<EditText>(R.id.tsKioskTextfieldPmTimeout).text.toString().toLong()
            paymentDetailInReceipt = view.findViewById<SwitchButton>(R.id.tsKioskButtonPrintPaymentDetailOnKioskReceipt).isChecked

            hidePopularTags = view.findViewById<SwitchButton>(R.id.tsKioskButtonHidePopularTags).isChecked
            hideOrderConfirmText = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideOrderConfirmationText).isChecked

            // Empty idle-timeout fields store 0. validateSettings has already rejected non-zero
            // values outside the allowed ranges.
            val sessionIdleTimeout = if (view.findViewById<EditText>(R.id.tsKioskTextfieldSessionidletimeout).text.toString().isEmpty()) {
                0
            } else {
                view.findViewById<EditText>(R.id.tsKioskTextfieldSessionidletimeout).text.toString().toInt()
            }

            val amountBeforeIdleTimeout = if (view.findViewById<EditText>(R.id.tsKioskTextfieldMsBeforeSessionIdleTimeout).text.toString().isEmpty()) {
                0
            } else {
                view.findViewById<EditText>(R.id.tsKioskTextfieldMsBeforeSessionIdleTimeout).text.toString().toInt()
            }
            timeoutInSecond = sessionIdleTimeout
            timeoutDialogInSecond = amountBeforeIdleTimeout
            val refreshIntervalString = view.findViewById<EditText>(R.id.tsKioskTextfieldRefreshInterval).text.toString()
            // The refresh interval is written only when the field has text. validateSettings
            // requires at least 60 before either save path, and onDestroy uses this value to
            // restart the scheduler job.
            if (refreshIntervalString.isNotEmpty()) refreshInterval = view.findViewById<EditText>(R.id.tsKioskTextfieldRefreshInterval).text.toString().toInt()

            qrPaymentOnly = view.findViewById<SwitchButton>(R.id.tsKioskButtonQrPaymentOnly).isChecked
            qrHeaderText = view.findViewById<EditText>(R.id.tsKioskTextfieldQrHeaderText).text.toString()
            qrBodyText = view.findViewById<EditText>(R.id.tsKioskTextfieldQrBodyText).text.toString()
            qrFooterText = view.findViewById<EditText>(R.id.tsKioskTextfieldQrFooterText).text.toString()

            givePaymentReceiptToCashier = view.findViewById<SwitchButton>(R.id.tsKioskButtonGivePaymentRectoCashier).isChecked
            twoViewItemRecommendation = view.findViewById<SwitchButton>(R.id.tsKioskButtontwoViewItemRecommendation).isChecked
            hideLanguageSearchInHome = view.findViewById<SwitchButton>(R.id.tsKioskButtonHideLanguageHomePage).isChecked
            hideTakeAwayItem = view.findViewById<SwitchButton>(R.id.tsKioskButtonHidetakeawayitem).isChecked
            dishNameAllCaps = view.findViewById<SwitchButton>(R.id.tsKioskButtonDishNameAllCaps).isChecked
            speedMode = view.findViewById<SwitchButton>(R.id.tsKioskButtonSpeedMode).isChecked
            quickAddMode = view.findViewById<SwitchButton>(R.id.tsKioskButtonQuickAdditionMode).isChecked
            showMatchPercentage = view.findViewById<SwitchButton>(R.id.tsKioskButtonShowMatchPercentage).isChecked
            buzzerNumberOption = view.findViewById<Spinner>(R.id.tsKioskDropdownBuzzerNumber).selectedItemPosition
            askCustomerName = view.findViewById<SwitchButton>(R.id.tsKioskButtonAskCustName).isChecked
            officialReceipt = view.findViewById<SwitchButton>(R.id.tsKioskButtonOfficialReceipt).isChecked
            manualPromoEntry = view.findViewById<SwitchButton>(R.id.tsKioskButtonManualPromoEntry).isChecked
            // Empty charge and bag id fields store "0" instead of an empty string.
            takeAwayChargeId = view.findViewById<EditText>(R.id.tsKioskTextfieldTakeAwayChargeId).text.toString().ifEmpty { "0" }

            val beg = view.findViewById<EditText>(R.id.tsKioskTextfieldPlasticBagId).text.toString().ifEmpty { "0" }
            plasticBagId = beg
            sendAnalyticsData = view.findViewById<SwitchButton>(R.id.tsKioskButtonSendAnalyticData).isChecked

            skipStockOutValidation = view.findViewById<SwitchButton>(R.id.tsKioskButtonSkipStockOutValidation).isChecked
            multiRowCustomization = view.findViewById<SwitchButton>(R.id.tsKioskButtonMultirowCust).isChecked

            // An empty promotion tag field stores 0.
            promoTagId = if (view.findViewById<EditText>(R.id.tsKioskTextfieldPromotionTagId).text.toString().isEmpty()) {
                0
            } else {
                view.findViewById<EditText>(R.id.tsKioskTextfieldPromotionTagId).text.toString().toInt()
            }

            restrictedPromoQty = view.findViewById<SwitchButton>(R.id.tsKioskToggleswitchRestrictPromoQty).isChecked
            environmentMode = view.findViewById<Spinner>(R.id.tsKioskDropdownEnvironment).selectedItemPosition
            eCmsMerchant = view.findViewById<SwitchButton>(R.id.tsKioskButtonECMSMerchant).isChecked

            crmEnabled = view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableCrm).isChecked
            crmOutletId = view.findViewById<EditText>(R.id.tsKioskTextfieldOutletId).text.toString()
            allowGuestLogin = view.findViewById<SwitchButton>(R.id.tsKioskButtonAllowGuestLogin).isChecked

            skipLogin = view.findViewById<SwitchButton>(R.id.tsKioskButtonSkipLogin).isChecked

            aiEnabled = view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableAi).isChecked
            hasCustomizationValidation = view.findViewById<SwitchButton>(R.id.tsKioskButtonCustomizationValidation).isChecked
            masterDataLogEnabled = view.findViewById<SwitchButton>(R.id.tsKioskButtonMasterdataLog).isChecked
            overrideItemSequenceByAI = view.findViewById<SwitchButton>(R.id.tsKioskButtonOverrideItemSeqbyAi).isChecked
            overrideSkuSequence = view.findViewById<SwitchButton>(R.id.tsKioskButtonOverrideSkuSeq).isChecked

            // Both apply blocks only copy a switch state into preferences.
            view.findViewById<SwitchButton>(R.id.tsKioskButtonQrDemoMode).apply {
                qrDemo = this.isChecked
            }
            view.findViewById<SwitchButton>(R.id.tsKioskButtonKitchenPrinterSameAsRcptPrinter).apply {
                isKitchenPrinterSameAsReceiptPrinter = this.isChecked
            }

            // Same selection logic as the receipt printer, but using the kitchen spinners and
            // PrinterMode.KITCHEN. printerKitchenSetting changes only when the view reports both a
            // kitchen vendor and a kitchen connection type.
            view.findViewById<Spinner>(R.id.tsKioskDropdownKitchenprintersettings).apply {
                val kitchenPrinterVendor = view.selectedKitchenPrinterVendor
                if (kitchenPrinterVendor != null) {
                    val kitchenConnectionType = view.selectedKitchenConnectionType
                    if (kitchenConnectionType != null)
                        printerKitchenSetting = PrinterFilter.getPrinterTypeIndexByVendor(kitchenPrinterVendor, kitchenConnectionType, PrinterMode.KITCHEN)
                }

                val vendorResult = if (this.selectedItemPosition >= KioskPrinterVendor.getKioskPrinterVendor().size) {
                    PrinterVendor.NONE
                } else {
                    KioskPrinterVendor.getKioskPrinterVendor()[this.selectedItemPosition]
                }
                // The connection position is checked against the list for the vendor resolved just
                // above; out of range stores NONE.
                val connectionTypeResult = if (view.findViewById<Spinner>(R.id.tsKioskDropdownKitchenConnectionType).selectedItemPosition >=
                    PrinterType.getConnectionTypeAvailable(vendorResult).size) {
                    ConnectionType.NONE
                } else {
                    PrinterType.getConnectionTypeAvailable(vendorResult)[view.findViewById<Spinner>(R.id.tsKioskDropdownKitchenConnectionType).selectedItemPosition]
                }

                kitchenPrinter = vendorResult.code
                kitchenPrinterConnectionTypeCode = connectionTypeResult.code()
            }

            printerKitchenTarget = view.findViewById<EditText>(R.id.tsKioskTextfieldKitchenPrinterTarget).text.toString()
            // isCloudPayment always mirrors the QR-only switch, the same value validateSettings
            // writes before calling this method.
            isCloudPayment = qrPaymentOnly
            embeddedPaymentManager = view.findViewById<SwitchButton>(R.id.tsKioskButtonUseEmbeddedPm).isChecked
            val paymentBankID = view.findViewById<Spinner>(R.id.tsKioskDropdownPaymentbank).selectedItemPosition
            paymentBank = paymentBankID
            // paymentBankCode is derived from the same index stored in paymentBank.
            paymentBankCode = SettingConstants.PaymentDevice.getPaymentDeviceByIndex(paymentBankID).code

            // Empty or non-numeric text logs the error and keeps the previous multiplier.
            try {
                takeAwayChargeMultiplier = (view.findViewById<EditText>(R.id.tsKioskTextfieldTakeAwayChargeEvery).text.toString()).toFloat()
            } catch (e: Exception) {
                Timber.e(e, "Error when parsing data")
            }

            eReceipt = view.findViewById<Spinner>(R.id.tsKioskDropdownEreceipt).selectedItemPosition

            // Stores the store-name spinner position, not the text shown.
            oracleStoreId = view.findViewById<Spinner>(R.id.tsKioskDropdownStoreName).selectedItemPosition

            kfcDbIpAddress = view.findViewById<EditText>(R.id.tsKioskEditTextDbIpAddress).text.toString()
            kfcDbPort = view.findViewById<EditText>(R.id.tsKioskEditTextDbPort).text.toString()
            kfcShiftCode = view.findViewById<EditText>(R.id.tsKioskEditTextShiftCode).text.toString()
            kfcOutletCode = view.findViewById<EditText>(R.id.tsKioskEditTextOutletCode).text.toString()
            kfcPosCode = view.findViewById<EditText>(R.id.tsKioskEditTextPosCode).text.toString()
            kfcCashierCode = view.findViewById<EditText>(R.id.tsKioskEditTextCashierCode).text.toString()
            // Empty or non-numeric text keeps the stored value. validateSettings only checks that this
            // field and Bill No are filled when Oracle mode is on and online mode is off.
            kfcDaySeq = view.findViewById<EditText>(R.id.tsKioskEditTextDaySeq).text.toString().toIntOrNull() ?: kfcDaySeq
            kfcTransDate = view.findViewById<EditText>(R.id.tsKioskEditTextTransDate).text.toString()
            kfcBillNoSeq = view.findViewById<EditText>(R.id.et_bill_no).text.toString().toIntOrNull() ?: kfcBillNoSeq
            kfcRegionCode = view.findViewById<EditText>(R.id.et_region_code).text.toString()

            minCode = view.findViewById<EditText>(R.id.tsKioskTextfieldMinCode).text.toString()
            snCode = view.findViewById<EditText>(R.id.tsKioskTextfieldSnCode).text.toString()

            officialReceipt = view.findViewById<SwitchButton>(R.id.tsKioskButtonOfficialReceipt).isChecked
            // validateSettings also writes isOracleMode from this switch before calling here. The
            // showWarning path relies on this line alone.
            isOracleMode = view.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).isChecked
            isOfflineBill = view.findViewById<SwitchButton>(R.id.tsKioskButtonOfflineBill).isChecked

            // environmentMode and eCmsMerchant are assigned earlier in this block, so the default
            // URLs match the selections made in this save. The local URL gets "emenusvc/" appended
            // to the base the model returns.
            if (loadDefaultUrl) {
                // Get All Default URL
                localServerUrl = "${model.getLocalServiceUrl(environmentMode, eCmsMerchant)}emenusvc/"
                serviceUrl = model.getApiKioskUrl(environmentMode, eCmsMerchant)

                // Without resetFromCloud, the flag is cleared so the defaults are applied only on
                // this save. With resetFromCloud on, the flag stays set and the defaults are
                // applied again on every save.
                if (resetFromCloud.not()) {
                    loadDefaultUrl = false
                }
            }

            // Set on every save, whatever the cloud-sync switch shows.
            syncWithFirestore = true
        }

        // The restart happens after all writes, so the next start reads the new preferences.
        view.activity.restartApp(1, null, null, false)
    }

    // Turning sync on first asks the user. A refusal flips the switch back without syncing. If the
    // switch stream emits for that flip, the value equals the stored flag, so
    // subscribeFirestoreCloudSyncSwitch ignores it. Turning sync off is applied at once.
    private fun setAndSyncAppConfigCloudSync(enableSync: Boolean) {
        if (enableSync) {
            view.generateCloudSyncEnableConfirmationDialog { userResponse ->
                if (userResponse) {
                    syncAppConfigCloudSync(enableSync)
                } else {
                    view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings).apply {
                        isChecked = !isChecked
                    }
                }
            }
        } else {
            syncAppConfigCloudSync(enableSync)
        }
    }

    // The subscription is added to compositeDisposable so an open alert is disposed with the
    // presenter; the dialog result is ignored.
    internal fun showAlert(title: String, message: String) {
        compositeDisposable.add(view.showAlert(title, message).subscribe { })
    }

    // Only result 1 saves. It stores the whitespace-free merchant key, forces performReset to true
    // and the language to "en", then calls saveSetting directly. The later checks in
    // validateSettings, such as the Oracle fields and the client secret, are not run on this path.
    // Any other result saves nothing.
    private fun showWarning(title: String, message: String) {
        compositeDisposable.add(
            view.onCriticalDataSettingChange(title, message).subscribe {
                if (it == 1) {
                    Timber.d("Confirmed reset -> Saving settings")
                    // Every whitespace character is removed, so "ab c\t" becomes "abc". This is
                    // the same transformation validateSettings uses when it compares keys.
                    model.appsPreferences.merchantKey = view.findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey).text.toString().replace("\\s".toRegex(), "")
                    model.appsPreferences.performReset = true
                    model.appsPreferences.appLanguage = "en"

                    saveSetting()
                }
            }
        )
    }

    // Each click builds an update manager and requests the update info. On success it logs
    // UPDATE_STARTED and starts a FLEXIBLE update flow. The flow reports back to the activity's
    // activity result under SettingView.REQUEST_IN_APP_UPDATE. On failure it logs UPDATE_FAILED
    // with the exception message.
    private fun subscribeAppUpdateButton() =
        view.observeCheckForUpdateButton().subscribe {
            val appUpdateManager = AppUpdateManagerFactory.create(view.activity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_STARTED)
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    view.activity,
                    SettingView.REQUEST_IN_APP_UPDATE
                )
            }
            appUpdateInfoTask.addOnFailureListener { exception ->
                Timber.e(exception.message)
                logInAppUpdateStatus(AppLoggerConstant.InAppUpdateStatus.UPDATE_FAILED, exception.message)
            }
        }

    // When the screen was opened from the splash, this relaunches the app's launch intent with the
    // task cleared. Otherwise it just finishes the activity.
    private fun subscribeBackButton() = view.observeBackButton().subscribe {
        if (model.isFromSplash) {
            val activity = view.activity
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Zero transitions before and after startActivity remove the animation for the
            // relaunch.
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else {
            view.activity.finish()
        }
    }

    // The check reads the stored serviceUrl and merchantKey, not the widgets, so unsaved edits do
    // not count. A confirmation result of 1 runs doDayEnd.
    private fun subscribeDayEnd() = view.observeDayEnd()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.serviceUrl.isNotEmpty() && appPreferences.merchantKey.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    view.showConfirmationDialogDayEnd()
                        .subscribe { result ->
                            if (result == 1) compositeDisposable.add(doDayEnd())
                        }
                )
            } else {
                view.showAlert("Error", "App is not initialized. Please check your setting first!")
            }
        }

    // Acts only when the switch value differs from the stored flag, so an emission that matches
    // the stored state starts no sync.
    private fun subscribeFirestoreCloudSyncSwitch() =
        view.observerEnableFirestoreCloudSync()
            .subscribe { enableAppConfigCloudSync ->
                if (enableAppConfigCloudSync != model.appsPreferences.appConfigCloudSyncEnabled) {
                    setAndSyncAppConfigCloudSync(enableAppConfigCloudSync)
                }
            }

    // Runs the insert and both callbacks on the io scheduler. Both outcomes hide progress
    // indicator 4 and log the query text or the error message.
    private fun subscribeInsertKFCQueries(queries: String) =
        kfcModel.insertDataToOracle(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                view.showProgress(4, false)
                Timber.d("SUCCESS - $queries")
            }) {
                view.showProgress(4, false)
                Timber.e("ERROR - ${it?.localizedMessage.orEmpty()}")
            }

    // Each click asks for confirmation, and a result of 1 clears the tables through clearKFCDB.
    private fun subscribeKFCClearDb() = view.observeKFCClearDb()
        .flatMap {
            Observable.just(true)
        }
        .subscribe {
            compositeDisposable.add(
                view.showConfirmationDialogClearDb()
                    .subscribe { result ->
                        if (result == 1) clearKFCDB()
                    }
            )
        }

    // A confirmed click, result 1, hands the model to the view through updateKFCTransdate.
    private fun subscribeKFCEodButton(): Disposable {
        return view.observeKFCEod()
            .flatMap {
                Observable.just(true)
            }
            .subscribe {
                compositeDisposable.add(
                    view.showConfirmSyncTransKFC()
                        .subscribe { result ->
                            if (result == 1) updateKFCTransdate()
                        }
                )
            }
    }

    // Each click runs copyFile directly, with no confirmation dialog.
    private fun subscribeKFCExportDbButton(): Disposable {
        return view.observeKFCExportDb()
            .flatMap {
                Observable.just(true)
            }
            .subscribe {
                copyFile()
            }
    }

    // When the event arrives with the isOracleMode switch on, the widgets are preset: country
    // spinner position 3, quick add and skip login on, and the AI, sequence override, match
    // percentage and speed switches off. Nothing is stored until Save is pressed.
    private fun subscribeKFCSetting(): Disposable {
        return view.observeKFCSetting()
            .subscribe {
                if (view.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).isChecked) {

                    view.findViewById<Spinner>(R.id.tsKioskDropdownCountry).setSelection(3)
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonQuickAdditionMode).isChecked = true
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonSkipLogin).isChecked = true
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonOverrideItemSeqbyAi).isChecked = false
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonOverrideSkuSeq).isChecked = false
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonShowMatchPercentage).isChecked = false
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableAi).isChecked = false
                    view.findViewById<SwitchButton>(R.id.tsKioskButtonSpeedMode).isChecked = false

                }
            }
    }

    // The kitchen printer row is hidden while the kitchen printer is the same as the receipt
    // printer, and shown otherwise.
    private fun subscribeKitchenPrinterSameAsReceiptPrinter(): Disposable {
        return view.observerKitchenPrinterSameAsReceiptPrinter()
            .subscribe(
                {
                    view.findViewById<LinearLayout>(R.id.llKitchenPrinterSelect).apply {
                        visibility = if (it) View.GONE else View.VISIBLE
                    }

                }
            )
    }

    // The guard reads stored preferences and needs hasData plus a non-empty payment manager IP and
    // port. The logon is sent with an empty acquirer string.
    private fun subscribeLogonButton(): Disposable {
        return view.observeLogonButton()
            .flatMap {
                val appPreferences = model.appsPreferences
                Observable.just(
                    appPreferences.hasData &&
                        appPreferences.paymentManagerIp.isNotEmpty() &&
                        appPreferences.paymentManagerPort.isNotEmpty()
                )
            }
            .subscribe {
                if (it) {
                    compositeDisposable.add(subscribePaymentManagerCommand("logon", ""))
                } else {
                    view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
                }
            }
    }

    // Every payment-manager button uses the same stored-preference guard as logon and differs only
    // in the command string and acquirer passed on.
    private fun subscribeNetsDeviceResetButton() = view.observeNetsReset()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(subscribePaymentManagerCommand("reset", "NETS"))
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    private fun subscribeNetsDeviceResetSequenceButton() = view.observeNetsResetSequence()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(subscribePaymentManagerCommand("reset-sequence", "NETS"))
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    private fun subscribeNetsLogonButton() = view.observeNetsLogon()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(subscribePaymentManagerCommand("logon", "NETS"))
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    // Settlement commands ask for confirmation first. Only result 1 sends the command, which
    // defaults to "settlement", and dialog errors are just logged.
    private fun subscribeNetsSettlement() = view.observeNetsSettlement()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    ZenmeTecDialog(view.activity)
                        .showConfirmDialog("Confirmation", "Are you sure want to do NETS settlement?")
                        .subscribe(
                            { result ->
                                if (result == 1) compositeDisposable.add(subscribePaymentManagerCommand(acquirerBank = "NETS"))
                            },
                            { error -> Timber.e(error) }
                        )
                )
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    // Sends "tms" with no confirmation once the guard passes.
    private fun subscribeNetsTmsUpdate() = view.observeNetsTmsUpdate()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(subscribePaymentManagerCommand(commandString = "tms", acquirerBank = "NETS"))
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    private fun subscribeOcbcSettlement() = view.observeOcbcSettlement()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    ZenmeTecDialog(view.activity)
                        .showConfirmDialog("Confirmation", "Are you sure want to do OCBC settlement?")
                        .subscribe(
                            { result ->
                                if (result == 1) compositeDisposable.add(subscribePaymentManagerCommand(acquirerBank = "OCBC"))
                            },
                            { error -> Timber.e(error) }
                        )
                )
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    // Builds a payment manager from the config for this command and acquirer, then opens its
    // connection. The matching mapper is applied with flatMap, and the pair of handlers receives
    // the outcome. Any command string not listed, including the default "settlement", takes the
    // settlement branch. Because of the observeOn before the branches, the mapper and the handlers
    // run on the main thread; the extra subscribeOn calls do not change the source thread.
    internal fun subscribePaymentManagerCommand(commandString: String = "settlement", acquirerBank: String = ""): Disposable = run {
        val vPmConfig = model.getPaymentConfig(commandString, acquirerBank)
        val paymentManager = AndroidPaymentManager.getPaymentManager(view.context, vPmConfig, model.appsPreferences, logger)
        val openConnectionStatus = paymentManager.openConnection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        when (commandString) {
            "logon" ->
                openConnectionStatus.subscribeOn(Schedulers.io())
                    .flatMap(LogonStatusMapper(paymentManager)::invoke)
                    .subscribe(LogonSuccessHandler(paymentManager)::invoke, LogonErrorHandler(paymentManager)::invoke)

            "reset" ->
                openConnectionStatus.subscribeOn(Schedulers.io())
                    .flatMap(SubscribePaymentManagerCommandReset(paymentManager)::invoke)
                    .subscribe(SubscribePaymentManagerCommandResetSuccess(paymentManager)::invoke, SubscribePaymentManagerCommandResetFailure(paymentManager)::invoke)

            "reset-sequence" ->
                openConnectionStatus.subscribeOn(Schedulers.io())
                    .flatMap(ResetSequenceStatusMapper(paymentManager)::invoke)
                    .subscribe(ResetSequenceSuccessHandler(paymentManager)::invoke, ResetSequenceErrorHandler(paymentManager)::invoke)

            "tms" ->
                openConnectionStatus.subscribeOn(Schedulers.io())
                    .flatMap(TmsStatusMapper(paymentManager)::invoke)
                    .subscribe(TmsSuccessHandler(paymentManager)::invoke, SubscribePaymentManagerCommandTmsFailure(paymentManager)::invoke)

            else ->
                openConnectionStatus.subscribeOn(Schedulers.io())
                    .flatMap(SettlementStatusMapper(paymentManager)::invoke)
                    .subscribe(SettlementSuccessHandler(paymentManager)::invoke, SettlementErrorHandler(paymentManager)::invoke)
        }
    }

    // The cloud-sync availability check runs first and may untick the sync switch, so
    // validateSettings and saveSetting read the adjusted switch.
    private fun subscribeSaveButton() = view.observeSaveButton().subscribe {
        validateAppConfigCloudSync {
            validateSettings()
        }
    }

    // Uses the default arguments, which send "settlement" with an empty acquirer string.
    private fun subscribeSettlementButton() = view.observeSettlementButton()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    ZenmeTecDialog(view.activity)
                        .showConfirmDialog("Confirmation", "Are you sure want to do the settlement?")
                        .subscribe(
                            { result ->
                                if (result == 1) compositeDisposable.add(subscribePaymentManagerCommand())
                            },
                            { error -> Timber.e(error) }
                        )
                )
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    private fun subscribeUobSettlement() = view.observeUobSettlement()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.hasData &&
                    appPreferences.paymentManagerIp.isNotEmpty() &&
                    appPreferences.paymentManagerPort.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    ZenmeTecDialog(view.activity)
                        .showConfirmDialog("Confirmation", "Are you sure want to do UOB settlement?")
                        .subscribe(
                            { result ->
                                if (result == 1) compositeDisposable.add(subscribePaymentManagerCommand(acquirerBank = "UOB"))
                            },
                            { error -> Timber.e(error) }
                        )
                )
            } else {
                view.showAlert("Error", "Payment Manager is not initialized. Please check your setting first!")
            }
        }

    // X report also needs a stored terminalId, while the Z report and day end need only serviceUrl
    // and merchantKey.
    private fun subscribeXReport() = view.observeXReportButton()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.terminalId.isNotEmpty() &&
                    appPreferences.serviceUrl.isNotEmpty() &&
                    appPreferences.merchantKey.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    view.showConfirmationDialogReport("X Report")
                        .subscribe { result ->
                            if (result == 1) compositeDisposable.add(doGenerateXReport())
                        }
                )
            } else {
                view.showAlert("Error", "App is not initialized. Please check your setting first!")
            }
        }

    private fun subscribeZReport() = view.observeZReportButton()
        .flatMap {
            val appPreferences = model.appsPreferences
            Observable.just(
                appPreferences.serviceUrl.isNotEmpty() &&
                    appPreferences.merchantKey.isNotEmpty()
            )
        }
        .subscribe {
            if (it) {
                compositeDisposable.add(
                    view.showConfirmationDialogReport("Z Report")
                        .subscribe { result ->
                            if (result == 1) compositeDisposable.add(doGenerateZReport())
                        }
                )
            } else {
                view.showAlert("Error", "App is not initialized. Please check your setting first!")
            }
        }

    // Runs in the activity's lifecycleScope, so the work is cancelled when the activity is
    // destroyed. The merchant key and terminal id come from the widgets, so unsaved edits are
    // sent. Each emission stores the new flag; an error is only logged and leaves the flag
    // unchanged.
    private fun syncAppConfigCloudSync(enableSync: Boolean) {
        view.activity.lifecycleScope.launch {
            val syncFirestoreSettingsModel = SyncFirestoreSettingsDataModel(
                merchantKey = view.findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey).text.toString(),
                terminalId = view.findViewById<EditText>(R.id.tsKioskTextfieldTerminalid).text.toString(),
                isEnabled = enableSync
            )
            syncSettingsFromFirestore.execute(syncFirestoreSettingsModel)
                .catch { Timber.e(it) }
                .collect { model.appsPreferences.appConfigCloudSyncEnabled = enableSync }
        }
    }

    // If sync is reported unavailable, the switch is unticked before the callback runs. An error
    // also runs the callback. If the flow completes without emitting, the callback is not called
    // and the save does not continue.
    private fun validateAppConfigCloudSync(
        callback: () -> Unit
    ) {
        view.activity.lifecycleScope.launch {
            appConfigFirestoreSyncAvailibility.execute()
                .catch { callback() }
                .collect { isAvailable ->
                    if (!isAvailable) {
                        view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings).isChecked = false
                    }
                    callback()
                }
        }
    }

    // Checks run in a fixed order, and the first failure shows an alert and returns without
    // saving: merchant key present, refresh interval, URLs unless cloud reset is on, idle
    // timeouts, and payment manager fields. A changed merchant key or dining option then hands
    // over to showWarning. The Oracle fields and the client secret are checked last, before the
    // final writes and saveSetting.
    internal fun validateSettings() {
        val appPreferences = model.appsPreferences
        val merchantKeyOld = appPreferences.merchantKey
        // Whitespace is removed the same way as in showWarning, so an old key " abc" and a new key
        // "abc" count as unchanged.
        val merchantKey = view.findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey).text.toString().replace("\\s".toRegex(), "")
        val resetFromCloud = view.findViewById<SwitchButton>(R.id.tsKioskButtonRefreshSetCloud).isChecked

        if (merchantKey.isEmpty()) {
            view.showAlert("Warning", "Please input merchant key")
            return
        }

        val refreshIntervalString = view.findViewById<EditText>(R.id.tsKioskTextfieldRefreshInterval).text.toString()
        val refreshIntervalAmount = if (refreshIntervalString.isEmpty()) {
            0
        } else {
            refreshIntervalString.toInt()
        }
        // An empty field counts as 0 and is rejected. "59" is rejected and "60" passes.
        if (refreshIntervalAmount < 60) {
            view.showAlert("Warning", "Please input interval more than 60 seconds")
            return
        }

        // With cloud reset on, neither URL field is checked, so empty URL fields can be saved.
        if (!resetFromCloud) {
            val localServerUrl = view.findViewById<EditText>(R.id.tsKioskTextfieldLocalService).text.toString()
            if (localServerUrl.isEmpty() || !URLUtil.isValidUrl(localServerUrl)) {
                view.showAlert("Warning", "Local server url is invalid")
                return
            }

            val serviceUrl = view.findViewById<EditText>(R.id.tsKioskTextfieldKioskServiceUrl).text.toString()
            if (serviceUrl.isEmpty() || !URLUtil.isValidUrl(serviceUrl)) {
                view.showAlert("Warning", "Service url is invalid")
                return
            }
        }

        val sessionIdleTimeout = if (view.findViewById<EditText>(R.id.tsKioskTextfieldSessionidletimeout).text.toString().isEmpty()) {
            0
        } else {
            view.findViewById<EditText>(R.id.tsKioskTextfieldSessionidletimeout).text.toString().toInt()
        }

        val amountBeforeIdleTimeout = if (view.findViewById<EditText>(R.id.tsKioskTextfieldMsBeforeSessionIdleTimeout).text.toString().isEmpty()) {
            0
        } else {
            view.findViewById<EditText>(R.id.tsKioskTextfieldMsBeforeSessionIdleTimeout).text.toString().toInt()
        }

        // 0 disables the idle timeout; any other value must be between 10 and 600
        if (sessionIdleTimeout in 1..9 || sessionIdleTimeout > 600) {
            view.showAlert("Warning", "Please input Session idle timeout value between 10 - 600")
            return
        }

        // Accepts 0 or any value from 5 to 90: 4 and 91 are rejected, while 0, 5 and 90 pass.
        if (amountBeforeIdleTimeout !in 5..90 && amountBeforeIdleTimeout != 0) {
            view.showAlert("Warning", "Please input Message before session idle timeout value between 5 - 90")
            return
        }

        val selectedKioskMode = view.findViewById<Spinner>(R.id.tsKioskDropdownKioskMode).selectedItemPosition
        val isQrOnlyEnabled = view.findViewById<SwitchButton>(R.id.tsKioskButtonQrPaymentOnly).isChecked

        // The payment manager IP and port are required only when the kiosk mode position is above
        // 0 and QR-only payment is off.
        if (view.findViewById<EditText>(R.id.tsKioskTextfieldPmIp).text.toString().isEmpty() && selectedKioskMode > 0 && !isQrOnlyEnabled) {
            view.showAlert("Warning", "Please input payment manager")
            return
        }
        if (view.findViewById<EditText>(R.id.tsKioskTextfieldPmPort).text.toString().isEmpty() && selectedKioskMode > 0 && !isQrOnlyEnabled) {
            view.showAlert("Warning", "Please input payment manager port")
            return
        }

        // A changed key always goes through confirmation, and the dining option check below runs
        // only when the key is unchanged.
        if (merchantKeyOld != merchantKey) {
            showWarning("Warning", "Merchant key has been changed, app will reset all data. Do you want to continue?")
            return
        }

        // Compares the stored one-based value with position + 1, so moving from position 1 to 2
        // changes 2 to 3 and asks for a reset.
        if (appPreferences.diningOptions != view.findViewById<Spinner>(R.id.tsKioskDropdownDiningoptions).selectedItemPosition + 1) {
            showWarning(
                "Warning",
                "Dining Option has been changed to \"${view.findViewById<Spinner>(R.id.tsKioskDropdownDiningoptions).selectedItem}\", app will reset all data. Do you want to continue?"
            )
            return
        }

        // The Oracle database fields are only required when Oracle mode is on and online mode is
        // off. saveSetting keeps the stored Day Seq and Bill No when those fields are empty or
        // not numbers, whatever mode is chosen.
        if (view.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).isChecked &&
            !view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableOnlineMode).isChecked
        ) {
            if (view.findViewById<EditText>(R.id.tsKioskEditTextDbIpAddress).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input DB Ip Address"); return
            }

            if (view.findViewById<EditText>(R.id.tsKioskEditTextDbPort).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input DB Port"); return
            }

            if (view.findViewById<EditText>(R.id.tsKioskEditTextDaySeq).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input Day Seq"); return
            }

            if (view.findViewById<EditText>(R.id.tsKioskEditTextTransDate).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input Trans Date"); return
            }

            if (view.findViewById<EditText>(R.id.et_bill_no).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input Bill No"); return
            }

            if (view.findViewById<EditText>(R.id.et_region_code).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input Region Code"); return
            }
        }

        // With cashback on, an empty client secret blocks the save.
        if (view.findViewById<SwitchButton>(R.id.tsKioskButtonEnableCashback).isChecked) {
            if (view.findViewById<EditText>(R.id.tsKioskTextfieldClientSecret).text.isNullOrEmpty()) {
                view.showAlert("Warning", "Please input Client Secret")
                return
            }
        }

        // saveSetting writes the same value again from qrPaymentOnly.
        appPreferences.isCloudPayment = isQrOnlyEnabled

        Timber.d("Saving settings")
        // On this path the reset flag follows its switch, while showWarning always forces it to
        // true.
        appPreferences.performReset = view.findViewById<SwitchButton>(R.id.tsKioskButtonPerformReset).isChecked
        appPreferences.isOracleMode = view.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).isChecked
        saveSetting()
    }

    // The title and message come from the translator, with the given English fallbacks, and the
    // date is appended to the message. Only a result of 1 opens the PIN screen for a result, with
    // the chosen date.
    fun changeKFCTransdateto(fullDate: String) {
        ZenmeTecDialog(view.activity).showConfirmDialog(
            model.getUITranslator().getTranslation(
                "txtDialogTitleTransdate",
                "Transdate Replacement Confirmation"
            ),
            model.getUITranslator().getTranslation(
                "txtDialogMessageTransdate",
                "Are you sure you change transdate to"
            ) + " " + fullDate + "?"
        ).subscribe {
            if (it == 1) {
                InputPinActivity.startForResult(view.activity, fullDate)
            }
        }
    }

    // Progress indicator 5 is shown before and hidden after clearAllTables returns. The success
    // alert is shown whenever that call returns without throwing.
    fun clearKFCDB() {
        view.showProgress(5, true)
        kfcModel.clearAllTables()
        view.showProgress(5, false)
        showAlert("KFC CLear DB", "KFC Clear DB Success")
    }

    fun getRemoteConfig() {
        model.getRemoteConfig()
    }

    /**
     * A confirmed unpair (event 1) clears the Tyro page's web data, which holds the pairing.
     */
    fun unpairTerminal(event: Int?) {
        ClearWebDataHandler(view).invoke(event)
    }

    // A null date does nothing. Otherwise the view reloads the date and the field is read back, so
    // doEod gets exactly what the view shows. The day difference is then counted from today to
    // that date: a date one day ahead gives 1 and shows the alert, while today gives 0 and shows
    // nothing.
    fun saveReloadKFCTransdate(kfcTransdate: String?) {
        kfcTransdate?.let {
            view.reloadKfcTransdate(it)
            val transdate = view.findViewById<EditText>(R.id.tsKioskEditTextTransDate).text.toString()
            kfcModel.doEod(transdate)
            try {
                // A "/" selects month/day/year; any other text is parsed as year-month-day. A
                // parse failure is swallowed by the catch below, so no alert appears.
                val dateFormat = if (transdate.contains("/")) "MM/dd/yyyy" else "yyyy-MM-dd"
                // A null parse result falls back to the current time, which gives 0 days and no
                // alert.
                val newDate = SimpleDateFormat(dateFormat).parse(transdate) ?: Date()
                val dateDiff = Days.daysBetween(
                    LocalDate(Date().time),
                    LocalDate(newDate.time)
                ) // value minus for previous day
                if (dateDiff.days > 0) {
                    showAlert("EOD Process", "EOD Process Success success. Please save your current settings.")
                }
            } catch (e: Exception) {
                /**
                 * Do Nothing
                 */
            }
        }
    }

    fun updateKFCTransdate() {
        view.updateKFCTransdate(model)
    }

    private fun getSelectedAppModeCode(position: Int) = when (position) {
        1 -> AppMode.EMENU.preferenceCode
        else -> AppMode.KIOSK.preferenceCode
    }

    // Every subscription goes into compositeDisposable, which is tied to the presenter's lifetime.
    // displayCurrentSetting fills the widgets from the model after the streams are wired.
    // Scheduler job 1 stays stopped while this screen is open.
    override fun onCreate() {
        compositeDisposable.add(
            rxPermissions
                .request(*permissions)
                .subscribe {
                    // The combined request emits true only when every permission is granted. Any
                    // denial opens this app's system settings page.
                    if (!it) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", view.activity.packageName, null)
                        view.context.startActivity(intent)
                    }
                }
        )

        compositeDisposable.add(subscribeBackButton())
        compositeDisposable.add(subscribeSaveButton())
        compositeDisposable.add(subscribeSettlementButton())
        compositeDisposable.add(subscribeLogonButton())
        compositeDisposable.add(subscribeKitchenPrinterSameAsReceiptPrinter())

        compositeDisposable.add(subscribeKFCSetting())
        compositeDisposable.add(subscribeXReport())
        compositeDisposable.add(subscribeZReport())
        compositeDisposable.add(subscribeDayEnd())

        compositeDisposable.add(subscribeAppUpdateButton())
        compositeDisposable.add(subscribeFirestoreCloudSyncSwitch())

        compositeDisposable.addAll(
            subscribeNetsTmsUpdate(),
            subscribeNetsLogonButton(),
            subscribeNetsSettlement(),
            subscribeNetsDeviceResetButton(),
            subscribeOcbcSettlement(),
            subscribeUobSettlement(),
            subscribeKFCEodButton(),
            subscribeKFCExportDbButton(),
            subscribeKFCClearDb(),
            subscribeNetsDeviceResetSequenceButton()
        )

        view.displayCurrentSetting(model)

        // The cast requires the application object to be a ZenmeTecApplication and throws a
        // ClassCastException otherwise.
        val app = view.activity.application as ZenmeTecApplication
        app.jobScheduler.stop(1)
    }

    // Closes the connection fields when they are non-null and clears printerDisposable. It then
    // restarts job 1 with the stored refresh interval converted to milliseconds, before the base
    // class teardown.
    override fun onDestroy() {
        printWriter?.close()
        bufferedReader?.close()
        socket?.close()
        printerDisposable.clear()

        // toLong comes before the multiplication, so the product is computed as a Long; 60 seconds
        // becomes 60000.
        val interval = model.appsPreferences.refreshInterval.toLong() * 1000
        val app = view.activity.application as ZenmeTecApplication
        app.jobScheduler.start(1, interval)

        super.onDestroy()
    }

    // Style and language changes need no handling on this screen.
    override fun onStyleChange() {}
    override fun onLanguageChange() {}
}
