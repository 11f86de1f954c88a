/*
 * When passed 1, opens the PIN entry screen for a result from the presenter's view activity; any
 * other value, including null, does nothing.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.core.module.pin.InputPinActivity

internal class KfcClearDbDisposableAction(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == 1) InputPinActivity.startForResult(presenter.view.activity)
    }
}
