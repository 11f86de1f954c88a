/*
 * Checks whether cloud sync needs confirmation. A checked switch plus an emitted true shows the
 * validation dialog, and its result later calls onValidated. Any other combination calls
 * onValidated at once.
 */
package com.zenmetec.core.module.settings.mvp

import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.emenu.R

import kotlinx.coroutines.flow.FlowCollector

class ValidateAppConfigCloudSyncCollector(
    private val presenter: SettingPresenter,
    private val onValidated: () -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        with(presenter.view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings)) {
            if (isChecked && value) {
                presenter.view.generateCloudSyncValidationDialog(
                    ValidateAppConfigCloudSyncDialogResult(
                        presenter,
                        onValidated
                    )
                )
                // This return keeps onValidated from running here as well as from the dialog
                // result.
                return
            }
        }
        onValidated()
    }
}
