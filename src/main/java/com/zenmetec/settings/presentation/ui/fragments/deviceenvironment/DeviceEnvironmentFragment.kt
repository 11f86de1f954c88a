/*
 * Hosts the device environment settings screen: it fills the device, URL and development sections
 * from the view model's state and saves what the user enters back through the view model.
 * onViewCreated wires tooltips, buttons and the cloud sync switch, requests the stored data, then
 * observes three view model streams. Loading, success and failure states arrive through
 * settingStateLiveData and syncFirestoreSetupToLocal and are turned into dialogs. Every dialog
 * helper draws into the single binding.composeView, so a new dialog takes the place of whatever
 * that view showed before. The action objects handed to dialogs receive this fragment and call
 * back into its internal members.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentDeviceEnvironmentBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.ui.dialog.DeviceSettingsDialog
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.SectionButton
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceEnvironmentFragment : Hilt_DeviceEnvironmentFragment(R.layout.fragment_device_environment) {

    internal val binding by FragmentViewBindingDelegate(FragmentDeviceEnvironmentBinding::class.java, this)
    /**
     * Fragment-scoped view model that loads, saves and syncs the settings; sharedViewModel below
     * is scoped to the activity instead.
     */
    internal val viewModel by viewModels<DeviceEnvironmentViewModel>()
    internal val sharedViewModel by activityViewModels<SettingsViewModel>()

    /**
     * Created in initView for each new view, then destroyed and nulled in onDestroyView so it
     * never outlives the view hierarchy it was built on.
     */
    internal var tooltipManager: ToolTipsManager? = null

    /**
     * Field-injected by Hilt before onViewCreated runs; syncData collects its execute() flow to
     * decide whether the cloud sync row is shown.
     */
    @Inject
    lateinit var appConfigFirestoreSyncAvailibility: AppConfigFirestoreSyncAvailibility

    @Inject
    lateinit var settingRedirection: SettingsRedirection

    /**
     * Built once per fragment instance from layoutInflater and reused by every
     * displayDeviceSettingsAlert call.
     */
    private val deviceSettingsDialog : DeviceSettingsDialog by lazy { DeviceSettingsDialog(layoutInflater) }
    /**
     * One lazily created listener shared by every row's tooltip icon.
     */
    private val toolTipListener by lazy { TooltipClickListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root of fragment_device_environment must be a ViewGroup because ToolTipsManager
        // takes one; any other root type makes this cast throw.
        initView(view as ViewGroup)
        // initView requests the data and observeData then attaches the observers to
        // viewLifecycleOwner, so they are removed when the view is destroyed.
        observeData()
    }

    override fun onDestroyView() {
        // The tooltip component is torn down before super.onDestroyView while the view it was
        // built on still exists.
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }

    private fun initView(view: ViewGroup) {
        /* ToolTips */
        tooltipManager = ToolTipsManager(view)

        /* hide advance device setting */
        hideAdvanceDeviceSettings()


        /*
            Section: Device Settings
         */

        /* Merchant Key */
        binding.sectionDeviceSettings.devicesettingsMerchantKey.setOnToolTipClick(toolTipListener)

        /* Terminal Id */
        binding.sectionDeviceSettings.devicesettingsTerminalId.setOnToolTipClick(toolTipListener)

        /* Environment Selector */
        binding.sectionDeviceSettings.devicesettingsEnvironmennt.setResources(resources.getStringArray(R.array.settings_environment).toList())
        // The spinner position is stored directly as environmentMode, both here and in syncData,
        // so the order of R.array.settings_environment must match the model's environmentMode
        // values.
        binding.sectionDeviceSettings.devicesettingsEnvironmennt.setOnToolTipClick(toolTipListener)

        /* PC Integration*/
        binding.sectionDeviceSettings.devicesettingsPcIntegration.setOnToolTipClick(toolTipListener)

        /* Cloud sync*/
        binding.sectionDeviceSettings.devicesettingsCloudsync.setOnToolTipClick(toolTipListener)

        /* Analytics URL */
        binding.sectionConfigUrlSettings.configurlAnalytics.setOnToolTipClick(toolTipListener)

        /* Kiosk service URL*/
        binding.sectionConfigUrlSettings.configurlKioskservice.setOnToolTipClick(toolTipListener)

        /* Cloud Service URL*/
        binding.sectionConfigUrlSettings.configurlCloudservice.setOnToolTipClick(toolTipListener)

        /* Local Server URL*/
        binding.sectionConfigUrlSettings.configurlLocalserver.setOnToolTipClick(toolTipListener)

        /*
            Section: Development Settings
         */

        binding.sectionDevelopmentSettings.developmentsettingsDefaulturl.setOnToolTipClick(toolTipListener)
        binding.sectionDevelopmentSettings.developmentsettingsRefreshfromcloud.setOnToolTipClick(toolTipListener)
        binding.sectionDevelopmentSettings.developmentsettingsRemoteconfig.setOnToolTipClick(toolTipListener)


        /* Show / Hide sectionS */
        binding.sectionDeviceSettings.devicesettingsPcIntegration.visible()


        // These two URL fields are display-only; generateParamData never reads them, so their text
        // comes only from the model in syncData.
        binding.sectionConfigUrlSettings.configurlAnalytics.setEditableField(false)
        binding.sectionConfigUrlSettings.configurlCloudservice.setEditableField(false)

        // A plain save sends all three flags false: no reset, no default URL load, no refresh from
        // cloud.
        binding.btnSave.setOnClickListener {
            //create param
            val param: DeviceEnvDataModel = generateParamData(false, false, false)

            //save data
            saveData(param)
        }

        // Disables the button and shows the processing text until fetchRemoteConfigLiveData emits,
        // where initButton(enable = true) restores it.
        binding.sectionDevelopmentSettings.developmentsettingsRemoteconfig.setOnButtonClickListener {
            initButton(enable = false, binding.sectionDevelopmentSettings.developmentsettingsRemoteconfig)
            viewModel.getRemoteConfig()
        }

        // The refresh runs only from the confirmation dialog's action, not directly from the
        // button.
        binding.sectionDevelopmentSettings.developmentsettingsRefreshfromcloud.setOnButtonClickListener {
            generateDoubleButtonAlertDialog(
                title = getString(R.string.development_settings_refresh_from_cloud), subtitle = getString(
                    R.string.development_settings_refresh_from_cloud_warning
                ),
                onClickCloseListener = RefreshFromCloudAction(this@DeviceEnvironmentFragment)
            )
        }

        binding.sectionDevelopmentSettings.developmentsettingsDefaulturl.setOnButtonClickListener {
            generateDoubleButtonAlertDialog(
                title = getString(R.string.development_settings_load_default_url),
                subtitle = getString(R.string.development_settings_load_default_url_warning),
                onClickCloseListener = LoadDefaultUrlAction(this@DeviceEnvironmentFragment)
            )
        }

        // Turning the switch on first asks for confirmation through CloudSyncCheckedChange.
        // Turning it off syncs immediately, and because this is the else branch,
        // isGetUpdatedDataFromServer is always false there.
        binding.sectionDeviceSettings.devicesettingsCloudsync.setOnSwitchChanged {
            if (it) {
                generateCloudSyncEnableConfirmationDialog(
                    onContinue = CloudSyncCheckedChange(this@DeviceEnvironmentFragment, binding)
                )
            } else {
                viewModel.setAndSyncAppConfigFirestoreDeviceEnv(
                    merchantKey = binding.sectionDeviceSettings.devicesettingsMerchantKey.text,
                    terminalId = binding.sectionDeviceSettings.devicesettingsTerminalId.text,
                    isGetUpdatedDataFromServer = it
                )
            }
        }


        // The result comes back as SettingsLoadedSuccess on settingStateLiveData, which syncData
        // copies into the views.
        viewModel.getData()
    }

    /**=================================================================================================
     ================================= OBSERVERS */

    private fun observeData() {
        //and then call observers
        viewModel.run {
            /* Flow IN */
            syncFirestoreSetupToLocal.reObserve(viewLifecycleOwner) {
                // Loading shows or hides the loading dialog according to its flag. SaveFailed
                // replaces it with an alert whose close action is CloudSyncToggle. Any other state
                // clears the loading dialog.
                when (it) {
                    is SettingsStates.Loading -> {
                        generateLoadingDialog(it.isLoading)
                    }
                    is SettingsStates.SaveFailed -> {
                        generateSingleButtonAlertDialog(
                            title = getString(R.string.device_settings_cloud_sync),
                            subtitle = it.title,
                            onClickCloseListener = CloudSyncToggle(this@DeviceEnvironmentFragment)
                        )
                    }
                    else -> {
                        generateLoadingDialog(false)
                    }
                }
            }

            //observe remote config state
            fetchRemoteConfigLiveData.reObserve(viewLifecycleOwner, observer = {
                initButton(enable = true, binding.sectionDevelopmentSettings.developmentsettingsRemoteconfig)

                generateAlertDialog(
                    title = getString(R.string.development_settings_remote_config),
                    subtitle = getString(if (it) R.string.development_settings_remote_config_succeed else R.string.development_settings_remote_config_failed)
                )
            })

            //observe data states
            settingStateLiveData.reObserve(viewLifecycleOwner, observer = {

                when (it) {

                    is SettingsStates.SettingsLoadedSuccess<*> -> {
                        // appSettings is cast without a check, so this screen's view model must
                        // emit a DeviceEnvDataModel or the cast throws.
                        syncData(model = it.appSettings as DeviceEnvDataModel)
                    }

                    is SettingsStates.NeedPerformReset<*> -> {
                        // The state itself goes to NeedPerformResetAction, so the confirm button
                        // can act on its payload.
                        generateDoubleButtonAlertDialog(
                            title = getString(R.string.performreset_required_title),
                            subtitle = getString(R.string.performreset_required_desc),
                            onClickCloseListener = NeedPerformResetAction(it, this@DeviceEnvironmentFragment)
                        )
                    }

                    is SettingsStates.WillDisplayDeviceSettingsAlert<*> -> {
                        // Clears the loading dialog that saveData showed before the extra device
                        // settings alert takes the composeView.
                        generateLoadingDialog(false)

                        //display additional alert
                        displayDeviceSettingsAlert(it.param as DeviceEnvDataModel)
                    }

                    is SettingsStates.ChangeToEnableFirestoreSyncAlert<*> -> {
                        generateLoadingDialog(false)

                        //display additional alert confirmation of latest data on firestore
                        generateCloudSyncValidationDialog(onContinue = ConfirmCloudSyncAction(it.param as DeviceEnvDataModel, this@DeviceEnvironmentFragment))
                    }

                    is SettingsStates.SaveFailed -> {
                        // The alert gets no close action, so dismissing it triggers nothing
                        // further.
                        generateAlertDialog(title = it.title, subtitle = it.desc, onClickCloseListener = null)
                    }

                    is SettingsStates.SaveSuccess -> {
                        generateAlertDialog(title = it.title, subtitle = it.desc, onClickCloseListener = SaveSuccessAction(it, this@DeviceEnvironmentFragment))
                    }

                    else -> {
                    }
                }
            })
        }
    }


    /**=================================================================================================
     ================================= UTILS */


    //generate parameter data from UI
    internal fun generateParamData(
        isPerformReset: Boolean,
        isLoadDefaultUrl: Boolean,
        isRefreshSettingsFromCloud: Boolean
    ): DeviceEnvDataModel {
        // Reads the current widget values. The environment is the spinner index, and the analytics
        // and cloud service URLs are not taken from the UI.
        return DeviceEnvDataModel(
            merchantKey = binding.sectionDeviceSettings.devicesettingsMerchantKey.text,
            terminalId = binding.sectionDeviceSettings.devicesettingsTerminalId.text,
            environmentMode = binding.sectionDeviceSettings.devicesettingsEnvironmennt.selectedItemPosition,
            printerConsoleIntegration = binding.sectionDeviceSettings.devicesettingsPcIntegration.checked,
            localServerUrl = binding.sectionConfigUrlSettings.configurlLocalserver.text,
            kioskServiceUrl = binding.sectionConfigUrlSettings.configurlKioskservice.text,
            appConfigCloudSyncEnabled = binding.sectionDeviceSettings.devicesettingsCloudsync.checked,
            performReset = isPerformReset,
            isLoadDefaultUrl = isLoadDefaultUrl,
            isRefreshFromCloud = isRefreshSettingsFromCloud
        )
    }

    /**
     * When optText is empty, the label follows enable: initButton(false, btn) shows
     * R.string.processing and initButton(true, btn) shows R.string.load_now. A non-empty optText
     * overrides both.
     */
    private fun initButton(enable: Boolean, btn: SectionButton, optText: String = "") {
        btn.setEnableButton(enable)
        btn.setTextButton(optText.ifEmpty { getString(if (enable) R.string.load_now else R.string.processing) })
    }

    private fun displayDeviceSettingsAlert(param: DeviceEnvDataModel) {
        deviceSettingsDialog
            .run {
                // The two required flags decide which check options the dialog offers for this
                // save.
                initCheckButton(isRefreshSettingsFromCloudRequired = param.refreshFromCloudAlertRequired, isLoadDefaultUrlRequired = param.loadDefaultUrlAlertRequired)
                //------------------------------ Show dialogs
                show { isRefreshDeviceSetupFromCloudChecked, isLoadingFromDefaultUrlChecked ->
                    //------------------------------ Show reset confirmation
                    generateDoubleButtonAlertDialog(
                        title = getString(R.string.performreset_required_title),
                        subtitle = getString(R.string.performreset_required_desc),
                        onClickCloseListener = SaveDeviceSettingsAction(param, isLoadingFromDefaultUrlChecked, isRefreshDeviceSetupFromCloudChecked, this@DeviceEnvironmentFragment)
                    )
                }
            }
    }

    //show loading and send data to the view model
    internal fun saveData(param: DeviceEnvDataModel){
        // The loading dialog stays up until a state observer replaces or clears the composeView
        // content.
        generateLoadingDialog(true)
        viewModel.updateData(param)
    }

    //update value to UI
    private fun syncData(model: DeviceEnvDataModel) = binding.apply {
            // The expression body returns binding from apply; callers ignore it.
            sectionDeviceSettings.run {
                //sync parameter to UI here
                this.devicesettingsMerchantKey.text = model.merchantKey
                this.devicesettingsTerminalId.text = model.terminalId
                this.devicesettingsEnvironmennt.selectedItemPosition = model.environmentMode

                this.devicesettingsPcIntegration.checked = model.printerConsoleIntegration
                this.devicesettingsCloudsync.checked = model.appConfigCloudSyncEnabled

                // Runs on the fragment's lifecycleScope and collects the availability flow into a
                // collector that holds this device settings section binding.
                lifecycleScope.launch(Dispatchers.Main) {
                    appConfigFirestoreSyncAvailibility.execute().collect(CloudSyncVisibilityCollector(this@run))
                }
            }
            // The cloud service and analytics URLs are filled here even though the user cannot
            // edit them.
            sectionConfigUrlSettings.run {
                this.configurlLocalserver.text = model.localServerUrl
                this.configurlCloudservice.text = model.cloudServiceUrl
                this.configurlKioskservice.text = model.kioskServiceUrl
                this.configurlAnalytics.text = model.analyticsUrl
            }

    }

    private fun generateDoubleButtonAlertDialog(title: String, subtitle: String, onClickCloseListener: (() -> Unit)) {
        binding.composeView.apply {
            setContent {
                // The shared composeView receives the two-button content; the fragment reference
                // lets the content call back into it.
                DoubleButtonAlertContent(title, subtitle, this@DeviceEnvironmentFragment, onClickCloseListener).Content()
            }
            disposeComposition()
        }
    }

    private fun generateSingleButtonAlertDialog(title: String, subtitle: String, onClickCloseListener: (() -> Unit)) {
        binding.composeView.apply {
            setContent {
                SingleButtonAlertContent(title, subtitle, this@DeviceEnvironmentFragment, onClickCloseListener).Content()
            }
            disposeComposition()
        }
    }

    /**
     * onClickCloseListener defaults to null, so an alert can be shown with no follow-up action.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCloseListener: (() -> Unit)? = null) {
        binding.composeView.setContentDisposable {
            AlertDialogContent(title, subtitle, this@DeviceEnvironmentFragment, onClickCloseListener)()
        }
    }

    private fun generateLoadingDialog(isLoading: Boolean) {
        binding.composeView.setContentDisposable {
            // Callers pass false to clear the loading state, for example when a state needs a
            // different dialog.
            LoadingDialogContent(isLoading).Content()
        }
    }

    private fun generateCloudSyncValidationDialog(onContinue: (Boolean) -> Unit) {
        binding.composeView.setContentDisposable {
            // Unlike the other dialogs, this content is wrapped in ZenmetecDialogTheme.
            ZenmetecDialogTheme {
                CloudSyncValidationContent(this@DeviceEnvironmentFragment, onContinue)()
            }
        }
    }

    /**
     * The onContinue callback receives the user's Boolean choice from the confirmation content.
     */
    private fun generateCloudSyncEnableConfirmationDialog(onContinue: (Boolean) -> Unit) {
        binding.composeView.setContentDisposable {
            CloudSyncEnableConfirmationContent(onContinue)()
        }
    }

    private fun hideAdvanceDeviceSettings() {
        // Called first in initView, so these five device settings rows start hidden and no code in
        // this fragment shows them again.
        binding.sectionDeviceSettings.run {
            this.devicesettingsAdvancedsettings.gone()
            this.devicesettingsDefaulturl.gone()
            this.devicesettingsRefreshfromcloud.gone()
            this.devicesettingsKioskservice.gone()
            this.devicesettingsLocalserver.gone()
        }
    }
}
