/*
 * Forwards a save-button action to the presenter, which validates the current settings.
 */
package com.zenmetec.core.module.settings.mvp

class SubscribeSaveButtonAction(
    private val presenter: SettingPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.validateSettings()
    }
}
