/*
 * Undoes a cloud-sync toggle by inverting the checked state of the view's tsKioskSyncCloudSettings
 * switch; the model's setting is left untouched.
 */
package com.zenmetec.core.module.settings.mvp

import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.emenu.R

class SyncAppConfigCloudSyncRevertSwitch(
    private val presenter: SettingPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view.findViewById<SwitchButton>(R.id.tsKioskSyncCloudSettings).also {
            it.isChecked = !it.isChecked
        }
    }
}
