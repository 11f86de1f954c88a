/*
 * Loads the stored printer and receipt settings, shows them for editing and saves what is on
 * screen. initView fills the device and copy-mode choosers, wires every listener, then asks the
 * view model for data. observeData turns each state into either syncData or a dialog in
 * composeView. Picking a device refills its connection-type chooser, picking a type sets up the
 * target field, and a USB target starts a connectivity check whose result goes to
 * ConnectivityResultHandler.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.commons.util.reObserve
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.domain.usecases.GetPrinterConnectivity
import com.zenmetec.settings.domain.util.PrinterUtil
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentPrinterReceiptSettingsBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.settings.presentation.util.RequestPermissionUtil
import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.settings.presentation.widget.SectionField
import com.zenmetec.settings.presentation.widget.model.SectionModel
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receipt and kitchen printer settings: printer devices, their connection types and targets
 * (checked for connectivity as they are set), receipt options and the QR/official receipt texts.
 */
@AndroidEntryPoint
class PrinterReceiptSettingsFragment : Hilt_PrinterReceiptSettingsFragment(R.layout.fragment_printer_receipt_settings) {

    @Inject
    lateinit var settingRedirection: SettingsRedirection

    @Inject
    lateinit var printerUtil: PrinterUtil

    @Inject
    lateinit var getPrinterConnectivity: GetPrinterConnectivity

    @Inject
    lateinit var printerManager: PrinterManager

    /**
     * Lives only with the view: created in initView on the root view, then destroyed and set to
     * null in onDestroyView.
     */
    internal var tooltipManager: ToolTipsManager? = null

    internal val binding by FragmentViewBindingDelegate(FragmentPrinterReceiptSettingsBinding::class.java, this)
    /**
     * Scoped to this fragment, whereas sharedViewModel is the host activity's SettingsViewModel,
     * the same instance for every fragment of that activity.
     */
    private val viewModel: PrinterReceiptSettingsViewModel by viewModels()
    internal val sharedViewModel by activityViewModels<SettingsViewModel>()
    internal val bluetoothFinder: BluetoothFinder by lazy(BluetoothFinderProvider())
    private val toolTipListener by lazy { TooltipClickListener(this) }

    // The receipt and kitchen printers' device and connection type positions syncData restores: a chooser reports a position set
    // from code again (on its next layout), which is no choice of the user's and must not reset the type and target.
    private var receiptDeviceRestored = -1
    /**
     * Example: syncData stores 2 and selects position 2, and the chooser's report of 2 is ignored.
     * A later user pick of 0 clears the value to -1 and is handled, so picking 2 afterwards is
     * handled too.
     */
    private var receiptConnectionTypeRestored = -1
    private var kitchenDeviceRestored = -1
    private var kitchenConnectionTypeRestored = -1

