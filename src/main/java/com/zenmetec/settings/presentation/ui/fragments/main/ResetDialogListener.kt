/*
 * Routes the confirmation dialog's dismiss click to the main fragment's view model, which performs
 * the reset.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import com.zenmetec.settings.presentation.ui.dialog.DialogConfirmation

class ResetDialogListener(
    private val fragment: MainFragment
) : DialogConfirmation.OnDialogClickListener {

    override fun onClickDismiss() {
        fragment.viewModel.performReset()
    }
}
