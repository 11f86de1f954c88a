/*
 * Adds two sticky bus handlers to BaseFragment. Master data triggers a category reload, and any
 * cart change is handed to the presenter so it can recheck the room for the cart.
 */
package com.zenmetec.core.module.category

import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Category list fragment of the home screen; reloads on master data and keeps room for the order
 * cart when it shows.
 */
abstract class BaseFragmentCategory : BaseFragment<CategoryPresenter>() {

    /**
     * Being sticky, an earlier master data event reloads the list again on each onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterDataUpdated(event: MasterDataEvent) {
        Timber.d("master data updated")
        presenter.notifyMasterDataChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        presenter.onOrderCartChanged(event)
    }
}
