package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

/**
 * Declares suspend methods for syncing printer and receipt settings, each taking a merchant key, a
 * terminal id and one value and returning a Flow of Boolean for the caller to collect. On/off
 * options such as e-receipt, official receipt or queue number label take a Boolean. Printer names,
 * targets, connection types, codes, copy mode and QR texts take a String.
 */
interface PrinterReceiptFirestoreIntegrator {

  suspend fun syncSnCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncMinCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncGivePaymentReceiptToCashierToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * Kitchen printer settings come in three parts (printer, target and connection type), and each
   * part is synced by its own call.
   */
  suspend fun syncKitchenPrinterToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncOfficialReceiptToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncEreceiptToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncReceiptPrinterConnectionTypeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKitchenPrinterTargetToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKitchenPrinterConnectionTypeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * Body, footer and header QR texts each have a separate method, so updating all three takes
   * three calls.
   */
  suspend fun syncQrBodyTextToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncQrFooterTextToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncQrHeaderTextToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncReceiptPrinterTargetToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncReceiptPrinterToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * This flag is synced independently of the kitchen and receipt printer values; nothing in this
   * interface links it to them.
   */
  suspend fun syncIsKitchenPrinterSameAsReceiptToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * Copy mode is a String, not a Boolean or a count.
   */
  suspend fun syncPrinterReceiptCopyModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncEnableQrFeedbackToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncPrinterQueueNumberLabelToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncPaymentDetailInReceiptToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>
}
