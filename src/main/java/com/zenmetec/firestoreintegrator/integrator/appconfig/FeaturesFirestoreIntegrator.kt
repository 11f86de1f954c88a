/*
 * Declares what an implementation must provide to sync kiosk feature settings: every method is a
 * suspend function that takes a merchant key, a terminal id and one value, and returns a Flow of
 * Boolean. Value types differ per setting (String, Boolean, Int or Double), so an implementing
 * class must match each signature exactly. Callers need a coroutine to invoke these methods and
 * must collect the returned Flow to read its Boolean values.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

interface FeaturesFirestoreIntegrator {

  /**
   * Takes the mode as a free-form String, so this signature enforces no set of allowed modes.
   */
  suspend fun syncKiosKModeFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncEnabledAiToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncAskCustomerNameToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncAppModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncTakeAwayChargeIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncPlasticBagIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  /**
   * The multiplier is a Double, the only Double-valued setting in this interface.
   */
  suspend fun syncTakeAwayChargeMultiplierToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Double
  ): Flow<Boolean>

  suspend fun syncShowDishTagToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncFoodCourtToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncEnabledMasterDataLogToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncQuickAddModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncManualPromoEntryToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncHideTakeAwayItemToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncCountryCodeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncSendAnalyticsDataToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncSpeedModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * The value is a Boolean, so callers pass true or false here, unlike the Int taken by
   * syncDiningOptionsToFirestore.
   */
  suspend fun syncDefaultOrderTypeIdToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  suspend fun syncDiningOptionsToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  /**
   * Takes an Int with no unit stated in the signature, so callers and implementations must agree
   * on it.
   */
  suspend fun syncRefreshIntervalToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  suspend fun syncRecommendationCapToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>

  suspend fun syncStockOutValidationToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>

  /**
   * Recommendation mode is a String, while the related cap in syncRecommendationCapToFirestore is
   * an Int.
   */
  suspend fun syncRecommendationModeToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncBuzzerNumberOptionToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Int
  ): Flow<Boolean>
}
