/*
 * Checks a setup form in a fixed order and turns it into one settings state. It either returns a
 * single failure or alert state, or saves the setup and runs a chain of follow-up steps. Each
 * rejection or alert is returned as a one-item flow, and nothing is saved on those paths. On the
 * save path, the local save feeds an optional Firestore sync, then an optional default-URL load,
 * then an optional cloud refresh, and ends with a success state. The same param object is shared
 * by every step, and any step may set its performReset flag, which the final SaveSuccess reports.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.constant.AppConnectionType
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.LoadDefaultUrlParam
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.util.PrinterUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Use case whose rebuild result depends on all the injected repositories and nested use cases
 * listed here.
 */
class SetSetup @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val printerUtil: PrinterUtil,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation,
    private val settingFeaturesAvailability: SettingFeaturesAvailability,
    private val syncSettingsFromCloud: SyncSettingsFromCloud,
    private val loadDefaultUrl: LoadDefaultUrl
) : FlowUseCase<SetupDataModel, SettingsStates>() {

    /**
     * Builds the result flow by trying the when branches in turn; the first branch whose condition
     * holds decides the outcome.
     */
    override suspend fun rebuild(param: SetupDataModel): Flow<SettingsStates> {

        // Branch order matters because only the first match is reported. For example, a form with
        // both merchantKey and terminalId blank gets only the empty-merchant-key message.
        when {
            param.merchantKey == "" -> {
                val failed = settingsMessagesRepository.emptyMerchantkeyMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )
            }

            param.terminalId == "" -> {
                val failed = settingsMessagesRepository.emptyTerminalIdMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )

            }
            ((SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(param.paymentBankCode)?.connectionType == AppConnectionType.TCP) && (param.paymentManagerIp == "" || param.paymentManagerPort == "")) -> {
                // Reached only when the bank code maps to a TCP device and either the IP or the
                // port is blank. If the code maps to no device, connectionType is null, so neither
                // this check nor the USB check matches.
                val failed = settingsMessagesRepository.emptyPaymentDeviceMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )

            }
            ((SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(param.paymentBankCode)?.connectionType == AppConnectionType.USB) && param.usbPaymentDevice == "") -> {
                val failed = settingsMessagesRepository.emptyUsbPaymentDeviceMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )

            }
            // A timeout below 90 is rejected unless paymentBankCode is "na". For example, a
            // timeout of 60 with "na" passes, while 60 with any other code fails here.
            param.paymentManagerTimeout < 90 && param.paymentBankCode != "na" -> {
                val failed = settingsMessagesRepository.minimumPaymentTimeout()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )
            }
            ((printerUtil.isPrinterVendorAvailable(param.receiptPrinter) && param.printerTarget.isEmpty()) && (param.receiptPrinterConnectionType != printerUtil.notAvailableConnectionTypeCode)) -> {
                // The receipt target is required only when the vendor is available, the target is
                // empty and the connection type is not the not-available code.
                val failed = settingsMessagesRepository.emptyReceiptTargetMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )

            }
            ((!param.isKitchenPrinterSameAsReceiptPrinter && printerUtil.isPrinterVendorAvailable(
                param.kitchenPrinter
            )) && (param.printerKitchenTarget.isEmpty()) && (param.kitchenPrinterConnectionType != printerUtil.notAvailableConnectionTypeCode)) -> {
                // Skipped whenever the kitchen printer is marked as the same as the receipt
                // printer, so only the receipt target is checked then.
                val failed = settingsMessagesRepository.emptyKitchenTargetMessage()
                return flowOf(
                    SettingsStates.SaveFailed(
                        title = failed.first,
                        desc = failed.second
                    )
                )
            }
            (param.appConfigCloudSyncEnabled && (!param.isAppConfigEnabledBeenConfirmed) && settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable) -> {
                // Returns the alert with param instead of saving. This branch matches only while
                // isAppConfigEnabledBeenConfirmed is false.
                return flowOf(SettingsStates.ChangeToEnableFirestoreSyncAlert(param))
            }
            settingsLocalRepository.setupChangesWillDisplayDeviceSetupAlert(param) -> {
                // The flag is set before returning, so the param carried inside the alert state
                // already asks for a reset.
                param.performReset = true
                return flowOf(SettingsStates.WillDisplayDeviceSettingsAlert(param))
            }
            settingsLocalRepository.isSetupRequiredPerformReset(param) -> {
                param.performReset = true
                return flowOf(SettingsStates.NeedPerformReset(param))
            }
            (settingsLocalRepository.isUrlChanged(
                param.localServerUrl,
                param.kioskServiceUrl
            ) && !param.performReset) -> {
                // Once performReset is true this branch no longer matches, so a param that is
                // already flagged goes on to the save path.
                param.performReset = true
                return flowOf(SettingsStates.NeedPerformReset(param))
            }
            else -> {
                // When an alert was required, the confirmation is true no matter what the user
                // chose. For example, alertRequired=false with isLoadDefaultUrl=false gives false,
                // while alertRequired=true gives true.
                val loadDefaultUrlConfirmation =
                    if (!param.loadDefaultUrlAlertRequired) param.isLoadDefaultUrl else param.loadDefaultUrlAlertRequired
                val refreshFromCloudConfirmation =
                    if (!param.refreshFromCloudAlertRequired) param.isRefreshFromCloud else param.refreshFromCloudAlertRequired
                // Save locally, then optionally sync to Firestore, load default URLs and refresh from cloud
                return settingsLocalRepository.saveSetup(param)
                    .catch { ex ->
                        throw Exception(ex.message.orEmpty())
                    }.flatMapMerge {
                        // flatMapMerge runs this step for each value the save emits. A validation
                        // error becomes false, so the Firestore sync is skipped instead of ending
                        // the chain.
                        appConfigFirestoreSyncValidation.execute().catch { emit(false) }
                    }.flatMapMerge {
                        if (it) {
                            // A sync error is turned into true, so a failed upload does not stop
                            // the later steps.
                            settingsFirestoreRepository.syncSetupToFirestore(param).catch { emit(true) }
                        } else {
                            flowOf(true)
                        }
                    }.flatMapMerge {
                        // A null result means no URL data was loaded, so the next step skips its
                        // URL comparison.
                        if (!loadDefaultUrlConfirmation) {
                            flowOf(null)
                        } else {
                            // The second argument is true only when merchantKey contains "HQ-".
                            loadDefaultUrl.rebuild(
                                param = LoadDefaultUrlParam(
                                    param.environmentMode,
                                    param.merchantKey.contains("HQ-"),
                                    param.kioskServiceUrl
                                )
                            ).catch { emit(null) }
                        }
                    }.flatMapMerge {
                        // A changed local server URL requires a reset
                        it?.let { data ->
                            if (data.localServerUrl != param.localServerUrl) {
                                // A loaded server URL that differs from the one in the form marks
                                // the setup for reset.
                                param.performReset = true
                            }
                        }
                        if (!refreshFromCloudConfirmation) {
                            flowOf(null)
                        } else {
                            // A refresh error becomes null, which the final map treats as no cloud
                            // data.
                            syncSettingsFromCloud.rebuild(param.cloudSettingsModel).catch { emit(null) }
                        }
                    }.cancellable().map {
                        it?.let { data ->
                            val localMasterKeyUrl = (data.masterDataUrlKey ?: param.localServerUrl).ifEmpty { param.localServerUrl }
                            if (localMasterKeyUrl != param.localServerUrl) {
                                param.performReset = true
                            }
                        }
                        // The success state takes performReset as it stands after every earlier
                        // step has had a chance to set it.
                        val successUpdate = settingsMessagesRepository.successUpdateSettingsMessage()
                        SettingsStates.SaveSuccess(
                            successUpdate.first,
                            successUpdate.second,
                            param.performReset
                        )
                    }
            }
        }
    }
}
