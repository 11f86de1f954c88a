/*
 * Maps each promo and CRM setting to a fixed key string and forwards it to one shared
 * FirestoreIntegratorUtil. Along with the key, each call passes the merchant key, terminal id,
 * value and the value's Kotlin class. The helper's Flow<Boolean> is returned unchanged. No state
 * is held beyond that helper, which is built lazily from the injected FirebaseFirestore, so the
 * methods may be called in any order.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class PromoCrmFirestoreIntegratorImpl(private val firebaseFirestore: FirebaseFirestore) : PromoCrmFirestoreIntegrator {
    /**
     * Kotlin's default lazy is synchronized, so all methods of this instance reuse one helper
     * bound to the same FirebaseFirestore, and none is built until a sync method runs.
     */
    val util : FirestoreIntegratorUtil by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }
    override suspend fun syncCashbackClientSecretToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // Only the key string tells the settings apart, so editing it changes which entry the
        // helper targets.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"cashback_client_secret",value, String::class
        )
    }

    override suspend fun syncCrmOutletIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"crm_outlet_id",value, String::class
        )
    }

    override suspend fun syncEnableCashbackToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // Boolean settings pass Boolean::class, and in every method here the class argument
        // matches the declared parameter type.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"enable_cashback",value, Boolean::class
        )
    }

    override suspend fun syncEnabledCrmToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"enable_crm",value, Boolean::class
        )
    }

    override suspend fun syncPromoTagIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // promo_tag_id is the only Int setting in this class, so it is the one call passing
        // Int::class.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"promo_tag_id",value, Int::class
        )
    }

    override suspend fun syncQrScanForCRMToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"qr_scan_for_crm",value, Boolean::class
        )
    }

    override suspend fun syncRedcatModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"redcat_mode",value, String::class
        )
    }

    override suspend fun syncRestrictedPromoQtyToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // The key restrict_promo_qty differs from the method name, so search by this string when
        // tracing where the value goes.
        return util.syncAppConfigToFirestore(
            merchantKey, terminalId,"restrict_promo_qty",value, Boolean::class
        )
    }

}
