/*
 * Sends every profile update, including null, to the view's Redcat CRM display. For a non-null
 * profile in REDEEM mode, it then starts watching the order state.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import kotlinx.coroutines.flow.FlowCollector

/** Collector used to observe Redcat profile updates. */
internal class RedcatProfileCollector(
    private val presenter: BillPresenter,
) : FlowCollector<RedcatProfileDto?> {

    override suspend fun emit(profile: RedcatProfileDto?) {
        presenter.view.showRedcatCrm(presenter.kioskRedcat.mode, profile, emptyList())

        profile?.let {
            if (presenter.kioskRedcat.mode == RedcatMode.REDEEM) {
                // collect suspends until the order flow completes, so this emit does not return,
                // and later profile updates wait until it does.
                presenter.kioskRedcat.observeRedcatOrder().collect(RedcatOrderStateCollector(presenter))
            }
        }
    }
}
