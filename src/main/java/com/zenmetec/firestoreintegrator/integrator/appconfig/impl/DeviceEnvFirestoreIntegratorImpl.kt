/*
 * Implements DeviceEnvFirestoreIntegrator by forwarding each of its three settings to
 * FirestoreIntegratorUtil.syncAppConfigToFirestore. Each call sends a fixed key name, the caller's
 * merchant key, terminal id and value, and the KClass of the value's declared type. The
 * Flow<Boolean> that the util returns is passed back unchanged. All three methods share one util
 * instance that is built on first use.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig.impl

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import kotlinx.coroutines.flow.Flow

class DeviceEnvFirestoreIntegratorImpl(private val firebaseFirestore: FirebaseFirestore):
    DeviceEnvFirestoreIntegrator {
    /**
     * Kotlin's default lazy is synchronized. The util is therefore constructed once, on the first
     * sync call, and every later call on this object reuses it with the same FirebaseFirestore.
     */
    val util: FirestoreIntegratorUtil by lazy {
        FirestoreIntegratorUtil(firebaseFirestore = firebaseFirestore)
    }

    override suspend fun syncLocalServerUrlToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        // The key strings used here (local_server_url, printer_console_integration,
        // kiosk_service_url) are what the util receives. Renaming a method does not change them,
        // but editing a string changes where the value is sent.
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "local_server_url",
            value = value,
            variableType = String::class
        )
    }

    override suspend fun syncPrinterConsoleIntegrationToFirestore(
        merchantKey: String,
        terminalId: String,
        value: Boolean
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "printer_console_integration",
            value = value,
            variableType = Boolean::class
        )
    }

    override suspend fun syncKioskServiceUrlToFirestore(
        merchantKey: String,
        terminalId: String,
        value: String
    ): Flow<Boolean> {
        return util.syncAppConfigToFirestore(
            merchantKey = merchantKey,
            terminalId = terminalId,
            variableName = "kiosk_service_url",
            value = value,
            variableType = String::class
        )
    }
}
