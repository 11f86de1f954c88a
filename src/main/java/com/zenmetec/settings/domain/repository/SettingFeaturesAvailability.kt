/*
 * Exposes one read-only flag telling whether app config Firestore sync is available.
 */
package com.zenmetec.settings.domain.repository

interface SettingFeaturesAvailability {
    val isAppConfigFirestoreSyncAvailable: Boolean
}
