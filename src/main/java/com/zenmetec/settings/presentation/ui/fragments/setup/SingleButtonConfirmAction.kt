/*
 * Function object that calls onConfirm when invoked and does nothing if it is null.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

internal class SingleButtonConfirmAction(
    private val onConfirm: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onConfirm?.invoke()
    }
}
