/*
 * Runs a settings screen whose three report buttons each open a confirmation dialog and, once
 * confirmed, ask ReportSettingsViewModel to generate an X report, a Z report or post end of day.
 * Two state streams from the view model come back through observeData and drive a shared loading
 * dialog, a toast or an alert dialog. Both dialog helpers draw into the same composeView, so each
 * new dialog replaces whatever content was there before. The tooltip manager is created in
 * initView and torn down in onDestroyView, so tooltips exist only while the view does.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zenmetec.core.util.UiState
import com.zenmetec.orderhistory.view.LoadingDialog
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentReportSettingBinding
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.settings.presentation.widget.SectionButton
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportSettingsFragment : Hilt_ReportSettingsFragment(R.layout.fragment_report_setting) {

    /**
     * Read only from the view callbacks and listeners set up in onViewCreated.
     */
    private val binding: FragmentReportSettingBinding by FragmentViewBindingDelegate(
        FragmentReportSettingBinding::class.java,
        this
    )

    private val viewModel: ReportSettingsViewModel by viewModels()

    /**
     * Nullable so that a tooltip click arriving after onDestroyView finds no manager and does
     * nothing.
     */
    private var tooltipManager: ToolTipsManager? = null
    /**
     * One lazy listener is shared by all three section buttons; each button supplies its own view,
     * title and description when clicked.
     */
    private val toolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(view: View, title: String, desc: String) {
                tooltipManager?.let { manager ->
                    // A click on a tooltip that is already shown only dismisses it
                    if (!manager.findAndDismiss(view)) {
                        // With no host view group the click shows nothing; otherwise the tooltip
                        // is placed below the clicked view in the active title colour.
                        manager.viewGroup?.let { rv ->
                            val toolTipProperties = ToolTipProperties.Builder(
                                view,
                                rv,
                                title,
                                desc,
                                ToolTipProperties.POSITION_BELOW,
                                ContextCompat.getColor(requireContext(), R.color.color_title_active)
                            ).build()
                            manager.show(requireContext(), toolTipProperties)
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use; the cast throws if the fragment has no host activity or the host is not
     * an AppCompatActivity.
     */
    private val loadingDialog by lazy {
        LoadingDialog(activity as AppCompatActivity)
    }

    /**
     * The default title is resolved with getString each time the helper is called, so it needs an
     * attached context.
     */
    private fun generateAlertDialog(
        title: String = getString(R.string.confirmation),
        subtitle: String,
        onPositiveClick: (() -> Unit)? = null
    ) {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                // The remembered flag survives recompositions; when the model's show callback sets
                // it to false, the early return leaves the content empty and the dialog
                // disappears. A later call replaces the content and starts again with a fresh flag
                // set to true.
                val dialogEnabled = remember { mutableStateOf(true) }
                if (!dialogEnabled.value) return@ZenmetecDialogTheme
                SingleButtonDialog(
                    model = SingleButtonModel(
                        title,
                        subtitle,
                        getString(R.string.close),
                        { dialogEnabled.value = it },
                        { onPositiveClick?.invoke() }
                    )
                )
            }
        }
    }

    /**
     * Every report action goes through this two-button dialog, so no request reaches the view
     * model until the user confirms.
     */
    private fun generateConfirmationDialog(
        title: String = getString(R.string.confirmation),
        subtitle: String,
        onPositiveClick: (() -> Unit)? = null
    ) {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                val dialogEnabled = remember { mutableStateOf(true) }
                if (!dialogEnabled.value) return@ZenmetecDialogTheme
                DoubleButtonDialog(
                    model = DoubleButtonModel(
                        title = title,
                        subtitle = subtitle,
                        labelPositiveButton = getString(R.string.do_continue),
                        labelNegativeButton = getString(R.string.cancel),
                        setShowDialog = { dialogEnabled.value = it },
                        onPositiveClick = { onPositiveClick?.invoke() },
                    )
                )
            }
        }
    }

    private fun initTooltip() {
        // All three buttons share the single lazy listener.
        binding.sectionGtiReport.gtiReportX.setOnToolTipClick(toolTipListener)
        binding.sectionGtiReport.gtiReportZ.setOnToolTipClick(toolTipListener)
        binding.sectionGtiReport.gtiReportEndOfDay.setOnToolTipClick(toolTipListener)
    }

    /**
     * The view is the fragment root, and tooltips are hosted in it. When isValidMK is false, all
     * three report buttons are disabled, and nothing in this screen turns them back on.
     */
    private fun initView(view: ViewGroup) {
        tooltipManager = ToolTipsManager(view)
        if (viewModel.isValidMK.not()) {
            binding.sectionGtiReport.gtiReportX.setEnableButton(false)
            binding.sectionGtiReport.gtiReportZ.setEnableButton(false)
            binding.sectionGtiReport.gtiReportEndOfDay.setEnableButton(false)
        }
    }

    private fun observeData() {
        viewModel.apply {
            // Errors are shown with their localized message, or an empty subtitle when that is
            // null. Loading states from both streams drive the same loading dialog.
            generateReportState.reObserve(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Success -> showToast(getString(R.string.gti_report_success))
                    is UiState.Error -> generateAlertDialog(
                        getString(R.string.gti_report_failed), state.error.localizedMessage ?: ""
                    )

                    is UiState.Loading -> onViewLoading(state.isLoading)
                }
            }
            // Unlike the report stream, success here shows an alert rather than a toast, and
            // errors use message instead of localizedMessage.
            endOfDayResponse.reObserve(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Success -> generateAlertDialog(
                        getString(R.string.daily_operations_eod_report),
                        getString(R.string.gti_report_eod_success)
                    )
                    is UiState.Error -> generateAlertDialog(
                        getString(R.string.gti_report_eod_failed), state.error.message ?: ""
                    )

                    is UiState.Loading -> onViewLoading(state.isLoading)
                }
            }
        }
    }

    /**
     * Each button only opens a confirmation dialog; the view model call runs in the dialog's
     * positive callback.
     */
    private fun onClick() {
        binding.sectionGtiReport.gtiReportX.setOnButtonClickListener(object :
            SectionButton.OnButtonClickListener {
            override fun OnClicked() {
                generateConfirmationDialog(
                    subtitle = getString(R.string.gti_report_x_report_confirmation_dialog),
                    onPositiveClick = {
                        viewModel.generateXReport()
                    }
                )
            }
        })

        binding.sectionGtiReport.gtiReportZ.setOnButtonClickListener(object :
            SectionButton.OnButtonClickListener {
            override fun OnClicked() {
                generateConfirmationDialog(
                    subtitle = getString(R.string.gti_report_z_report_confirmation_dialog),
                    onPositiveClick = {
                        viewModel.generateZReport()
                    }
                )
            }
        })

        binding.sectionGtiReport.gtiReportEndOfDay.setOnButtonClickListener(object :
            SectionButton.OnButtonClickListener {
            override fun OnClicked() {
                generateConfirmationDialog(
                    subtitle = getString(R.string.gti_report_eod_confirmation_dialog),
                    onPositiveClick = {
                        viewModel.postEOD()
                    }
                )
            }
        })

    }

    private fun onViewLoading(loading: Boolean) {
        // Shows the dialog when loading is true and dismisses it when false; the first call
        // creates the lazy dialog.
        if (loading) loadingDialog.show() else loadingDialog.dismiss()
    }

    private fun showToast(message: String) {
        // Uses the nullable context, so it is meant for use while the fragment is attached.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any tooltips before the manager reference is dropped, so none outlive the view
        // they were drawn over.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager must exist before any tooltip click, and the button states must be set
        // before the user can interact.
        initView(view as ViewGroup)
        initTooltip()
        observeData()
        onClick()
    }
}
