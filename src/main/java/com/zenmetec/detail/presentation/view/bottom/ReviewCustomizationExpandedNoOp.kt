/*
 * A private function object whose invoke does nothing and returns Unit.
 */
package com.zenmetec.detail.presentation.view.bottom

private object ReviewCustomizationExpandedNoOp : () -> Unit {
    override fun invoke() = Unit
}
