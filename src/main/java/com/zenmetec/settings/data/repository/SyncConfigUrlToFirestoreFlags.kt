/*
 * Merges two sync flags into one that is true only when both cloud-to-local and local-to-cloud
 * syncing are requested.
 */
package com.zenmetec.settings.data.repository

internal class SyncConfigUrlToFirestoreFlags : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        shouldSyncCloudToLocal: Boolean,
        shouldSyncLocalToCloud: Boolean,
    ): Boolean {
        return shouldSyncCloudToLocal && shouldSyncLocalToCloud
    }
}
