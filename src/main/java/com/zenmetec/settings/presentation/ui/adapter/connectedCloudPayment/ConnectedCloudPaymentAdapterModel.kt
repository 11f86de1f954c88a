/*
 * Wraps one display string as a list item: content() returns that string, while id() returns the
 * class name, which every instance shares.
 */
package com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment

import com.zenmetec.settings.presentation.util.AdapterDelegate.DelegateAdapterItem

data class ConnectedCloudPaymentAdapterModel(val value:String): DelegateAdapterItem {
    override fun content(): Any {
        return value
    }

    override fun id(): Any {
        return ConnectedCloudPaymentAdapterModel::class.java.simpleName
    }
}
