/*
 * Runs a daily operations screen with an end of day button and a settlement button, and reports
 * each outcome in a Compose dialog. When the view is created, it builds the tooltip manager, asks
 * the view model for setup and main setting data, subscribes to the view model's live data and
 * then wires the buttons. Setup data decides whether settlement is shown and how it is titled.
 * Main setting data fills both last-run labels and is passed back to the view model.
 */
package com.zenmetec.settings.presentation.ui.fragments.dailyops

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.util.DailyOperationsUtil
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentDailyOperationsBinding
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyOperationsFragment : Hilt_DailyOperationsFragment(R.layout.fragment_daily_operations) {
    private val binding: FragmentDailyOperationsBinding by FragmentViewBindingDelegate(
        FragmentDailyOperationsBinding::class.java,
        this)

    private val viewModel: DailyOperationViewModel by viewModels()

    /**
     * Nullable because it exists only between initView and onDestroyView; the tooltip listener
     * checks it before use.
     */
    var tooltipManager : ToolTipsManager? = null

    private val toolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(
                view: View,
                title: String,
                desc: String,
            ) {
                // A true result from findAndDismiss ends the tap there; only a false result builds
                // a new tooltip below the tapped view, so a second tap on the same button can
                // close rather than reopen.
                tooltipManager?.let { toolTipManager ->
                    toolTipManager.findAndDismiss(view).takeIf {
                        it.not()
                    }?.let {
                        // Without a root view group on the manager, no tooltip is shown.
                        toolTipManager.viewGroup?.let { rootView ->
                            val toolTipProperties = ToolTipProperties.Builder(
                                view,
                                rootView,
                                title,
                                desc,
                                ToolTipProperties.POSITION_BELOW,
                                ContextCompat.getColor(requireContext(), R.color.color_title_active)
                            ).build()
                            toolTipManager.show(
                                context = requireContext(),
                                toolTipProperties = toolTipProperties
                            )
                        }
                    }
                }
            }
        }
    }

    private val alertDialog by lazy {
        val aDialog = AlertDialog.Builder(requireContext())
        aDialog.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }

        aDialog
    }

    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null) {
        // Each call sets new content on the same composeView, so a later result dialog takes the
        // place of an earlier one.
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                // Starts true every time content is set; the dialog's dismiss callback writes
                // false, which drops the dialog from composition.
                var showPopUpDialog by remember { mutableStateOf(true) }
                if(showPopUpDialog){
                    SingleButtonDialog(SingleButtonModel(
                        title,
                        subtitle,
                        getString(R.string.close),
                        { showPopUpDialog = it },
                        { onClickCLoseListener?.invoke() }
                    ))
                }
            }
        }
    }

    private fun initView(view: ViewGroup) {
        with(binding){
            // The tooltip manager is given the fragment's root view, which it uses as the
            // container for the tooltips it shows.
            tooltipManager = ToolTipsManager(view)
        }
        // Both requests only start loading; their results arrive through the live data subscribed
        // in observeData.
        viewModel.getSetupData()
        viewModel.getMainSetting()
    }

    private fun observeData() {
        viewModel.settingStateLiveData.reObserve(viewLifecycleOwner) {
            // A success here triggers a reload of main settings, so the last-run labels are
            // refreshed.
            if(it is SettingsStates.SettingsLoadedSuccess<*>){
                viewModel.getMainSetting()
            }else if(it is SettingsStates.SaveFailed){
            }
        }

        viewModel.mainSettingStateLiveData.reObserve(viewLifecycleOwner) {
            if(it is SettingsStates.SettingsLoadedSuccess<*>){
                // The cast expects a MainSettingDataModel payload and throws if another type
                // arrives; it selects the first syncDataToSetupView overload.
                syncDataToSetupView(it.appSettings as MainSettingDataModel)
            }else if(it is SettingsStates.SaveFailed){
                generateAlertDialog(it.title, it.desc)
            }
        }

        viewModel.getSetupData.reObserve(viewLifecycleOwner) {
            if(it is SettingsStates.SettingsLoadedSuccess<*>){
                // Same pattern with a SetupDataModel payload, which selects the overload that
                // controls the settlement button.
                syncDataToSetupView(it.appSettings as SetupDataModel)
            }else if(it is SettingsStates.SaveFailed){
                generateAlertDialog(it.title, it.desc)
            }
        }

        viewModel.settlementResponse.reObserve(viewLifecycleOwner) {
            // The settlement date is stored on every emission, whether the settlement succeeded or
            // failed.
            viewModel.setLastSettlement(DailyOperationsUtil.getCurrentDateString())

            // A non-null message in second wins; otherwise first picks the text, e.g. (true, null)
            // shows settlement_success, while (false, "Timeout") shows "Timeout".
            generateAlertDialog(getString(R.string.settlement), it?.second ?:
            getString(if(it?.first == true) R.string.settlement_success else R.string.settlement_failed))
        }

        viewModel.endOfDayResponse.reObserve(viewLifecycleOwner) {
            // A null response or null errors list counts as failure; only a non-null, empty errors
            // list counts as success.
            val isSucceed = (it?.errors?.isEmpty() ?: false)
            if(isSucceed) {
                viewModel.setLastEOD(DailyOperationsUtil.getCurrentDateString())
                generateAlertDialog(getString(R.string.daily_operations_eod_report), "Success execute end of day")
            }else{
                generateAlertDialog(getString(R.string.daily_operations_eod_report),"Error execute end of day")
            }
        }
    }

    private fun onClick() {
        with(binding) {
            btnEndOfDay.setOnButtonClickListener {
                // End of day is posted only when the view model reports a valid state; otherwise
                // the user is told to check settings.
                if(viewModel.isEODValid()){
                    viewModel.postEOD()
                }else{
                    generateAlertDialog(getString(R.string.daily_operations_eod_report),"App is not initialized. Please check your setting first!")
                }
            }
            btnSettlement.setOnButtonClickListener {
                viewModel.doSettlement()
            }
            // Both buttons share one listener; the tapped view passed to it tells the tooltip
            // manager which tooltip to toggle.
            btnSettlement.setOnToolTipClick(toolTipListener)
            btnEndOfDay.setOnToolTipClick(toolTipListener)
        }
    }

    private fun syncDataToSetupView(mainSettingDataModel: MainSettingDataModel) {
        with(binding) {
            btnSettlement.setLastChecked(mainSettingDataModel.lastSettlementCheck.toString())
            btnEndOfDay.setLastChecked(mainSettingDataModel.lastEODCheck.toString())
            // Hands the loaded settings back to the view model, which keeps them as its current
            // setting.
            viewModel.setCurrentSetting(mainSettingDataModel)
        }
    }

    private fun syncDataToSetupView(setupDataModel: SetupDataModel) {
        with(binding) {
            // The settlement button appears only with an embedded payment manager, titled with the
            // display name of the device looked up by paymentBankCode.
            if(setupDataModel.embeddedPaymentManager){
                btnSettlement.visible()
                btnSettlement.setTitle(SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(setupDataModel.paymentBankCode).displayName)
            }else{
                btnSettlement.gone()
            }
        }
    }

    override fun onDestroyView() {
        // Tooltips are torn down and the reference cleared before the view goes away, so later
        // tooltip taps do nothing.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout root is a ViewGroup, as the tooltip manager needs one.
        initView(view as ViewGroup)
        observeData()
        onClick()
    }
}
