/*
 * Keeps the bill presenter in step with EventBus events and screen resumes; subclasses inherit
 * both subscriptions, which run on the main thread.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseActivityBill : BaseActivity<BillPresenter>() {
    /**
     * Sticky, so a subscriber registering after the post still receives the most recent event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterDataUpdated(event: MasterDataEvent) {
        Timber.d("bill master data updated")
        presenter.notifyMasterDataChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        Timber.d("Order cart changed: ${event.message}")
        if (event.refreshPrice) {
            presenter.onOrderChange(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes false, while cart events flagged refreshPrice pass true.
        presenter.onOrderChange(false)
    }
}
