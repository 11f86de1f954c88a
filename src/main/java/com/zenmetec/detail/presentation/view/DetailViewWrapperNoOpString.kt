package com.zenmetec.detail.presentation.view

/**
 * No-op default callback taking an optional string.
 */
internal object DetailViewWrapperNoOpString : (String?) -> Unit {
    /**
     * Accepts null or any string and does nothing with either.
     */
    override fun invoke(value: String?) = Unit
}
