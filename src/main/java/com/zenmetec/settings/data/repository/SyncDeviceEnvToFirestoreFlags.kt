/*
 * Reduces three flags to one that is true only when sync, soft sync and forced update are all set.
 */
package com.zenmetec.settings.data.repository

internal class SyncDeviceEnvToFirestoreFlags : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        shouldSync: Boolean,
        shouldSoftSync: Boolean,
        shouldForceUpdate: Boolean,
    ): Boolean {
        return shouldSync && shouldSoftSync && shouldForceUpdate
    }
}
