/*
 * Produces CreationExtras for a ViewModelStoreOwner held in a Lazy.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Tried in order: the explicit producer, then the owner's defaults if it implements
    // HasDefaultViewModelProviderFactory, else CreationExtras.Empty; the owner is resolved only
    // when the producer is null.
    return extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
