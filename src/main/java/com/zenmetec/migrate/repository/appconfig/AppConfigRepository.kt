/*
 * Declares suspend operations that read a merchant's Firestore AppConfig and set, initialise or
 * observe a terminal's online mode; all but listenAppConfig return a Flow.
 */
package com.zenmetec.migrate.repository.appconfig

import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    suspend fun getFirestoreSetting(merchantKey: String): Flow<AppConfig>
    suspend fun listenAppConfig()
    suspend fun setOnlineModeTerminal(
        merchantKey: String,
        terminalId: String,
        isOnline: Boolean,
    ): Flow<Boolean>
    suspend fun initOnlineMode(merchantKey: String, terminalId: String): Flow<Boolean>
    suspend fun listenIsConnectionOnline(): Flow<Boolean>
}
