/*
 * Suspends to fetch the active Redcat profile from presenter.kioskRedcat and returns its nullable
 * result unchanged.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.android.redcat.dto.RedcatProfileDto

internal class RedcatProfileLoader(
    private val presenter: BillPresenter
) {
    suspend fun load(): RedcatProfileDto? {
        return presenter.kioskRedcat.getActiveProfile()
    }
}
