/*
 * Returns a lambda that removes a number through the given view model each time it is called.
 */
package com.zenmetec.component.presentation.view.pin

private fun RemoveNumberAction(pinViewModel: PinViewModel): () -> Unit {  // Action
    return {
        pinViewModel.removeNumber()
    }
}
