/*
 * Saves the setup model carried by a reset-required state. The state must be NeedPerformReset
 * holding a SetupDataModel, or these casts throw ClassCastException.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel

internal class ResetSetupDataAction(
        private val fragment: SetupFragment,
        private val states: SettingsStates
    ) : Function0<Unit> {

        override fun invoke() {
            val model = (states as SettingsStates.NeedPerformReset<*>).param as SetupDataModel
            fragment.saveData(model)
        }
    }