    /**
     * The root is cast to ViewGroup because ToolTipsManager is built on it. initView runs first,
     * so the listeners exist before observeData can pass settings to syncData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view as ViewGroup)
        observeData()
    }

    /**
     * Tooltips are torn down while the view still exists, before super.onDestroyView, and the
     * reference is cleared so it cannot outlive the view.
     */
    override fun onDestroyView() {
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    private fun initView(view: ViewGroup) {
        tooltipManager = ToolTipsManager(view)
        with(binding) {
            with(sectionReceiptPrinter) {
                receiptprinterPrinterDevice.setOnToolTipClick(toolTipListener)
                kitchenprinterSameasReceipt.setOnToolTipClick(toolTipListener)
                receiptprinterPrinterTarget.setOnToolTipClick(toolTipListener)
                receiptprinterConnectionType.setOnToolTipClick(toolTipListener)
                receiptprinterCopyMode.setOnToolTipClick(toolTipListener)

                // Only the device and copy-mode lists are fixed. Each connection-type list depends
                // on the chosen device and is filled in initReceiptConnectionType or
                // initKitchenConnectionType.
                receiptprinterPrinterDevice.setResources(printerUtil.getReceiptPrinterSettings().toSectionModels())
                kitchenprinterDevice.setResources(printerUtil.getKitchenPrinterSettings().toSectionModels())
                receiptprinterCopyMode.setResources(printerUtil.getCustomerReceiptCopyMode())

                // Applies the current expanded state once at start; the click listener re-reads
                // isShow each time, so the payment-detail and copy-mode rows follow it.
                advancePrinterView(receiptprinterAdvancedsettings.isShow())
                receiptprinterAdvancedsettings.setOnAdvanceClickListener {
                    advancePrinterView(receiptprinterAdvancedsettings.isShow())
                }
                // Turning the switch off rebuilds the kitchen target from the selected connection
                // type with empty text; turning it on hides the kitchen rows.
                kitchenprinterSameasReceipt.setOnSwitchChanged {
                    setVisibilityKitchenPrinter(it, true)
                }
                // The reported position indexes the device list. The chosen device's code picks
                // the connection-type list, which restarts at its first type with an empty target.
                receiptprinterPrinterDevice.setOnChooseListener {
                    if (it == receiptDeviceRestored) return@setOnChooseListener
                    receiptDeviceRestored = -1
                    initReceiptConnectionType(receiptprinterPrinterDevice.resources[it].code)
                }
                receiptprinterConnectionType.setOnChooseListener {
                    if (it == receiptConnectionTypeRestored) return@setOnChooseListener
                    receiptConnectionTypeRestored = -1
                    // A type picked by the user always starts with an empty target. Text from the
                    // previous type is dropped, and a Bluetooth type opens the finder at once.
                    initReceiptPrinterTarget(receiptprinterConnectionType.getItemByPosition(it).name, "")
                }
                kitchenprinterDevice.setOnChooseListener {
                    if (it == kitchenDeviceRestored) return@setOnChooseListener
                    kitchenDeviceRestored = -1
                    initKitchenConnectionType(kitchenprinterDevice.resources[it].code)
                }
                kitchenprinterConnectionType.setOnChooseListener {
                    if (it == kitchenConnectionTypeRestored) return@setOnChooseListener
                    kitchenConnectionTypeRestored = -1
                    initKitchenPrinterTarget(kitchenprinterConnectionType.getItemByPosition(it).name, "")
                }
            }
            btnSave.setOnClickListener {
                generateLoadingDialog(true)
                viewModel.saveReceiptSettingsData(generateParamData())
            }
        }
        // Requested last, after all listeners are in place, so the selections syncData makes pass
        // through them and are filtered by the restored positions.
        viewModel.getReceiptSettingsData()
    }

    private fun observeData() {
        // On close, a load failure runs PopBackStackAction and a save success runs
        // NavigateToMainAfterSave. A save failure only alerts, leaving the edits on screen, and
        // other states are ignored. The cast assumes a loaded state carries a
        // PrinterReceiptDataModel.
        viewModel.settingStateLiveData.reObserve(viewLifecycleOwner) { state ->
            when (state) {
                is SettingsStates.SettingsLoadedSuccess<*> -> syncData(state.appSettings as PrinterReceiptDataModel)
                is SettingsStates.SettingsLoadedFailed -> generateAlertDialog(state.title, state.desc, PopBackStackAction(this))
                is SettingsStates.SaveSuccess -> generateAlertDialog(state.title, state.desc, NavigateToMainAfterSave(this))
                is SettingsStates.SaveFailed -> generateAlertDialog(state.title, state.desc)
                else -> Unit
            }
        }
    }

    private fun generateAlertDialog(title: String, message: String, onClose: (() -> Unit)? = null) {
        binding.composeView.setContentDisposable { AlertDialogContent(title, message, this, onClose)() }
    }

    private fun generateLoadingDialog(isLoading: Boolean) {
        binding.composeView.setContentDisposable { LoadingDialogContent(isLoading)() }
    }

    /**
     * Without granted permissions nothing happens: the finder is not registered and no dialog is
     * shown. Registration with the context comes before the dialog is set.
     */
    private fun generateBluetoothFinderDialog(isReceipt: Boolean) {
        if (RequestPermissionUtil.isPermissionsGranted(requireActivity())) {
            bluetoothFinder.registerBluetoothFinder(requireContext())
            binding.composeView.setContentDisposable {
                ZenmetecDialogTheme {
                    BluetoothFinderDialogContent(this, isReceipt)()
                }
            }
        }
    }

    private fun advancePrinterView(isAdvancedSettings: Boolean) {
        with(binding.sectionReceiptPrinter) {
            if (isAdvancedSettings) {
                receiptprinterReceiptPaymentdetail.visible()
                receiptprinterCopyMode.visible()
            } else {
                receiptprinterReceiptPaymentdetail.gone()
                receiptprinterCopyMode.gone()
            }
        }
    }

    /**
     * The switch listener passes true to rebuild the kitchen target; syncData passes false because
     * initKitchenConnectionType has already set it. When shown, the target's visibility is left to
     * initKitchenPrinterTarget.
     */
    private fun setVisibilityKitchenPrinter(isKitchenPrinterSameAsReceipt: Boolean, isNeedToDefineTarget: Boolean = false) {
        with(binding.sectionReceiptPrinter) {
            if (isKitchenPrinterSameAsReceipt) {
                kitchenprinterDevice.gone()
                kitchenprinterPrinterTarget.gone()
                kitchenprinterConnectionType.gone()
            } else {
                kitchenprinterDevice.visible()
                kitchenprinterConnectionType.visible()
                if (isNeedToDefineTarget) {
                    initKitchenPrinterTarget(kitchenprinterConnectionType.selectedItem.name, "")
                }
            }
        }
    }

    /**
     * ConnectionType.USB is fixed here because only the USB branch of initPrinterTarget calls
     * this; the vendor and mode select the printer type. The check runs in the fragment's
     * lifecycleScope, so it stops when the fragment is destroyed.
     */
    private fun getPrinterConnectivity(target: String, isReceipt: Boolean, vendor: PrinterVendor, mode: PrinterMode) {
        val printerTarget = PrinterTarget(PrinterType.getPrinterTypeByVendor(vendor, ConnectionType.USB, mode), target)
        getPrinterConnectivity.execute(lifecycleScope, printerTarget, ConnectivityResultHandler(isReceipt, this))
    }

    /**
     * Lets code that holds this fragment mark a field as connected or not.
     */
    internal fun setFieldStatusConnectivityBackground(field: SectionField, isConnected: Boolean) {
        field.setFieldStatusConnectivityBackground(isConnected)
    }

    /**
     * Shows the target field for the connection type (matched by its name): USB targets are
     * checked at once and on the refresh button, Bluetooth targets are picked with the finder.
     */
    internal fun initReceiptPrinterTarget(connectionType: String, target: String) {
        with(binding.sectionReceiptPrinter) {
            receiptprinterPrinterTarget.text = target
            receiptprinterPrinterTarget.visible()
            // The vendor comes from the device selected now, so the device chooser must be set
            // before this runs, as both syncData and the device listener ensure.
            initPrinterTarget(receiptprinterPrinterTarget, connectionType, target, true,
                PrinterVendor.getPrinterVendorByCode(receiptprinterPrinterDevice.selectedItem.code), PrinterMode.OUTLET)
        }
    }

    /** As [initReceiptPrinterTarget]; hidden while the kitchen printer is the receipt printer. */
    internal fun initKitchenPrinterTarget(connectionType: String, target: String) {
        with(binding.sectionReceiptPrinter) {
            // Written even when the kitchen rows are hidden below, so a saved kitchen target is
            // kept and generateParamData saves it back unchanged.
            kitchenprinterPrinterTarget.text = target
            if (kitchenprinterSameasReceipt.checked) {
                kitchenprinterPrinterTarget.gone()
                kitchenprinterConnectionType.gone()
                return
            }
            kitchenprinterPrinterTarget.visible()
            kitchenprinterConnectionType.visible()
            initPrinterTarget(kitchenprinterPrinterTarget, connectionType, target, false,
                PrinterVendor.getPrinterVendorByCode(kitchenprinterDevice.selectedItem.code), PrinterMode.KITCHEN)
        }
    }

    /**
     * Matches substrings of the type name in the order USB, TCP, Bluetooth. A USB type gets a
     * refresh button and an immediate check. A TCP type drops the button and resets the field
     * style, clearing colours left by an earlier USB check. A name matching none of them hides the
     * field.
     */
    private fun initPrinterTarget(
        field: SectionField,
        connectionType: String,
        target: String,
        isReceipt: Boolean,
        vendor: PrinterVendor,
        mode: PrinterMode
    ) {
        when {
            connectionType.contains("USB") -> {
                field.setBtnRight(ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_refresh))
                field.setOnButtonClickListener { getPrinterConnectivity(field.text, isReceipt, vendor, mode) }
                // The first check uses the passed target; later checks from the button use
                // whatever text the field shows at click time.
                getPrinterConnectivity(target, isReceipt, vendor, mode)
            }
            connectionType.contains("TCP") -> {
                field.resetFieldStyleToDefault()
                field.setBtnRight(null)
            }
            connectionType.contains("Bluetooth") -> {
                field.resetFieldStyleToDefault()
                field.setBtnRight(ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_bluetooth))
                // Only an empty target opens the finder at once. A user's choice of type passes ""
                // and opens it, while a restored non-empty target does not.
                if (target.isEmpty()) generateBluetoothFinderDialog(isReceipt)
                field.setOnButtonClickListener { generateBluetoothFinderDialog(isReceipt) }
            }
            else -> field.gone()
        }
    }

    /** "na" is the code of "no printer": its connection type and target are hidden. */
    private fun initReceiptConnectionType(receiptPrinterCode: String, connectionTypePosition: Int? = null, target: String = "") {
        with(binding.sectionReceiptPrinter) {
            // Refilled on every call, before any position is set, so the position always indexes
            // the list for this device code.
            receiptprinterConnectionType.setResources(printerUtil.getReceiptConnectionTypeList(receiptPrinterCode).toSectionModels())
            if (receiptPrinterCode == "na") {
                receiptprinterConnectionType.gone()
                receiptprinterPrinterTarget.gone()
                // Position 0 is still selected and later saved, and no target step runs, so the
                // target text stays as it was.
                receiptprinterConnectionType.selectedItemPosition = 0
            } else {
                receiptprinterConnectionType.visible()
                receiptprinterPrinterTarget.visible()
                // Null means the user chose a device, which starts at the first type; syncData
                // passes the saved type's index instead.
                val position = connectionTypePosition ?: 0
                receiptprinterConnectionType.selectedItemPosition = position
                initReceiptPrinterTarget(receiptprinterConnectionType.getItemByPosition(position).name, target)
            }
        }
    }

    private fun initKitchenConnectionType(kitchenPrinterCode: String, connectionTypePosition: Int? = null, target: String = "") {
        with(binding.sectionReceiptPrinter) {
            kitchenprinterConnectionType.setResources(printerUtil.getKitchenConnectionTypeList(kitchenPrinterCode).toSectionModels())
            if (kitchenPrinterCode == "na") {
                kitchenprinterConnectionType.gone()
                kitchenprinterPrinterTarget.gone()
                kitchenprinterConnectionType.selectedItemPosition = 0
            } else {
                kitchenprinterConnectionType.visible()
                kitchenprinterPrinterTarget.visible()
                val position = connectionTypePosition ?: 0
                kitchenprinterConnectionType.selectedItemPosition = position
                initKitchenPrinterTarget(kitchenprinterConnectionType.getItemByPosition(position).name, target)
            }
        }
    }

    private fun syncData(data: PrinterReceiptDataModel) {
        with(binding) {
            with(sectionReceiptPrinter) {
                // Each restored position is stored before the matching selectedItemPosition is
                // set, so the listener can recognise the chooser's report of it.
                receiptDeviceRestored = printerUtil.getSelectedOutletPrinterPosition(data.receiptPrinter)
                receiptprinterPrinterDevice.selectedItemPosition = receiptDeviceRestored
                val receiptTypes = printerUtil.getReceiptConnectionTypeList(data.receiptPrinter)
                // indexOfFirst gives -1 for a code not in the list, and coerceAtLeast turns that
                // into 0. Example: codes [a, b, c] with saved b give 1; saved d gives -1, then 0,
                // the first type.
                receiptConnectionTypeRestored = receiptTypes.indexOfFirst { it.code == data.receiptPrinterConnectionType }.coerceAtLeast(0)
                initReceiptConnectionType(data.receiptPrinter, receiptConnectionTypeRestored, data.printerTarget)
                // Set before initKitchenConnectionType, whose target step reads this switch to
                // decide whether to hide the kitchen type and target.
                kitchenprinterSameasReceipt.checked = data.isKitchenPrinterSameAsReceiptPrinter
                kitchenDeviceRestored = printerUtil.getSelectedKitchenPrinterPosition(data.kitchenPrinter)
                kitchenprinterDevice.selectedItemPosition = kitchenDeviceRestored
                val kitchenTypes = printerUtil.getKitchenConnectionTypeList(data.kitchenPrinter)
                kitchenConnectionTypeRestored = kitchenTypes.indexOfFirst { it.code == data.kitchenPrinterConnectionType }.coerceAtLeast(0)
                initKitchenConnectionType(
                    data.kitchenPrinter,
                    kitchenConnectionTypeRestored,
                    data.printerKitchenTarget
                )
                // Passes false, so no new target is built. When the switch is on, this also hides
                // the kitchen device row, which the earlier steps do not touch.
                setVisibilityKitchenPrinter(data.isKitchenPrinterSameAsReceiptPrinter)
                // Stored as an int: exactly 1 checks the switch and any other value unchecks it;
                // generateParamData writes back 1 or 0.
                ereceipt.checked = data.eReceipt == 1
                receiptprinterPrintQueuenumber.checked = data.printerQueueNumberLabel
                receiptprinterReceiptPaymentdetail.checked = data.paymentDetailInReceipt
                // Stored as a position in the getCustomerReceiptCopyMode list, so reordering that
                // list changes what saved values mean.
                receiptprinterCopyMode.selectedItemPosition = data.printerReceiptCopyMode
            }
            with(sectionReceiptCustomization) {
                qrHeaderText.text = data.qrHeaderText
                qrBodyText.text = data.qrBodyText
                qrFooterText.text = data.qrFooterText
                snCode.text = data.snCode
                minCode.text = data.minCode
                officialReceipt.checked = data.officialReceipt
            }
        }
    }

    /**
     * Reads the widgets as shown, hidden ones included. With the switch on, the kitchen device,
     * type and target are still saved, and an "na" device still saves connection type position 0
     * and the last target text.
     */
    private fun generateParamData(): PrinterReceiptDataModel = with(binding) {
        PrinterReceiptDataModel(
            kitchenPrinter = sectionReceiptPrinter.kitchenprinterDevice.selectedItem.code,
            printerKitchenTarget = sectionReceiptPrinter.kitchenprinterPrinterTarget.text,
            isKitchenPrinterSameAsReceiptPrinter = sectionReceiptPrinter.kitchenprinterSameasReceipt.checked,
            receiptPrinter = sectionReceiptPrinter.receiptprinterPrinterDevice.selectedItem.code,
            printerTarget = sectionReceiptPrinter.receiptprinterPrinterTarget.text,
            receiptPrinterConnectionType = sectionReceiptPrinter.receiptprinterConnectionType.selectedItem.code,
            kitchenPrinterConnectionType = sectionReceiptPrinter.kitchenprinterConnectionType.selectedItem.code,
            eReceipt = if (sectionReceiptPrinter.ereceipt.checked) 1 else 0,
            printerQueueNumberLabel = sectionReceiptPrinter.receiptprinterPrintQueuenumber.checked,
            printerReceiptCopyMode = sectionReceiptPrinter.receiptprinterCopyMode.selectedItemPosition,
            qrHeaderText = sectionReceiptCustomization.qrHeaderText.text,
            qrBodyText = sectionReceiptCustomization.qrBodyText.text,
            qrFooterText = sectionReceiptCustomization.qrFooterText.text,
            snCode = sectionReceiptCustomization.snCode.text,
            minCode = sectionReceiptCustomization.minCode.text,
            officialReceipt = sectionReceiptCustomization.officialReceipt.checked,
            paymentDetailInReceipt = sectionReceiptPrinter.receiptprinterReceiptPaymentdetail.checked
        )
    }

    /**
     * Keeps id, name and code: name is what initPrinterTarget matches on, and code is what gets
     * selected and saved.
     */
    private fun List<com.zenmetec.settings.domain.model.SettingsSectionModel>.toSectionModels() =
        map { SectionModel(id = it.id, name = it.name, code = it.code) }
}
