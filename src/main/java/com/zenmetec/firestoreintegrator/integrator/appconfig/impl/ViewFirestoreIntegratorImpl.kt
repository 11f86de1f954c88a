/*
 * Connects each view-related app-config setting to
 * FirestoreIntegratorUtil.syncAppConfigToFirestore. Callers pass a merchant key, a terminal id and
 * a value, and this class adds the stored variable name and the value's Kotlin type. Each override
 * is a single-expression delegation that returns the util's Flow<Boolean> unchanged, with no
 * mapping, retry or error handling at this level. The util is built lazily from the injected
 * FirebaseFirestore and then shared by every method of the same instance.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

/**
 * Its only state is the Firestore handle and the lazily built util, so one instance can serve
 * repeated calls. FirestoreIntegratorModule binds it as the singleton ViewFirestoreIntegrator.
 */
class ViewFirestoreIntegratorImpl constructor(
    private val firebaseFirestore: FirebaseFirestore
) : ViewFirestoreIntegrator {

    /**
     * Built on the first sync call rather than in the constructor. Kotlin's default lazy mode is
     * synchronized, so it is created only once even if two threads reach it together. It has no
     * visibility modifier, so it is public and code outside the class can use the same util.
     */
    val util by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }

    /**
     * The methods below differ only in the variableName string, the value type and the matching
     * variableType. merchantKey and terminalId pass through untouched, and this class does no
     * checks on blank or unknown ids.
     */
    override suspend fun syncAllowGuestLoginToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "allow_guest_login",
        value = value,
        variableType = Boolean::class
    )

    /**
     * Although the name ends in Mode, this setting is a Boolean, unlike category_view_mode just
     * below, which is an Int.
     */
    override suspend fun syncCardViewModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "card_view_mode",
        value = value,
        variableType = Boolean::class
    )

    /**
     * This is the only Int setting in the class. variableType must stay Int::class to match value,
     * because the util gets the type separately from the value, so changing one without the other
     * sends a mismatched pair.
     */
    override suspend fun syncCategoryViewModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "category_view_mode",
        value = value,
        variableType = Int::class
    )

    /**
     * The stored name is dish_name_caps, which does not spell out the method name, so look for
     * that string, not the method name, when tracing the setting in stored data.
     */
    override suspend fun syncDishNameAllCapsToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "dish_name_caps",
        value = value,
        variableType = Boolean::class
    )

    /**
     * The stored name drops the has prefix from the method name and becomes
     * customization_validation.
     */
    override suspend fun syncHasCustomizationValidationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "customization_validation",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncHideConfirmOrderTextToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "hide_confirm_order_text",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncHideLanguageSearchInHomeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "hide_language_search_in_home",
        value = value,
        variableType = Boolean::class
    )

    /**
     * The stored name is plural (hide_popular_search_tags), while the method name is singular.
     */
    override suspend fun syncHidePopularSearchTagToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "hide_popular_search_tags",
        value = value,
        variableType = Boolean::class
    )

    /**
     * The stored name is longer than the method name and ends in _image, so copy it exactly rather
     * than deriving it from the method.
     */
    override suspend fun syncHidePoweredByToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "hide_powered_by_zenmetec_image",
        value = value,
        variableType = Boolean::class
    )

    /**
     * Multi-row and single-row customization are written under separate names by separate calls,
     * and nothing in this class stops both from being set true.
     */
    override suspend fun syncMultiRowCustomizationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "multi_row_customization",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncOverrideItemSequenceByAIToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "override_item_sequence_by_ai",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncOverrideSkuSequenceToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "override_sku_sequence",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncShowHighlightedSkuToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_highlighted_sku",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncShowItemCartInRecoToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_item_cart_in_reco",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncShowMatchPercentageToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_match_percentage",
        value = value,
        variableType = Boolean::class
    )

    /**
     * The method says Resto, but the stored name spells out restaurant, as in
     * show_restaurant_image_in_homepage.
     */
    override suspend fun syncShowRestoImageInHomepageToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_restaurant_image_in_homepage",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncShowSkuUpgradeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_sku_upgrade",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncSingleRowCustomizationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "single_row_customization",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncSkipLoginToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "skip_login",
        value = value,
        variableType = Boolean::class
    )

    /**
     * The stored name runs skuname and customizationpage together with no underscore, unlike the
     * other names here. Renaming it would send a different variable name to the util.
     */
    override suspend fun syncSkuNameInCustomizationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "show_skuname_in_customizationpage",
        value = value,
        variableType = Boolean::class
    )

    override suspend fun syncSpecialRequestToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "special_request",
        value = value,
        variableType = Boolean::class
    )

    /**
     * Like the others, this returns the util's flow directly, so a caller that wants the result
     * has to collect it.
     */
    override suspend fun syncTwoViewItemRecommendationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> = util.syncAppConfigToFirestore(
        merchantKey = merchantKey,
        terminalId = terminalId,
        variableName = "two_view_item_recommendation",
        value = value,
        variableType = Boolean::class
    )
}
