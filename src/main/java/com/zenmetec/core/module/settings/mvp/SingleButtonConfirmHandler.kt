/*
 * Click callback that runs the optional function and does nothing when it is null.
 */
package com.zenmetec.core.module.settings.mvp

internal class SingleButtonConfirmHandler(
    private val function: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        function?.invoke()
    }
}
