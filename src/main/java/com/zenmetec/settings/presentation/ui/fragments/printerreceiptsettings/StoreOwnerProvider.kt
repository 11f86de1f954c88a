/*
 * Delegates to the given producer on every call; nothing is cached.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = producer()
}
