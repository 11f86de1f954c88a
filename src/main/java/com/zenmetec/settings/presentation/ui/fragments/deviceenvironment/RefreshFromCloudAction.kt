/*
 * Callable that asks the fragment for parameter data, marks the refresh-from-cloud alert as
 * required and saves the result.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

class RefreshFromCloudAction(
    private val fragment: DeviceEnvironmentFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.generateParamData(false, false, false).apply {
            refreshFromCloudAlertRequired = true
        }.run {
            fragment.saveData(this)
        }
    }
}
