/*
 * Pushes point-of-sale link settings for one merchant terminal to Firestore, one setting per
 * method, by handing each value to a shared FirestoreIntegratorUtil. Every override passes the
 * caller's merchantKey and terminalId unchanged, adds a fixed config key string and the KClass of
 * its value, and returns the util's Flow<Boolean> as it is. The only state is the lazily built
 * util, so these calls may come in any order and each one stands on its own.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class OraclePosFirestoreIntegratorImpl(
    private val firebaseFirestore: FirebaseFirestore
) : OraclePosFirestoreIntegrator {

    /**
     * The util is built on first access rather than in the constructor. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one FirestoreIntegratorUtil per
     * integrator instance, all wrapping the injected FirebaseFirestore.
     */
    val util by lazy {
        FirestoreIntegratorUtil(firebaseFirestore)
    }

    override suspend fun syncKfcBillNumberSeqToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        // The KClass argument mirrors the Kotlin type of value, here Int::class for an Int.
        // Changing a parameter type means changing this argument with it, or the value and class
        // handed to the util will disagree.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_bill_number", value, Int::class)
    }

    override suspend fun syncKfcCashierCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_cashier_code", value, String::class)
    }

    override suspend fun syncKfcDaySeqToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Int
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_day_sequence", value, Int::class)
    }

    override suspend fun syncKfcDbIpAddressToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // Address and port are both sent as String with String::class, so a port such as "9000"
        // goes through as text, not as a number.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_db_ip_address", value, String::class)
    }

    override suspend fun syncKfcDbPortToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_db_port", value, String::class)
    }

    override suspend fun syncKfcOutletCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_outlet_code", value, String::class)
    }

    override suspend fun syncKfcPosCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_pos_code", value, String::class)
    }

    override suspend fun syncKfcRegionCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_region_code", value, String::class)
    }

    override suspend fun syncKfcShiftCodeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_shift_code", value, String::class)
    }

    override suspend fun syncKfcTransactionDateToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "kfc_transaction_date", value, String::class)
    }

    override suspend fun syncOracleModeToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        // This is the only Boolean setting in this integrator. The key string, not the method
        // name, decides which config entry the util is given, so renaming the method alone changes
        // nothing in what it passes.
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "oracle_mode", value, Boolean::class)
    }

    override suspend fun syncOracleStoreIdToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(merchantKey, terminalId, "oracle_store_id", value, String::class)
    }
}
