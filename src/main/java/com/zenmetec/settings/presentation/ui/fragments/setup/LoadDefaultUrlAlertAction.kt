/*
 * Saves a changed-data model, built with all three flags false, with its load-default-URL alert
 * marked as required.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

internal class LoadDefaultUrlAlertAction(private val fragment: SetupFragment) : Function0<Unit> {

        override fun invoke() {
            val model = fragment.generateChangedDataParam(false, false, false).apply {
                loadDefaultUrlAlertRequired = true
            }
            fragment.saveData(model)
        }
    }
