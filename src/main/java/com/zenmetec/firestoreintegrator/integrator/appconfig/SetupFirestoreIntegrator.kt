/*
 * Declares the setup-settings contract: thirteen suspend methods, each taking a merchant key, a
 * terminal id and one typed value, and each returning a Flow<Boolean> for the caller to collect.
 * Nine of them take a Boolean, two take an Int and two take a String.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

interface SetupFirestoreIntegrator {
    suspend fun syncEmenuLegacyModeToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncCloudPaymentModeToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncIsOnlineToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncHideEmenuCallServiceToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncHideEmenuViewBillToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncHideEmenuFeedbackToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncHideEmenuMembershipToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    suspend fun syncHideEmenuMenushareToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    /**
     * The URL is a plain String, so nothing in the signature checks its format or rules out an
     * empty string.
     */
    suspend fun syncMembershipWebUrlToFirestore(merchantKey : String, terminalId : String, value: String): Flow<Boolean>
    suspend fun syncConfirmationSkuChangedToFirestore(merchantKey : String, terminalId : String, value: Boolean): Flow<Boolean>
    /**
     * This method and the next one carry an Int, and the signature sets no range, so zero or
     * negative values can be passed.
     */
    suspend fun syncTimeoutSessionToFirestore(merchantKey : String, terminalId : String, value: Int): Flow<Boolean>
    suspend fun syncDialogTimeoutSessionToFirestore(merchantKey : String, terminalId : String, value: Int): Flow<Boolean>
    /**
     * Has the same signature as the app-mode method of FeaturesFirestoreIntegratorImpl, which
     * sends the value under the key app_mode.
     */
    suspend fun syncAppModeToFirestore(merchantKey : String, terminalId : String, value: String): Flow<Boolean>
}
