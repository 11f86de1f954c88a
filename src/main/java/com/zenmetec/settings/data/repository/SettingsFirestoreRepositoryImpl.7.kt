package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

class SettingsFirestoreRepositoryImpl(
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val paymentFirestoreIntegrator: PaymentFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences
) : SettingsFirestoreRepository, FirestoreAccessor {

    // Sends each payment setting to Firestore in turn and returns the combined flow of the results.
    override suspend fun syncPaymentToFirestore(paymentDataModel: PaymentDataModel): Flow<Boolean> {
        // The merchant key and terminal ID are read once, so all ten writes go to the same
        // terminal.
        val merchantKey = settingsPreferences.getMerchantKey()
        val terminalID = settingsPreferences.getTerminalId()
        // Nothing is emitted until every one of the ten flows has emitted at least once, and a
        // flow that completes without emitting means the result never emits. After that, each new
        // value from any flow emits again, using the latest value of all the others.
        return combine(
            paymentFirestoreIntegrator.syncPaymentManagerTimeoutToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerTimeout
            ),
            paymentFirestoreIntegrator.syncMaxAmountTransactionToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.maxAmountTransaction
            ),
            printerReceiptFirestoreIntegrator.syncGivePaymentReceiptToCashierToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.givePaymentReceiptToCashier
            ),
            paymentFirestoreIntegrator.syncPaymentBankToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentBankCode
            ),
            featuresFirestoreIntegrator.syncKiosKModeFirestore(
                merchantKey,
                terminalID,
                KioskMode.getFirestoreValue(
                    getKioskModeByPaymentBankCode(
                        paymentDataModel.paymentBankCode
                    )
                )
            ),
            paymentFirestoreIntegrator.syncPaymentManagerPortToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerPort
            ),
            paymentFirestoreIntegrator.syncUsbPaymentDeviceToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.usbPaymentDevice
            ),
            paymentFirestoreIntegrator.syncPaymentManagerIpToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerIp
            ),
            paymentFirestoreIntegrator.syncQrDemoToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.qrDemo
            ),
            paymentFirestoreIntegrator.syncUsbPaymentDeviceFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.usbPaymentDevice
            ),
        ) { results ->
            results.all { it }
        }.cancellable()
    }

}
