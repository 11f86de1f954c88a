/*
 * Implements FeaturesFirestoreIntegrator as a set of one-line delegations to
 * FirestoreIntegratorUtil.syncAppConfigToFirestore. Each method pairs its value with a hard-coded
 * snake_case key and with the KClass matching the value parameter's declared type: String, Int,
 * Double or Boolean. The util's Flow<Boolean> is returned as is, so success or failure reporting
 * and any error handling come entirely from the util and from how the caller collects the flow. No
 * method validates, converts or caches its value. Calls can run in any order and do not depend on
 * each other.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class FeaturesFirestoreIntegratorImpl(private val firebaseFirestore: FirebaseFirestore):
    FeaturesFirestoreIntegrator {
    /**
     * Built lazily on first access with the default synchronized lazy, so concurrent first calls
     * still share a single FirestoreIntegratorUtil tied to the injected FirebaseFirestore.
     */
    val util: FirestoreIntegratorUtil by lazy {
        FirestoreIntegratorUtil(firebaseFirestore = firebaseFirestore)
    }

    override suspend fun syncCountryCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The key is country_id, not a name built from the method name, so code that reads this
        // setting back must use country_id.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "country_id",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncRefreshIntervalToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The Int passes straight through. There is no range or unit check here, so 0 or a
        // negative interval reaches the util unchanged.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "refresh_interval",
            value = value,
            variableType = Int::class
        )
    }

    override suspend fun syncRecommendationModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "recommendation_mode",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncEnabledAiToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key is enable_ai_mode, which differs in wording from the method name.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "enable_ai_mode",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncAppModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The app_mode key is a free-form String. No set of allowed modes is enforced at this
        // layer.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "app_mode",
            value = value,
            variableType = String::class
        )
    }

    /**
     * The name lacks the To used by its sibling methods. Because it overrides the interface, it
     * must keep exactly this spelling, or the class stops compiling. The value goes to kiosk_mode.
     */
    override suspend fun syncKiosKModeFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "kiosk_mode",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncDiningOptionsToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The dining options are sent as one Int under dining_options, unmodified.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "dining_options",
            value = value,
            variableType = Int::class
        )
    }

    override suspend fun syncDefaultOrderTypeIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "default_order_type_id",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncHideTakeAwayItemToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key reverses the word order of the method name (take_away_item_hide), which matters
        // when searching for where the value is read.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "take_away_item_hide",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncTakeAwayChargeIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "take_away_charge_id",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncTakeAwayChargeMultiplierToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Double
    ): Flow<Boolean> {
        // This is the only Double setting in the file, tagged Double::class. A multiplier such as
        // 1.5 is passed through with no rounding or bounds check.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "take_away_charge_multiplier",
            value = value,
            variableType = Double::class
        )
    }

    override suspend fun syncRecommendationCapToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The recommendation_cap Int is forwarded as given. A cap of 0 is not treated specially
        // here.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "recommendation_cap",
            value = value,
            variableType = Int::class
        )
    }

    override suspend fun syncSendAnalyticsDataToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "send_analytics_data",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncEnabledMasterDataLogToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key is enable_masterdata_log, spelled as one word, masterdata.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "enable_masterdata_log",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncQuickAddModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "quick_add_mode",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncAskCustomerNameToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "ask_customer_name",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncPlasticBagIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // Like the take-away charge id, this id is a String and is sent under plastic_bag_id
        // without any format check.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "plastic_bag_id",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncBuzzerNumberOptionToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The buzzer number option is sent as an Int under buzzer_number_option. Which numbers are
        // valid is not defined in this class.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "buzzer_number_option",
            value = value,
            variableType = Int::class
        )
    }

    override suspend fun syncFoodCourtToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "food_court",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncManualPromoEntryToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "manual_promo_entry",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncStockOutValidationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The Boolean is stored under skip_stockout_validation exactly as received. No inversion
        // happens in this method.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "skip_stockout_validation",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncShowDishTagToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "show_dish_tag",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncSpeedModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // This is the last of the Boolean flags. Like the others, it forwards the value under its
        // key (speed_mode) and returns the util's flow directly.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "speed_mode",
            value = value,
            variableType = Boolean::class
        )
    }


}
