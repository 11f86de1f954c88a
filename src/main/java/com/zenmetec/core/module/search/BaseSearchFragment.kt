/*
 * Base for search screens that forward sticky EventBus events to a SearchPresenter on the main
 * thread: master-data updates and order-cart changes. The fragment also tells the presenter when
 * it pauses. Subclasses must supply resetSearch.
 */
package com.zenmetec.core.module.search

import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.search.mvp.SearchPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseSearchFragment : BaseFragment<SearchPresenter>() {

    abstract fun resetSearch()

    /**
     * With sticky delivery, a registered subscriber also receives the most recently posted event
     * of this type, not only events posted afterwards.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterDataUpdated(event: MasterDataEvent) {
        Timber.d("master data updated")
        presenter.notifyMasterDataChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        Timber.d("Order cart changed received by search fragment: %s", event.message)
        presenter.onOrderCartChanged(event)
    }

    /**
     * super.onPause runs first, and only then is the presenter told to pause.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("Search On Pause")
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("Search On Resume")
    }
}
