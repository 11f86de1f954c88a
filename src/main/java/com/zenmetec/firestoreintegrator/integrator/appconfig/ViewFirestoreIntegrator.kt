/*
 * Declares the view-settings contract: twenty-two suspend methods, each taking a merchant key, a
 * terminal id and one value, and each returning a Flow<Boolean> for the caller to collect. Only
 * the category view mode takes an Int. The other twenty-one take a Boolean, so every screen option
 * is switched on or off through its own call rather than through a combined object.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

interface ViewFirestoreIntegrator {
    /**
     * The Int is not limited by the signature, and nothing here defines which numbers are
     * meaningful.
     */
    suspend fun syncCategoryViewModeToFirestore(merchantKey : String, terminalId : String, value : Int): Flow<Boolean>
    suspend fun syncCardViewModeToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncShowRestoImageInHomepageToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncShowItemCartInRecoToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncHidePopularSearchTagToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncHidePoweredByToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncHideLanguageSearchInHomeToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncShowMatchPercentageToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncShowSkuUpgradeToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncShowHighlightedSkuToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncSkuNameInCustomizationToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    /**
     * The SKU ordering override and the AI item ordering override further down are separate flags,
     * so the interface does not stop both from being set at once.
     */
    suspend fun syncOverrideSkuSequenceToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    /**
     * Single-row and multi-row customization are separate Boolean methods, so nothing in this
     * contract keeps them mutually exclusive. Both can be sent as true.
     */
    suspend fun syncSingleRowCustomizationToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncAllowGuestLoginToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncHideConfirmOrderTextToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncSkipLoginToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncMultiRowCustomizationToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncHasCustomizationValidationToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncSpecialRequestToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncDishNameAllCapsToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncTwoViewItemRecommendationToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>
    suspend fun syncOverrideItemSequenceByAIToFirestore(merchantKey : String, terminalId : String, value : Boolean): Flow<Boolean>

}
