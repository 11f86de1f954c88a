/*
 * Wraps the view model's getCustomerDetails call as a no-argument callback for the UI to trigger.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

internal class InputNumberWrapperLoadCustomer(
    private val model: InputPhoneViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        model.getCustomerDetails()
    }
}
