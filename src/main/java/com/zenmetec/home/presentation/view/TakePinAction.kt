/*
 * Forwards an entered PIN model, together with the stored Android context, to the PIN view model's
 * takeAction.
 */
package com.zenmetec.home.presentation.view

import android.content.Context
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.pin.PinViewModel

class TakePinAction(
    private val viewModel: PinViewModel,
    private val context: Context,
) : (InputPinModel) -> Unit {
    override fun invoke(model: InputPinModel) {
        viewModel.takeAction(context, model)
    }
}
