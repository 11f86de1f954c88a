package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

/**
 * Pushes each printer and receipt setting to Firestore as its own per-field write keyed by
 * merchant and terminal, and reports the outcome as one combined flag.
 */
internal class SettingsFirestoreRepositoryImpl(
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
) : SettingsFirestoreRepository,
    FirestoreAccessor {
    /**
     * Each flow is only built here; nothing is sent until the returned flow is collected, and
     * every field write runs under the same merchant key and terminal id read once at the start.
     */
    override suspend fun syncPrinterReceiptToFirestore(printerReceiptDataModel: PrinterReceiptDataModel): Flow<Boolean> {
        // Both keys are read before any flow is built, so a preference change during the sync does
        // not split the writes across two devices or merchants.
        val merchantKey = settingsPreferences.getMerchantKey()
        val deviceId = settingsPreferences.getTerminalId()

        val flow1 = printerReceiptFirestoreIntegrator.syncReceiptPrinterToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.receiptPrinter,
        )

        val flow2 = printerReceiptFirestoreIntegrator.syncReceiptPrinterConnectionTypeToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.receiptPrinterConnectionType,
        )

        val flow3 = printerReceiptFirestoreIntegrator.syncReceiptPrinterTargetToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.printerTarget,
        )

        val flow4 = printerReceiptFirestoreIntegrator.syncKitchenPrinterToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.kitchenPrinter,
        )

        val flow5 = printerReceiptFirestoreIntegrator.syncKitchenPrinterConnectionTypeToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.kitchenPrinterConnectionType,
        )

        val flow6 = printerReceiptFirestoreIntegrator.syncKitchenPrinterTargetToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.printerKitchenTarget,
        )

        val flow7 = printerReceiptFirestoreIntegrator.syncIsKitchenPrinterSameAsReceiptToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.isKitchenPrinterSameAsReceiptPrinter,
        )

        // eReceipt is held as a number but sent as a boolean: any non-zero value, including
        // negatives, becomes true, and only 0 becomes false.
        val flow8 = printerReceiptFirestoreIntegrator.syncEreceiptToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.eReceipt != 0,
        )

        val flow9 = printerReceiptFirestoreIntegrator.syncPrinterQueueNumberLabelToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.printerQueueNumberLabel,
        )

        // Sync Printer Receipt Copy Mode
        val flow10 = printerReceiptFirestoreIntegrator.syncPrinterReceiptCopyModeToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = ReceiptCopyMode.getFirestoreValue(printerReceiptDataModel.printerReceiptCopyMode),
        )

        // Sync QR Header Text
        val flow11 = printerReceiptFirestoreIntegrator.syncQrHeaderTextToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.qrHeaderText,
        )

        // Sync QR Body Text
        val flow12 = printerReceiptFirestoreIntegrator.syncQrBodyTextToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.qrBodyText,
        )

        // Sync QR Footer Text
        val flow13 = printerReceiptFirestoreIntegrator.syncQrFooterTextToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.qrFooterText,
        )

        // Sync SN Code
        val flow14 = printerReceiptFirestoreIntegrator.syncSnCodeToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.snCode,
        )

        // Sync MIN Code
        val flow15 = printerReceiptFirestoreIntegrator.syncMinCodeToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.minCode,
        )

        // Sync Official Receipt
        val flow16 = printerReceiptFirestoreIntegrator.syncOfficialReceiptToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.officialReceipt,
        )

        // Sync Payment Detail In Receipt
        val flow17 = printerReceiptFirestoreIntegrator.syncPaymentDetailInReceiptToFirestore(
            merchantKey = merchantKey,
            deviceId = deviceId,
            value = printerReceiptDataModel.paymentDetailInReceipt,
        )

        // combine emits only after every one of the 17 flows has emitted at least once, then
        // re-emits whenever any of them emits again, pairing the latest value from each. A flow
        // that completes without emitting means nothing is ever emitted here, and an exception
        // from any flow fails the whole result.
        return combine(
            flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10,
            flow11, flow12, flow13, flow14, flow15, flow16, flow17,
        ) { results ->
            results.all { it }
        }
            .cancellable()
    }
}
