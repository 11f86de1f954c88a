/*
 * Callable that asks the fragment for parameter data, marks the default-URL alert as required and
 * saves the result.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

class LoadDefaultUrlAction(
    private val fragment: DeviceEnvironmentFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.generateParamData(false, false, false).apply {
            loadDefaultUrlAlertRequired = true
        }.run {
            fragment.saveData(this)
        }
    }
}
