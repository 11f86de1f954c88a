/*
 * Bundles a merchant key, a terminal id and an enabled flag into one mutable value.
 */
package com.zenmetec.settings.domain.model

data class SyncFirestoreSettingsDataModel (
    var merchantKey: String,
    var terminalId: String,
    var isEnabled: Boolean
)
