package com.zenmetec.detail.presentation.view

/**
 * Invokes the provided action with null.
 */
internal class DetailViewWrapperNullSelection(
    private val action: (String?) -> Unit,
) : () -> Unit {
    /**
     * Always passes null, whatever the wrapped action expects.
     */
    override fun invoke() {
        action(null)
    }
}
