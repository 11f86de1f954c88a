/*
 * Returns the ViewModelStore of the owner held in a Lazy; each call reads lazyOwner.value,
 * initializing it if needed.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
