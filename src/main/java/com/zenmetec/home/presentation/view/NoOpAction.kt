package com.zenmetec.home.presentation.view

/**
 * Shared empty callback for places that need a () -> Unit but do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
