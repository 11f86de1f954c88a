/*
 * Validates payment settings, saves them locally and may sync them to Firestore, returning a flow
 * of save states. rebuild first checks the selected device's connection fields and the timeout,
 * and returns a single SaveFailed if a check fails. Otherwise the local save feeds
 * AppConfigFirestoreSyncValidation, whose boolean decides whether syncPaymentToFirestore runs. The
 * final boolean becomes SaveSuccess or SaveFailed, using message pairs from
 * SettingsMessagesRepository.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.constant.AppConnectionType
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SavePaymentSettings @Inject constructor(
    private val settingsLocalRepository: SettingsLocalRepository,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val settingsPreferences: SettingsPreferences,
    private val settingsMessagesRepository: SettingsMessagesRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : FlowUseCase<PaymentDataModel, SettingsStates>() {
    override suspend fun rebuild(paymentDataModel: PaymentDataModel): Flow<SettingsStates> {
        // The device is found by bank code; a TCP device needs both IP and port to be non-empty,
        // so a TCP device with port "" fails here before anything is saved.
        if (SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentDataModel.paymentBankCode).connectionType == AppConnectionType.TCP &&
            (paymentDataModel.paymentManagerIp == "" || paymentDataModel.paymentManagerPort == "")
        ) {
            val message = settingsMessagesRepository.emptyPaymentDeviceMessage()
            return flowOf(SettingsStates.SaveFailed(message.first, message.second))
        }

        // A USB device needs a USB device value; TCP settings are not checked on this path.
        if (SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentDataModel.paymentBankCode).connectionType == AppConnectionType.USB &&
            paymentDataModel.usbPaymentDevice == ""
        ) {
            val message = settingsMessagesRepository.emptyUsbPaymentDeviceMessage()
            return flowOf(SettingsStates.SaveFailed(message.first, message.second))
        }

        // Timeouts below 90 are rejected unless the bank code is "na", so a timeout of 60 passes
        // only with "na".
        if (paymentDataModel.paymentManagerTimeout < 90 && paymentDataModel.paymentBankCode != "na") {
            val message = settingsMessagesRepository.minimumPaymentTimeout()
            return flowOf(SettingsStates.SaveFailed(message.first, message.second))
        }

        // A local save error is rethrown as a new Exception holding only its message, which ends
        // the flow with an error for the collector.
        return settingsLocalRepository.savePayment(paymentDataModel)
            .catch { throw Exception(Throwable(it.message.orEmpty())) }
            .flatMapMerge { appConfigFirestoreSyncValidation.execute().catch { emit(false) } }
            // Sync to Firestore only when the validation allows it
            .flatMapMerge {
                // False, including the false emitted when validation throws, skips the sync and
                // reports true.
                if (!it) {
                    return@flatMapMerge flowOf(true)
                } else {
                    // A sync error emits true, so the state is still SaveSuccess.
                    return@flatMapMerge settingsFirestoreRepository.syncPaymentToFirestore(paymentDataModel).catch { emit(true) }
                }
            }
            .cancellable()
            .map {
                val successMessage = settingsMessagesRepository.successUpdateSettingsMessage()
                val failedMessage = settingsMessagesRepository.failedUpdateSettingsMessage()

                // SaveFailed here comes only from a false emitted by the sync flow itself.
                if (it) {
                    SettingsStates.SaveSuccess(successMessage.first, successMessage.second)
                } else {
                    SettingsStates.SaveFailed(failedMessage.first, failedMessage.second)
                }
            }
    }
}
