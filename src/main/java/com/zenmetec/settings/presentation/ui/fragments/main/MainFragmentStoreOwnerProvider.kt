/*
 * Supplies a ViewModelStoreOwner by calling the fragment producer on every invoke; the fragment
 * itself serves as owner.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentStoreOwnerProvider(
    private val producer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
