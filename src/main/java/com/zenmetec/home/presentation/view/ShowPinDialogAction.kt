/*
 * Returns a remembered callback that forwards a pin model to PinViewModel.showDialog. It is
 * rebuilt only when a different pinViewModel instance is passed.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.pin.PinViewModel

@Composable
private fun showPinDialogAction(
    pinViewModel: PinViewModel
): (InputPinModel) -> Unit {
    return remember(pinViewModel) {
        { pin: InputPinModel ->
            pinViewModel.showDialog(pin)
        }
    }
}
