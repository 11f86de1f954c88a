package com.zenmetec.detail.presentation.view

import com.zenmetec.detail.domain.model.CustomisationOption

/**
 * Forwards updated [CustomisationOption] values to the provided action.
 */
internal class CustomizationSideDrawerOptionUpdate(
    private val action: (CustomisationOption) -> Unit,
) : (CustomisationOption) -> Unit {
    /**
     * Passes the option through unchanged, so the wrapped action sees exactly what the drawer
     * produced.
     */
    override fun invoke(updatedCustomisationOption: CustomisationOption) = action(updatedCustomisationOption)
}
