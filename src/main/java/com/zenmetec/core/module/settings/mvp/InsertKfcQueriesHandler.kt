/*
 * Handles the response to submitting a query string. Unless the data equals "no result", ignoring
 * case, it hides progress indicator 4. It logs success when the message is null or empty, and logs
 * the error and the queries otherwise.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.commons.util.ZenmeTecResponse
import timber.log.Timber

internal class InsertKfcQueriesHandler(
    private val queries: String,
    private val presenter: SettingPresenter
) : (ZenmeTecResponse<String>) -> Unit {
    override fun invoke(response: ZenmeTecResponse<String>) {
        // For a "no result" response nothing is logged and indicator 4 is not hidden here.
        if (!response.data.equals("no result", true)) {
            if (response.message.isNullOrEmpty()) {
                Timber.d("Success update data to oracle")
                presenter.view.showProgress(4, false)
            } else {
                Timber.e("ERROR - ${response.message}")
                Timber.e("QUERIES - $queries")
                presenter.view.showProgress(4, false)
            }
        }
    }
}
