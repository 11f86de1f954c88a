/*
 * Hosts the kiosk order cart screen. Before the view exists, it builds the scoped Dagger graph on
 * top of the application component and injects itself. It then hands the injected
 * KioskOrderCartView back as its content view. Sticky edit-popup events from EventBus are
 * forwarded to the presenter on the main thread.
 */
package com.zenmetec.kiosk.module.cart

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.bus.event.EditPopupEvent
import com.zenmetec.core.module.cart.BaseFragmentOrderCart
import com.zenmetec.kiosk.module.cart.dagger.DaggerKioskOrderCartComponent
import com.zenmetec.kiosk.module.cart.dagger.KioskOrderCartModule
import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class KioskOrderCartFragment : BaseFragmentOrderCart() {

    override fun beforeViewCreated() {
        // Injection fills the lateinit view field. The activity!! call throws if the fragment is
        // not attached to an activity yet.
        DaggerKioskOrderCartComponent.builder()
            .appComponent(ZenmeTecApplication.get(activity!!).appComponent)
            .kioskOrderCartModule(KioskOrderCartModule(this))
            .build()
            .inject(this)
    }

    /**
     * This is the same scoped instance the module hands to OrderCartPresenter, so the fragment and
     * presenter share one view.
     */
    @Inject
    lateinit var view: KioskOrderCartView

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    /**
     * This reads the lateinit field, so it throws UninitializedPropertyAccessException if it runs
     * before beforeViewCreated has injected it.
     */
    override fun setView(): View = view

    override fun onDestroy() {
        // The view is torn down before the base fragment's own destroy logic runs.
        view.onDestroyView()
        super.onDestroy()
    }

    /**
     * Because the subscription is sticky, the last posted EditPopupEvent is delivered as soon as
     * the fragment registers, not only new ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditOrderPopupShow(event: EditPopupEvent) {
        // Only the show flag is passed on to the presenter.
        presenter.onEditPopupShow(event.show)
    }

    companion object {
        fun newInstance() : KioskOrderCartFragment  = KioskOrderCartFragment()
    }
}
