/*
 * Runs the settings home screen. On view creation it asks MainViewModel for main, setup and data
 * management settings, then draws each LiveData state onto the buttons: last-checked dates,
 * visibility, the settlement title and the app version. Clicks either open sub-screens, start
 * view-model work (settlement, end of day, platform reset), or resend failed orders through
 * OrderHistoryViewModel, whose Resource states drive a loading dialog and toasts. All alerts are
 * drawn into one Compose view in the layout, so each new alert replaces the previous content.
 * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.Status
import com.zenmetec.orderhistory.util.showToast
import com.zenmetec.orderhistory.view.LoadingDialog
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.domain.util.DailyOperationsUtil
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentMainBinding
import com.zenmetec.settings.presentation.ui.dialog.DialogConfirmation
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt injects the fields of this fragment and supplies both view models through the generated
 * base class.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_main) {
    
    /**
     * Injected by Hilt. Used to restart the app after a platform reset and to open the advanced
     * settings screen.
     */
    @Inject
    lateinit var settingRedirection: SettingsRedirection

    /**
     * Declared internal rather than private, so code outside this class in the same module can
     * reach it.
     */
    internal val viewModel: MainViewModel by viewModels()
    /**
     * Scoped to this fragment, so the sync counters it keeps live only as long as the fragment.
     */
    private val orderHistoryViewModel: OrderHistoryViewModel by viewModels()
    private val binding: FragmentMainBinding by FragmentViewBindingDelegate(FragmentMainBinding::class.java, this)

    /**
     * Built on first use. The cast throws if the host activity is not an AppCompatActivity.
     */
    private val confirmationDialog : DialogConfirmation by lazy {
        DialogConfirmation(activity as AppCompatActivity)
    }

    private val loadingDialog : LoadingDialog by lazy {
        LoadingDialog(activity as AppCompatActivity)
    }

    /**
     * One listener instance is shared by the tooltip icons of the settlement, end of day and order
     * sync buttons.
     */
    private val toolTipListener : ToolTipListener by lazy {
        MainFragmentToolTipListener(this)
    }
    /**
     * Wraps the fragment's root view. It is created in initView and released in onDestroyView, so
     * it never outlives the view it draws on.
     */
    var tooltipManager: ToolTipsManager ?= null

    /**
     * The loads are requested before the observers attach. LiveData hands over its latest value on
     * attach, so no result is lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        observeData()
        setOnViewClick()
    }

    override fun onDestroyView() {
        // Tooltips are torn down while the view still exists, before the superclass destroys it.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    /**
     * Asks the Play Core update manager for update info. A successful result goes to
     * UpdateInfoAction. A failure shows the exception message as a toast, which reads "null" when
     * the exception has no message.
     */
    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        val checkForUpdatesListener = UpdateInfoAction(appUpdateManager, this)
        appUpdateInfoTask.addOnSuccessListener { result ->
            checkForUpdatesListener.invoke(result)
        }
        appUpdateInfoTask.addOnFailureListener {
            Toast.makeText(requireActivity(), it.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces whatever is in composeView with a single-button alert. The close callback is
     * optional.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null){
        binding.composeView.setContentDisposable { AlertDialogContent(title, subtitle, this,onClickCLoseListener)() }
    }

    /**
     * Inside apply, this refers to the ComposeView, so the fragment must be passed as
     * this@MainFragment.
     */
    private fun generateDoubleButtonAlertDialog(
        title: String, subtitle: String, onClickCLoseListener: () -> Unit){
        binding.composeView.apply {
            setContent { DoubleButtonDialogContent(title, subtitle, this@MainFragment, onClickCLoseListener)() }
            disposeComposition()
        }
    }

    /**
     * Internal so the settlement flow can re-enable the button and reset its label once a result
     * arrives.
     */
    internal fun initButtonSettlement(isEnable: Boolean, btnText: String){
        binding.btnSettlement.setEnableButton(isEnable)
        binding.btnSettlement.setTextButton(text = btnText)
    }

    /**
     * The root view must be a ViewGroup, or the cast throws. The three load calls report back only
     * through the LiveData observed in observeData.
     */
    private fun initView(view: View) {
        tooltipManager = ToolTipsManager(view as ViewGroup)
        viewModel.getMainSetting()
        viewModel.getSetupData()
        viewModel.getDataManagementSettings()
    }

    private fun observeData() {

        // This stream carries data management settings. A loaded payload of any other type is
        // ignored.
        viewModel.settingStateLiveData.reObserve(viewLifecycleOwner) { states ->
            when (states) {
                is SettingsStates.SettingsLoadedSuccess<*> -> {
                    val appSettings = states.appSettings
                    if (appSettings is DataManagementModel) {
                        syncDataManagementSettings(appSettings)
                    }
                }

                is SettingsStates.SaveFailed -> {

                }

                is SettingsStates.SaveSuccess -> {
                    // After a save, data management settings are loaded again, so the sync button
                    // shows the stored values.
                    refreshDailyOperation()
                }

                else -> {
                }
            }
        }

        viewModel.mainSettingStateLiveData.reObserve(viewLifecycleOwner) { states ->
            when (states) {
                is SettingsStates.SettingsLoadedSuccess<*> -> {
                    // The cast is unchecked: a payload that is not a MainSettingDataModel throws
                    // ClassCastException.
                    syncMainSettingDataToView(states.appSettings as MainSettingDataModel)
                }

                is SettingsStates.SaveFailed -> {
                    generateAlertDialog(states.title,states.desc)
                }

                is SettingsStates.SaveSuccess ->{
                }
                else -> {
                    //Do nothing
                }
            }
        }

        // Only a true event restarts the app. A false value does nothing.
        viewModel.eventPlatformReset.reObserve(viewLifecycleOwner){
            if (it) {
                settingRedirection.restartApp(requireActivity())
            }
        }

        viewModel.getSetupData.reObserve(viewLifecycleOwner) { states ->
            when (states) {
                is SettingsStates.SettingsLoadedSuccess<*> -> {
                    syncSetupDataToView(states.appSettings as SetupDataModel)
                }

                is SettingsStates.SaveFailed -> {
                    generateAlertDialog(states.title,states.desc)
                }

                else -> {

                }
            }
        }

        // Whatever the outcome, the button is re-enabled and today's date is stamped. The message
        // is the pair's second value if present. Otherwise it comes from the first value: (true,
        // null) gives settlement_success, while (false, null) or a null pair gives
        // settlement_failed.
        viewModel.settlementResponse.reObserve(viewLifecycleOwner){
            initButtonSettlement(
                true,
                getString(R.string.payment_settlement_settle_now))

            binding.btnSettlement.setLastChecked(DailyOperationsUtil.getCurrentDateString())
            viewModel.setLastSettlement(
                DailyOperationsUtil.getCurrentDateString()
            )
            generateAlertDialog(
                getString(R.string.settlement),
                it?.second ?: if (it?.first != true)
                    getString(R.string.settlement_failed)
                else
                    getString(R.string.settlement_success)
            )
        }

        viewModel.endOfDayResponse.reObserve(viewLifecycleOwner){
            // Counts as success only when the response and its errors list are both non-null and
            // the list is empty. A null response or a null errors list counts as failure.
            val isSuccess = it?.errors?.isEmpty() == true
            if (isSuccess){

                // The last end-of-day date is saved only on success.
                viewModel.setLastEOD(
                    DailyOperationsUtil.getCurrentDateString()
                )

                generateAlertDialog(
                    getString(R.string.daily_operations_eod_report),
                    "Success execute end of day")

            }else {
                generateAlertDialog(
                    getString(R.string.daily_operations_eod_report),
                    "Error execute end of day")
            }
        }

        // Each order sent for resync reports here on its own. Every Success hides the loader,
        // stamps the sync time, bumps the success count and queues the returned order. Once
        // isAllSynced reports completion, the order history list is refreshed.
        orderHistoryViewModel.syncOrderState.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading ->{
                    showLoading(true)
                }
                is Resource.Success -> {
                    showLoading(false)
                    requireContext().showToast(
                        Status.SUCCESS,
                        getString(R.string.order_history_state_sync_success)
                    )

                    orderHistoryViewModel.setLastSyncOrderHistory()
                    updateLastSyncOrder()
                    orderHistoryViewModel.updateSuccessSync()

                    it.data?.let { order ->
                        orderHistoryViewModel.addListOrderToUpdate(order)
                        orderHistoryViewModel.sendOrderItemEvent(order)
                    }

                    if (orderHistoryViewModel.isAllSynced()){
                        showLoading(false)
                        requireContext().showToast(
                            Status.SUCCESS,
                            getString(R.string.order_history_state_sync_success)
                        )
                        orderHistoryViewModel.updateListOrderHistory()
                        updateLastSyncOrder()
                    }
                }
                is Resource.Error -> {
                    showLoading(false)
                    requireContext().showToast(
                        Status.FAILED,
                        getString(R.string.order_history_state_sync_failed)
                    )
                }
                else -> {

                }
            }
        }

        // Result of fetching failed orders. A null or empty list ends with an "empty" toast, and a
        // non-empty list starts the resend.
        orderHistoryViewModel.getFailedOrder.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success -> {
                    showLoading(false)
                    if (it.data.isNullOrEmpty()) {
                        requireContext().showToast(
                            Status.SUCCESS,
                            getString(R.string.order_history_empty)
                        )
                    } else {
                        // Non-null here, because isNullOrEmpty returned false.
                        sendListFailedOrder(it.data!!)
                    }
                }

                is Resource.Loading -> {
                    showLoading(true)
                }

                is Resource.Error -> {
                    showLoading(false)
                    Timber.d("Failed get order history list: Error -> ${it.message}")
                }

                else -> {

                }
            }
        }
    }

    private fun refreshDailyOperation(){
        viewModel.getDataManagementSettings()
    }

    private fun sendFailedOrder() {
        orderHistoryViewModel.getFailedOrder()
    }

    /**
     * Resets the success count and sets the expected total to the full list size, so isAllSynced
     * can compare the two. Each order's stored kiosk payload is decoded back into
     * ConfirmOrderParams.
     */
    private fun sendListFailedOrder(failedOrderList : List<OrderHistory>) {
        orderHistoryViewModel.resetSuccessSync()
        orderHistoryViewModel.setTotalOrderToSync(failedOrderList.size)
        for (order in failedOrderList){
            var jsonParam : ConfirmOrderParams?= null
            if (order.kioskApiPayload.isNotEmpty()){
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val paramAdapter = moshi.adapter(ConfirmOrderParams::class.java)
                // Malformed JSON makes runCatching yield null instead of throwing. An empty
                // payload also leaves jsonParam null, so no request is sent for either order.
                jsonParam = runCatching { paramAdapter.fromJson(order.kioskApiPayload) }.getOrNull()
            }

            // Before the request is sent, the decoded params get the stored failure reason as the
            // remark and a link to the originating order.
            jsonParam?.apply {
                remark = order.kioskConfirmFailReason
                orderHistory = order
                orderHistoryViewModel.sendFailedOrderData(this)
            }
        }
    }

    /**
     * Wires every button. The navigation action ids come from the settings navigation graph.
     */
    private fun setOnViewClick(){
        binding.btnShowAllDailyOps.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_dailyOperationsFragment)
        }

        binding.btnSetup.setOnButtonMenuClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_setupFragment)
        }

        binding.btnHardwareSettings.setOnButtonMenuClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_hardwareSettingFragment)
        }

        binding.btnAdvancedSettings.setOnButtonMenuClickListener {
            settingRedirection.redirectToOldSetting(requireContext(), false)
        }

        binding.btnCheckUpdates.setOnClickListener {
            checkForUpdates()
        }

        binding.btnPlatformReset.setOnClickListener {
            // The reset runs only through the confirmation dialog's listener, never directly on
            // click.
            confirmationDialog.show(listener = ResetDialogListener(this))
        }

        // Settlement first asks for confirmation in a two-button alert. SettlementAction gets the
        // binding and the fragment and is passed as the dialog's callback.
        binding.btnSettlement.setOnButtonClickListener {
            generateDoubleButtonAlertDialog(
                title = getString(R.string.payment_settlement_question_title),
                subtitle = getString(R.string.payment_settlement_question_desc),
                onClickCLoseListener = SettlementAction(binding, this))
        }

        binding.btnEndOfDay.setOnButtonClickListener {
            // End of day is posted only when the view model reports it as valid. Otherwise an
            // explanatory alert is shown.
            val isValid = viewModel.isEODValid()
            if (isValid){
                viewModel.postEOD()
            }else {
                generateAlertDialog(
                    getString(R.string.daily_operations_eod_report),
                "App is not initialized. Please check your setting first!")
            }
        }

        binding.btnDataManagementSettings.setOnButtonMenuClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_dataManagementFragment)
        }

        binding.btnDisplaySettings.setOnButtonMenuClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_displaySettingFragment)
        }

        // Sync starts by fetching failed orders. The rest continues in the getFailedOrder
        // observer.
        binding.btnSyncOrderHistory.setOnButtonClickListener{
            sendFailedOrder()
        }

        binding.btnSettlement.setOnToolTipClick(toolTipListener)
        binding.btnEndOfDay.setOnToolTipClick(toolTipListener)
        binding.btnSyncOrderHistory.setOnToolTipClick(toolTipListener)
    }

    /**
     * Both branches use the same lazily built dialog, so show and dismiss act on one instance.
     */
    private fun showLoading(show: Boolean) {
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    private fun syncDataManagementSettings(settings: DataManagementModel) {
        // Compared with true, so a null flag hides the button.
        if (settings.enableOrderHistoryManagement == true) {
            binding.btnSyncOrderHistory.visible()
        } else {
            binding.btnSyncOrderHistory.gone()
        }
        // A null lastChecked is shown as the text "null".
        binding.btnSyncOrderHistory.setLastChecked(settings.lastChecked.toString())
    }

    private fun syncMainSettingDataToView(mainSettingDataModel: MainSettingDataModel){
        with(binding){
            // Reads this app's own package info. If the fragment is detached, context is null, and
            // both version fields show null text.
            val packageInfo = context?.packageName?.let {
                context?.packageManager?.getPackageInfo(it, 0) }

            btnSettlement.setLastChecked(mainSettingDataModel.lastSettlementCheck.toString())
            btnEndOfDay.setLastChecked(mainSettingDataModel.lastEODCheck.toString())
            tvVersionName.text = packageInfo?.versionName
            tvVersionCode.text = packageInfo?.versionCode.toString()
        }
    }

    private fun syncSetupDataToView(setupData: SetupDataModel){
        with(binding){
            // Without the embedded payment manager, settlement and the daily operations list are
            // hidden.
            if (setupData.embeddedPaymentManager){
                btnSettlement.visible()
                btnShowAllDailyOps.visible()
                // The settlement button is titled with the display name of the payment device that
                // matches the stored bank code.
                val selectedBank = SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(setupData.paymentBankCode)
                btnSettlement.setTitle(selectedBank.displayName)
            }else {
                btnSettlement.gone()
                btnShowAllDailyOps.gone()
            }
        }
    }

     /**
      * Saves a DataManagementModel with only its third field set to today's date and the first two
      * null. Its save result comes back through settingStateLiveData.
      */
     private fun updateLastSyncOrder() {
         viewModel.setLastSyncOrderHistory(
             DataManagementModel(
                 null,
                 null,
                 DailyOperationsUtil.getCurrentDateString()))

    }
}
