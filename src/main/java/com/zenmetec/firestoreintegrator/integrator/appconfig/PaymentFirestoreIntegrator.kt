package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

/**
 * Declares suspend methods for syncing payment settings, each taking a merchant key, a terminal id
 * and one value and returning a Flow of Boolean. The timeout and the maximum transaction amount
 * are Long values; the other values are Boolean or String.
 */
interface PaymentFirestoreIntegrator {

  suspend fun syncQrDemoToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncQrPaymentOnlyToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * Has the same parameters and return type as syncUsbPaymentDeviceToFirestore, so an
   * implementation must provide both separately.
   */
  suspend fun syncUsbPaymentDeviceFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncPaymentBankToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncUsbPaymentDeviceToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncPaymentManagerTimeoutToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Long
  ): Flow<Boolean>

  suspend fun syncPaymentManagerIpToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * The port is a String here, like the payment manager IP.
   */
  suspend fun syncPaymentManagerPortToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncMaxAmountTransactionToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Long
  ): Flow<Boolean>
}
