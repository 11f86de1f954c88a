package com.zenmetec.detail.presentation.view

/**
 * No-op default callback for the customization side drawer.
 */
internal object CustomizationSideDrawerNoOp : () -> Unit {
    /**
     * Returns immediately, so it can be passed wherever a drawer callback is required.
     */
    override fun invoke() = Unit
}
