/*
 * Lets the user view and edit a set of display settings, loading them through
 * ViewSettingsViewModel and writing them back on save. initView wires the tooltip handlers and the
 * save button, then asks the view model for data; observeData reacts to the resulting
 * SettingsStates by filling the widgets, showing a result dialog, restarting the app or navigating
 * away. syncDataToView and generateChangedDataParam map the same ViewDataModel fields to and from
 * the widgets in opposite directions. The loading and alert dialogs share one ComposeView, so each
 * new dialog replaces whatever that view showed before.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentViewSettingBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.ui.dialog.LoadingDialog
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ViewSettingsFragment : Hilt_ViewSettingsFragment(R.layout.fragment_view_setting) {

    private val binding: FragmentViewSettingBinding by FragmentViewBindingDelegate(FragmentViewSettingBinding::class.java, this)
    /**
     * Scoped to this fragment, so it holds only this screen's load and save state; sharedViewModel
     * is scoped to the activity and is told about a successful save.
     */
    private val viewModel: ViewSettingsViewModel by viewModels()
    private val sharedViewModel: SettingsViewModel by activityViewModels()
    /**
     * Created in initView and released and nulled in onDestroyView, so between those calls the
     * tooltip listener finds a manager and outside them it does nothing.
     */
    private var tooltipManager: ToolTipsManager? = null

    private val toolTipListener: ToolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(view: View, title: String, desc: String) {
                // The manager is read at click time, not captured, so a click arriving after
                // onDestroyView returns here instead of using a destroyed manager.
                val tooltipManager = tooltipManager ?: return
                // When findAndDismiss returns true for this anchor view, the click ends here and
                // no new tooltip is built.
                if (tooltipManager.findAndDismiss(view)) return
                val viewGroup = tooltipManager.viewGroup ?: return
                // Builds the tooltip anchored to the clicked view inside the manager's view group,
                // placed below the anchor and tinted with color_title_active.
                val toolTipProperties = ToolTipProperties.Builder(
                    view,
                    viewGroup,
                    title,
                    desc,
                    ToolTipProperties.POSITION_BELOW,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_title_active
                    )
                ).build()
                tooltipManager.show(
                    context = requireContext(),
                    toolTipProperties = toolTipProperties
                )
            }
        }
    }

    /**
     * Supplied by Hilt injection; only used to restart the app when a successful save reports that
     * a reset is needed.
     */
    @Inject
    lateinit var settingRedirection: SettingsRedirection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's root view must be a ViewGroup, or this cast throws. initView runs before
        // observeData, and both run in the same main-thread call, so the observer is attached
        // before the load result can be delivered.
        initView(view as ViewGroup)
        observeData()
    }

    override fun onDestroyView() {
        // Tooltips are torn down before super.onDestroyView, while the view hierarchy they were
        // attached to still exists.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    private fun initView(view: ViewGroup) {
        tooltipManager = ToolTipsManager(view)
        binding.apply {
            sectionAiFeatureView.apply {
                aiFeatureViewOverrideSeqByai.setOnToolTipClick(toolTipListener)
                aiFeatureViewShowMatchPercentage.setOnToolTipClick(toolTipListener)
            }
            // The save parameter is built from the widgets at click time, so it reflects any edits
            // made since the data was loaded.
            btnSave.setOnClickListener { saveData(generateChangedDataParam()) }
        }
        // Requests the settings each time the view is created, including after returning from the
        // back stack.
        viewModel.getData()
    }

    private fun observeData() {
        viewModel.settingStateLiveData.reObserve(
            owner = viewLifecycleOwner,
            observer = {
                when (it) {
                    is SettingsStates.SettingsLoadedSuccess<*> -> syncDataToView(it.appSettings as ViewDataModel)
                    is SettingsStates.SaveFailed -> {
                        // A failed save only shows the message; the dialog has no close action, so
                        // the user stays on this screen and can retry.
                        generateAlertDialog(it.title, it.desc)
                    }

                    is SettingsStates.SaveSuccess -> {
                        // After the user closes the success dialog, either the whole app restarts
                        // or the shared view model is notified and navigation goes to the main
                        // fragment.
                        generateAlertDialog(title = it.title, subtitle = it.desc, onClickCLoseListener = {
                            if (it.isNeedPerformReset) settingRedirection.restartApp(requireActivity())
                            else {
                                sharedViewModel.settingsAreChanged()
                                findNavController().navigate(R.id.action_viewSettingsFragment_to_mainFragment)
                            }
                        })
                    }

                    is SettingsStates.SettingsLoadedFailed -> {
                        // When loading fails, closing the dialog pops this fragment, because there
                        // is no data to edit.
                        generateAlertDialog(title = it.title, subtitle = it.desc, onClickCLoseListener = {
                            findNavController().popBackStack()
                        })
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Every field written here must also be read back in generateChangedDataParam. If a field is
     * added to only one of the two methods, a save will send its default value or drop the user's
     * change.
     */
    private fun syncDataToView(viewDataModel: ViewDataModel) {
        binding.apply {
            sectionFeatureView.apply {
                featureViewShowSpecialRequest.checked = viewDataModel.specialRequest
                featureViewShowItemAtRecom.checked = viewDataModel.showItemCartInReco
                featureViewHidePopularTags.checked = viewDataModel.hidePopularTags
                featureViewHideSearchLang.checked = viewDataModel.hideLanguageSearchInHome
            }

            sectionLoginView.apply {
                loginViewAllowGuest.checked = viewDataModel.allowGuestLogin
                loginViewSkipLogin.checked = viewDataModel.skipLogin
            }

            sectionLogoSettings.apply {
                logoSettingsShowRestoLogo.checked = viewDataModel.showRestaurantLogo
                logoSettingsHidePoweredby.checked = viewDataModel.hidePoweredbyZenmetecImage
            }

            sectionMenuView.apply {
                // categoryViewMode is used directly as the selector's item position, so the stored
                // value must be a valid index into its items.
                menuViewCategoryViewMode.selectedItemPosition = viewDataModel.categoryViewMode
                menuViewEnableCardview.checked = viewDataModel.cardViewMode
                menuViewTwoColumnView.checked = viewDataModel.twoViewItemRecommendation
            }

            sectionAiFeatureView.apply {
                aiFeatureViewShowMatchPercentage.checked = viewDataModel.showMatchPercentage
                aiFeatureViewOverrideSeqByai.checked = viewDataModel.overrideItemSequenceByAI
            }

            sectionCustomizationView.apply {
                customizationViewShowSkuName.checked = viewDataModel.showSkuNameInCustomizationPage
                customizationViewOverrideSku.checked = viewDataModel.overrideSkuSequence
                customizationViewFirstSkuHighlight.checked = viewDataModel.firstSkuHighlighted
                customizationViewShowSkuUpgrade.checked = viewDataModel.showSkuUpgrade
                customizationViewShowMultirowCustomizationOpt.checked =
                    viewDataModel.multiRowCustomization
                customizationViewShowOneTabCustomization.checked =
                    viewDataModel.singleRowCustomization
                customizationViewAskConfirmSkuChange.checked = viewDataModel.confirmSkuChange
            }

            sectionScreenSessionTimeout.apply {
                // The timeouts are shown as plain decimal text and parsed back to numbers on save.
                featureViewSessionTimeout.text = viewDataModel.sessionTimeOut.toString()
                featureViewWaitBeforeStart.text = viewDataModel.timeoutBeforeStartOver.toString()
            }
        }
    }

    /**
     * Reads every widget back into a new ViewDataModel; no value from the last load is reused.
     */
    private fun generateChangedDataParam(): ViewDataModel {
        val binding = binding
        return ViewDataModel(
            specialRequest = binding.sectionFeatureView.featureViewShowSpecialRequest.checked,
            showItemCartInReco = binding.sectionFeatureView.featureViewShowItemAtRecom.checked,
            hidePopularTags = binding.sectionFeatureView.featureViewHidePopularTags.checked,
            hideLanguageSearchInHome = binding.sectionFeatureView.featureViewHideSearchLang.checked,
            allowGuestLogin = binding.sectionLoginView.loginViewAllowGuest.checked,
            skipLogin = binding.sectionLoginView.loginViewSkipLogin.checked,
            showRestaurantLogo = binding.sectionLogoSettings.logoSettingsShowRestoLogo.checked,
            hidePoweredbyZenmetecImage = binding.sectionLogoSettings.logoSettingsHidePoweredby.checked,
            categoryViewMode = binding.sectionMenuView.menuViewCategoryViewMode.selectedItemPosition,
            cardViewMode = binding.sectionMenuView.menuViewEnableCardview.checked,
            twoViewItemRecommendation = binding.sectionMenuView.menuViewTwoColumnView.checked,
            showMatchPercentage = binding.sectionAiFeatureView.aiFeatureViewShowMatchPercentage.checked,
            overrideItemSequenceByAI = binding.sectionAiFeatureView.aiFeatureViewOverrideSeqByai.checked,
            showSkuNameInCustomizationPage = binding.sectionCustomizationView.customizationViewShowSkuName.checked,
            overrideSkuSequence = binding.sectionCustomizationView.customizationViewOverrideSku.checked,
            firstSkuHighlighted = binding.sectionCustomizationView.customizationViewFirstSkuHighlight.checked,
            showSkuUpgrade = binding.sectionCustomizationView.customizationViewShowSkuUpgrade.checked,
            multiRowCustomization = binding.sectionCustomizationView.customizationViewShowMultirowCustomizationOpt.checked,
            singleRowCustomization = binding.sectionCustomizationView.customizationViewShowOneTabCustomization.checked,
            sessionTimeOut = binding.sectionScreenSessionTimeout.featureViewSessionTimeout.text.toIntOrNull() ?: 10,
            timeoutBeforeStartOver = binding.sectionScreenSessionTimeout.featureViewWaitBeforeStart.text.toIntOrNull() ?: 5,
            confirmSkuChange = binding.sectionCustomizationView.customizationViewAskConfirmSkuChange.checked
        )
    }

    /**
     * Shows the loading dialog, then hands the parameter to the view model. The outcome comes back
     * through settingStateLiveData, and the alert dialog shown then replaces the loading dialog in
     * the shared ComposeView.
     */
    private fun saveData(param: ViewDataModel) {
        val binding = binding
        generateLoadingDialog(true)
        viewModel.setData(param)
    }

    /**
     * Replaces the ComposeView content. Visibility is fixed by the argument when the content is
     * first composed, so passing false shows nothing, and the loading dialog stays until other
     * content is set.
     */
    private fun generateLoadingDialog(isLoading: Boolean) {
        binding.composeView.setContent {
            val visibility = remember { mutableStateOf(isLoading) }
            if (visibility.value) LoadingDialog()
        }
    }

    /**
     * onClickCLoseListener is optional; when it is null, the close button runs no extra action.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null) {
        val composeView = binding.composeView
        composeView.setContentDisposable {
            ZenmetecDialogTheme {
                // The visibility state is created fresh each time content is set, so every state
                // emission shows a new dialog, even if an earlier one was dismissed.
                val visibility = remember { mutableStateOf(true) }
                if (visibility.value) {
                    // The dialog's visibility callback writes into the local state, which hides
                    // the dialog without changing the ComposeView content. The close callback only
                    // runs the caller's listener.
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title,
                            subtitle,
                            getString(R.string.close),
                            { visibility.value = it },
                            { onClickCLoseListener?.invoke() }
                        )
                    )
                }
            }
        }
    }

}
