/*
 * Builds the settings screen as a FrameLayout that inflates one large layout, looks its widgets up
 * by id on every read, and wires rules between fields in init. In those rules, application mode
 * constrains kiosk mode, the environment spinner rewrites the service URLs, and the login and
 * cashback switches keep each other consistent. The receipt and kitchen printer sections each pair
 * a vendor spinner with a connection-type spinner whose list is rebuilt on each vendor pick, and
 * some picks start a Bluetooth discovery activity through the owning SettingActivity.
 * displayCurrentSetting must run after construction: it copies a SettingModel's preferences into
 * the widgets and attaches the click handlers that depend on them. Other code reaches the screen
 * through the Rx click streams, through confirmation dialogs that return PublishSubjects, and
 * through the progress and date update methods.
 */
package com.zenmetec.core.module.settings.mvp

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton

import com.amitshekhar.DebugDB
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.Environment
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.tyro.WebViewActivity
import com.zenmetec.core.util.extension.enabled
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.getAppModeSelection
import com.zenmetec.core.util.extension.hideKeyboard
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.printer.bluetooth.BluetoothEpsonFinder
import com.zenmetec.core.util.printer.bluetooth.BluetoothFinder
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.emenu.R
import com.zenmetec.paymentmanager.dialog.UsbDevicePickerDialog
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.settings.data.util.kioskprinter.KioskPrinterVendor
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.util.PrinterUtil
import com.zenmetec.settings.presentation.util.setContentDisposable

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The only constructor takes the owning activity as its Context and has no AttributeSet form, so
 * the view is built in code rather than inflated from XML, hence the suppressed lint check.
 * apiCoreConstant builds URLs, settingFeaturesAvailability gates the cloud sync row and
 * printerUtil maps stored printer codes to spinner positions.
 */
