/*
 * Shows and edits the order-history data-management settings. On view creation it asks
 * DataManagementViewModel to load the stored settings, then observes its state LiveData: on
 * success it fills the switch and the clear-mode chooser, and each load or save outcome opens a
 * single-button Compose dialog. Saving first reschedules history clearing when the chosen clear
 * mode differs from the view model's recorded value, then saves a DataManagementModel built from
 * the controls. The tooltip manager lives only as long as the view, and the activity-scoped
 * SettingsViewModel is notified after a successful save.
 */
package com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.orderhistory.util.DataMapper
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentDataManagementBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataManagementFragment : Hilt_DataManagementFragment(R.layout.fragment_data_management) {

    /**
     * Set in initView and cleared in onDestroyView, so while it is null the tooltip listener does
     * nothing.
     */
    var tooltipManager: ToolTipsManager? = null

    private val binding by FragmentViewBindingDelegate(FragmentDataManagementBinding::class.java, this)
    private val viewModel by viewModels<DataManagementViewModel>()
    private val sharedViewModel by activityViewModels<SettingsViewModel>()

    private val toolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(view: View, title: String, desc: String) {
                tooltipManager?.run {
                    // A second tap on an anchor whose tooltip is already showing dismisses that
                    // tooltip instead of opening another.
                    if (this@run.findAndDismiss(view)) return@run
                    viewGroup?.let {
                        val properties = ToolTipProperties.Builder(
                            view,
                            it,
                            title,
                            desc,
                            ToolTipProperties.POSITION_BELOW,
                            ContextCompat.getColor(requireContext(), R.color.color_title_active)
                        ).build()
                        show(requireContext(), properties)
                    }
                }
            }
        }
    }

    private fun initView(view: ViewGroup) {
        binding.apply {
            // This is built on the fragment's root view and must exist before any tooltip tap,
            // because the listener reads it.
            tooltipManager = ToolTipsManager(view)
            sectionOrderHistoryManagement.switcherEnableOrderHistory.setOnToolTipClick(toolTipListener)
            sectionOrderHistoryManagement.chooserClearMode.setOnToolTipClick(toolTipListener)
            // The result of the load comes back through settingStateLiveData, which observeData
            // handles.
            viewModel.getDataManagementSettings()
        }
    }

    private fun setOnViewClick() {
        binding.apply {
            btnSave.setOnClickListener {
                // This runs before the save so it compares the chooser against the view model's
                // clearHistorySetting, not against the value being saved.
                setSchedulerForOrderHistory()
                viewModel.saveDataManagementSettings(
                    DataManagementModel(
                        enableOrderHistoryManagement = sectionOrderHistoryManagement.switcherEnableOrderHistory.checked,
                        orderHistoryClearType = sectionOrderHistoryManagement.chooserClearMode.selectedItemPosition
                    )
                )
            }

            btnDataManagementSettings.setOnButtonMenuClickListener {
                findNavController().navigate(R.id.action_dataManagementFragment_to_orderHistoryFragment)
            }
        }
    }

    private fun setSchedulerForOrderHistory() {
        val clearType = binding.sectionOrderHistoryManagement.chooserClearMode.selectedItemPosition
        // For example, if clearHistorySetting is 1 and the chooser is at position 2, the mapped
        // type for 2 is scheduled; if both are 1, nothing is rescheduled.
        if (viewModel.clearHistorySetting != clearType) {
            viewModel.setClearHistoryScheduler(DataMapper.mapClearType(clearType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast requires the layout's root to be a ViewGroup, or it throws ClassCastException.
        initView(view as ViewGroup)
        setOnViewClick()
        observeData()
    }

    private fun observeData() {
        viewModel.settingStateLiveData.reObserve(viewLifecycleOwner) { state ->
            when (state) {
                is SettingsStates.SettingsLoadedSuccess<*> -> {
                    // The success state carries an untyped payload, and on this screen it must be
                    // a DataManagementModel or the cast throws.
                    val modelBackup = state.appSettings as DataManagementModel
                    syncData(modelBackup)
                }
                is SettingsStates.SettingsLoadedFailed -> {
                    // With no settings loaded there is nothing to edit, so closing the alert
                    // leaves this screen.
                    generateAlertDialog(state.title, state.desc) {
                        findNavController().popBackStack()
                    }
                }
                is SettingsStates.SaveFailed -> {
                    // The user stays on this screen with the edited values, so the save can be
                    // retried.
                    generateAlertDialog(state.title, state.desc)
                }
                is SettingsStates.SaveSuccess -> {
                    // The change notice and the navigation to the main screen run only when the
                    // dialog is closed, not as soon as the save succeeds.
                    generateAlertDialog(state.title, state.desc) {
                        sharedViewModel.settingsAreChanged()
                        findNavController().navigate(R.id.action_dataManagementFragment_to_mainFragment)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun syncData(dataManagementModel: DataManagementModel) {
        binding.apply {
            sectionOrderHistoryManagement.switcherEnableOrderHistory.checked =
                dataManagementModel.enableOrderHistoryManagement ?: false
            // A null enable flag counts as off, so the switch is unchecked and the order-history
            // container is hidden.
            if (dataManagementModel.enableOrderHistoryManagement == true) containerOrderHistory.visible()
            else containerOrderHistory.gone()
            // A null clear type falls back to position 0, both in the chooser and in the value
            // passed to the view model.
            sectionOrderHistoryManagement.chooserClearMode.selectedItemPosition =
                dataManagementModel.orderHistoryClearType ?: 0

            // set scheduler current data
            viewModel.setCurrentClearType(
                type = dataManagementModel.orderHistoryClearType ?: 0
            )
        }

    }

    private fun generateAlertDialog(
        title: String,
        subtitle: String,
        onClickCLoseListener: (() -> Unit)? = null
    ) {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                // On each new composition the flag starts out true, so every call shows its
                // dialog.
                var showAlertDialog by remember { mutableStateOf(true) }
                if (showAlertDialog) {
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title,
                            subtitle,
                            getString(R.string.close),
                            {
                                // The first callback stores the visibility that the dialog
                                // reports, and a value of false removes the dialog. The second
                                // callback runs the caller's close action, if one was given.
                                showAlertDialog = it
                            },
                            {
                                onClickCLoseListener?.invoke()
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Tooltips are torn down before the view is destroyed. Clearing the field afterwards stops
        // later taps from using the old root view.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }
}
