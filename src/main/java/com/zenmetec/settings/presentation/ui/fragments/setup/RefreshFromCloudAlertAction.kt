/*
 * Saves a changed-data model, built with all three flags false, with its refresh-from-cloud alert
 * marked as required.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

internal class RefreshFromCloudAlertAction(private val fragment: SetupFragment) : Function0<Unit> {

        override fun invoke() {
            val model = fragment.generateChangedDataParam(false, false, false).apply {
                refreshFromCloudAlertRequired = true
            }
            fragment.saveData(model)
        }
    }
