/*
 * Shows the setup settings screen: it loads a SetupDataModel through SetupViewModel, writes it
 * into the section widgets, and on save builds a fresh SetupDataModel back out of those widgets.
 * onViewCreated runs initView, which fills every chooser's list and wires the listeners before it
 * asks the view model for data, and then observeData, which turns each SettingsStates value into a
 * view restore, a dialog or navigation. Printer settings cascade from device to connection type to
 * target field, and the *Restored fields stop a chooser's replay of a position set in code from
 * wiping that cascade. Every dialog is drawn into the single binding.composeView, so showing one
 * replaces whichever was showing before, including the loading dialog.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenmetec.core.constant.AppConnectionType
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility
import com.zenmetec.settings.domain.usecases.ClosePrinterConnectivity
import com.zenmetec.settings.domain.usecases.GetPrinterConnectivity
import com.zenmetec.settings.domain.usecases.GetUsbDevices
import com.zenmetec.settings.domain.usecases.RequestUsbPermission
import com.zenmetec.settings.domain.util.PrinterUtil
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentSetupBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment.ConnectedCloudPaymentAdapter
import com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment.ConnectedCloudPaymentAdapterModel
import com.zenmetec.settings.presentation.ui.dialog.DeviceSettingsDialog
import com.zenmetec.settings.presentation.util.AdapterDelegate.CompositeAdapter
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.settings.presentation.util.RequestPermissionUtil
import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.SectionField
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

@AndroidEntryPoint
class SetupFragment : Hilt_SetupFragment(R.layout.fragment_setup) {

    /**
     * Every widget read or write in this class goes through this binding, so these methods can
     * only run while the fragment has a view.
     */
    internal val binding by FragmentViewBindingDelegate(FragmentSetupBinding::class.java, this)
    /**
     * Scoped to this fragment; it owns the load and save flows whose states observeData turns into
     * view updates and dialogs.
     */
    internal val viewModel: SetupViewModel by viewModels()
    /**
     * Scoped to the hosting activity by activityViewModels, so the instance is shared with any
     * other fragment of that activity that asks for it.
     */
    internal val sharedViewModel: SettingsViewModel by activityViewModels()

    /**
     * Environment position from the last loaded model. The environment chooser compares each pick
     * against it to decide whether to show the change warning and open the advanced rows.
     */
    private var _environmentMode: Int = 0

    /**
     * Supplies the customer receipt copy modes listed in the copy-mode chooser.
     */
    @Inject
    lateinit var printerManager: PrinterManager

    /**
     * Gives the receipt and kitchen printer device lists, the connection types allowed for a
     * printer code, and the chooser position of a saved printer code.
     */
    @Inject
    lateinit var printerUtil: PrinterUtil

    //region Printer
    private var receiptPrinterConnectivity: CorePrinter? = null
    /**
     * Both printer references are set to null in onDestroyView together with the other view-bound
     * references.
     */
    private var kitchenPrinterConnectivity: CorePrinter? = null
    // The device and connection type positions syncDataToSetupView restores: a chooser reports a position set from code
    // again (on its next layout), which is no choice of the user's and must not reset the type and target.
    private var receiptDeviceRestored = -1
    private var receiptConnectionTypeRestored = -1
    private var kitchenDeviceRestored = -1
    /**
     * -1 matches no chooser position, so a cleared field never blocks a pick. Each listener clears
     * its own field the first time a different position is reported, so the user can later pick
     * the restored position again and have it acted on.
     */
    private var kitchenConnectionTypeRestored = -1
    //endregion

    @Inject
    lateinit var getUsbDevices: GetUsbDevices

    @Inject
    lateinit var requestUsbPermission: RequestUsbPermission

    /**
     * Opens the external pairing page when the payment device pairing button is pressed.
     */
    @Inject
    lateinit var settingRedirection: SettingsRedirection

    /**
     * Runs the printer connectivity check that getPrinterConnectivity starts; results come back
     * through PrinterConnectivityCallback.
     */
    @Inject
    lateinit var getPrinterConnectivity: GetPrinterConnectivity

    @Inject
    lateinit var closePrinterConnectivity: ClosePrinterConnectivity

    /**
     * Emits whether cloud sync is available. syncDataToSetupView collects it to enable the cloud
     * sync switch or disable and dim it.
     */
    @Inject
    lateinit var appConfigFirestoreSyncAvailibility: AppConfigFirestoreSyncAvailibility

    //region CompositeAdapter
    private var compositeAdapter: CompositeAdapter? = null

    // endregion


    //region Tooltip
    internal var tooltipManager: ToolTipsManager? = null

    /**
     * Created on the first device settings alert with the fragment's inflater, then reused for
     * each later alert.
     */
    private val deviceSettingsDialog: DeviceSettingsDialog by lazy {
        DeviceSettingsDialog(layoutInflater)
    }

    /**
     * Internal so the Bluetooth dialog content, which is handed this fragment, can reach the same
     * finder instance; one finder serves both receipt and kitchen searches.
     */
    internal val bluetoothFinder: BluetoothFinder by lazy {
        BluetoothFinder()
    }
    /**
     * Opens the Bluetooth search for the receipt target (true) or the kitchen target (false). When
     * RequestPermissionUtil reports the permissions as not granted, nothing happens: the finder is
     * not registered and no dialog is shown.
     */
    private fun generateBluetoothFinderDialog(isForReceiptVendor: Boolean) {
        if (RequestPermissionUtil.isPermissionsGranted(requireActivity())) {
            binding.composeView.run {
                // The finder is registered before the dialog content is set, each time the dialog
                // opens.
                bluetoothFinder.registerBluetoothFinder(requireContext())
                setContentDisposable {
                    ZenmetecDialogTheme {
                        BluetoothFinderDialogContent(this@SetupFragment, isForReceiptVendor).Content()
                    }
                }
            }
        }
    }


    /**
     * One listener serves every tooltip-enabled field; it is created the first time initView hands
     * it out.
     */
    private val toolTipListener by lazy { ToolTipClickListener(this) }
    //endregion

    private fun advancePrinterView(isAdvancedSettings: Boolean) {
        // Shows or hides the payment-detail and copy-mode rows together, following the state of
        // the receipt printer's advanced-settings toggle.
        with(binding) {
            if (isAdvancedSettings) {
                sectionReceiptPrinter.receiptprinterReceiptPaymentdetail.visible()
                sectionReceiptPrinter.receiptprinterCopyMode.visible()
            } else {
                sectionReceiptPrinter.receiptprinterReceiptPaymentdetail.gone()
                sectionReceiptPrinter.receiptprinterCopyMode.gone()
            }

        }
    }


    /**
     * The dialog's two checkboxes start from the model's alert flags. Confirming leads to a second
     * reset confirmation, and only that confirmation saves. The saved model is rebuilt from the
     * current widgets with performReset true, so it is not the setupDataModel passed in.
     */
    private fun displayDeviceSettingsAlert(setupDataModel: SetupDataModel) {
        deviceSettingsDialog.run {
            initCheckButton(setupDataModel.refreshFromCloudAlertRequired, setupDataModel.loadDefaultUrlAlertRequired)
            // The arguments go to generateChangedDataParam by position, in its parameter order
            // (reset, load default URL, refresh from cloud), so swapping the two lambda names here
            // would swap the flags that get saved.
            show { isRefreshSettingsFromCloud, isLoadDefaultUrl ->
                generateDoubleButtonAlertDialog(
                    title = getString(R.string.performreset_required_title),
                    subtitle = getString(R.string.performreset_required_desc),
                    onClickCLoseListener = {
                        saveData(generateChangedDataParam(true, isLoadDefaultUrl, isRefreshSettingsFromCloud))
                    }
                )
            }
        }
    }

    /**
     * Like every dialog here, it replaces the current content of the shared composeView, so a
     * loading dialog still showing is gone once this one appears.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null) {
        binding.composeView.setContentDisposable {
            AlertDialogThemeContent(title, subtitle, this@SetupFragment, onClickCLoseListener).Content()
        }
    }

    /**
     * onContinue gets the user's answer. The cloud sync switch listener syncs only when it
     * receives true.
     */
    private fun generateCloudSyncEnableConfirmationDialog(onContinue: (Boolean) -> Unit) {
        binding.composeView.setContentDisposable {
            CloudSyncEnableConfirmationDialogContent(onContinue)()
        }
    }

    /**
     * Shown when a save comes back asking for cloud sync to be turned on; observeData passes an
     * AppConfigCloudSyncListener carrying the pending model as onContinue.
     */
    private fun generateCloudSyncValidationDialog(onContinue: (Boolean) -> Unit) {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                CloudSyncValidationDialogContent(this@SetupFragment, onContinue)()
            }
        }
    }

    private fun generateDoubleButtonAlertDialog(title: String, subtitle: String, onClickCLoseListener: () -> Unit) {
        binding.composeView.also {
            it.setContent {
                DoubleButtonThemedContent(title, subtitle, this@SetupFragment, onClickCLoseListener)()
            } }.disposeComposition()
    }

    /**
     * saveData calls this with true before it hands off the model. The observers call it with
     * false when a result arrives, before they show the next dialog.
     */
    private fun generateLoadingDialog(isLoading: Boolean) {
        binding.composeView.setContentDisposable {
            LoadingDialogContent(isLoading)()
        }
    }

    private fun generateSingleButtonAlertDialog(title: String, subtitle: String, onClickCLoseListener: () -> Unit) {
        binding.composeView.also {
            it.setContent {
                SingleButtonDialogContent(title, subtitle, this@SetupFragment, onClickCLoseListener)
            } }.disposeComposition()
    }

    /**
     * Opened from the button on the USB payment device field.
     */
    private fun generateUsbFinderDialog() {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                UsbFinderDialogContent(this@SetupFragment)
            }
        }
    }

    /**
     * Reads the whole form into a model. Target, USB device, port and IP fields that are not
     * VISIBLE give "", so text left in a hidden field is not saved. Timeout and max amount parse
     * with toLongOrDefault(0): for example "" or "12a" give 0, and "30" gives 30.
     */
    internal fun generateChangedDataParam(isPerformReset: Boolean = false,isLoadDefaultUrl: Boolean, isRefreshSettingsFromCloud: Boolean): SetupDataModel {
        with(binding) {
            // The dining option code is the firestoreCode string that initView put into the
            // chooser, parsed back with toInt. The e-receipt switch becomes 1 or 0, and
            // environment and copy mode are stored as chooser positions.
            return SetupDataModel(
                countryCode = mainfeaturesCountry.selectedItem.code,
                diningOptions = mainfeaturesDiningoptions.selectedItem.code.toInt(),
                merchantKey = sectionDeviceSettings.devicesettingsMerchantKey.text.trim().toString(),
                terminalId = sectionDeviceSettings.devicesettingsTerminalId.text.trim().toString(),
                environmentMode = sectionDeviceSettings.devicesettingsEnvironmennt.selectedItemPosition,
                paymentBankCode = sectionPaymentManager.paymentDevice.selectedItem.code,
                usbPaymentDevice = with(sectionPaymentManager.paymentManagerUsbDevice) { if (visibility == View.VISIBLE) text else "" },
                paymentManagerPort = with(sectionPaymentManager.paymentManagerPort) { if (visibility == View.VISIBLE) text else "" },
                paymentManagerTimeout = sectionPaymentManager.paymentManagerTimeout.text.toLongOrDefault(0),
                maxAmountTransaction = sectionPaymentManager.paymentManagerMaxamount.text.toLongOrDefault(0),
                givePaymentReceiptToCashier = sectionPaymentManager.paymentManagerCashierReceipt.checked,
                paymentManagerIp = with(sectionPaymentManager.paymentManagerIp) { if (visibility == View.VISIBLE) text else "" },
                kitchenPrinter = sectionReceiptPrinter.kitchenprinterDevice.selectedItem.code,
                printerKitchenTarget = with(sectionReceiptPrinter.kitchenprinterPrinterTarget) { if (visibility == View.VISIBLE) text else "" },
                kitchenPrinterConnectionType = sectionReceiptPrinter.kitchenprinterConnectionType.selectedItem.code,
                isKitchenPrinterSameAsReceiptPrinter = sectionReceiptPrinter.kitchenprinterSameasReceipt.checked,
                receiptPrinter = sectionReceiptPrinter.receiptprinterPrinterDevice.selectedItem.code,
                receiptPrinterConnectionType = sectionReceiptPrinter.receiptprinterConnectionType.selectedItem.code,
                printerTarget = with(sectionReceiptPrinter.receiptprinterPrinterTarget) { if (visibility == View.VISIBLE) text else "" },
                eReceipt = if(sectionReceiptPrinter.ereceipt.checked) 1 else 0,
                printerQueueNumberLabel = sectionReceiptPrinter.receiptprinterPrintQueuenumber.checked,
                printerReceiptCopyMode = sectionReceiptPrinter.receiptprinterCopyMode.selectedItemPosition,
                paymentDetailInReceipt = sectionReceiptPrinter.receiptprinterReceiptPaymentdetail.checked,
                localServerUrl = sectionDeviceSettings.devicesettingsLocalserver.text,
                kioskServiceUrl = sectionDeviceSettings.devicesettingsKioskservice.text,
                appConfigCloudSyncEnabled = sectionDeviceSettings.devicesettingsCloudsync.checked,
                performReset = isPerformReset,
                isLoadDefaultUrl = isLoadDefaultUrl,
                isRefreshFromCloud = isRefreshSettingsFromCloud
            )
        }
    }


    /**
     * Shows the loading dialog and hands the model to the view model. The outcome arrives later
     * through settingStateLiveData as SaveSuccess, SaveFailed, NeedPerformReset or one of the
     * alert states.
     */
    internal fun saveData(param: SetupDataModel) = with(binding){
        generateLoadingDialog(true)
        viewModel.updateData(param)
    }

    /**
     * Looks up the selected payment device by its code and returns its connection type.
     * initPaymentMode hides the USB device field only when this is TCP.
     */
    private fun getPaymentDeviceConnectionType(): AppConnectionType {
        return SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(
            binding.sectionPaymentManager.paymentDevice.selectedItem.code
        ).connectionType
    }

    /**
     * Asynchronous. The callback colours the receipt or kitchen target field by the connectivity
     * result; a failure counts as not connected.
     */
    private fun getPrinterConnectivity(
        printerAddress: String,
        isReceiptPrinter: Boolean,
        vendor: PrinterVendor,
        connectionType: ConnectionType,
        mode: PrinterMode
    ) {
        // The printer type depends on vendor, connection type and mode. Receipt callers pass
        // PrinterMode.OUTLET and kitchen callers pass PrinterMode.KITCHEN.
        val target = PrinterTarget(getPrinterType(vendor, connectionType, mode), printerAddress)
        // The check runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. isReceiptPrinter tells the callback which target field to colour.
        getPrinterConnectivity.execute(lifecycleScope, target, PrinterConnectivityCallback(isReceiptPrinter, this))
    }

    private fun getPrinterType(
        vendor: PrinterVendor,
        connectionType: ConnectionType,
        mode: PrinterMode
    ): PrinterType {
        return PrinterType.getPrinterTypeByVendor(vendor, connectionType, mode)
    }

    /**
     * Fills the printer choosers and wires the cascade. A device pick rebuilds its connection
     * types and target, a connection type pick resets the target to "", and the same-as-receipt
     * switch toggles the kitchen fields.
     */
    private fun initPrinterView() {
        with(binding.sectionReceiptPrinter) {
            receiptprinterPrinterDevice.setResources(printerUtil.getReceiptPrinterSettings().map { data ->
                com.zenmetec.settings.presentation.widget.model.SectionModel(
                    id = data.id,
                    name = data.name,
                    code = data.code,
                )
            })
            kitchenprinterDevice.setResources(printerUtil.getKitchenPrinterSettings().map { data ->
                com.zenmetec.settings.presentation.widget.model.SectionModel(
                    id = data.id,
                    name = data.name,
                    code = data.code
                )
            })
            // Copy mode entries are the values alone, so the saved copy mode is the chooser
            // position rather than a code.
            receiptprinterCopyMode.setResources(printerManager.getCustomerReceiptCopyMode().map { it.value })
            // Applies the toggle's starting state once; the listener below keeps the rows in step
            // afterwards.
            advancePrinterView(receiptprinterAdvancedsettings.isShow())
            receiptprinterAdvancedsettings.setOnAdvanceClickListener {
                advancePrinterView(receiptprinterAdvancedsettings.isShow())
            }

            // Turning the switch off shows the kitchen device and connection type and redraws the
            // kitchen target with an empty address. Turning it on hides all three.
            kitchenprinterSameasReceipt.setOnSwitchChanged {
                setVisibilityKitchenPrinter(it, true)
            }

            receiptprinterPrinterDevice.setOnChooseListener {
                // For example, a restore sets the device to position 3, so receiptDeviceRestored
                // is 3. The chooser's later report of 3 is ignored. A user pick of 5 clears the
                // field and rebuilds the connection types with the first type and a blank target.
                if (it == receiptDeviceRestored) return@setOnChooseListener
                receiptDeviceRestored = -1
                initReceiptConnectionType(receiptPrinterCode = receiptprinterPrinterDevice.resources[it].code)
            }

            receiptprinterConnectionType.setOnChooseListener {
                if (it == receiptConnectionTypeRestored) return@setOnChooseListener
                receiptConnectionTypeRestored = -1
                // The item's name is passed because initReceiptPrinterTarget picks its branch by
                // checking whether that text contains "USB", "TCP" or "Bluetooth".
                initReceiptPrinterTarget(connectionType = receiptprinterConnectionType.getItemByPosition(it).name, target = "")
            }

            kitchenprinterDevice.setOnChooseListener {
                if (it == kitchenDeviceRestored) return@setOnChooseListener
                kitchenDeviceRestored = -1
                initKitchenConnectionType(kitchenPrinterCode = kitchenprinterDevice.resources[it].code)
            }

            kitchenprinterConnectionType.setOnChooseListener {
                if (it == kitchenConnectionTypeRestored) return@setOnChooseListener
                kitchenConnectionTypeRestored = -1
                initKitchenPrinterTarget(connectionType = kitchenprinterConnectionType.getItemByPosition(it).name, target = "")
            }

        }
    }

    /**
     * Writes the target text and shows the field, then picks the first branch whose word appears
     * in the connection type name, in the order USB, TCP, Bluetooth. A USB name gets a refresh
     * button and an immediate connectivity check. TCP gets a plain field. Bluetooth gets a search
     * button. Any other name hides the field.
     */
    internal fun initReceiptPrinterTarget(connectionType: String, target: String) {
        with(binding.sectionReceiptPrinter) {
            receiptprinterPrinterTarget.text = target
            receiptprinterPrinterTarget.visible()
            when {
                connectionType.contains("USB") -> {
                    receiptprinterPrinterTarget.setBtnRight(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_settings_refresh
                        )
                    )
                    // The refresh button checks whatever address is in the field when it is
                    // clicked, not the target this method received.
                    receiptprinterPrinterTarget.setOnButtonClickListener {
                        getPrinterConnectivity(
                            receiptprinterPrinterTarget.text,
                            true,
                            PrinterVendor.getPrinterVendorByCode(receiptprinterPrinterDevice.selectedItem.code),
                            ConnectionType.USB,
                            PrinterMode.OUTLET
                        )
                    }
                    // Checks once straight away with the given target, so a restored USB address
                    // is coloured by its connectivity as soon as the view is filled.
                    getPrinterConnectivity(
                        target,
                        true,
                        PrinterVendor.getPrinterVendorByCode(receiptprinterPrinterDevice.selectedItem.code),
                        ConnectionType.USB,
                        PrinterMode.OUTLET
                    )
                }
                connectionType.contains("TCP") -> {
                    // Clears any connectivity colouring an earlier USB check left on the field and
                    // removes its button.
                    receiptprinterPrinterTarget.resetFieldStyleToDefault()
                    receiptprinterPrinterTarget.setBtnRight(null)
                }
                connectionType.contains("Bluetooth") -> {
                    receiptprinterPrinterTarget.resetFieldStyleToDefault()
                    receiptprinterPrinterTarget.setBtnRight(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_settings_bluetooth
                        )
                    )
                    // An empty target, from a fresh pick or nothing saved, opens the Bluetooth
                    // search right away. A restored address does not.
                    if (target.isEmpty()) {
                        generateBluetoothFinderDialog(true)
                    }
                    receiptprinterPrinterTarget.setOnButtonClickListener {
                        generateBluetoothFinderDialog(true)
                    }
                }
                else -> {
                    receiptprinterPrinterTarget.gone()
                }
            }
        }
    }

    /**
     * Launches on the main dispatcher before styling the field, so callers on any thread can use
     * it. The name is fully qualified to reach the package-level function of the same name, which
     * this member would otherwise shadow.
     */
    internal fun setFieldStatusConnectivityBackground(field: SectionField, isConnected: Boolean) {
        CoroutineScope(Dispatchers.Main).launch { com.zenmetec.settings.presentation.ui.fragments.setup.setFieldStatusConnectivityBackground(field, isConnected) }
    }

    /**
     * Differs from the receipt version in two ways. A checked same-as-receipt switch wins over
     * every connection type and hides both the target and the connection type. Each other branch
     * shows the connection type again, since that first branch or setVisibilityKitchenPrinter may
     * have hidden it.
     */
    internal fun initKitchenPrinterTarget(connectionType: String, target: String) {
        with(binding.sectionReceiptPrinter) {
            kitchenprinterPrinterTarget.text = target
            when {
                kitchenprinterSameasReceipt.checked -> {
                    kitchenprinterPrinterTarget.gone()
                    kitchenprinterConnectionType.gone()
                }
                connectionType.contains("USB") -> {
                    kitchenprinterPrinterTarget.visible()
                    kitchenprinterConnectionType.visible()
                    kitchenprinterPrinterTarget.setBtnRight(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_settings_refresh
                        )
                    )
                    kitchenprinterPrinterTarget.setOnButtonClickListener {
                        getPrinterConnectivity(
                            kitchenprinterPrinterTarget.text,
                            false,
                            PrinterVendor.getPrinterVendorByCode(kitchenprinterDevice.selectedItem.code),
                            ConnectionType.USB,
                            PrinterMode.KITCHEN
                        )
                    }
                    getPrinterConnectivity(
                        target,
                        false,
                        PrinterVendor.getPrinterVendorByCode(kitchenprinterDevice.selectedItem.code),
                        ConnectionType.USB,
                        PrinterMode.KITCHEN
                    )
                }
                // TCP leaves a plain text field with no button and no connectivity colouring.
                connectionType.contains("TCP") -> {
                    kitchenprinterPrinterTarget.visible()
                    kitchenprinterConnectionType.visible()
                    kitchenprinterPrinterTarget.resetFieldStyleToDefault()
                    kitchenprinterPrinterTarget.setBtnRight(null)
                }
                connectionType.contains("Bluetooth") -> {
                    kitchenprinterPrinterTarget.visible()
                    kitchenprinterConnectionType.visible()
                    kitchenprinterPrinterTarget.resetFieldStyleToDefault()
                    kitchenprinterPrinterTarget.setBtnRight(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_settings_bluetooth
                        )
                    )
                    // An empty kitchen target opens the Bluetooth search at once, as it does for
                    // the receipt printer.
                    if (target.isEmpty()) {
                        generateBluetoothFinderDialog(false)
                    }
                    kitchenprinterPrinterTarget.setOnButtonClickListener {
                        generateBluetoothFinderDialog(false)
                    }
                }
                else -> {
                    // Only the target is hidden here; the connection type keeps whatever
                    // visibility it had.
                    kitchenprinterPrinterTarget.gone()
                }
            }
        }
    }

    /**
     * "na" as the printer code hides the connection type and target. Any other code rebuilds the
     * connection type list for that printer, selects connectionTypePosition (or the first entry
     * when it is null, as on a user pick) and redraws the target. For example, a restore with
     * position 2 and target "T" selects entry 2 and shows "T".
     */
    private fun initReceiptConnectionType(
        receiptPrinterCode: String,
        connectionTypePosition: Int? = null,
        target: String = ""
    ) {
        with(binding.sectionReceiptPrinter) {
            if (receiptPrinterCode == "na") {
                receiptprinterConnectionType.gone()
                receiptprinterPrinterTarget.gone()
                // Resetting to 0 gives the hidden chooser a defined selection, which
                // generateChangedDataParam still reads on save.
                receiptprinterConnectionType.selectedItemPosition = 0
            } else {
                receiptprinterConnectionType.visible()
                receiptprinterPrinterTarget.visible()
                receiptprinterConnectionType.setResources(printerUtil.getReceiptConnectionTypeList(receiptPrinterCode)
                    .map {
                        com.zenmetec.settings.presentation.widget.model.SectionModel(
                            id = it.id,
                            name = it.name,
                            code = it.code
                        )
                    })
                if (connectionTypePosition != null) {
                    receiptprinterConnectionType.selectedItemPosition = connectionTypePosition
                    initReceiptPrinterTarget(receiptprinterConnectionType.getItemByPosition(connectionTypePosition).name,target)
                } else {
                    // resources[0] requires printerUtil to return at least one connection type for
                    // every code except "na".
                    initReceiptPrinterTarget(receiptprinterConnectionType.resources[0].name,target)
                }
            }
        }
    }

    /**
     * Mirrors initReceiptConnectionType for the kitchen printer, using the kitchen connection type
     * list from printerUtil.
     */
    private fun initKitchenConnectionType(
        kitchenPrinterCode: String,
        connectionTypePosition: Int? = null,
        target: String = ""
    ) {
        with(binding.sectionReceiptPrinter) {
            if (kitchenPrinterCode == "na") {
                kitchenprinterConnectionType.gone()
                kitchenprinterPrinterTarget.gone()
                kitchenprinterConnectionType.selectedItemPosition = 0
            } else {
                kitchenprinterConnectionType.visible()
                kitchenprinterPrinterTarget.visible()
                kitchenprinterConnectionType.setResources(printerUtil.getKitchenConnectionTypeList(kitchenPrinterCode)
                    .map {
                        com.zenmetec.settings.presentation.widget.model.SectionModel(
                            id = it.id,
                            name = it.name,
                            code = it.code
                        )
                    })

                if (connectionTypePosition != null) {
                    kitchenprinterConnectionType.selectedItemPosition = connectionTypePosition
                    initKitchenPrinterTarget(kitchenprinterConnectionType.getItemByPosition(connectionTypePosition).name, target)
                } else {
                    // With no restored position, the first kitchen connection type is used, and
                    // the list must be non-empty for this to work.
                    initKitchenPrinterTarget(kitchenprinterConnectionType.resources[0].name, target)
                }
            }
        }
    }

    /**
     * Fills the payment device chooser and wires its buttons. Position 0 in this list is treated
     * as queue mode, and position 1 as the device that uses pairing instead of an address.
     */
    private fun initPaymentManagerView() {
        with(binding.sectionPaymentManager) {
            paymentDevice.setResources(SettingConstants.PaymentDevice.getPaymentDevices().map {
                com.zenmetec.settings.presentation.widget.model.SectionModel(
                    id = it.index,
                    name = it.displayName,
                    code = it.code
                )
            })

            // Position 0 hides every payment field. Any other position redraws the fields through
            // initPaymentMode.
            paymentDevice.setOnChooseListener { itemPosition ->
                if (itemPosition == 0) {
                    initQueueMode()
                } else {
                    initPaymentMode()
                }
            }
            paymentManagerUsbDevice.setOnButtonClickListener {
                generateUsbFinderDialog()
            }
            // Toggling advanced settings reruns initPaymentMode, which shows or hides timeout, max
            // amount and cashier receipt according to the toggle's isShow().
            paymentManagerAdvancedsettings.setOnAdvanceClickListener {
                initPaymentMode()
            }
            paymentDevicePairing.setOnButtonClickListener {
                settingRedirection.redirectToTyroPage(requireContext())
            }

        }
    }

    /**
     * Hides every payment input, including the advanced toggle and the pairing button, so queue
     * mode shows only the device chooser.
     */
    private fun initQueueMode(){
        with(binding.sectionPaymentManager) {
            paymentManagerIp.gone()
            paymentManagerUsbDevice.gone()
            paymentManagerTimeout.gone()
            paymentManagerPort.gone()
            paymentManagerMaxamount.gone()
            paymentManagerCashierReceipt.gone()
            paymentManagerAdvancedsettings.gone()
            paymentDevicePairing.gone()
        }
    }

    /**
     * Position 1 shows the pairing button and no IP, port or USB field. Other positions show IP
     * and port, plus the USB device field unless the device's connection type is TCP. For example,
     * a device at position 2 with a TCP connection shows IP and port only. The advanced rows then
     * follow the toggle in every case.
     */
    private fun initPaymentMode() {
        with(binding.sectionPaymentManager) {
            if (paymentDevice.selectedItemPosition == 1) {
                paymentManagerAdvancedsettings.visible()
                paymentManagerIp.gone()
                paymentManagerPort.gone()
                paymentManagerUsbDevice.gone()
                paymentDevicePairing.visible()
            } else {
                paymentManagerAdvancedsettings.visible()
                paymentManagerIp.visible()
                paymentManagerPort.visible()
                when (getPaymentDeviceConnectionType()) {

                    is AppConnectionType.TCP -> {
                        paymentManagerUsbDevice.gone()
                    }

                    else -> {
                        paymentManagerUsbDevice.visible()
                    }
                }
                paymentDevicePairing.gone()
            }

            if (paymentManagerAdvancedsettings.isShow()) {
                paymentManagerTimeout.visible()
                paymentManagerMaxamount.visible()
                paymentManagerCashierReceipt.visible()
            } else {
                paymentManagerTimeout.gone()
                paymentManagerMaxamount.gone()
                paymentManagerCashierReceipt.gone()
            }
        }
    }

    private fun initCloudPaymentView() {
        with(binding.sectionConnectedCloudpayment) {
            // Takes compositeAdapter as it is at this moment, so initView must build the adapter
            // before calling this, which it does.
            rvCloudPayment.adapter = compositeAdapter
        }
    }

    /**
     * isNeedToDefineTarget is true only from the switch listener. The restore path passes false
     * and leaves the target to the initKitchenConnectionType call that follows it.
     */
    private fun setVisibilityKitchenPrinter(
        isKitchenPrinterSameAsReceipt: Boolean,
        isNeedToDefineTarget: Boolean = false
    ) {
        with(binding.sectionReceiptPrinter) {
            if (isKitchenPrinterSameAsReceipt) {
                kitchenprinterDevice.gone()
                kitchenprinterPrinterTarget.gone()
                kitchenprinterConnectionType.gone()
            } else {
                kitchenprinterDevice.visible()
                kitchenprinterConnectionType.visible()

                // When the switch is turned off, the target is drawn from the currently selected
                // connection type with an empty address.
                if (isNeedToDefineTarget) {
                    initKitchenPrinterTarget(
                        kitchenprinterConnectionType.selectedItem.name,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Starts with the advanced device rows hidden, then wires the advanced toggle, the cloud sync
     * switch, the two reset buttons and the environment chooser.
     */
    private fun initDeviceSettings() {
        with(binding.sectionDeviceSettings) {
            showAdvanceDeviceSettings(false)

            devicesettingsAdvancedsettings.setOnAdvanceClickListener {
                showAdvanceDeviceSettings(it)
            }
            // Turning sync on asks for confirmation first and syncs only when the answer is true;
            // declining leaves the view model uncalled. Turning it off syncs at once with false.
            // Both paths send the merchant key and terminal id as they are typed.
            devicesettingsCloudsync.setOnSwitchChanged {
                if (it) {
                    generateCloudSyncEnableConfirmationDialog{ isEnabled ->
                        if(isEnabled){
                            viewModel.setAndSyncAppConfigFirestoreSetup(devicesettingsMerchantKey.text, devicesettingsTerminalId.text, true)
                        }
                    }
                } else {
                    viewModel.setAndSyncAppConfigFirestoreSetup(devicesettingsMerchantKey.text, devicesettingsTerminalId.text, it)
                }
            }

            // Both confirmations hand the fragment to an action object that runs when the dialog
            // is confirmed.
            devicesettingsRefreshfromcloud.setOnButtonClickListener {
                generateDoubleButtonAlertDialog(
                    title = getString(R.string.development_settings_refresh_from_cloud),
                    subtitle = getString(R.string.development_settings_refresh_from_cloud_warning),
                    onClickCLoseListener = RefreshFromCloudAlertAction(this@SetupFragment)
                )
            }
            devicesettingsDefaulturl.setOnButtonClickListener {
                generateDoubleButtonAlertDialog(
                    title = getString(R.string.development_settings_load_default_url),
                    subtitle = getString(R.string.development_settings_load_default_url_warning),
                    onClickCLoseListener = LoadDefaultUrlAlertAction(this@SetupFragment)
                )
            }

            // For example, with 0 loaded, picking 1 shows the warning and opens the advanced rows,
            // and picking 0 again hides the warning and closes them.
            devicesettingsEnvironmennt.setOnChooseListener {
                if (_environmentMode == it) {
                    devicesettingsEnvironmennt.displayWarning(false)
                    devicesettingsAdvancedsettings.changeAdvanceIcon(false)
                    showAdvanceDeviceSettings(false)
                } else {
                    devicesettingsEnvironmennt.displayWarning(true)
                    devicesettingsAdvancedsettings.changeAdvanceIcon(true)
                    showAdvanceDeviceSettings(true)
                }
            }
        }
    }

    /**
     * Writes a loaded model into the widgets. Order matters here: each printer device position is
     * set before its connection type list is built from selectedItem, and each *Restored field is
     * set before the position it guards, so the chooser's replay is ignored.
     */
    private fun syncDataToSetupView(setupDataModel: SetupDataModel) {
        with(binding){
            // Stored first, so the environment listener treats the restored position as unchanged.
            _environmentMode = setupDataModel.environmentMode

            mainfeaturesCountry.selectedItemPosition = SettingConstants.Country.getIndexByCountryCode(setupDataModel.countryCode)
            mainfeaturesDiningoptions.selectedItemPosition = DiningOptions.getIndexByFirestoreCode(setupDataModel.diningOptions)

            sectionDeviceSettings.run {
                devicesettingsMerchantKey.text = setupDataModel.merchantKey
                devicesettingsTerminalId.text = setupDataModel.terminalId
                devicesettingsEnvironmennt.selectedItemPosition = setupDataModel.environmentMode
                devicesettingsLocalserver.text = setupDataModel.localServerUrl
                devicesettingsKioskservice.text = setupDataModel.kioskServiceUrl
                devicesettingsCloudsync.checked = setupDataModel.appConfigCloudSyncEnabled
                // Each call starts a collector in lifecycleScope. Every emission enables the
                // switch at full opacity or disables it and dims its parent to half opacity.
                lifecycleScope.launch(Dispatchers.Main) {
                    appConfigFirestoreSyncAvailibility.execute().collect { isAvailable ->
                        if (isAvailable) {
                            devicesettingsCloudsync.run {
                                isEnabled = true
                                (parent as ViewGroup).alpha = 1.0F
                            }
                        } else {
                            devicesettingsCloudsync.run {
                                isEnabled = false
                                (parent as ViewGroup).alpha = 0.5f
                            }
                        }
                    }
                }
            }

            sectionPaymentManager.run {
                paymentManagerTimeout.text = setupDataModel.paymentManagerTimeout.toString()
                paymentManagerMaxamount.text = setupDataModel.maxAmountTransaction.toString()
                paymentManagerCashierReceipt.checked = setupDataModel.givePaymentReceiptToCashier
                // Queue kiosk mode forces payment position 0 and queue mode, and ignores the
                // stored bank code, USB device, IP and port.
                if(setupDataModel.kioskMode == KioskMode.QUEUE.preferenceCode){
                    initQueueMode()
                    paymentDevice.selectedItemPosition = 0
                }else{
                    // The position is set before initPaymentMode because that method branches on
                    // selectedItemPosition and on the selected device's connection type.
                    paymentDevice.selectedItemPosition = SettingConstants.PaymentDevice.getSelectedPaymentIndexByCode(setupDataModel.paymentBankCode)
                    paymentManagerUsbDevice.text = setupDataModel.usbPaymentDevice
                    paymentManagerIp.text = setupDataModel.paymentManagerIp
                    paymentManagerPort.text = setupDataModel.paymentManagerPort
                    initPaymentMode()
                }
            }

            // An empty list clears the adapter and shows the empty placeholder, and a non-empty
            // one hides the placeholder.
            val cloudPaymentList = setupDataModel.cloudPaymentList.map{ ConnectedCloudPaymentAdapterModel(it) }
            if(cloudPaymentList.isEmpty()) {
                compositeAdapter?.submitList(emptyList())
                binding.sectionConnectedCloudpayment.layCloudpaymentEmpty.visible()
            } else {
                compositeAdapter?.submitList(cloudPaymentList)
                binding.sectionConnectedCloudpayment.layCloudpaymentEmpty.gone()
            }

            sectionReceiptPrinter.run {
                // The position is recorded before it is set, so the device listener ignores the
                // chooser's replay of it.
                receiptDeviceRestored = printerUtil.getSelectedOutletPrinterPosition(setupDataModel.receiptPrinter)
                receiptprinterPrinterDevice.selectedItemPosition = receiptDeviceRestored
                // Built here so the lookup below searches the same list that
                // initReceiptConnectionType builds again for the same code.
                receiptprinterConnectionType.setResources(
                    printerUtil.getReceiptConnectionTypeList(
                        receiptprinterPrinterDevice.selectedItem.code
                    ).map {
                        com.zenmetec.settings.presentation.widget.model.SectionModel(
                            id = it.id,
                            name = it.name,
                            code = it.code
                        )
                    }
                )

                val receiptConnectionTypes = receiptprinterConnectionType.resources
                // A stored code not in the list gives the first connection type, with the stored target.
                receiptConnectionTypeRestored = receiptConnectionTypes.indices.firstOrNull { receiptConnectionTypes[it].code == setupDataModel.receiptPrinterConnectionType } ?: 0
                initReceiptConnectionType(
                    receiptPrinterCode = receiptprinterPrinterDevice.selectedItem.code,
                    connectionTypePosition = receiptConnectionTypeRestored,
                    target = setupDataModel.printerTarget
                )
                // eReceipt is stored as an integer, and only 1 turns the switch on.
                ereceipt.checked = setupDataModel.eReceipt == 1
                receiptprinterPrintQueuenumber.checked = setupDataModel.printerQueueNumberLabel
                receiptprinterReceiptPaymentdetail.checked = setupDataModel.paymentDetailInReceipt
                receiptprinterCopyMode.selectedItemPosition = setupDataModel.printerReceiptCopyMode
                // Recorded before it is set, like the receipt device position, so the kitchen
                // device listener ignores the replay.
                kitchenDeviceRestored = printerUtil.getSelectedKitchenPrinterPosition(setupDataModel.kitchenPrinter)
                kitchenprinterDevice.selectedItemPosition = kitchenDeviceRestored
                kitchenprinterConnectionType.setResources(
                    printerUtil.getKitchenConnectionTypeList(
                        kitchenprinterDevice.selectedItem.code
                    ).map {
                        com.zenmetec.settings.presentation.widget.model.SectionModel(
                            id = it.id,
                            name = it.name,
                            code = it.code
                        )
                    }
                )
                // The switch is set before initKitchenConnectionType runs, because
                // initKitchenPrinterTarget checks it and hides the kitchen fields when it is on.
                kitchenprinterSameasReceipt.checked = setupDataModel.isKitchenPrinterSameAsReceiptPrinter
                setVisibilityKitchenPrinter(setupDataModel.isKitchenPrinterSameAsReceiptPrinter)

                // For example, a stored code matching entry 1 gives 1, and a code not in the list
                // gives 0 with the stored kitchen target.
                kitchenConnectionTypeRestored = kitchenprinterConnectionType.resources.indices.firstOrNull { kitchenprinterConnectionType.resources[it].code == setupDataModel.kitchenPrinterConnectionType } ?: 0
                initKitchenConnectionType(
                    kitchenPrinterCode = kitchenprinterDevice.selectedItem.code,
                    connectionTypePosition = kitchenConnectionTypeRestored,
                    target = setupDataModel.printerKitchenTarget
                )
            }
        }
    }

    /**
     * Shows or hides the default URL, refresh-from-cloud, kiosk service and local server rows as a
     * single group.
     */
    private fun showAdvanceDeviceSettings(isAdvancedSettings: Boolean) {
        with(binding.sectionDeviceSettings){
            if (isAdvancedSettings) {
                devicesettingsDefaulturl.visible()
                devicesettingsRefreshfromcloud.visible()
                devicesettingsKioskservice.visible()
                devicesettingsLocalserver.visible()
            } else {
                devicesettingsDefaulturl.gone()
                devicesettingsRefreshfromcloud.gone()
                devicesettingsKioskservice.gone()
                devicesettingsLocalserver.gone()
            }
        }
    }

    /**
     * Order matters here: the adapter exists before initCloudPaymentView attaches it, and every
     * chooser has its list before getSetupData runs, because syncDataToSetupView sets positions
     * into those lists.
     */
    private fun initView(view: ViewGroup) {
        with(binding) {
            tooltipManager = com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager(
                view = view
            )

            compositeAdapter = CompositeAdapter.Builder()
                .add(ConnectedCloudPaymentAdapter())
                .build()

            // Country ids are list indices, and the code is what the model stores and what
            // getIndexByCountryCode maps back to a position.
            mainfeaturesCountry.setResources(SettingConstants.Country.getCountries().mapIndexed{ index,country ->
                com.zenmetec.settings.presentation.widget.model.SectionModel(
                    id = index,
                    name = country.displayName,
                    code = country.code
                )
            })

            // The code is firestoreCode as a string; generateChangedDataParam turns it back into
            // an Int.
            mainfeaturesDiningoptions.setResources(DiningOptions.getList().mapIndexed{ index, options ->
                com.zenmetec.settings.presentation.widget.model.SectionModel(
                    id = index,
                    name=options.displayName,
                    code = options.firestoreCode.toString()
                )
            })

            sectionDeviceSettings.devicesettingsMerchantKey.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsTerminalId.setOnToolTipClick(toolTipListener)
            // The environment list comes from a string array, and the saved environmentMode is a
            // position in that list.
            sectionDeviceSettings.devicesettingsEnvironmennt.setResources(resources.getStringArray(R.array.settings_environment).toList())
            sectionDeviceSettings.devicesettingsEnvironmennt.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsKioskservice.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsLocalserver.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsCloudsync.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsDefaulturl.setOnToolTipClick(toolTipListener)
            sectionDeviceSettings.devicesettingsRefreshfromcloud.setOnToolTipClick(toolTipListener)

            sectionPaymentManager.paymentManagerIp.setOnToolTipClick(toolTipListener)
            sectionPaymentManager.paymentManagerUsbDevice.setOnToolTipClick(toolTipListener)
            sectionPaymentManager.paymentManagerTimeout.setOnToolTipClick(toolTipListener)
            sectionPaymentManager.paymentManagerMaxamount.setOnToolTipClick(toolTipListener)

            sectionReceiptPrinter.receiptprinterPrinterDevice.setOnToolTipClick(toolTipListener)
            sectionReceiptPrinter.kitchenprinterSameasReceipt.setOnToolTipClick(toolTipListener)
            sectionReceiptPrinter.receiptprinterPrinterTarget.setOnToolTipClick(toolTipListener)
            sectionReceiptPrinter.receiptprinterConnectionType.setOnToolTipClick(toolTipListener)
            sectionReceiptPrinter.receiptprinterCopyMode.setOnToolTipClick(toolTipListener)

            initPaymentManagerView()
            initCloudPaymentView()
            initDeviceSettings()
            initPrinterView()

            // A plain save, with reset, default URL loading and refresh from cloud all off.
            btnSave.setOnClickListener {
                saveData(generateChangedDataParam(
                    isPerformReset = false,
                    isLoadDefaultUrl = false,
                    isRefreshSettingsFromCloud = false
                ))
            }

            // Requested last, after every list and listener is in place.
            viewModel.getSetupData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the widgets have their lists before observeData can deliver a
        // loaded state into them.
        initView(view as ViewGroup)
        observeData()
    }

    override fun onDestroyView() {
        // Releases references tied to the destroyed view. The environment listener is cleared
        // explicitly before super runs.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null

        receiptPrinterConnectivity = null
        kitchenPrinterConnectivity = null

        compositeAdapter = null
        binding.sectionDeviceSettings.devicesettingsEnvironmennt.setOnChooseListener(null)
        super.onDestroyView()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeData() = with(viewModel) {
        // Loading toggles the dialog. A failed sync flips the cloud sync switch back. Any other
        // result just closes the loading dialog.
        syncFirestoreSetupToLocal.reObserve(viewLifecycleOwner) { result ->
            when(result){
                is SettingsStates.Loading -> {
                    generateLoadingDialog(result.isLoading)
                }
                is SettingsStates.SaveFailed -> {
                    generateSingleButtonAlertDialog(
                        title = getString(R.string.device_settings_cloud_sync),
                        subtitle = result.title,
                        onClickCLoseListener = ToggleCloudSyncAction(this@SetupFragment)
                    )
                }
                else ->{
                    generateLoadingDialog(false)
                }
            }
        }

        settingStateLiveData.reObserve(viewLifecycleOwner) { state ->
            when (state) {
                is SettingsStates.SettingsLoadedSuccess<*> -> {
                    // The loaded settings are cast to SetupDataModel, which this screen expects
                    // the view model to deliver.
                    syncDataToSetupView(state.appSettings as SetupDataModel)
                }

                is SettingsStates.NeedPerformReset<*> -> {
                    // Confirming resubmits the state's own model (performReset set by SetSetup),
                    // keeping the flags of the save that asked.
                    generateDoubleButtonAlertDialog(
                        title = getString(R.string.performreset_required_title),
                        subtitle = getString(R.string.performreset_required_desc),
                        onClickCLoseListener = ResetSetupDataAction(this@SetupFragment, state)
                    )
                }

                is SettingsStates.WillDisplayDeviceSettingsAlert<*> -> {
                    // The loading dialog is closed first, then the device settings alert decides
                    // whether the save goes on with reset flags.
                    generateLoadingDialog(false)
                    displayDeviceSettingsAlert(setupDataModel = (state.param as SetupDataModel))
                }

                is SettingsStates.ChangeToEnableFirestoreSyncAlert<*> -> {
                    generateLoadingDialog(false)
                    // AppConfigCloudSyncListener holds the pending model so the save can continue
                    // after the user answers the sync prompt.
                    generateCloudSyncValidationDialog(onContinue = AppConfigCloudSyncListener(state.param as SetupDataModel, this@SetupFragment))
                }

                is SettingsStates.SaveFailed -> {
                    // A failed save shows its title and description, with no action on close.
                    generateAlertDialog(state.title, state.desc)
                }

                is SettingsStates.SaveSuccess -> {
                    // Closing the success dialog restarts the app when a reset is needed, otherwise
                    // it returns to the previous screen.
                    generateAlertDialog(
                        title = state.title,
                        subtitle = state.desc,
                        onClickCLoseListener = SaveSuccessNavigationAction(this@SetupFragment, state)
                    )
                }

                is SettingsStates.SettingsLoadedFailed -> {
                    // If loading fails there is nothing to edit, so closing the alert leaves the
                    // screen.
                    generateAlertDialog(
                        title = state.title,
                        subtitle = state.desc,
                        onClickCLoseListener = PopBackStackAction(this@SetupFragment)
                    )
                }

                else -> {}
            }
        }
    }
}
