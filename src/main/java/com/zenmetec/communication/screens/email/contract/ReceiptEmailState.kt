/*
 * Sealed set of receipt email states: loading, sent, or failed with an exception.
 */
package com.zenmetec.communication.screens.email.contract

internal sealed class ReceiptEmailState {
    class Loading(isLoading:Boolean) : ReceiptEmailState()
    object EmailSent : ReceiptEmailState()
    class Failed(ex:Exception) : ReceiptEmailState()
}
