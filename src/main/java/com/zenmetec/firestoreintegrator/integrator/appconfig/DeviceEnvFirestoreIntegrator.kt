/*
 * Declares suspend methods, one per device environment setting, each taking a merchant key,
 * terminal id and value and returning a Flow of Boolean.
 */
package com.zenmetec.firestoreintegrator.integrator.appconfig

import kotlinx.coroutines.flow.Flow

interface DeviceEnvFirestoreIntegrator {

  suspend fun syncLocalServerUrlToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncKioskServiceUrlToFirestore(
    merchantKey: String,
    terminalId: String,
    value: String
  ): Flow<Boolean>

  suspend fun syncPrinterConsoleIntegrationToFirestore(
    merchantKey: String,
    terminalId: String,
    value: Boolean
  ): Flow<Boolean>
}
