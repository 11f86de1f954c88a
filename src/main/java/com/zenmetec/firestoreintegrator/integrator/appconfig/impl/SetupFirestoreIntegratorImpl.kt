/*
 * Maps each setup setting to a fixed key string and forwards it to a shared
 * FirestoreIntegratorUtil. These settings range from app mode and online state to e-menu
 * visibility flags, a membership URL and two timeouts. With each key go the merchant key, terminal
 * id, value and the value's Kotlin class. Each method returns the helper's Flow<Boolean> as is and
 * keeps no state of its own, so calls are independent and can come in any order. The helper is
 * created lazily from the injected FirebaseFirestore.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class SetupFirestoreIntegratorImpl(private val firebaseFirestore: FirebaseFirestore) :
    SetupFirestoreIntegrator {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still share a single
     * helper, and the property is public, so callers outside this class can reach the same
     * instance.
     */
    val util: FirestoreIntegratorUtil by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }

    override suspend fun syncAppModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    )
            : Flow<Boolean> {
        // Every method below follows this pattern: only the key string and the class argument
        // vary, and that class always matches the declared parameter type, here String.
        return util.syncAppConfigToFirestore(
            merchantKey,
            terminalId,
            "app_mode",
            value,
            String::class
        )
    }

    override suspend fun syncCloudPaymentModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey,
            terminalId,
            "cloud_payment_mode",
            value,
            Boolean::class
        )
    }

    override suspend fun syncConfirmationSkuChangedToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key is confirm_sku_change rather than a name built from the method, so this exact
        // string is what links the setting to any reader of the same entry.
        return util.syncAppConfigToFirestore(
            merchantKey,
            terminalId,
            "confirm_sku_change",
            value,
            Boolean::class
        )
    }

    override suspend fun syncDialogTimeoutSessionToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The dialog timeout goes under wait_before_start_over, which keeps it distinct from the
        // timeout_session entry written by syncTimeoutSessionToFirestore.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "wait_before_start_over", value,
            Int::class
        )
    }

    override suspend fun syncEmenuLegacyModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key carries an enabled_ prefix that the method name lacks.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "enabled_emenu_legacy_mode", value,
            Boolean::class
        )
    }

    override suspend fun syncHideEmenuCallServiceToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // Each hide_emenu_* method writes its own Boolean flag, so every e-menu visibility toggle
        // is a separate entry that can be synced on its own.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "hide_emenu_callservice", value,
            Boolean::class
        )
    }

    override suspend fun syncHideEmenuFeedbackToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "hide_emenu_feedback", value,
            Boolean::class
        )
    }

    override suspend fun syncHideEmenuMembershipToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "hide_emenu_membership", value,
            Boolean::class
        )
    }

    override suspend fun syncHideEmenuMenushareToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "hide_emenu_menushare", value,
            Boolean::class
        )
    }

    override suspend fun syncHideEmenuViewBillToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "hide_emenu_viewbill", value,
            Boolean::class
        )
    }

    override suspend fun syncIsOnlineToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "is_online", value,
            Boolean::class
        )
    }

    override suspend fun syncMembershipWebUrlToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The URL is passed on as a plain String with no format check in this class before it
        // reaches the helper.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "membership_url", value,
            String::class
        )
    }

    override suspend fun syncTimeoutSessionToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The Int timeout is forwarded without a range check, so zero or negative numbers reach
        // the helper exactly as given.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId, "timeout_session", value,
            Int::class
        )
    }
}
