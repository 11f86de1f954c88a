/*
 * Wraps PinViewModel.showDialog as a plain (InputPinModel) -> Unit callback that opens the PIN
 * dialog for the given model.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.pin.PinViewModel

class PinDialogHandler(
    private val pinViewModel: PinViewModel,
) : (InputPinModel) -> Unit {

    override fun invoke(param: InputPinModel) {
        pinViewModel.showDialog(param)
    }
}
