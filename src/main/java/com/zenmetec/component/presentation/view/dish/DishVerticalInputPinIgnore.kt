/*
 * Input-pin callback that discards each InputPinModel it receives.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.InputPinModel

internal object DishVerticalInputPinIgnore : (InputPinModel) -> Unit {
    override fun invoke(inputPin: InputPinModel) = Unit
}
