/*
 * Forwards sticky EventBus events on the main thread to the presenter's onOrderCartChanged, so
 * master data changes and cart changes both reach it through one method. Being sticky, both
 * subscribers also get the last posted event of their type when they register.
 */
package com.zenmetec.core.module.cart

import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.cart.mvp.OrderCartPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@StabilityInferred(parameters = 0)
abstract class BaseFragmentOrderCart: BaseFragment<OrderCartPresenter>() {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterDataUpdated(event: MasterDataEvent) {
        Timber.d("master data updated")
        // The master data event is not passed on; a new default OrderCartEvent goes to the
        // presenter instead.
        presenter.onOrderCartChanged(OrderCartEvent())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        Timber.d("Order cart changed received by order cart fragment: %s", event.message)
        presenter.onOrderCartChanged(event)
    }
}
