package com.zenmetec.settings.data.repository

import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.firestoreintegrator.state.FirestoreState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Listens to `ts_master_data/{masterDataDocId}/ts_app_config/{appConfigDocId}` in Firestore when [enabled] is true.
 * Emits the config for successful states and null otherwise.
 */
internal suspend fun getAppConfigFlow(
    repository: SettingsFirestoreRepositoryImpl,
    enabled: Boolean,
    masterDataDocId: String,
    appConfigDocId: String,
): Flow<AppConfig?> = if (enabled) {
    // Every non-success state maps to null, so collectors see the same null for a loading snapshot
    // and a failed one.
    repository.listenSnapshotValue(AppConfig::class, "ts_master_data", masterDataDocId, "ts_app_config", appConfigDocId)
        .map { state -> if (state is FirestoreState.Success<*>) state.data as AppConfig else null }
} else {
    // A disabled listener still emits one null and then completes, so collectors get a value
    // instead of an empty flow.
    flowOf(null)
}
