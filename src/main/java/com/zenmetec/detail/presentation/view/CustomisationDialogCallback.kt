/*
 * Holds the three actions that CustomisationDialog triggers on its caller.
 */
package com.zenmetec.detail.presentation.view

data class CustomisationDialogCallback(
    val onDismiss: () -> Unit,
    val onBackPage: () -> Unit,
    val onInvalidSKU: () -> Unit
)
