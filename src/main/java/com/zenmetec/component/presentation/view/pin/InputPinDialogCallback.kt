/*
 * Wraps a callback so that each call of the returned lambda runs it.
 */
package com.zenmetec.component.presentation.view.pin

private fun InputPinDialogCallback(callback: () -> Unit): () -> Unit {  // Action
    return {
        callback.invoke()
    }
}
