/*
 * Shows and edits payment settings: the payment device chooser, the payment manager connection
 * fields, QR payment options, connected cloud payments and settlement. initView wires the widgets
 * and listeners, then asks PaymentSettingsViewModel to load data. observeData reacts to the
 * resulting states, either filling the form through syncData or showing dialogs in the single
 * composeView. The chooser position decides which fields are visible: position 0 runs
 * initQueueMode and every other position runs initPaymentMode. saveData reads only visible fields
 * into a PaymentDataModel, and the adapter and tooltip manager live from onViewCreated to
 * onDestroyView.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenmetec.core.constant.AppConnectionType
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.domain.usecases.GetUsbDevices
import com.zenmetec.settings.domain.usecases.RequestUsbPermission
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentPaymentSettingsBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment.ConnectedCloudPaymentAdapter
import com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment.ConnectedCloudPaymentAdapterModel
import com.zenmetec.settings.presentation.util.AdapterDelegate.CompositeAdapter
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.ButtonAdvancedSettings
import com.zenmetec.settings.presentation.widget.ButtonRightListener
import com.zenmetec.settings.presentation.widget.ChooserListener
import com.zenmetec.settings.presentation.widget.SectionButton
import com.zenmetec.settings.presentation.widget.model.SectionModel
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.internal.toLongOrDefault

@AndroidEntryPoint
class PaymentSettingsFragment : Hilt_PaymentSettingsFragment(R.layout.fragment_payment_settings) {

    /**
     * Built in initView and set to null in onDestroyView, so it exists only while the view does;
     * syncData uses safe calls on it.
     */
    private var compositeAdapter: CompositeAdapter? = null

    @Inject
    lateinit var getUsbDevices: GetUsbDevices

    @Inject
    lateinit var requestUsbPermission: RequestUsbPermission

    @Inject
    lateinit var settingRedirection: SettingsRedirection

    /**
     * Created from the root view in initView and torn down in onDestroyView before being cleared.
     */
    internal var tooltipManager: ToolTipsManager? = null

    internal val binding by FragmentViewBindingDelegate(FragmentPaymentSettingsBinding::class.java, this)
    internal val viewModel: PaymentSettingsViewModel by viewModels()
    internal val sharedViewModel by activityViewModels<SettingsViewModel>()
    /**
     * One listener instance is shared by every field that has a tooltip, and it is created on
     * first use in initView.
     */
    private val toolTipListener by lazy { FragmentToolTipListener(this) }

    /**
     * Alert content replaces whatever the composeView currently shows, including the loading
     * dialog started by the save button. The optional callback is handed to AlertDialogContent,
     * which the observers use to navigate after a result.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null) {
        binding.composeView.setContentDisposable {
            AlertDialogContent(title, subtitle, this@PaymentSettingsFragment, onClickCLoseListener)()
        }
    }

    /**
     * Asks for confirmation before running onClickCLoseListener; the settlement button uses it to
     * start SettlementAction.
     */
    private fun generateDoubleButtonAlertDialog(title: String, subtitle: String, onClickCLoseListener: () -> Unit) {
        with(binding.composeView) {
            setContent {
                DoubleButtonDialogContent(title, subtitle, this@PaymentSettingsFragment, onClickCLoseListener)()
            }
            disposeComposition()
        }
    }

    private fun generateLoadingDialog(isLoading: Boolean) {
        binding.composeView.setContent {
            LoadingDialogContent(isLoading)
        }
    }

    private fun generateUsbFinderDialog() {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                UsbFinderDialogContent(this@PaymentSettingsFragment)()
            }
        }
    }

    /**
     * Settlement is enabled only through this method, and several paths call it to disable the
     * button with the not-available text.
     */
    internal fun initButtonSettlement(isEnable: Boolean, btnText: String) {
        binding.sectionPaymentSettlement.doSettlement.apply {
            setEnableButton(isEnable)
            setTextButton(btnText)
        }
    }

    /**
     * Reads the chooser's current position and code, so callers must set selectedItemPosition
     * before calling it, as syncData does.
     */
    private fun initPaymentMode() {
        binding.sectionPaymentManager.apply {
            // Position 1 hides the IP, port and USB fields and shows the pairing button instead,
            // leaving settlement disabled.
            if (paymentDevice.selectedItemPosition == 1) {
                // shown advance settings
                paymentManagerAdvancedsettings.visible()
                // hidden payment manager ip & port & usb device
                paymentManagerIp.gone()
                paymentManagerPort.gone()
                paymentManagerUsbDevice.gone()
                // shown pairs
                paymentDevicePairing.visible()
                // settlement
                initButtonSettlement(false, getString(R.string.not_available))
            } else {
                // shown advance settings
                paymentManagerAdvancedsettings.visible()
                // shown payment manager ip & port
                paymentManagerIp.visible()
                paymentManagerPort.visible()
                // The selected device's connection type decides whether the USB field is shown.
                // For example, a TCP device shows only IP and port, and any other type also shows
                // the USB field.
                when (SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(
                    paymentDevice.selectedItem.code
                ).connectionType) {
                    is AppConnectionType.TCP -> paymentManagerUsbDevice.gone()
                    else -> paymentManagerUsbDevice.visible()
                }
                // hidden pairs
                paymentDevicePairing.gone()
                // settlement
                initButtonSettlement(true, getString(R.string.payment_settlement_settle_now))
            }

            // The timeout, max amount and receipt fields follow the advanced settings toggle. Its
            // click listener calls back into this method, so toggling re-runs the whole visibility
            // logic.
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

    /**
     * Queue mode hides every payment manager field, so saveData stores them as empty text, 0 or
     * false.
     */
    private fun initQueueMode() {
        binding.sectionPaymentManager.apply {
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

    private fun initView(view: ViewGroup) {
        // Reads the delegate-backed binding once into a local and uses that local for the rest of
        // the setup.
        val binding = binding
        tooltipManager = ToolTipsManager(view)
        compositeAdapter = CompositeAdapter.Builder()
            .add(
                ConnectedCloudPaymentAdapter(),
            )
            .build()

        with(binding) {
            sectionPaymentManager.apply {
                paymentManagerIp.setOnToolTipClick(toolTipListener)
                paymentManagerUsbDevice.setOnToolTipClick(toolTipListener)
                paymentManagerTimeout.setOnToolTipClick(toolTipListener)
                paymentManagerMaxamount.setOnToolTipClick(toolTipListener)
            }

            sectionQrPaymentSetting.apply {
                qrPaymentUrl.setOnToolTipClick(toolTipListener)
                qrPaymentMode.setOnToolTipClick(toolTipListener)
            }

            sectionPaymentSettlement.doSettlement.setOnToolTipClick(toolTipListener)

            sectionPaymentManager.apply {
                paymentManagerUsbDevice.setOnButtonClickListener(object: ButtonRightListener {
                    override fun onButtonClick(it: View) {
                        generateUsbFinderDialog()
                    }
                })

                // Fills the chooser from the SettingConstants device list, keeping each device's
                // index, display name and code. syncData later selects an entry by index and
                // saveData reads it back by code.
                paymentDevice.setResources(
                    SettingConstants.PaymentDevice.getPaymentDevices().map {
                        SectionModel(
                            it.index,
                            it.displayName,
                            it.code
                        )
                    }
                )

                paymentDevice.setOnChooseListener(object : ChooserListener {
                    override fun onItemSelected(position: Int) {
                        // Settlement is disabled after any manual choice, even when
                        // initPaymentMode has just enabled it. It becomes enabled again only
                        // through syncData or a settlement response.
                        if (position == 0) initQueueMode() else initPaymentMode()
                        initButtonSettlement(false, getString(R.string.not_available))
                    }
                })

                paymentManagerAdvancedsettings.setOnAdvanceClickListener(object: ButtonAdvancedSettings.OnButtonClickListener {
                    override fun OnClicked(isShow: Boolean) {
                        initPaymentMode()
                    }
                })

                paymentDevicePairing.setOnButtonClickListener(object : SectionButton.OnButtonClickListener {
                    override fun OnClicked() {
                        // The pairing button is shown only at chooser position 1, and pressing it
                        // opens the page from SettingsRedirection.
                        settingRedirection.redirectToTyroPage(requireContext())
                    }
                })
            }

            sectionConnectedCloudpayment.apply {
                rvCloudPayment.adapter = compositeAdapter
            }

            sectionPaymentSettlement.apply {
                doSettlement.apply {
                    setOnButtonClickListener(object : SectionButton.OnButtonClickListener {
                        override fun OnClicked() {
                            generateDoubleButtonAlertDialog(
                                title = getString(R.string.payment_settlement_question_title),
                                subtitle = getString(R.string.payment_settlement_question_desc),
                            ) {
                                // Runs only after the user confirms in the two-button dialog, and
                                // receives the settlement section together with this fragment.
                                SettlementAction(this@apply, this@PaymentSettingsFragment)()
                            }
                        }

                    })
                }
            }

            btnSave.setOnClickListener {
                // The loading dialog stays in the composeView until a save result makes the
                // observer set an alert dialog there.
                generateLoadingDialog(true)
                saveData()
            }
        }

        // The load is requested at the end of setup, and the answer reaches syncData through the
        // state observer registered in observeData.
        viewModel.getPaymentSettingsData()
    }

    private fun observeData() {
        with(viewModel) {
            getSettingStateLiveData().reObserve(viewLifecycleOwner) {
                when (it) {
                    is SettingsStates.SettingsLoadedSuccess<*> -> {
                        // The loaded state must carry a PaymentDataModel; the unchecked cast
                        // throws ClassCastException for any other type.
                        syncData(it.appSettings as PaymentDataModel)
                    }
                    is SettingsStates.SaveFailed -> {
                        generateAlertDialog(it.title, it.desc)
                    }
                    is SettingsStates.SaveSuccess -> {
                        generateAlertDialog(it.title, it.desc) {
                            // Navigation after a successful save happens only through the alert's
                            // close callback.
                            SettingsSavedNavigation(this@PaymentSettingsFragment)()
                        }
                    }
                    is SettingsStates.SettingsLoadedFailed -> {
                        generateAlertDialog(it.title, it.desc) {
                            // A failed load leaves nothing to edit, so closing the alert navigates
                            // back.
                            NavigateBackAction(this@PaymentSettingsFragment)()
                        }
                    }
                    else -> Unit
                }
            }

            // Each settlement response enables the button again and shows a result alert.
            getSettlementResponse().reObserve(viewLifecycleOwner) {
                initButtonSettlement(true, getString(R.string.payment_settlement_settle_now))
                generateAlertDialog(
                    title = getString(R.string.settlement),
                    subtitle = it.second ?: getString(if(it.first) R.string.settlement_success else R.string.settlement_failed)
                )
            }
        }
    }

    private fun saveData() {
        binding.apply {
            viewModel.savePaymentSettingsData(
                PaymentDataModel(
                    paymentBankCode = sectionPaymentManager.paymentDevice.selectedItem.code,
                    usbPaymentDevice = sectionPaymentManager.paymentManagerUsbDevice.let {
                        // A hidden field is saved as an empty value rather than its stale text, so
                        // switching to queue mode clears connection details on save.
                        if (it.isVisible) it.text else ""
                    },
                    paymentManagerPort = sectionPaymentManager.paymentManagerPort.let {
                        if (it.isVisible) it.text else ""
                    },
                    paymentManagerTimeout = sectionPaymentManager.paymentManagerTimeout.let {
                        // Non-numeric text falls back to 0. For example, "30" saves 30, while
                        // "abc" or an empty field saves 0.
                        if (it.isVisible) it.text.toLongOrDefault(0) else 0
                    },
                    maxAmountTransaction = sectionPaymentManager.paymentManagerMaxamount.let {
                        if (it.isVisible) it.text.toLongOrDefault(0) else 0
                    },
                    givePaymentReceiptToCashier = sectionPaymentManager.paymentManagerCashierReceipt.let {
                        if (it.isVisible) it.checked else false
                    },
                    paymentManagerIp = sectionPaymentManager.paymentManagerIp.let {
                        if (it.isVisible) it.text else ""
                    },
                    qrDemo = sectionQrPaymentSetting.qrPaymentMode.checked
                )
            )
        }
    }

    private fun syncData(paymentDataModel: PaymentDataModel) {
        binding.apply {
            sectionPaymentManager.apply {
                // Timeout, max amount and the receipt flag are written even in queue mode, where
                // they stay hidden.
                paymentManagerTimeout.text = paymentDataModel.paymentManagerTimeout.toString()
                paymentManagerMaxamount.text = paymentDataModel.maxAmountTransaction.toString()
                paymentManagerCashierReceipt.checked = paymentDataModel.givePaymentReceiptToCashier

                // In queue kiosk mode the stored bank code is ignored, the chooser is forced to
                // position 0 and settlement is disabled.
                if (paymentDataModel.kioskMode == KioskMode.QUEUE.preferenceCode) {
                    initQueueMode()
                    paymentDevice.selectedItemPosition = 0
                    initButtonSettlement(false, getString(R.string.not_available))
                } else {
                    // The position must be set before initPaymentMode, which reads
                    // selectedItemPosition and the selected code.
                    paymentDevice.selectedItemPosition =
                        SettingConstants.PaymentDevice.getSelectedPaymentIndexByCode(
                            paymentDataModel.paymentBankCode
                        )
                    paymentManagerUsbDevice.text = paymentDataModel.usbPaymentDevice
                    paymentManagerIp.text = paymentDataModel.paymentManagerIp
                    paymentManagerPort.text = paymentDataModel.paymentManagerPort
                    initPaymentMode()
                }
            }
            // Wraps each cloud payment for the adapter. An empty list still submits an empty list,
            // clearing any old rows, and shows the empty-state layout.
            paymentDataModel.cloudPaymentList.map { ConnectedCloudPaymentAdapterModel(it) }
                .let {
                    if (it.isEmpty()) {
                        compositeAdapter?.submitList(emptyList())
                        sectionConnectedCloudpayment.layCloudpaymentEmpty.visible()
                    } else {
                        compositeAdapter?.submitList(it)
                        sectionConnectedCloudpayment.layCloudpaymentEmpty.gone()
                    }
                }

            sectionQrPaymentSetting.apply {
                qrPaymentUrl.text = paymentDataModel.qrPaymentUrl
                qrPaymentMode.checked = paymentDataModel.qrDemo
            }
        }
    }

    override fun onDestroyView() {
        // Releases the tooltip manager and adapter and detaches the advanced settings listener so
        // none of them keep references to the destroyed view.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        compositeAdapter = null
        binding.sectionPaymentManager.paymentManagerAdvancedsettings.setOnAdvanceClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observeData so the observers only ever touch initialised widgets
        // and the adapter.
        initView(view as ViewGroup)
        observeData()
    }
}
