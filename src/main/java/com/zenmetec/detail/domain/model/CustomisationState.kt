/*
 * Either wraps a list of customisations or marks the outcome invalid without carrying any data.
 */
package com.zenmetec.detail.domain.model

sealed class CustomisationState {

    class CustomisationValid(
        val customisationList: List<Customisation>
    ) : CustomisationState()

    object CustomisationInvalid : CustomisationState()
}
