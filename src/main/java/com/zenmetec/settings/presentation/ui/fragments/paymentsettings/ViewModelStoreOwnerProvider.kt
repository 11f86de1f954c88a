/*
 * Wraps a producer function as a Function0 of ViewModelStoreOwner and calls the producer again on
 * every invoke instead of caching the result.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
