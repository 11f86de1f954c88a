/*
 * Supplies ViewModel creation extras for a fragment, using the given producer when one exists and
 * otherwise the hosting activity's defaults.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
