/*
 * Wraps the view model's toggleListVisibility call as a no-argument callback, for example for a
 * tap handler.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

internal class InputNumberWrapperToggleList(
    private val model: InputPhoneViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        model.toggleListVisibility()
    }
}
