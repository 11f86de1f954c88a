/*
 * Declares suspend methods for syncing point-of-sale integration settings, each taking a merchant
 * key, a terminal id and one value and returning a Flow of Boolean that the caller must collect.
 * Most values are Strings; the mode is a Boolean and the two sequence counters are Ints.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

interface OraclePosFirestoreIntegrator {

  suspend fun syncOracleModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncOracleStoreIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcRegionCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcOutletCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcPosCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcShiftCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcCashierCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * Day and bill number sequences are Int, so this signature bounds each of them by Int.MAX_VALUE.
   */
  suspend fun syncKfcDaySeqToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  suspend fun syncKfcBillNumberSeqToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  suspend fun syncKfcTransactionDateToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKfcDbIpAddressToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * The port is passed as a String, not a number, matching the IP address setting above it.
   */
  suspend fun syncKfcDbPortToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>
}
