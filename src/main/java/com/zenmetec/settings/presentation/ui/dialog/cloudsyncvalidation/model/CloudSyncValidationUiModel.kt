/*
 * Holds the cloud sync validation dialog's cancel callback and a continue callback that takes a
 * Boolean.
 */
package com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model

data class CloudSyncValidationUiModel(
    val onCancel: () -> Unit,
    val onContinue: (Boolean) -> Unit
)
