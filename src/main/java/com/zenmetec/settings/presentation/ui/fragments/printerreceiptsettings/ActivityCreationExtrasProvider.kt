/*
 * Produces CreationExtras, preferring a supplied producer over the host activity's defaults.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity fallback calls requireActivity, which throws when the fragment is not
        // attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
