/*
 * Builds a submit action that passes the model to onSubmit, then closes the dialog.
 */
package com.zenmetec.component.presentation.view.pin

import com.zenmetec.component.domain.model.InputPinModel

private fun InputPinDialogSubmit(onSubmit: (InputPinModel) -> Unit, pinViewModel: PinViewModel): (InputPinModel) -> Unit {  // Action
    return {
        onSubmit(it)
        // This runs only after onSubmit returns, so if onSubmit throws, the dialog stays open.
        pinViewModel.dismissDialog()
    }
}
