/*
 * Shows an editable form of app feature settings, loads the stored values into it and saves edits
 * back through FeaturesViewModel. onViewCreated runs four steps in order: it fills the spinner
 * lists and creates the tooltip manager, wires the tooltip icons, wires the buttons, and then
 * starts loading and observing. Each SettingsStates value from the view model either fills the
 * widgets through syncData or opens a Compose dialog in binding.composeView. The close and confirm
 * callbacks of those dialogs then save again with a reset flag, restart the app, navigate to the
 * main screen, or pop back. The form is turned back into a FeaturesDataModel field by field in
 * saveData and saveAndPerformReset.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.common.util.ext.gone
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentFeaturesBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.ButtonAdvancedSettings
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.model.SectionModel
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeaturesFragment : Hilt_FeaturesFragment(R.layout.fragment_features) {

    /**
     * Used only after a successful save that asks for a reset, to restart the app from the hosting
     * activity.
     */
    @Inject
    lateinit var settingRedirection: SettingsRedirection

    /**
     * Reads from the views of the current view lifecycle, so it is touched only between
     * onViewCreated and onDestroyView, including inside observers bound to viewLifecycleOwner.
     */
    private val binding: FragmentFeaturesBinding by FragmentViewBindingDelegate(
        FragmentFeaturesBinding::class.java, this
    )

    /**
     * Fragment-scoped, so loading and saving state belongs to this screen only.
     */
    private val viewModel: FeaturesViewModel by viewModels()
    /**
     * Activity-scoped, so the settingsAreChanged() call after a plain save reaches the same
     * instance other fragments of the activity see.
     */
    private val sharedViewModel: SettingsViewModel by activityViewModels()

    /**
     * Created in initView for the current root view and cleared in onDestroyView, so it is null
     * whenever no view exists.
     */
    private var tooltipManager: ToolTipsManager? = null
    /**
     * Built once per fragment instance but reads tooltipManager at click time, so after the view
     * is recreated it uses the new manager instead of a stale one.
     */
    private val toolTipListener: ToolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(
                view: View,
                title: String,
                desc: String
            ) {
                // Clicks that arrive after onDestroyView find a null manager and do nothing.
                val tooltipsManager = tooltipManager ?: return
                // If findAndDismiss returns true for this anchor view, nothing new is shown, so a
                // second tap on the same icon ends without opening a second tooltip.
                if (!tooltipsManager.findAndDismiss(view)) {
                    // Without a container view group there is nowhere to attach the tooltip, so
                    // the click is ignored.
                    tooltipsManager.viewGroup?.let { viewGroup ->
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

                        // The tooltip is anchored to the tapped view, placed below it and tinted
                        // with the active title colour.
                        tooltipsManager.show(requireContext(), toolTipProperties)
                    }
                }
            }
        }
    }

    /**
     * Shows a one-button dialog with a Close label, used for save success, save failure and load
     * failure; when onClickCLoseListener is null, closing only hides the dialog.
     */
    private fun generateAlertDialog(
        title: String,
        subtitle: String,
        onClickCLoseListener: (() -> Unit)? = null,
    ) {
        // The dialog lives inside the fragment's composeView rather than a separate window, so it
        // shares the fragment view's lifetime.
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme(false) {

                // remember keeps the flag across recompositions of this content, so the dialog
                // stays up until the model's first callback sets it to false.
                val isShown = remember { mutableStateOf(true) }

                // When isShown turns false the dialog leaves the composition and nothing is drawn.
                if (isShown.value) {
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title,
                            subtitle,
                            getString(R.string.close),
                            {
                                // can be cancelled
                                isShown.value = it
                            },
                            {
                                // Runs the caller's action, for example restarting or navigating
                                // after a save.
                                onClickCLoseListener?.invoke()
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows a two-button confirmation with "yes, continue" and "cancel" labels, used only for the
     * NeedPerformReset state; the confirm action is passed in and the third model callback is left
     * empty.
     */
    private fun generateDoubleButtonAlertDialog(
        title: String,
        subtitle: String,
        onClickCLoseListener: (() -> Unit)?,
    ) {
        // setContent on a ComposeView replaces whatever dialog content was set there before.
        binding.composeView.apply {
            setContent {
                ZenmetecDialogTheme(false) {
                    // Same show-or-hide flag as in generateAlertDialog, kept across recompositions
                    // by remember.
                    val isShown = remember { mutableStateOf(true) }
                    if (isShown.value) {
                        DoubleButtonDialog(
                            model = DoubleButtonModel(
                                title,
                                subtitle,
                                getString(R.string.yes_continue),
                                getString(R.string.cancel),
                                {
                                    // can be cancelled
                                    isShown.value = it
                                },
                                {
                                    // In observeData this callback calls saveAndPerformReset,
                                    // which resubmits the form.
                                    onClickCLoseListener?.invoke()
                                },
                                {},
                            )
                        )
                    }
                }
            }
            disposeComposition()
        }
    }

    /**
     * Every row listed here shares the single toolTipListener, and the title and description come
     * from the row that was tapped.
     */
    private fun initOnTooltipClick() {
        binding.apply {
            sectionAppFeatures.quickAdditionMode.setOnToolTipClick(toolTipListener)
            sectionAppFeatures.manualPromoEntry.setOnToolTipClick(toolTipListener)
            sectionAppFeatures.showDishTagFilter.setOnToolTipClick(toolTipListener)
            sectionAppFeatures.defaultOrderTypeId.setOnToolTipClick(toolTipListener)
            sectionAppFeatures.enableMasterDataLog.setOnToolTipClick(toolTipListener)
            sectionAiFeatures.enableAi.setOnToolTipClick(toolTipListener)
            sectionAiFeatures.sendAnalyticsData.setOnToolTipClick(toolTipListener)
            sectionKioskFeatures.kioskMode.setOnToolTipClick(toolTipListener)
            sectionKioskFeatures.askBuzzerNumber.setOnToolTipClick(toolTipListener)
            sectionKioskFeatures.askCustomerName.setOnToolTipClick(toolTipListener)
            sectionKioskFeatures.foodCourtMerchant.setOnToolTipClick(toolTipListener)
            sectionTakeAwayCharge.takeAwayChargeId.setOnToolTipClick(toolTipListener)
            sectionTakeAwayCharge.takeAwayChargeEvery.setOnToolTipClick(toolTipListener)
            sectionTakeAwayCharge.hideTakeAwayItem.setOnToolTipClick(toolTipListener)
            sectionPlasticBag.plasticBagId.setOnToolTipClick(toolTipListener)
        }
    }

    /**
     * Must run before observeData: syncData sets selectedItemPosition on these spinners, which
     * needs their lists to be filled already.
     */
    private fun initView(view: ViewGroup) {
        binding.apply {
            // Tooltips are attached to the fragment's root view group.
            tooltipManager = ToolTipsManager(view)
            // The advanced rows start hidden and appear only when the advanced-settings button
            // reports visible.
            setAdvancedSettingView(false)

            // section get list into spinner
            sectionMainFeatures.country.setResources(
                SettingConstants.Country.getCountries().mapIndexed { index, country ->
                    SectionModel(
                        id = index,
                        name = country.displayName,
                        code = country.code,
                    )
                }
            )

            // Each SectionModel gets its list index as id and its preferenceCode as a string code.
            // For example, if the second AppMode entry had preferenceCode 3, the model would be id
            // 1 with code "3". saveData turns "3" back into 3, and syncData maps 3 back to index 1
            // through getIndexByPreferenceCode.
            sectionMainFeatures.appMode.setResources(
                AppMode.getList().mapIndexed { index, appMode ->
                    SectionModel(
                        id = index,
                        name = appMode.displayName,
                        code = appMode.preferenceCode.toString(),
                    )
                }
            )

            sectionMainFeatures.diningOptions.setResources(
                DiningOptions.getList().mapIndexed { index, diningOption ->
                    SectionModel(
                        id = index,
                        name = diningOption.displayName,
                        code = diningOption.firestoreCode.toString(),
                    )
                }
            )

            sectionAppFeatures.recommendationModule.setResources(
                RecommendationMode.getList().mapIndexed { index, list ->
                    SectionModel(
                        id = index,
                        name = list.displayName,
                        code = list.preferenceCode.toString(),
                    )
                }
            )

            sectionKioskFeatures.kioskMode.setResources(
                KioskMode.getList().mapIndexed { index, kioskMode ->
                    SectionModel(
                        id = index,
                        name = kioskMode.displayName,
                        code = kioskMode.preferenceCode.toString(),
                    )
                }
            )

            sectionKioskFeatures.askBuzzerNumber.setResources(
                BuzzerNumberMode.getList().mapIndexed { index, buzzerModes ->
                    SectionModel(
                        id = index,
                        name = buzzerModes.displayName,
                        code = buzzerModes.preferenceCode.toString(),
                    )
                }
            )
        }
    }

    /**
     * Starts the load before subscribing, and each later state change is handled by the single
     * branch matching its SettingsStates subtype; states matching none of the checked subtypes are
     * ignored.
     */
    private fun observeData() {
        viewModel.apply {
            getFeaturesSettings()
            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
            // binding is never read without a view.
            settingStateLiveData.reObserve(viewLifecycleOwner) { states ->
                if (states is SettingsStates.SettingsLoadedSuccess<*>) {
                    // The payload type is not checked here, so a SettingsLoadedSuccess carrying
                    // anything other than FeaturesDataModel throws a ClassCastException.
                    syncData(states.appSettings as FeaturesDataModel)
                } else if (states is SettingsStates.SaveFailed) {
                    generateAlertDialog(
                        title = states.title,
                        subtitle = states.desc
                    )
                } else if (states is SettingsStates.SaveSuccess) {
                    generateAlertDialog(
                        title = states.title,
                        subtitle = states.desc,
                        onClickCLoseListener = {
                            if (states.isNeedPerformReset) {
                                // A save that needs a reset restarts the whole app instead of
                                // returning to the main screen.
                                settingRedirection.restartApp(requireActivity())
                            } else {
                                // The shared view model is told about the change before
                                // navigation, so the main screen can react to it.
                                sharedViewModel.settingsAreChanged()
                                findNavController().navigate(R.id.action_featuresFragment_to_mainFragment)
                            }
                        }
                    )
                } else if (states is SettingsStates.SettingsLoadedFailed) {
                    // When loading fails, closing the dialog leaves this screen, since there is no
                    // loaded data to edit.
                    generateAlertDialog(
                        title = states.title,
                        subtitle = states.desc,
                        onClickCLoseListener = {
                            findNavController().popBackStack()
                        }
                    )
                } else if (states is SettingsStates.NeedPerformReset<*>) {
                    // Confirming with the left button saves the same form again with
                    // performReset set to true.
                    generateDoubleButtonAlertDialog(
                        title = getString(R.string.performreset_required_title),
                        subtitle = getString(R.string.performreset_required_desc),
                        onClickCLoseListener = {
                            saveAndPerformReset()
                        }
                    )
                }
            }
        }
    }

    /**
     * Wires the advanced-settings toggle and the save button; Save always submits with
     * performReset false.
     */
    private fun onButtonClick() {
        binding.apply {
            sectionAppFeatures.btnAdvancedSettings.setOnAdvanceClickListener(object :
                ButtonAdvancedSettings.OnButtonClickListener {
                override fun OnClicked(isVisible: Boolean) {
                    setAdvancedSettingView(isVisible)
                }
            })
            // On the first save performReset is false, and the view model may answer with
            // NeedPerformReset to ask for confirmation.
            btnSave.setOnClickListener {
                saveData()
            }
        }
    }

    /**
     * This builds the same model as saveData but with performReset set to true.
     */
    private fun saveAndPerformReset() {
        // Field values are read from the widgets exactly as in saveData, so the confirmed save
        // submits the form as it stands when the confirm button is pressed. If refresh interval or
        // take-away multiplier no longer parse, this returns without saving.
        binding.apply {
            viewModel.apply {
                save(
                    FeaturesDataModel(
                        countryCode = sectionMainFeatures.country.selectedItem.code,
                        countryId = sectionMainFeatures.country.selectedItemPosition,
                        appMode = sectionMainFeatures.appMode.selectedItem.code.toInt(),
                        diningOptions = sectionMainFeatures.diningOptions.selectedItem.code.toIntOrNull() ?: DiningOptions.DINE_IN_TAKE_AWAY.firestoreCode,

                        recommendationModule = sectionAppFeatures.recommendationModule.selectedItem.code.toInt(),
                        quickAdditionMode = sectionAppFeatures.quickAdditionMode.checked,
                        manualPromoEntry = sectionAppFeatures.manualPromoEntry.checked,
                        defaultOrderTypeId = sectionAppFeatures.defaultOrderTypeId.checked,
                        enableMasterDataLog = sectionAppFeatures.enableMasterDataLog.checked,
                        refreshInterval = sectionAppFeatures.refreshInterval.text.toIntOrNull() ?: return,

                        enableAI = sectionAiFeatures.enableAi.checked,
                        sendAnalyticsData = sectionAiFeatures.sendAnalyticsData.checked,

                        kioskMode = sectionKioskFeatures.kioskMode.selectedItem.code.toInt(),
                        buzzerNumberOption = sectionKioskFeatures.askBuzzerNumber.selectedItemPosition,
                        askCustomerName = sectionKioskFeatures.askCustomerName.checked,
                        foodCourt = sectionKioskFeatures.foodCourtMerchant.checked,

                        takeAwayChargeId = sectionTakeAwayCharge.takeAwayChargeId.text,
                        takeAwayChargeMultiplier = sectionTakeAwayCharge.takeAwayChargeEvery.text.toFloatOrNull() ?: return,
                        hideTakeAwayItem = sectionTakeAwayCharge.hideTakeAwayItem.checked,

                        plasticBagId = sectionPlasticBag.plasticBagId.text,
                        performReset = true,
                        skipStockoutValidation = sectionAppFeatures.skipStockOutValidation.checked,
                        isShowDishTag = sectionAppFeatures.showDishTagFilter.checked,
                    )
                )
            }
        }
    }

    /**
     * Builds the model from the current widget state and passes it to save. Country is stored both
     * as its code and as its list position, and the buzzer option is stored as a position.
     */
    private fun saveData() {
        binding.apply {
            viewModel.apply {
                // If refreshInterval is not an integer (for example "15s") or takeAwayChargeEvery
                // is not a float (for example "abc"), the `?: return` leaves the method before
                // save() is called, so nothing is saved and no dialog appears. A dining-option
                // code that does not parse falls back to DINE_IN_TAKE_AWAY's firestoreCode. The
                // appMode, recommendation and kiosk codes use toInt(), which throws if a code is
                // not numeric.
                save(
                    FeaturesDataModel(
                        countryCode = sectionMainFeatures.country.selectedItem.code,
                        countryId = sectionMainFeatures.country.selectedItemPosition,
                        appMode = sectionMainFeatures.appMode.selectedItem.code.toInt(),
                        diningOptions = sectionMainFeatures.diningOptions.selectedItem.code.toIntOrNull() ?: DiningOptions.DINE_IN_TAKE_AWAY.firestoreCode,

                        recommendationModule = sectionAppFeatures.recommendationModule.selectedItem.code.toInt(),
                        quickAdditionMode = sectionAppFeatures.quickAdditionMode.checked,
                        manualPromoEntry = sectionAppFeatures.manualPromoEntry.checked,
                        defaultOrderTypeId = sectionAppFeatures.defaultOrderTypeId.checked,
                        enableMasterDataLog = sectionAppFeatures.enableMasterDataLog.checked,
                        refreshInterval = sectionAppFeatures.refreshInterval.text.toIntOrNull() ?: return,
                        skipStockoutValidation = sectionAppFeatures.skipStockOutValidation.checked,
                        isShowDishTag = sectionAppFeatures.showDishTagFilter.checked,

                        enableAI = sectionAiFeatures.enableAi.checked,
                        sendAnalyticsData = sectionAiFeatures.sendAnalyticsData.checked,

                        kioskMode = sectionKioskFeatures.kioskMode.selectedItem.code.toInt(),
                        buzzerNumberOption = sectionKioskFeatures.askBuzzerNumber.selectedItemPosition,
                        askCustomerName = sectionKioskFeatures.askCustomerName.checked,
                        foodCourt = sectionKioskFeatures.foodCourtMerchant.checked,

                        takeAwayChargeId = sectionTakeAwayCharge.takeAwayChargeId.text,
                        takeAwayChargeMultiplier = sectionTakeAwayCharge.takeAwayChargeEvery.text.toFloatOrNull() ?: return,
                        hideTakeAwayItem = sectionTakeAwayCharge.hideTakeAwayItem.checked,

                        plasticBagId = sectionPlasticBag.plasticBagId.text,
                        performReset = false,
                    )
                )
            }
        }
    }

    /**
     * Toggles only the three advanced rows: default order type, master data log and refresh
     * interval. Their values are still read and saved while they are hidden.
     */
    private fun setAdvancedSettingView(isVisible: Boolean) {
        binding.sectionAppFeatures.apply {
            if (isVisible) {
                defaultOrderTypeId.visible()
                enableMasterDataLog.visible()
                refreshInterval.visible()
            } else {
                defaultOrderTypeId.gone()
                enableMasterDataLog.gone()
                refreshInterval.gone()
            }
        }
    }

    /**
     * Writes a loaded FeaturesDataModel into the widgets; it mirrors saveData, so a field added to
     * the model needs changes in syncData, saveData and saveAndPerformReset.
     */
    private fun syncData(data: FeaturesDataModel) {
        binding.apply {
            // countryId is used directly as a list position, so it only matches the spinner while
            // SettingConstants.Country.getCountries() keeps the same order it had when the value
            // was saved.
            sectionMainFeatures.country.selectedItemPosition = data.countryId
            // Stored codes are turned back into list positions through lookups on AppMode and
            // DiningOptions, and KioskMode does the same below; the buzzer option is stored as a
            // position and is assigned directly.
            sectionMainFeatures.appMode.selectedItemPosition = AppMode.getIndexByPreferenceCode(data.appMode)
            sectionMainFeatures.diningOptions.selectedItemPosition = DiningOptions.getIndexByFirestoreCode(data.diningOptions)

            sectionAppFeatures.recommendationModule.selectedItemPosition = data.recommendationModule
            sectionAppFeatures.quickAdditionMode.checked = data.quickAdditionMode
            sectionAppFeatures.manualPromoEntry.checked = data.manualPromoEntry
            sectionAppFeatures.showDishTagFilter.checked = data.isShowDishTag
            sectionAppFeatures.skipStockOutValidation.checked = data.skipStockoutValidation
            sectionAppFeatures.defaultOrderTypeId.checked = data.defaultOrderTypeId
            sectionAppFeatures.enableMasterDataLog.checked = data.enableMasterDataLog
            sectionAppFeatures.refreshInterval.text = data.refreshInterval.toString()

            sectionAiFeatures.enableAi.checked = data.enableAI
            sectionAiFeatures.sendAnalyticsData.checked = data.sendAnalyticsData

            sectionKioskFeatures.kioskMode.selectedItemPosition = KioskMode.getIndexByPreferenceCode(data.kioskMode)
            sectionKioskFeatures.askBuzzerNumber.selectedItemPosition = data.buzzerNumberOption
            sectionKioskFeatures.askCustomerName.checked = data.askCustomerName
            sectionKioskFeatures.foodCourtMerchant.checked = data.foodCourt

            sectionTakeAwayCharge.takeAwayChargeId.text = data.takeAwayChargeId
            sectionTakeAwayCharge.takeAwayChargeEvery.text = data.takeAwayChargeMultiplier.toString()
            sectionTakeAwayCharge.hideTakeAwayItem.checked = data.hideTakeAwayItem

            sectionPlasticBag.plasticBagId.text = data.plasticBagId
        }
    }

    /**
     * Tears down the tooltips while the view still exists, then drops the manager so later tooltip
     * clicks return early.
     */
    override fun onDestroyView() {
        // Runs before super.onDestroyView(), so the tooltip views are removed while their parent
        // view group is still in place.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    /**
     * The order below matters: the spinners are filled and the tooltip manager exists before any
     * data arrives through observeData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment root is cast to ViewGroup because the tooltip manager needs a container
        // view.
        initView(view as ViewGroup)
        initOnTooltipClick()
        onButtonClick()
        // Called last, because a state delivered at once on subscribing leads to syncData, which
        // expects the widgets to be set up already.
        observeData()
    }
}
