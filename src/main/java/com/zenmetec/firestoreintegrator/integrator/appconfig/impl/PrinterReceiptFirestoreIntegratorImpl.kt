/*
 * Sends receipt, kitchen printer and QR receipt settings for one terminal to Firestore. Every
 * override is a one-line delegation to FirestoreIntegratorUtil.syncAppConfigToFirestore with the
 * caller's merchantKey and terminalId, a fixed config key, and either Boolean::class or
 * String::class to match its value. The util is the only shared state and is created lazily, so
 * the methods can be called in any order. The Flow<Boolean> each one returns comes straight from
 * the util.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class PrinterReceiptFirestoreIntegratorImpl(
    private val firebaseFirestore: FirebaseFirestore
) : PrinterReceiptFirestoreIntegrator {

    /**
     * Created on the first sync call, not at construction, and then reused; the lock behind by
     * lazy keeps it to one instance when threads race on that first call.
     */
    val util by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }

    override suspend fun syncEnableQrFeedbackToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key reads "enabled_qr_feedback" while the method name says Enable. Only the string
        // literal reaches the util, so that exact spelling is what identifies this setting.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "enabled_qr_feedback", value, Boolean::class)
    }

    override suspend fun syncEreceiptToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "ereceipt", value, Boolean::class)
    }

    override suspend fun syncGivePaymentReceiptToCashierToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "give_payment_receipt_to_cashier", value, Boolean::class)
    }

    override suspend fun syncIsKitchenPrinterSameAsReceiptToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key "is_printerkitchen_sameas_receipt" runs words together, unlike most keys here.
        // Keep it verbatim when editing this line, since only the literal is passed on.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "is_printerkitchen_sameas_receipt", value, Boolean::class)
    }

    override suspend fun syncKitchenPrinterConnectionTypeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The kitchen printer is described by three separate String settings (connection type,
        // target and printer), each synced by its own call with its own key. Nothing here keeps
        // the three consistent with each other.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kitchen_printer_connectiontype", value, String::class)
    }

    override suspend fun syncKitchenPrinterTargetToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kitchen_printer_target", value, String::class)
    }

    override suspend fun syncKitchenPrinterToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kitchen_printer", value, String::class)
    }

    override suspend fun syncMinCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "min_code", value, String::class)
    }

    override suspend fun syncOfficialReceiptToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "official_receipt", value, Boolean::class)
    }

    override suspend fun syncPaymentDetailInReceiptToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "payment_detail_in_receipt", value, Boolean::class)
    }

    override suspend fun syncPrinterQueueNumberLabelToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "printer_queue_number_label", value, Boolean::class)
    }

    override suspend fun syncPrinterReceiptCopyModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The method name orders its words as PrinterReceiptCopyMode, but the key is
        // "receipt_printer_copy_mode". That key groups it with the receipt_printer_* settings
        // further down.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "receipt_printer_copy_mode", value, String::class)
    }

    override suspend fun syncQrBodyTextToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // QR header, body and footer text are three independent String keys; syncing one does not
        // touch the other two.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "qr_body_text", value, String::class)
    }

    override suspend fun syncQrFooterTextToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "qr_footer_text", value, String::class)
    }

    override suspend fun syncQrHeaderTextToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "qr_header_text", value, String::class)
    }

    override suspend fun syncReceiptPrinterConnectionTypeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The receipt printer mirrors the kitchen printer trio, with its own connectiontype,
        // target and printer keys, each synced separately.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "receipt_printer_connectiontype", value, String::class)
    }

    override suspend fun syncReceiptPrinterTargetToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "receipt_printer_target", value, String::class)
    }

    override suspend fun syncReceiptPrinterToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "receipt_printer", value, String::class)
    }

    override suspend fun syncSnCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // value is a non-null String, so only an empty string, never null, can arrive here. Like
        // every other setting in this integrator, it is forwarded to the util unchecked.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "sn_code", value, String::class)
    }

}
