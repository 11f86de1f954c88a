package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

/**
 * FirestoreAccessor is delegated to the supplied FirestoreAccessorImpl, so those members come from
 * it and this class adds only the setup sync. The settings are written through the four
 * integrators, not through the accessor.
 */
class SettingsFirestoreRepositoryImpl(
    private val deviceEnvFirestoreIntegrator: DeviceEnvFirestoreIntegrator,
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val paymentFirestoreIntegrator: PaymentFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
    firestoreAccessor: FirestoreAccessorImpl
) : SettingsFirestoreRepository, FirestoreAccessor by firestoreAccessor {
    // Pushes each setup value to Firestore in order and combines the sync results into one flow.
    override suspend fun syncSetupToFirestore(setupDataModel: SetupDataModel): Flow<Boolean> {
        // The merchant key and terminal id are read once before any flow is built. Every sync call
        // then targets the same merchant and terminal, even if the preferences change while the
        // flows are running.
        val mKey = settingsPreferences.getMerchantKey()
        val tId = settingsPreferences.getTerminalId()
        return combine(
            *arrayOf(
                featuresFirestoreIntegrator.syncCountryCodeToFirestore(
                    mKey, tId, setupDataModel.countryCode
                ),
                featuresFirestoreIntegrator.syncDiningOptionsToFirestore(
                    mKey,
                    tId,
                    setupDataModel.diningOptions
                ),
                paymentFirestoreIntegrator.syncPaymentManagerTimeoutToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerTimeout
                ),
                paymentFirestoreIntegrator.syncMaxAmountTransactionToFirestore(
                    mKey,
                    tId,
                    setupDataModel.maxAmountTransaction
                ),
                printerReceiptFirestoreIntegrator.syncGivePaymentReceiptToCashierToFirestore(
                    mKey,
                    tId,
                    setupDataModel.givePaymentReceiptToCashier
                ),
                printerReceiptFirestoreIntegrator.syncEreceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.eReceipt != 0
                ),
                printerReceiptFirestoreIntegrator.syncPrinterQueueNumberLabelToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerQueueNumberLabel
                ),
                printerReceiptFirestoreIntegrator.syncPrinterReceiptCopyModeToFirestore(
                    mKey,
                    tId,
                    ReceiptCopyMode.getFirestoreValue(setupDataModel.printerReceiptCopyMode)
                ),
                printerReceiptFirestoreIntegrator.syncPaymentDetailInReceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentDetailInReceipt
                ),
                paymentFirestoreIntegrator.syncPaymentBankToFirestore(
                    mKey, tId, setupDataModel.paymentBankCode
                ),
                featuresFirestoreIntegrator.syncKiosKModeFirestore(
                    mKey,
                    tId,
                    KioskMode.getFirestoreValue(getKioskModeByPaymentBankCode(setupDataModel.paymentBankCode)),
                ),
                paymentFirestoreIntegrator.syncPaymentManagerPortToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerPort
                ),
                paymentFirestoreIntegrator.syncUsbPaymentDeviceToFirestore(
                    mKey,
                    tId,
                    setupDataModel.usbPaymentDevice
                ),
                paymentFirestoreIntegrator.syncPaymentManagerIpToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerIp
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterToFirestore(
                    mKey,
                    tId,
                    setupDataModel.receiptPrinter
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterConnectionTypeToFirestore(
                    mKey,
                    tId,
                    setupDataModel.receiptPrinterConnectionType
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterTargetToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerTarget
                ),
                paymentFirestoreIntegrator.syncUsbPaymentDeviceFirestore(
                    mKey,
                    tId,
                    setupDataModel.usbPaymentDevice
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kitchenPrinter
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterConnectionTypeToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kitchenPrinterConnectionType
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterTargetToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerKitchenTarget
                ),
                printerReceiptFirestoreIntegrator.syncIsKitchenPrinterSameAsReceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.isKitchenPrinterSameAsReceiptPrinter,
                ),
                deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                    mKey,
                    tId,
                    setupDataModel.localServerUrl
                ),
                deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kioskServiceUrl
                )
            )
        ) { results -> results.all { it } }.cancellable()
    }

}
