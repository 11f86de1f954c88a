/*
 * Wraps a lambda in a callable object that forwards every call.
 */
package com.zenmetec.detail.presentation.view

/**
 * Invokes the provided action.
 */
internal class CustomizationSideDrawerInvokeAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
