package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

/**
 * Declares suspend methods for syncing promotion, CRM and cashback settings, each taking a
 * merchant key, a terminal id and one value and returning a Flow of Boolean. Switches take a
 * Boolean, the promo tag id takes an Int, and the remaining values take a String.
 */
interface PromoCrmFirestoreIntegrator {

  suspend fun syncRedcatModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncCrmOutletIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncEnableCashbackToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncCashbackClientSecretToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncQrScanForCRMToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncRestrictedPromoQtyToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * This is the only Int-valued setting here; other identifiers, such as the outlet id, are
   * Strings.
   */
  suspend fun syncPromoTagIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  suspend fun syncEnabledCrmToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>
}
