/*
 * Pops the setup fragment's navigation back stack when invoked; the Boolean result of popBackStack
 * is discarded.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(
    private val fragment: SetupFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
