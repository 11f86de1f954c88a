/*
 * When passed 1, shows progress indicator 4, asks the presenter's model to check for local data,
 * hides the indicator and shows the sync success alert.
 */
package com.zenmetec.core.module.settings.mvp

import android.widget.EditText
import com.zenmetec.emenu.R

internal class KfcEodDisposableAction(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == 1) {
            presenter.view.showProgress(4, true)
            // The transaction date text is read before the check and written back after it, so the
            // field ends with the date it showed before.
            val curDate = presenter.view
                .findViewById<EditText>(R.id.tsKioskEditTextTransDate).text.toString()
            presenter.kfcModel.checkIfLocalDataExist()
            presenter.view.showProgress(4, false)
            presenter.view.findViewById<EditText>(R.id.tsKioskEditTextTransDate).setText(curDate)
            presenter.showAlert("KFC Sync Transaction", "KFC Sync Transaction Success")
        }
    }
}
