/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.zenmetec.component.presentation.view.dish

internal object DishVerticalNoOp : () -> Unit {
    override fun invoke() = Unit
}
