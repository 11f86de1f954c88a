/*
 * Exposes the availability flag for app-config Firestore sync as a single-value flow on the IO
 * dispatcher.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class AppConfigFirestoreSyncAvailibility @Inject constructor(
    private val settingFeaturesAvailability: SettingFeaturesAvailability,
) {
    fun execute(): Flow<Boolean> {
        // flowOf takes the flag's value when execute is called, not when the flow is collected.
        return flowOf(
            settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable
        ).flowOn(Dispatchers.IO)
    }
}
