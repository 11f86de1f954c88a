/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's producer is used when
 * one is given; otherwise the host activity's default extras are used.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