@SuppressLint("ViewConstructor")
class SettingView(
	val activity: SettingActivity,
	val apiCoreConstant: ApiCoreConstant,
	val settingFeaturesAvailability: SettingFeaturesAvailability,
	val printerUtil: PrinterUtil,
) : FrameLayout(activity), KoinComponent {
	/**
	 * Resolved lazily through Koin on first read, which happens in init when the receipt copy mode
	 * list is built, so Koin must be started before this view is constructed.
	 */
	private val printerManager: PrinterManager by inject()

	/**
	 * Latest receipt vendor and connection type picked in the receipt spinners; both stay null
	 * until the first selection callback and are only set by the listeners in
	 * onInitReceiptPrinterView.
	 */
	var selectedPrinterVendor: PrinterVendor? = null
	var selectedConnectionType: ConnectionType? = null
	/**
	 * Kitchen counterparts of the two fields above, set only by the listeners in
	 * onInitKitchenPrinterView.
	 */
	var selectedKitchenPrinterVendor: PrinterVendor? = null
	var selectedKitchenConnectionType: ConnectionType? = null

	private var receiptPrinterInitialised = false
	private var kitchenPrinterInitialised = false

	/**
	 * Every widget property here repeats findViewById on each read instead of caching, so none may
	 * be read before the inflate at the top of init.
	 */
	private val composeView get() = findViewById<ComposeView>(R.id.composeView)
	private val btnKFCEod get() = findViewById<CircularProgressButton>(R.id.btnKFCEod)
	private val btnKFCExportDb get() = findViewById<Button>(R.id.btnKFCExportDb)
	private val btnTyroLog get() = findViewById<Button>(R.id.btnTyroLog)
	private val btnTyroSettings get() = findViewById<Button>(R.id.btnTyroSettings)
	private val btnTyroUnPair get() = findViewById<Button>(R.id.btnTyroUnPair)
	private val btn_kfc_clear_db get() = findViewById<CircularProgressButton>(R.id.btn_kfc_clear_db)
	private val et_bill_no get() = findViewById<EditText>(R.id.et_bill_no)
	private val et_region_code get() = findViewById<EditText>(R.id.et_region_code)
	private val imgBtnUsb get() = findViewById<ImageView>(R.id.imgBtnUsb)
	private val linChooseBank get() = findViewById<LinearLayout>(R.id.linChooseBank)
	private val linPaymentUsb get() = findViewById<LinearLayout>(R.id.linPaymentUsb)
	private val ll_kfc_container get() = findViewById<LinearLayout>(R.id.ll_kfc_container)
	private val lnSyncCloudSettings get() = findViewById<LinearLayout>(R.id.lnSyncCloudSettings)
	private val tsKioskButtonAllowGuestLogin get() = findViewById<SwitchButton>(R.id.tsKioskButtonAllowGuestLogin)
	private val tsKioskButtonAskCustName get() = findViewById<SwitchButton>(R.id.tsKioskButtonAskCustName)
	private val tsKioskButtonBack get() = findViewById<Button>(R.id.tsKioskButtonBack)
	private val tsKioskButtonCheckUpdate get() = findViewById<Button>(R.id.tsKioskButtonCheckUpdate)
	private val tsKioskButtonCustomizationValidation get() = findViewById<SwitchButton>(R.id.tsKioskButtonCustomizationValidation)
	private val tsKioskButtonDefaultOrderTypeId get() = findViewById<SwitchButton>(R.id.tsKioskButtonDefaultOrderTypeId)
	private val tsKioskButtonDeviceReset get() = findViewById<Button>(R.id.tsKioskButtonDeviceReset)
	private val tsKioskButtonDishNameAllCaps get() = findViewById<SwitchButton>(R.id.tsKioskButtonDishNameAllCaps)
	private val tsKioskButtonECMSMerchant get() = findViewById<SwitchButton>(R.id.tsKioskButtonECMSMerchant)
	private val tsKioskButtonEnableAi get() = findViewById<SwitchButton>(R.id.tsKioskButtonEnableAi)
	private val tsKioskButtonEnableCardViewinDishList get() = findViewById<SwitchButton>(R.id.tsKioskButtonEnableCardViewinDishList)
	private val tsKioskButtonEnableCashback get() = findViewById<SwitchButton>(R.id.tsKioskButtonEnableCashback)
	private val tsKioskButtonEnableCrm get() = findViewById<SwitchButton>(R.id.tsKioskButtonEnableCrm)
	private val tsKioskButtonFoodCourtMerchant get() = findViewById<SwitchButton>(R.id.tsKioskButtonFoodCourtMerchant)
	private val tsKioskButtonGetRemoteConfig get() = findViewById<Button>(R.id.tsKioskButtonGetRemoteConfig)
	private val tsKioskButtonGivePaymentRectoCashier get() = findViewById<SwitchButton>(R.id.tsKioskButtonGivePaymentRectoCashier)
	private val tsKioskButtonGtiEndOfday get() = findViewById<Button>(R.id.tsKioskButtonGtiEndOfday)
	private val tsKioskButtonGtiXReport get() = findViewById<Button>(R.id.tsKioskButtonGtiXReport)
	private val tsKioskButtonGtiZReport get() = findViewById<Button>(R.id.tsKioskButtonGtiZReport)
	private val tsKioskButtonHideLanguageHomePage get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideLanguageHomePage)
	private val tsKioskButtonHideMenuViewBill get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideMenuViewBill)
	private val tsKioskButtonHideOrderConfirmationText get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideOrderConfirmationText)
	private val tsKioskButtonHidePopularTags get() = findViewById<SwitchButton>(R.id.tsKioskButtonHidePopularTags)
	private val tsKioskButtonHidePoweredByZenmetecImage get() = findViewById<SwitchButton>(R.id.tsKioskButtonHidePoweredByZenmetecImage)
	private val tsKioskButtonHideeMenuCallService get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuCallService)
	private val tsKioskButtonHideeMenuFeedback get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuFeedback)
	private val tsKioskButtonHideeMenuMembership get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuMembership)
	private val tsKioskButtonHideeMenuMenuShare get() = findViewById<SwitchButton>(R.id.tsKioskButtonHideeMenuMenuShare)
	private val tsKioskButtonHidetakeawayitem get() = findViewById<SwitchButton>(R.id.tsKioskButtonHidetakeawayitem)
	private val tsKioskButtonKitchenPrinterSameAsRcptPrinter get() = findViewById<SwitchButton>(R.id.tsKioskButtonKitchenPrinterSameAsRcptPrinter)
	private val tsKioskButtonLoadDefaultUrl get() = findViewById<SwitchButton>(R.id.tsKioskButtonLoadDefaultUrl)
	private val tsKioskButtonLogon get() = findViewById<Button>(R.id.tsKioskButtonLogon)
	private val tsKioskButtonManualPromoEntry get() = findViewById<SwitchButton>(R.id.tsKioskButtonManualPromoEntry)
	private val tsKioskButtonMasterdataLog get() = findViewById<SwitchButton>(R.id.tsKioskButtonMasterdataLog)
	private val tsKioskButtonMultirowCust get() = findViewById<SwitchButton>(R.id.tsKioskButtonMultirowCust)
	private val tsKioskButtonNetsSettlement get() = findViewById<Button>(R.id.tsKioskButtonNetsSettlement)
	private val tsKioskButtonOcbcSettlement get() = findViewById<Button>(R.id.tsKioskButtonOcbcSettlement)
	private val tsKioskButtonOfficialReceipt get() = findViewById<SwitchButton>(R.id.tsKioskButtonOfficialReceipt)
	private val tsKioskButtonOfflineBill get() = findViewById<SwitchButton>(R.id.tsKioskButtonOfflineBill)
	private val tsKioskButtonOracleMode get() = findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode)
	private val tsKioskButtonOverrideItemSeqbyAi get() = findViewById<SwitchButton>(R.id.tsKioskButtonOverrideItemSeqbyAi)
	private val tsKioskButtonOverrideSkuSeq get() = findViewById<SwitchButton>(R.id.tsKioskButtonOverrideSkuSeq)
	private val tsKioskButtonPerformReset get() = findViewById<SwitchButton>(R.id.tsKioskButtonPerformReset)
	private val tsKioskButtonPrintPaymentDetailOnKioskReceipt get() = findViewById<SwitchButton>(R.id.tsKioskButtonPrintPaymentDetailOnKioskReceipt)
	private val tsKioskButtonPrintQueueLabel get() = findViewById<SwitchButton>(R.id.tsKioskButtonPrintQueueLabel)
	private val tsKioskButtonPrinterConsoleIntegration get() = findViewById<SwitchButton>(R.id.tsKioskButtonPrinterConsoleIntegration)
	private val tsKioskButtonQrDemoMode get() = findViewById<SwitchButton>(R.id.tsKioskButtonQrDemoMode)
	private val tsKioskButtonQrPaymentOnly get() = findViewById<SwitchButton>(R.id.tsKioskButtonQrPaymentOnly)
	private val tsKioskButtonQuickAdditionMode get() = findViewById<SwitchButton>(R.id.tsKioskButtonQuickAdditionMode)
	private val tsKioskButtonRefreshSetCloud get() = findViewById<SwitchButton>(R.id.tsKioskButtonRefreshSetCloud)
	private val tsKioskButtonResetSequence get() = findViewById<Button>(R.id.tsKioskButtonResetSequence)
	private val tsKioskButtonRestaurantImage get() = findViewById<SwitchButton>(R.id.tsKioskButtonRestaurantImage)
	private val tsKioskButtonSave get() = findViewById<Button>(R.id.tsKioskButtonSave)
	private val tsKioskButtonSendAnalyticData get() = findViewById<SwitchButton>(R.id.tsKioskButtonSendAnalyticData)
	private val tsKioskButtonSettlement get() = findViewById<Button>(R.id.tsKioskButtonSettlement)
	private val tsKioskButtonShowItemCartInReco get() = findViewById<SwitchButton>(R.id.tsKioskButtonShowItemCartInReco)
	private val tsKioskButtonShowMatchPercentage get() = findViewById<SwitchButton>(R.id.tsKioskButtonShowMatchPercentage)
	private val tsKioskButtonShowSkuInCustomization get() = findViewById<SwitchButton>(R.id.tsKioskButtonShowSkuInCustomization)
	private val tsKioskButtonSingleRowCustomization get() = findViewById<SwitchButton>(R.id.tsKioskButtonSingleRowCustomization)
	private val tsKioskButtonSkipLogin get() = findViewById<SwitchButton>(R.id.tsKioskButtonSkipLogin)
	private val tsKioskButtonSkipStockOutValidation get() = findViewById<SwitchButton>(R.id.tsKioskButtonSkipStockOutValidation)
	private val tsKioskButtonSkuHighlighted get() = findViewById<SwitchButton>(R.id.tsKioskButtonSkuHighlighted)
	private val tsKioskButtonSkuUpgrade get() = findViewById<SwitchButton>(R.id.tsKioskButtonSkuUpgrade)
	private val tsKioskButtonSpecialRequest get() = findViewById<SwitchButton>(R.id.tsKioskButtonSpecialRequest)
	private val tsKioskButtonSpeedMode get() = findViewById<SwitchButton>(R.id.tsKioskButtonSpeedMode)
	private val tsKioskButtonTmsUpdate get() = findViewById<Button>(R.id.tsKioskButtonTmsUpdate)
	private val tsKioskButtonUobSettlement get() = findViewById<Button>(R.id.tsKioskButtonUobSettlement)
	private val tsKioskButtonUseEmbeddedPm get() = findViewById<SwitchButton>(R.id.tsKioskButtonUseEmbeddedPm)
	private val tsKioskButtoneMenuLegacyMode get() = findViewById<SwitchButton>(R.id.tsKioskButtoneMenuLegacyMode)
	private val tsKioskButtontwoViewItemRecommendation get() = findViewById<SwitchButton>(R.id.tsKioskButtontwoViewItemRecommendation)
	/**
	 * EditText whose text the environment listener and displayCurrentSetting overwrite with the
	 * analytics URL for the chosen environment.
	 */
	private val tsKioskDropdownAnalyticsUrl get() = findViewById<EditText>(R.id.tsKioskDropdownAnalyticsUrl)
	private val tsKioskDropdownApplicationmode get() = findViewById<Spinner>(R.id.tsKioskDropdownApplicationmode)
	private val tsKioskDropdownBuzzerNumber get() = findViewById<Spinner>(R.id.tsKioskDropdownBuzzerNumber)
	private val tsKioskDropdownCategoryViewMode get() = findViewById<Spinner>(R.id.tsKioskDropdownCategoryViewMode)
	private val tsKioskDropdownConnectionType get() = findViewById<Spinner>(R.id.tsKioskDropdownConnectionType)
	private val tsKioskDropdownCountry get() = findViewById<Spinner>(R.id.tsKioskDropdownCountry)
	private val tsKioskDropdownDiningoptions get() = findViewById<Spinner>(R.id.tsKioskDropdownDiningoptions)
	private val tsKioskDropdownEnvironment get() = findViewById<Spinner>(R.id.tsKioskDropdownEnvironment)
	private val tsKioskDropdownEreceipt get() = findViewById<Spinner>(R.id.tsKioskDropdownEreceipt)
	private val tsKioskDropdownKioskMode get() = findViewById<Spinner>(R.id.tsKioskDropdownKioskMode)
	private val tsKioskDropdownKitchenConnectionType get() = findViewById<Spinner>(R.id.tsKioskDropdownKitchenConnectionType)
	private val tsKioskDropdownKitchenprintersettings get() = findViewById<Spinner>(R.id.tsKioskDropdownKitchenprintersettings)
	private val tsKioskDropdownPaymentbank get() = findViewById<Spinner>(R.id.tsKioskDropdownPaymentbank)
	/**
	 * EditText for the QR payment URL; displayCurrentSetting appends an order path to the base
	 * URL, while the environment listener writes the base URL alone.
	 */
	private val tsKioskDropdownQrPaymentUrl get() = findViewById<EditText>(R.id.tsKioskDropdownQrPaymentUrl)
	private val tsKioskDropdownRecommendationmodule get() = findViewById<Spinner>(R.id.tsKioskDropdownRecommendationmodule)
	private val tsKioskDropdownRedcatmode get() = findViewById<Spinner>(R.id.tsKioskDropdownRedcatmode)
	private val tsKioskDropdownStoreName get() = findViewById<Spinner>(R.id.tsKioskDropdownStoreName)
	private val tsKioskEditTextCashierCode get() = findViewById<EditText>(R.id.tsKioskEditTextCashierCode)
	private val tsKioskEditTextDaySeq get() = findViewById<EditText>(R.id.tsKioskEditTextDaySeq)
	private val tsKioskEditTextDbIpAddress get() = findViewById<EditText>(R.id.tsKioskEditTextDbIpAddress)
	private val tsKioskEditTextDbPort get() = findViewById<EditText>(R.id.tsKioskEditTextDbPort)
	private val tsKioskEditTextOutletCode get() = findViewById<EditText>(R.id.tsKioskEditTextOutletCode)
	private val tsKioskEditTextPosCode get() = findViewById<EditText>(R.id.tsKioskEditTextPosCode)
	private val tsKioskEditTextShiftCode get() = findViewById<EditText>(R.id.tsKioskEditTextShiftCode)
	private val tsKioskEditTextTransDate get() = findViewById<EditText>(R.id.tsKioskEditTextTransDate)
	private val tsKioskLabelVersionCode get() = findViewById<TextView>(R.id.tsKioskLabelVersionCode)
	private val tsKioskLabelVersionName get() = findViewById<TextView>(R.id.tsKioskLabelVersionName)
	private val tsKioskNetsButtonLogon get() = findViewById<Button>(R.id.tsKioskNetsButtonLogon)
	private val tsKioskSyncCloudSettings get() = findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings)
	private val tsKioskTextfieldClientSecret get() = findViewById<EditText>(R.id.tsKioskTextfieldClientSecret)
	private val tsKioskTextfieldCloudServiceUrl get() = findViewById<EditText>(R.id.tsKioskTextfieldCloudServiceUrl)
	private val tsKioskTextfieldKioskServiceUrl get() = findViewById<EditText>(R.id.tsKioskTextfieldKioskServiceUrl)
	private val tsKioskTextfieldKitchenPrinterTarget get() = findViewById<EditText>(R.id.tsKioskTextfieldKitchenPrinterTarget)
	private val tsKioskTextfieldLocalService get() = findViewById<EditText>(R.id.tsKioskTextfieldLocalService)
	private val tsKioskTextfieldMaxAmountTransaction get() = findViewById<EditText>(R.id.tsKioskTextfieldMaxAmountTransaction)
	private val tsKioskTextfieldMerchantKey get() = findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey)
	private val tsKioskTextfieldMinCode get() = findViewById<EditText>(R.id.tsKioskTextfieldMinCode)
	private val tsKioskTextfieldMsBeforeSessionIdleTimeout get() = findViewById<EditText>(R.id.tsKioskTextfieldMsBeforeSessionIdleTimeout)
	private val tsKioskTextfieldOutletId get() = findViewById<EditText>(R.id.tsKioskTextfieldOutletId)
	private val tsKioskTextfieldPaymentDevice get() = findViewById<EditText>(R.id.tsKioskTextfieldPaymentDevice)
	private val tsKioskTextfieldPlasticBagId get() = findViewById<EditText>(R.id.tsKioskTextfieldPlasticBagId)
	private val tsKioskTextfieldPmIp get() = findViewById<EditText>(R.id.tsKioskTextfieldPmIp)
	private val tsKioskTextfieldPmPort get() = findViewById<EditText>(R.id.tsKioskTextfieldPmPort)
	private val tsKioskTextfieldPmTimeout get() = findViewById<EditText>(R.id.tsKioskTextfieldPmTimeout)
	/**
	 * Spinner of receipt printer vendor names; its position is a direct index into the
	 * KioskPrinterVendor list built in onInitReceiptPrinterView.
	 */
	private val tsKioskTextfieldPrinterSettings get() = findViewById<Spinner>(R.id.tsKioskTextfieldPrinterSettings)
	private val tsKioskTextfieldPrinterTarget get() = findViewById<EditText>(R.id.tsKioskTextfieldPrinterTarget)
	private val tsKioskTextfieldPromotionTagId get() = findViewById<EditText>(R.id.tsKioskTextfieldPromotionTagId)
	private val tsKioskTextfieldQrBodyText get() = findViewById<EditText>(R.id.tsKioskTextfieldQrBodyText)
	private val tsKioskTextfieldQrFooterText get() = findViewById<EditText>(R.id.tsKioskTextfieldQrFooterText)
	private val tsKioskTextfieldQrHeaderText get() = findViewById<EditText>(R.id.tsKioskTextfieldQrHeaderText)
	/**
	 * Spinner filled in init with printerManager's receipt copy mode names; displayCurrentSetting
	 * selects it by the stored printerReceiptCopyMode used as a position.
	 */
	private val tsKioskTextfieldReceiptCopyMode get() = findViewById<Spinner>(R.id.tsKioskTextfieldReceiptCopyMode)
	private val tsKioskTextfieldRecoCap get() = findViewById<EditText>(R.id.tsKioskTextfieldRecoCap)
	private val tsKioskTextfieldRefreshInterval get() = findViewById<EditText>(R.id.tsKioskTextfieldRefreshInterval)
	private val tsKioskTextfieldSessionidletimeout get() = findViewById<EditText>(R.id.tsKioskTextfieldSessionidletimeout)
	private val tsKioskTextfieldSnCode get() = findViewById<EditText>(R.id.tsKioskTextfieldSnCode)
	private val tsKioskTextfieldTakeAwayChargeEvery get() = findViewById<EditText>(R.id.tsKioskTextfieldTakeAwayChargeEvery)
	private val tsKioskTextfieldTakeAwayChargeId get() = findViewById<EditText>(R.id.tsKioskTextfieldTakeAwayChargeId)
	private val tsKioskTextfieldTerminalid get() = findViewById<EditText>(R.id.tsKioskTextfieldTerminalid)
	private val tsKioskToggleswitchRestrictPromoQty get() = findViewById<SwitchButton>(R.id.tsKioskToggleswitchRestrictPromoQty)
	private val tv_kfc_local_db_ip get() = findViewById<TextView>(R.id.tv_kfc_local_db_ip)

	init {
		// Inflation has to come first: every widget getter above searches this view's children,
		// and until this call they do not exist.
		View.inflate(context, R.layout.activity_global_settings, this)

		tsKioskDropdownApplicationmode.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					// Position 1 locks kiosk mode to its position 1 and disables it; any other
					// position only re-enables kiosk mode and keeps its current selection.
					// Example: moving from 1 to 0 leaves kiosk mode on 1 but lets the user change
					// it.
					if (position == 1) {
						tsKioskDropdownKioskMode.enabled(false)
						tsKioskDropdownKioskMode.setSelection(1)
					} else {
						tsKioskDropdownKioskMode.enabled(true)
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
				}
			}

		tsKioskButtonECMSMerchant.setOnCheckedChangeListener { button, isChecked ->
		}
		// Shows or hides the bank chooser and the USB device row together with the embedded
		// payment manager switch.
		tsKioskButtonUseEmbeddedPm.setOnCheckedChangeListener { button, isChecked ->
			if (isChecked) {
				linChooseBank.visible()
				linPaymentUsb.visible()
			} else {
				linChooseBank.gone()
				linPaymentUsb.gone()
			}
		}

		// Shows or hides the whole container of oracle-related fields and buttons with this
		// switch.
		tsKioskButtonOracleMode.setOnCheckedChangeListener { button, isChecked ->
			if (isChecked) ll_kfc_container.visible() else ll_kfc_container.gone()
		}

		// Skipping login implies guest login and disables cashback
		tsKioskButtonSkipLogin.setOnCheckedChangeListener { button, isChecked ->
			if (isChecked) {
				// Skip login needs guest login and rules out cashback, so both switches are
				// forced; turning skip login off changes nothing else.
				tsKioskButtonAllowGuestLogin.isChecked = true
				tsKioskButtonEnableCashback.isChecked = false
			}
		}

		// Turning guest login off clears skip login and cashback as well; turning it on leaves
		// them as they are.
		tsKioskButtonAllowGuestLogin.setOnCheckedChangeListener { button, isChecked ->
			if (!isChecked) {
				tsKioskButtonSkipLogin.isChecked = false
				tsKioskButtonEnableCashback.isChecked = false
			}
		}

		// Unchecking cashback also clears skip login and guest login, unless skip login is on.
		tsKioskButtonEnableCashback.setOnCheckedChangeListener { button, isChecked ->
			if (!isChecked && !tsKioskButtonSkipLogin.isChecked) {
				tsKioskButtonSkipLogin.isChecked = false
				tsKioskButtonAllowGuestLogin.isChecked = false
			}
		}

		// Rebuilds the analytics, cloud settings and QR payment URLs from apiCoreConstant, reading
		// the ECMS merchant switch at the moment of selection. Toggling that switch later does not
		// recompute these fields, because its own listener is empty.
		tsKioskDropdownEnvironment.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					// Positions 0 and 1 both resolve to PROD, 2 to STAGGING, 3 to DEVELOPMENT, 4
					// to UAT and 5 to SANDBOX; any other position leaves the three fields
					// untouched.
					when (position) {
						0, 1 -> {
							tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(Environment.PROD.value))
							tsKioskTextfieldCloudServiceUrl.setText(
								apiCoreConstant.getCloudSettingUrl(
									Environment.PROD.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
							tsKioskDropdownQrPaymentUrl.setText(
								apiCoreConstant.getPaymentUrl(
									Environment.PROD.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
						}

						2 -> {
							tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(Environment.STAGGING.value))
							tsKioskTextfieldCloudServiceUrl.setText(
								apiCoreConstant.getCloudSettingUrl(
									Environment.STAGGING.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
							tsKioskDropdownQrPaymentUrl.setText(
								apiCoreConstant.getPaymentUrl(
									Environment.STAGGING.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
						}

						3 -> {
							tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(Environment.DEVELOPMENT.value))
							tsKioskTextfieldCloudServiceUrl.setText(
								apiCoreConstant.getCloudSettingUrl(
									Environment.DEVELOPMENT.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
							tsKioskDropdownQrPaymentUrl.setText(
								apiCoreConstant.getPaymentUrl(
									Environment.DEVELOPMENT.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
						}

						4 -> {
							tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(Environment.UAT.value))
							tsKioskTextfieldCloudServiceUrl.setText(
								apiCoreConstant.getCloudSettingUrl(
									Environment.UAT.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
							tsKioskDropdownQrPaymentUrl.setText(
								apiCoreConstant.getPaymentUrl(
									Environment.UAT.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
						}

						5 -> {
							tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(Environment.SANDBOX.value))
							tsKioskTextfieldCloudServiceUrl.setText(
								apiCoreConstant.getCloudSettingUrl(
									Environment.SANDBOX.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
							tsKioskDropdownQrPaymentUrl.setText(
								apiCoreConstant.getPaymentUrl(
									Environment.SANDBOX.value,
									tsKioskButtonECMSMerchant.isChecked,
								),
							)
						}
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
				}
			}
		// Default kiosk mode before preferences are loaded; displayCurrentSetting later selects
		// the stored mode.
		tsKioskDropdownKioskMode.setSelection(1)

		// Version labels are fixed strings set here, not read from the installed package.
		tsKioskLabelVersionName.text = "3.23.2"
		tsKioskLabelVersionCode.text = "565"

		// Printer spinners get their adapters and listeners during construction, so
		// displayCurrentSetting can later set positions on them and have the listeners react.
		onInitReceiptPrinterView()
		onInitKitchenPrinterView()

		// Names are taken in the order printerManager returns them, and the stored copy mode is
		// later applied as a position, so the two orders must agree.
		val receiptCopyModeList =
			printerManager.getCustomerReceiptCopyMode().map { it.name }
		ArrayAdapter(
			this.context,
			android.R.layout.simple_spinner_item,
			receiptCopyModeList,
		).also { adapter ->
			adapter.setDropDownViewResource(R.layout.spinner_text)
			tsKioskTextfieldReceiptCopyMode.adapter = adapter
		}

		// Hides the soft keyboard so it is not left open over the newly built screen.
		this.activity.hideKeyboard()
	}

	private val usbReceiver: BroadcastReceiver =
		object : BroadcastReceiver() {
			override fun onReceive(
				context: Context?,
				intent: Intent?,
			) {
			}
		}

	fun requestTscUsbPermission() {
		val usbManager = this.activity.getSystemService(Context.USB_SERVICE) as UsbManager
		val deviceList = usbManager.deviceList
		deviceList?.forEach { entry ->
			val device = entry.value as UsbDevice?
			val isTscPrinter =
				device?.vendorId == (0x1203) // TSC Xiamen Hanin Electronic Technology Co.,Ltd
			if (isTscPrinter) {
				entry.value
			}
		}
	}

	/**
	 * Starts a discovery activity only for the two Bluetooth receipt printer types, and only when
	 * the target field is blank, so an entered target is never replaced. The first type uses its
	 * vendor-specific finder, the second the generic BluetoothFinder, and every other type does
	 * nothing. The result returns to the activity's onActivityResult under
	 * REQUEST_DISCOVER_PRINTER.
	 */
	private fun checkPrinterTypeRequest(printerType: PrinterType) {
		if (printerType == PrinterType.EPSON_TM_M30_BT) {
			val text = tsKioskTextfieldPrinterTarget.text.toString()
			if (text.isBlank()) {
				val intent = Intent(this.activity, BluetoothEpsonFinder::class.java)
				this.activity.startActivityForResult(
					intent,
					REQUEST_DISCOVER_PRINTER,
				)
			}
		} else if (printerType == PrinterType.XPRINTER_BT) {
			val text = tsKioskTextfieldPrinterTarget.text.toString()
			if (text.isBlank()) {
				val intent = Intent(this.activity, BluetoothFinder::class.java)
				this.activity.startActivityForResult(
					intent,
					REQUEST_DISCOVER_PRINTER,
				)
			}
		}
	}

	/**
	 * Wires the kitchen vendor spinner to its dependent connection-type spinner. The vendor list
	 * and the current connection-type list are locals captured by both listeners: a vendor pick
	 * replaces the list and the adapter together, and a connection pick indexes that same list, so
	 * a connection position refers to the vendor picked last.
	 */
	private fun onInitKitchenPrinterView() {
		val availablePrinterVendorList: List<PrinterVendor> = KioskPrinterVendor.getKioskPrinterVendor()
		var availableConnectionTypesForPrinterVendor: List<ConnectionType> = listOf()
		val kitchenPrinter =
			availablePrinterVendorList.map { printerVendor -> printerVendor.displayName }
		ArrayAdapter(
			this.context,
			android.R.layout.simple_spinner_item,
			kitchenPrinter,
		).also { adapter ->
			adapter.setDropDownViewResource(R.layout.spinner_text)
			tsKioskDropdownKitchenprintersettings.adapter = adapter
		}
		tsKioskDropdownKitchenprintersettings.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					// The vendor adapter was built from this same list in the same order, so the
					// spinner position indexes it directly.
					selectedKitchenPrinterVendor = availablePrinterVendorList[position]
					// Available connection types depend on the vendor, so each vendor pick
					// replaces both the captured list and the connection spinner's adapter.
					selectedKitchenPrinterVendor?.let { printerVendor ->
						availableConnectionTypesForPrinterVendor = PrinterType.getConnectionTypeAvailable(printerVendor)
						val connectionTypeList =
							availableConnectionTypesForPrinterVendor.map { connectionType -> connectionType.displayName }
						ArrayAdapter(
							this@SettingView.context,
							android.R.layout.simple_spinner_item,
							connectionTypeList,
						).also { adapter ->
							adapter.setDropDownViewResource(R.layout.spinner_text)
							tsKioskDropdownKitchenConnectionType.adapter = adapter
						}
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
					val selectedPrinterVendorIndex =
						tsKioskTextfieldPrinterSettings.selectedItemPosition
					selectedKitchenPrinterVendor =
						availablePrinterVendorList[selectedPrinterVendorIndex]
					selectedKitchenPrinterVendor?.let { printerVendor ->
						availableConnectionTypesForPrinterVendor = PrinterType.getConnectionTypeAvailable(printerVendor)
						val connectionTypeList =
							availableConnectionTypesForPrinterVendor.map { connectionType -> connectionType.displayName }
						ArrayAdapter(
							this@SettingView.context,
							android.R.layout.simple_spinner_item,
							connectionTypeList,
						).also { adapter ->
							adapter.setDropDownViewResource(R.layout.spinner_text)
							tsKioskDropdownKitchenConnectionType.adapter = adapter
						}
					}
				}
			}

		tsKioskDropdownKitchenConnectionType.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					// Indexes the list built by the latest vendor pick; for example, if that
					// vendor offers two connection types, position 1 picks the second.
					selectedKitchenConnectionType = availableConnectionTypesForPrinterVendor[position]
					selectedKitchenPrinterVendor?.let { printerVendor ->
						selectedKitchenConnectionType?.let { connectionType ->
							val printerType =
								PrinterType.getPrinterTypeByVendor(
									printerVendor,
									connectionType,
									PrinterMode.KITCHEN,
								)
							// Kitchen discovery starts on every pick of a Bluetooth type without
							// checking the target field, and returns under
							// REQUEST_DISCOVER_KITCHEN_PRINTER. The Bluetooth label type also uses
							// the generic BluetoothFinder, the USB label type calls the USB method
							// above, and all other types do nothing.
							when (printerType) {
								PrinterType.EPSON_TM_M30_BT -> {
									activity.startActivityForResult(
										Intent(activity, BluetoothEpsonFinder::class.java),
										REQUEST_DISCOVER_KITCHEN_PRINTER,
									)
								}

								PrinterType.XPRINTER_BT -> {
									activity.startActivityForResult(
										Intent(activity, BluetoothFinder::class.java),
										REQUEST_DISCOVER_KITCHEN_PRINTER,
									)
								}

								PrinterType.TSC_LABEL_BT -> {
									activity.startActivityForResult(
										Intent(activity, BluetoothFinder::class.java),
										REQUEST_DISCOVER_KITCHEN_PRINTER,
									)
								}

								PrinterType.TSC_LABEL_USB -> {
									requestTscUsbPermission()
								}

								else -> {
								}
							}
						}
					}
					kitchenPrinterInitialised = true
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
				}
			}
	}

	/**
	 * Mirrors the kitchen setup. Here the vendor spinner is tsKioskTextfieldPrinterSettings, the
	 * printer type is resolved in OUTLET mode, and the choice to start discovery is left to
	 * checkPrinterTypeRequest, which skips it when a target is already entered.
	 */
	private fun onInitReceiptPrinterView() {
		val availablePrinterVendorList: List<PrinterVendor> = KioskPrinterVendor.getKioskPrinterVendor()
		var availableConnectionTypesForPrinterVendor: List<ConnectionType> = listOf()
		val bluetooth = availablePrinterVendorList.map { it.displayName }
		ArrayAdapter(
			this.context,
			android.R.layout.simple_spinner_item,
			bluetooth,
		).also { adapter ->
			adapter.setDropDownViewResource(R.layout.spinner_text)
			tsKioskTextfieldPrinterSettings.adapter = adapter
		}
		tsKioskTextfieldPrinterSettings.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					selectedPrinterVendor = availablePrinterVendorList[position]
					// displayCurrentSetting also sets this adapter from printerUtil; its delayed
					// connection selection relies on this rebuild happening first.
					selectedPrinterVendor?.let { printerVendor ->
						availableConnectionTypesForPrinterVendor = PrinterType.getConnectionTypeAvailable(printerVendor)
						val connectionTypeList =
							availableConnectionTypesForPrinterVendor.map { connectionType -> connectionType.displayName }
						ArrayAdapter(
							this@SettingView.context,
							android.R.layout.simple_spinner_item,
							connectionTypeList,
						).also { adapter ->
							adapter.setDropDownViewResource(R.layout.spinner_text)
							tsKioskDropdownConnectionType.adapter = adapter
						}
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
					val selectedPrinterVendorIndex =
						tsKioskTextfieldPrinterSettings.selectedItemPosition
					selectedPrinterVendor = availablePrinterVendorList[selectedPrinterVendorIndex]
					selectedPrinterVendor?.let { printerVendor ->
						availableConnectionTypesForPrinterVendor = PrinterType.getConnectionTypeAvailable(printerVendor)
						val connectionTypeList =
							availableConnectionTypesForPrinterVendor.map { connectionType -> connectionType.displayName }
						ArrayAdapter(
							this@SettingView.context,
							android.R.layout.simple_spinner_item,
							connectionTypeList,
						).also { adapter ->
							adapter.setDropDownViewResource(R.layout.spinner_text)
							tsKioskDropdownConnectionType.adapter = adapter
						}
					}
				}
			}

		tsKioskDropdownConnectionType.onItemSelectedListener =
			object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(
					parent: AdapterView<*>?,
					view: View?,
					position: Int,
					id: Long,
				) {
					// Maps the vendor plus the connection to a PrinterType in OUTLET mode and
					// passes it to checkPrinterTypeRequest; nothing is requested while no vendor
					// has been picked.
					selectedConnectionType = availableConnectionTypesForPrinterVendor[position]
					selectedPrinterVendor?. let { printerVendor ->
						selectedConnectionType?.let { connectionType ->
							val printerType =
								PrinterType.getPrinterTypeByVendor(
									printerVendor,
									connectionType,
									PrinterMode.OUTLET,
								)
							checkPrinterTypeRequest(printerType)
						}
					}
					receiptPrinterInitialised = true
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
					selectedConnectionType = availableConnectionTypesForPrinterVendor[tsKioskDropdownConnectionType.selectedItemPosition]
					selectedPrinterVendor?.let { printerVendor ->
						selectedConnectionType?.let { connectionType ->
							val printerType =
								PrinterType.getPrinterTypeByVendor(
									printerVendor,
									connectionType,
									PrinterMode.OUTLET,
								)
							checkPrinterTypeRequest(printerType)
						}
					}
				}
			}
	}

	/**
	 * Copies the stored preferences in settingModel into the widgets and attaches the click
	 * handlers that need those preferences. Many assignments fire listeners installed in init, so
	 * their order matters: the ECMS switch is set before the environment spinner, and each printer
	 * connection position is applied one second after its vendor. Calling it again attaches the
	 * click handlers again, replacing the earlier ones.
	 */
	@SuppressLint("SetTextI18n")
	fun displayCurrentSetting(settingModel: SettingModel) {
		val appsPreferences = settingModel.appsPreferences

		// The picker gets appsPreferences itself, and the field is re-read from
		// appsPreferences.usbDevice when the dialog closes, so a device chosen there shows without
		// reloading the screen.
		imgBtnUsb.setOnClickListener {
			val usbDialog =
				UsbDevicePickerDialog(
					context = this.context,
					preferenceManager = appsPreferences,
				)
			usbDialog.show()
			usbDialog.setOnDismissListener {
				tsKioskTextfieldPaymentDevice.setText(appsPreferences.usbDevice)
			}
		}

		tsKioskTextfieldPaymentDevice.setText(appsPreferences.usbDevice)

		tsKioskButtoneMenuLegacyMode.isChecked = appsPreferences.enabledeMenuLegacyMode
		tsKioskButtonHideeMenuMembership.isChecked = appsPreferences.hideEMenuMembership
		tsKioskButtonHideeMenuFeedback.isChecked = appsPreferences.hideEMenuFeedback
		tsKioskButtonHideeMenuMenuShare.isChecked = appsPreferences.hideEMenuMenuShare
		tsKioskButtonHideeMenuCallService.isChecked = appsPreferences.hideEMenuCallService
		tsKioskButtonHideMenuViewBill.isChecked = appsPreferences.hideEMenuViewBill
		tsKioskButtonDefaultOrderTypeId.isChecked = appsPreferences.defaultOrderTypeId
		tsKioskButtonPrinterConsoleIntegration.isChecked = appsPreferences.printerConsoleIntegration

		tsKioskDropdownCategoryViewMode.setSelection(appsPreferences.categoryViewMode)

		tsKioskButtonRestaurantImage.isChecked = appsPreferences.showRestaurantImageInHomePage

		tsKioskButtonShowSkuInCustomization.isChecked = appsPreferences.showSkuNameInCustomizationPage

		tsKioskButtonShowItemCartInReco.isChecked = appsPreferences.showItemCartInReco

		tsKioskButtonFoodCourtMerchant.isChecked = appsPreferences.foodCourt

		// The == true comparison maps anything other than true to unchecked, including null if the
		// property allows it; the same pattern recurs for several flags below.
		tsKioskButtonHidePoweredByZenmetecImage.isChecked =
			appsPreferences.hidePoweredbyZenmetecImage == true

		tsKioskTextfieldClientSecret.setText(appsPreferences.clientSecret)

		// Cashback is loaded before skip login and guest login further down, and their listeners
		// can turn it off again.
		tsKioskButtonEnableCashback.isChecked = appsPreferences.enableCashback == true

		tsKioskButtonRefreshSetCloud.isChecked = appsPreferences.resetFromCloud

		tsKioskButtonLoadDefaultUrl.isChecked = appsPreferences.loadDefaultUrl

		// The cloud URL is derived from the stored environment and ECMS flag, not read from a
		// stored URL.
		tsKioskTextfieldCloudServiceUrl.setText(
			apiCoreConstant.getCloudSettingUrl(
				appsPreferences.environmentMode,
				appsPreferences.eCmsMerchant,
			),
		)

		// An invalid merchant key is still shown, but the field is made focusable and given focus
		// so it can be corrected at once.
		if (settingModel.isInvalidMK) {
			tsKioskTextfieldMerchantKey.apply {
				setText(appsPreferences.merchantKey)
				// From API 26 focusability is an int mode; older versions only accept the boolean
				// form.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					focusable = View.FOCUSABLE
				} else {
					isFocusable = true
				}
				isFocusableInTouchMode = true
				requestFocus()
			}
		} else {
			appsPreferences.merchantKey
			tsKioskTextfieldMerchantKey.setText(appsPreferences.merchantKey)
		}

		appsPreferences.localServerUrl
		tsKioskTextfieldLocalService.setText(appsPreferences.localServerUrl)

		appsPreferences.serviceUrl
		tsKioskTextfieldKioskServiceUrl.setText(appsPreferences.serviceUrl)

		tsKioskButtonSpecialRequest.isChecked = appsPreferences.specialRequest

		tsKioskButtonPerformReset.isChecked = appsPreferences.performReset

		// The stored kiosk mode is a preference code, so it is mapped to a spinner index instead
		// of being used as one.
		tsKioskDropdownKioskMode.setSelection(KioskMode.getIndexByPreferenceCode(appsPreferences.kioskMode))

		tsKioskTextfieldTerminalid.setText(appsPreferences.terminalId)

		tsKioskTextfieldSessionidletimeout.setText(appsPreferences.timeoutInSecond.toString())

		tsKioskTextfieldMsBeforeSessionIdleTimeout.setText(appsPreferences.timeoutDialogInSecond.toString())

		tsKioskDropdownRecommendationmodule.setSelection(appsPreferences.recommendationMode)

		tsKioskTextfieldRecoCap.setText(appsPreferences.recommendationCap.toString())

		tsKioskDropdownAnalyticsUrl.setText(apiCoreConstant.getAnalitycUrl(appsPreferences.environmentMode))

		// The stored dining option counts from 1 while spinner positions start at 0, so a stored 1
		// selects position 0.
		tsKioskDropdownDiningoptions.setSelection(appsPreferences.diningOptions - 1)

		// This selection also runs the application mode listener from init: if the mapped position
		// is 1, kiosk mode is forced to position 1 and disabled, overriding the stored kiosk mode
		// applied above.
		tsKioskDropdownApplicationmode.setSelection(appsPreferences.appMode.getAppModeSelection())

		// The newer receiptPrinter code wins; when it is empty, the legacy printerSetting value
		// goes through the same position lookup instead.
		val selectedReceiptPrinterIndex =
			if (appsPreferences.receiptPrinter.isEmpty()) {
				printerUtil.getSelectedOutletPrinterPosition(appsPreferences.printerSetting)
			} else {
				printerUtil.getSelectedOutletPrinterPosition(appsPreferences.receiptPrinter)
			}
		// The connection list for the stored vendor is built directly from printerUtil, so the
		// stored connection position has a matching list to index.
		val connectionTypes = printerUtil.getConnectionTypeByPrinterVendorIndex(selectedReceiptPrinterIndex)

		ArrayAdapter(
			this.context,
			android.R.layout.simple_spinner_item,
			connectionTypes.map { it.displayName },
		).also { adapter ->
			adapter.setDropDownViewResource(R.layout.spinner_text)
			tsKioskDropdownConnectionType.adapter = adapter
		}

		// An empty connection code means the preference predates connection codes. The legacy
		// printerSetting is turned into a code and matched against this vendor's connection types,
		// falling back to NONE; if NONE is not in the list either, indexOf yields -1.
		val selectedConnectionType = if (appsPreferences.printerConnectionTypeCode.isEmpty()) {
			// We use old version
			val oldVersionIndex = printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerSetting)
			val connectionTypeCode = connectionTypes.find { it.code() == oldVersionIndex } ?: ConnectionType.NONE
			connectionTypes.indexOf(connectionTypeCode)
		} else {
			printerUtil.getReceiptConnectionTypePosition(
				appsPreferences.receiptPrinter, appsPreferences.printerConnectionTypeCode,
			)
		}

		// Selecting the vendor fires its listener, which replaces the connection-type adapter. The
		// connection position is applied 1000 ms later so it lands on the rebuilt list instead of
		// being lost with the old adapter.
		tsKioskTextfieldPrinterSettings.setSelection(selectedReceiptPrinterIndex)
		tsKioskDropdownConnectionType.postDelayed({
			tsKioskDropdownConnectionType.setSelection(selectedConnectionType)
		}, 1000)

		tsKioskButtonPrintQueueLabel.isChecked = appsPreferences.printerQueueNumberLabel

		tsKioskTextfieldReceiptCopyMode.setSelection(appsPreferences.printerReceiptCopyMode)

		// checkPrinterTypeRequest reads this field, so a non-blank stored target stops receipt
		// printer discovery from starting when a Bluetooth type is picked.
		tsKioskTextfieldPrinterTarget.setText(appsPreferences.printerTarget, TextView.BufferType.EDITABLE)

		tsKioskDropdownCountry.setSelection(appsPreferences.countryId)

		tsKioskButtonEnableCardViewinDishList.isChecked = appsPreferences.cardViewMode == true

		tsKioskTextfieldPmIp.setText(appsPreferences.paymentManagerIp)

		tsKioskTextfieldPmPort.setText(appsPreferences.paymentManagerPort)

		tsKioskTextfieldPmTimeout.setText(appsPreferences.paymentManagerTimeout.toString())

		tsKioskTextfieldMaxAmountTransaction.setText(appsPreferences.maxAmountTransaction.toString())

		tsKioskButtonPrintPaymentDetailOnKioskReceipt.isChecked = appsPreferences.paymentDetailInReceipt

		tsKioskButtonHidePopularTags.isChecked = appsPreferences.hidePopularTags == true

		tsKioskButtonHideOrderConfirmationText.isChecked = appsPreferences.hideOrderConfirmText == true

		tsKioskTextfieldRefreshInterval.setText(appsPreferences.refreshInterval.toString())

		tsKioskTextfieldPromotionTagId.setText(appsPreferences.promoTagId.toString())

		tsKioskToggleswitchRestrictPromoQty.isChecked = appsPreferences.restrictedPromoQty

		tsKioskButtonQrPaymentOnly.isChecked = appsPreferences.qrPaymentOnly
		tsKioskTextfieldQrHeaderText.setText(appsPreferences.qrHeaderText)
		tsKioskTextfieldQrBodyText.setText(appsPreferences.qrBodyText)
		tsKioskTextfieldQrFooterText.setText(appsPreferences.qrFooterText)

		tsKioskButtonGivePaymentRectoCashier.isChecked = appsPreferences.givePaymentReceiptToCashier

		tsKioskButtonShowMatchPercentage.isChecked = appsPreferences.showMatchPercentage

		tsKioskTextfieldTakeAwayChargeId.setText(appsPreferences.takeAwayChargeId)
		tsKioskTextfieldTakeAwayChargeEvery.setText(appsPreferences.takeAwayChargeMultiplier.toString())

		tsKioskTextfieldPlasticBagId.setText(appsPreferences.plasticBagId)

		tsKioskButtonHideLanguageHomePage.isChecked = appsPreferences.hideLanguageSearchInHome

		tsKioskButtontwoViewItemRecommendation.isChecked = appsPreferences.twoViewItemRecommendation

		tsKioskButtonEnableCrm.isChecked = appsPreferences.crmEnabled
		tsKioskTextfieldOutletId.setText(appsPreferences.crmOutletId)
		tsKioskDropdownRedcatmode.setSelection(appsPreferences.redcatMode)

		tsKioskButtonSkuUpgrade.isChecked = appsPreferences.skuUpgrade
		tsKioskButtonSkuHighlighted.isChecked = appsPreferences.firstSkuHighlighted

		tsKioskButtonSingleRowCustomization.isChecked = appsPreferences.singleRowCustomization

		// Loading true here fires the skip-login listener, which forces guest login on and turns
		// off the cashback loaded earlier.
		tsKioskButtonSkipLogin.isChecked = appsPreferences.skipLogin

		// Loaded after skip login, so a stored false fires the guest-login listener and clears
		// skip login and cashback again, whatever was loaded for them above.
		tsKioskButtonAllowGuestLogin.isChecked = appsPreferences.allowGuestLogin

		tsKioskButtonCustomizationValidation.isChecked = appsPreferences.hasCustomizationValidation

		tsKioskButtonMasterdataLog.isChecked = appsPreferences.masterDataLogEnabled

		tsKioskButtonEnableAi.isChecked = appsPreferences.aiEnabled

		tsKioskButtonOverrideItemSeqbyAi.isChecked = appsPreferences.overrideItemSequenceByAI

		tsKioskButtonOverrideSkuSeq.isChecked = appsPreferences.overrideSkuSequence

		tsKioskButtonSpeedMode.isChecked = appsPreferences.speedMode

		tsKioskButtonQuickAdditionMode.isChecked = appsPreferences.quickAddMode

		tsKioskButtonDishNameAllCaps.isChecked = appsPreferences.dishNameAllCaps

		tsKioskDropdownBuzzerNumber.setSelection(appsPreferences.buzzerNumberOption)

		tsKioskButtonAskCustName.isChecked = appsPreferences.askCustomerName

		tsKioskButtonOfficialReceipt.isChecked = appsPreferences.officialReceipt

		tsKioskButtonManualPromoEntry.isChecked = appsPreferences.manualPromoEntry

		tsKioskButtonSendAnalyticData.isChecked = appsPreferences.sendAnalyticsData

		tsKioskButtonSkipStockOutValidation.isChecked = appsPreferences.skipStockOutValidation

		// Set before the environment spinner below, so the environment listener, which reads this
		// switch, builds URLs for the stored merchant type.
		tsKioskButtonECMSMerchant.isChecked = appsPreferences.eCmsMerchant

		// Selecting the environment can rerun the URL listener from init, which rewrites the
		// analytics, cloud settings and QR payment URL fields.
		tsKioskDropdownEnvironment.setSelection(appsPreferences.environmentMode)

		tsKioskButtonMultirowCust.isChecked = appsPreferences.multiRowCustomization

		// Loading this switch fires its listener, which shows or hides the bank and USB rows; the
		// block further down sets them once more.
		tsKioskButtonUseEmbeddedPm.isChecked = appsPreferences.embeddedPaymentManager

		// The cloud sync row is shown only when the feature flag allows it, and the stored sync
		// state is loaded only in that case.
		if (!settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable) {
			lnSyncCloudSettings.gone()
		} else {
			lnSyncCloudSettings.visible()
			tsKioskSyncCloudSettings.isChecked = appsPreferences.appConfigCloudSyncEnabled
		}

		tsKioskButtonQrDemoMode.isChecked = appsPreferences.qrDemo

		// This path appends the order endpoint path to the base payment URL, which the environment
		// listener does not do.
		tsKioskDropdownQrPaymentUrl.setText(
			apiCoreConstant.getPaymentUrl(
				appsPreferences.environmentMode,
				appsPreferences.eCmsMerchant,
			) + "api/v3/payments/order",
		)

		tsKioskButtonKitchenPrinterSameAsRcptPrinter.isChecked =
			appsPreferences.isKitchenPrinterSameAsReceiptPrinter == true

		// The kitchen side repeats the receipt lookup with kitchenPrinter and the legacy
		// printerKitchenSetting. It includes the fallback to NONE and the one-second delay before
		// the connection position is selected.
		val selectedKitchenPrinterIndex =
			if (appsPreferences.kitchenPrinter.isEmpty()) {
				printerUtil.getSelectedOutletPrinterPosition(appsPreferences.printerKitchenSetting)
			} else {
				printerUtil.getSelectedOutletPrinterPosition(appsPreferences.kitchenPrinter)
			}
		val kitchenConnectionTypes = printerUtil.getConnectionTypeByPrinterVendorIndex(selectedKitchenPrinterIndex)

		ArrayAdapter(
			this.context,
			android.R.layout.simple_spinner_item,
			kitchenConnectionTypes.map { it.displayName },
		).also { adapter ->
			adapter.setDropDownViewResource(R.layout.spinner_text)
			tsKioskDropdownKitchenConnectionType.adapter = adapter
		}

		val selectedKitchenConnectionType = if (appsPreferences.kitchenPrinterConnectionTypeCode.isEmpty()) {
			// We use old version
			val oldVersionIndex = printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerKitchenSetting)
			val connectionTypeCode = kitchenConnectionTypes.find { it.code() == oldVersionIndex } ?: ConnectionType.NONE
			kitchenConnectionTypes.indexOf(connectionTypeCode)
		} else {
			// The receipt position lookup is reused with the kitchen printer code and the kitchen
			// connection code.
			printerUtil.getReceiptConnectionTypePosition(
				appsPreferences.kitchenPrinter, appsPreferences.kitchenPrinterConnectionTypeCode,
			)
		}

		tsKioskDropdownKitchenprintersettings.setSelection(selectedKitchenPrinterIndex)
		tsKioskDropdownKitchenConnectionType.postDelayed({
			tsKioskDropdownKitchenConnectionType.setSelection(selectedKitchenConnectionType)
		}, 1000)

		tsKioskTextfieldKitchenPrinterTarget.setText(appsPreferences.printerKitchenTarget)

		tsKioskTextfieldMinCode.setText(appsPreferences.minCode)

		tsKioskTextfieldSnCode.setText(appsPreferences.snCode)

		// With the embedded payment manager on, both rows show and the stored bank is selected;
		// with it off, only the bank chooser is hidden.
		if (tsKioskButtonUseEmbeddedPm.isChecked) {
			linPaymentUsb.visible()
			linChooseBank.visible()
			tsKioskDropdownPaymentbank.setSelection(appsPreferences.paymentBank)
		} else {
			linChooseBank.gone()
			linPaymentUsb.visible()
		}

		tsKioskDropdownEreceipt.setSelection(appsPreferences.eReceipt)

		tsKioskDropdownStoreName.setSelection(appsPreferences.oracleStoreId)

		tsKioskEditTextDbIpAddress.setText(appsPreferences.kfcDbIpAddress)

		tsKioskEditTextDbPort.setText(appsPreferences.kfcDbPort)

		tsKioskEditTextOutletCode.setText(appsPreferences.kfcOutletCode)

		tsKioskEditTextPosCode.setText(appsPreferences.kfcPosCode)

		tsKioskEditTextCashierCode.setText(appsPreferences.kfcCashierCode)

		tsKioskEditTextShiftCode.setText(appsPreferences.kfcShiftCode)

		tsKioskEditTextDaySeq.setText(appsPreferences.kfcDaySeq.toString())

		et_bill_no.setText(
			appsPreferences.kfcBillNoSeq.toString(),
		)

		et_region_code.setText(
			appsPreferences.kfcRegionCode,
		)

		// Loading this switch fires its listener, which shows or hides the container of
		// oracle-related fields.
		tsKioskButtonOracleMode.isChecked = appsPreferences.isOracleMode == true

		tsKioskButtonOfflineBill.isChecked = appsPreferences.isOfflineBill == true
		tsKioskButtonOfflineBill.isChecked = appsPreferences.isOfflineBill

		// Shows the address text reported by DebugDB for its on-device database browser.
		tv_kfc_local_db_ip.text = DebugDB.getAddressLog()

		tsKioskButtonHidetakeawayitem.isChecked = appsPreferences.hideTakeAwayItem

		// calendar starts at the current date and seeds the date picker; the date-set callback
		// then stores the chosen date in it.
		val calendar = Calendar.getInstance()
		tsKioskEditTextTransDate.setText(appsPreferences.kfcTransDate)

		// The pattern matches the yyyy-MM-dd form built for newDate in the date-set callback
		// below.
		val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
		val calendarDialog = Calendar.getInstance()

		try {
			calendarDialog.time =
				dateFormatter.parse(
					tsKioskEditTextTransDate.text.toString(),
				)
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		val oldDaySeq = tsKioskEditTextDaySeq.text.toString()

		val datePicker =
			DatePickerDialog.OnDateSetListener { view, year, month, day ->
				calendar.set(Calendar.YEAR, year)
				calendar.set(Calendar.MONTH, month)
				calendar.set(Calendar.DAY_OF_MONTH, day)

				// Pads to two digits and, for months, first adds 1 because picker months start at
				// 0. Month index 0 gives "01", month index 11 gives "12", day 7 gives "07".
				fun convertToTwoDigits(
					i: Int,
					isMonth: Boolean,
				): String {
					var month = i
					if (isMonth) {
						month += 1
					}
					return if (month < 10) {
						"0$month"
					} else {
						month.toString()
					}
				}

				// Example: month index 2 and day 15 give a date ending in "-03-15", with the
				// picked year in front.
				val newDate = "$year-${convertToTwoDigits(month, isMonth = true)}-${convertToTwoDigits(day, isMonth = false)}"

				// A changed date, when a date is already stored, goes to the presenter and is not
				// written into the field here. The field is set directly only when the date is
				// unchanged or no date is stored yet. updateKFCTransdate and reloadKfcTransdate
				// are the methods in this class that write the field afterwards.
				if (newDate != appsPreferences.kfcTransDate && appsPreferences.kfcTransDate.isNotBlank()) {
					activity.presenter.changeKFCTransdateto(
						fullDate = newDate,
					)
				} else {
					tsKioskEditTextTransDate.setText(newDate)
				}
			}

		// The dialog first holds today's date from calendar; the click handler below moves it to
		// the field's date before showing.
		val transDatePicker =
			DatePickerDialog(
				context, datePicker,
				calendar[Calendar.YEAR], calendar[Calendar.MONTH],
				calendar[Calendar.DAY_OF_MONTH],
			)
		// Field text must have the yyyy-MM-dd form: it is split on '-' into three integers, with
		// the month reduced by 1 for the picker's zero-based months. Text with fewer parts or
		// non-digits throws here. Empty text skips the update, so the picker opens on the date it
		// last held.
		tsKioskEditTextTransDate.setOnClickListener { view ->
			if ((view as EditText).text.toString().isNotEmpty()) {
				val oldYear = view.text.toString().split("-")[0]
				val oldMonth = view.text.toString().split("-")[1]
				val oldDay = view.text.toString().split("-")[2]
				transDatePicker.updateDate(oldYear.toInt(), oldMonth.toInt() - 1, oldDay.toInt())
			}
			transDatePicker.show()
		}

		// The settings and log buttons both open WebViewActivity for the stored environment; only
		// the int second argument differs, 1 here and 2 for the log button.
		btnTyroSettings.setOnClickListener {
			WebViewActivity.startActivity(
				this.activity,
				1,
				appsPreferences.environmentMode,
			)
		}

		btnTyroLog.setOnClickListener {
			WebViewActivity.startActivity(
				this.activity,
				2,
				appsPreferences.environmentMode,
			)
		}

		// The event the confirm dialog emits goes to the presenter unchanged; this handler does
		// not itself tell confirm from cancel.
		btnTyroUnPair.setOnClickListener {
			ZenmeTecDialog(this.activity).showConfirmDialog(
				title = "Confirmation",
				message = "Are you sure want to unpair the terminal?",
			).subscribe { event ->
				this.activity.presenter.unpairTerminal(event)
			}
		}

		// The button is disabled after one request, and nothing in this class enables it again.
		tsKioskButtonGetRemoteConfig.setOnClickListener {
			this.activity.presenter.getRemoteConfig()
			tsKioskButtonGetRemoteConfig.enabled(false)
		}
	}

	/**
	 * Refreshes the day sequence and the transaction date together from a model, while
	 * reloadKfcTransdate sets only the date.
	 */
	fun updateKFCTransdate(model: SettingModel) {
		val appsPreferences = model.appsPreferences
		tsKioskEditTextDaySeq.setText(appsPreferences.kfcDaySeq.toString())
		tsKioskEditTextTransDate.setText(appsPreferences.kfcTransDate)
	}

	fun reloadKfcTransdate(kfcTransdate: String) {
		tsKioskEditTextTransDate.setText(kfcTransdate)
	}

	/**
	 * Returns the dialog's PublishSubject, which only delivers events emitted after subscription,
	 * so the caller must subscribe before the user can press a button; the same holds for the
	 * other dialog methods.
	 */
	fun showConfirmSyncTransKFC(): PublishSubject<Int> {
		return ZenmeTecDialog(this.activity).showConfirmDialog(
			title = "Confirmation",
			message =
			"You are about to do KFC Sync Transaction, this process can't be undo. Do you want to continue?",
			btnConfirmText = "Continue",
			btnCancelText = "Cancel",
		)
	}

	/**
	 * Day End confirmation, with the same Continue and Cancel buttons and the same subscription
	 * rule as the sync dialog.
	 */
	fun showConfirmationDialogDayEnd(): PublishSubject<Int> {
		return ZenmeTecDialog(this.activity).showConfirmDialog(
			title = "Confirmation",
			message = "You are about to do Day End, this process can't be undo. Do you want to continue?",
			btnConfirmText = "Continue",
			btnCancelText = "Cancel",
		)
	}

	/**
	 * Confirmation before clearing the local transaction database; the result arrives through the
	 * returned subject.
	 */
	fun showConfirmationDialogClearDb(): PublishSubject<Int> {
		return ZenmeTecDialog(this.activity).showConfirmDialog(
			title = "Confirmation",
			message =
			"You are about to clear local transaction DB, this process can't be undo. Do you want to continue?",
			btnConfirmText = "Continue",
			btnCancelText = "Cancel",
		)
	}

	/**
	 * Single alert with caller text; the returned subject carries the dialog's button event.
	 */
	fun showAlert(
		title: String,
		message: String,
	): PublishSubject<Int> {
		return ZenmeTecDialog(this.activity).showAlertDialog(
			title,
			message,
		)
	}

	/**
	 * Runs its work through runOnUiThread, so it can be called from background threads.
	 * REQUEST_DAY_END toggles the end-of-day button and the two database buttons animate or
	 * revert. Every other type, including REQUEST_X_REPORT (2) and REQUEST_Z_REPORT (3), enables
	 * or disables both report buttons together. Example: showProgress(REQUEST_Z_REPORT, true)
	 * disables both the X and Z buttons.
	 */
	fun showProgress(
		type: Int,
		isOnProgress: Boolean,
	) {
		this.activity.runOnUiThread {
			when (type) {
				REQUEST_DAY_END -> {
					tsKioskButtonGtiEndOfday.enabled(!isOnProgress)
				}
				REQUEST_KFC_CLEAR_DB -> {
					if (isOnProgress) {
						btn_kfc_clear_db.startAnimation()
					} else {
						btn_kfc_clear_db.revertAnimation()
					}
				}
				REQUEST_KFC_EOD -> {
					if (isOnProgress) {
						btnKFCEod.startAnimation()
					} else {
						btnKFCEod.revertAnimation()
					}
				}
				else -> {
					tsKioskButtonGtiXReport.enabled(!isOnProgress)
					tsKioskButtonGtiZReport.enabled(!isOnProgress)
				}
			}
		}
	}

	/**
	 * The report name is inserted into the message; the result arrives through the returned
	 * subject.
	 */
	fun showConfirmationDialogReport(reportType: String): PublishSubject<Int> {
		return ZenmeTecDialog(this.activity).showConfirmDialog(
			title = "Confirmation",
			message = "You are about to generate $reportType, continue?",
			btnConfirmText = "Continue",
			btnCancelText = "Cancel",
		)
	}

	fun generateSingleButtonAlertDialog(
		title: String,
		subtitle: String,
		onClickCLoseListener: (() -> Unit)? = null,
	) {
		val composeView = findViewById<ComposeView>(R.id.composeView)

		composeView.setContent {
			SingleButtonAlertContent(
				title = title,
				message = subtitle,
				view = this,
				function = onClickCLoseListener,
			)
		}
		composeView.disposeComposition()
	}

	/**
	 * Captures the sync switch state at call time and hands it, with the continue callback, to the
	 * dialog content.
	 */
	fun generateCloudSyncValidationDialog(onContinue: (Boolean) -> Unit) {
		val isChecked = tsKioskSyncCloudSettings.isChecked
		composeView.setContentDisposable {
			CloudSyncValidationContent(isChecked, onContinue)
		}
	}

	/**
	 * Shows the enable-sync confirmation; the callback receives the user's choice as a Boolean.
	 */
	fun generateCloudSyncEnableConfirmationDialog(onContinue: (Boolean) -> Unit) {
		composeView.setContentDisposable {
			EnableCloudSyncDialogContent(onContinue)
		}
	}

	/**
	 * Each click stream comes from RxBinding, which sets the view's click listener on subscribe
	 * and clears it on dispose. So only one subscriber per button receives clicks, and any other
	 * click listener on that view is replaced.
	 */
	fun observeBackButton(): Observable<Any> = RxView.clicks(tsKioskButtonBack)

	fun observeCheckForUpdateButton(): Observable<Any> = RxView.clicks(tsKioskButtonCheckUpdate)

	fun observeDayEnd(): Observable<Any> = RxView.clicks(tsKioskButtonGtiEndOfday)

	fun observeKFCClearDb(): Observable<Any> = RxView.clicks(btn_kfc_clear_db)

	fun observeKFCEod(): Observable<Any> = RxView.clicks(btnKFCEod)

	fun observeKFCExportDb(): Observable<Any> = RxView.clicks(btnKFCExportDb)

	/**
	 * Emits clicks on the oracle switch, not changes in its checked state; the visibility listener
	 * set in init is a separate checked-change listener and keeps working.
	 */
	fun observeKFCSetting(): Observable<Any> = RxView.clicks(tsKioskButtonOracleMode)

	fun observeLogonButton(): Observable<Any> = RxView.clicks(tsKioskButtonLogon)

	fun observeNetsLogon(): Observable<Any> = RxView.clicks(tsKioskNetsButtonLogon)

	fun observeNetsReset(): Observable<Any> = RxView.clicks(tsKioskButtonDeviceReset)

	fun observeNetsResetSequence(): Observable<Any> = RxView.clicks(tsKioskButtonResetSequence)

	fun observeNetsSettlement(): Observable<Any> = RxView.clicks(tsKioskButtonNetsSettlement)

	fun observeNetsTmsUpdate(): Observable<Any> = RxView.clicks(tsKioskButtonTmsUpdate)

	fun observeOcbcSettlement(): Observable<Any> = RxView.clicks(tsKioskButtonOcbcSettlement)

	fun observeSaveButton(): Observable<Any> = RxView.clicks(tsKioskButtonSave)

	fun observeSettlementButton(): Observable<Any> = RxView.clicks(tsKioskButtonSettlement)

	fun observeUobSettlement(): Observable<Any> = RxView.clicks(tsKioskButtonUobSettlement)

	fun observeXReportButton(): Observable<Any> = RxView.clicks(tsKioskButtonGtiXReport)

	fun observeZReportButton(): Observable<Any> = RxView.clicks(tsKioskButtonGtiZReport)

	/**
	 * Emits the switch state read after the click has already toggled it. The click listener is
	 * set on subscribe and replaces any earlier one, and the stream never completes.
	 */
	fun observerEnableFirestoreCloudSync(): Observable<Boolean> {
		return Observable.create { emitter ->
			tsKioskSyncCloudSettings.setOnClickListener {
				emitter.onNext(tsKioskSyncCloudSettings.isChecked)
			}
		}
	}

	/**
	 * RxBinding's checked-change stream emits the current state as soon as it is subscribed, then
	 * each change, and it takes over the switch's checked-change listener.
	 */
	fun observerKitchenPrinterSameAsReceiptPrinter(): Observable<Boolean> =
		RxCompoundButton.checkedChanges(tsKioskButtonKitchenPrinterSameAsRcptPrinter)

	/**
	 * Confirm dialog with caller-supplied title and message, returning whatever showConfirmDialog
	 * returns, as the other confirmation methods do.
	 */
	fun onCriticalDataSettingChange(
		title: String,
		message: String,
	) = ZenmeTecDialog(activity).showConfirmDialog(
		title = title,
		message = message,
	)

	/**
	 * Activity request codes and showProgress types share one set of small ints:
	 * REQUEST_DISCOVER_PRINTER and REQUEST_DAY_END are both 1, and
	 * REQUEST_DISCOVER_KITCHEN_PRINTER and REQUEST_X_REPORT are both 2, so a value's meaning
	 * depends on where it is passed.
	 */
	companion object {
		const val REQUEST_DISCOVER_PRINTER = 1
		const val REQUEST_DISCOVER_KITCHEN_PRINTER = 2
		const val REQUEST_X_REPORT = 2
		const val REQUEST_Z_REPORT = 3
		const val REQUEST_DAY_END = 1
		const val REQUEST_KFC_EOD = 4
		const val REQUEST_KFC_CLEAR_DB = 5
		const val REQUEST_IN_APP_UPDATE = 6
	}
}
