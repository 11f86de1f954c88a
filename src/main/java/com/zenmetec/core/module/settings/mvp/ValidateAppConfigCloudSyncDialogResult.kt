/*
 * Applies the dialog's answer: the sync switch and the model's cloud-sync flag both take the
 * chosen value before onValidated continues the flow.
 */
package com.zenmetec.core.module.settings.mvp

import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.emenu.R

class ValidateAppConfigCloudSyncDialogResult(
    private val presenter: SettingPresenter,
    private val onValidated: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        presenter.view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings).isChecked = enabled
        presenter.model.setCloudSyncEnabled(enabled)
        onValidated()
    }
}
