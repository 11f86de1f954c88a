/*
 * Runs after a successful save. If a reset is needed, the app restarts; otherwise, the shared view
 * model is told that settings changed and the fragment leaves the back stack.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.navigation.fragment.findNavController

import com.zenmetec.settings.domain.model.SettingsStates

internal class SaveSuccessNavigationAction(
        private val fragment: SetupFragment,
        private val states: SettingsStates
    ) : Function0<Unit> {
        override fun invoke() {
            // The state must be SaveSuccess, or this cast throws.
            if ((states as SettingsStates.SaveSuccess).isNeedPerformReset) {
                fragment.settingRedirection.restartApp(fragment.requireActivity())
            } else {
                fragment.sharedViewModel.settingsAreChanged()
                fragment.findNavController().popBackStack()
            }
        }
    }
