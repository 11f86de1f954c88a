/*
 * Hosts the kiosk discover screen. beforeViewCreated builds a Dagger component from the
 * application's AppComponent and a module that holds this fragment, then injects into the
 * fragment. setView hands back the injected KioskDiscoverView, so injection has to run before
 * setView. Otherwise reading the lateinit field throws.
 */
package com.zenmetec.kiosk.module.discover

import android.os.Bundle
import android.view.View

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.module.discover.DiscoverPresenter
import com.zenmetec.kiosk.module.discover.dagger.DaggerKioskDiscoverComponent
import com.zenmetec.kiosk.module.discover.dagger.KioskDiscoverModule
import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView

import javax.inject.Inject

class KioskDiscoverFragment : BaseFragment<DiscoverPresenter>() {

    /**
     * One instance per component, because the provider is KioskDiscoverScope-scoped.
     */
    @Inject lateinit var view: KioskDiscoverView

    companion object{
        fun newInstance() = KioskDiscoverFragment()
    }

    /**
     * Returns the injected layout as the fragment's root view.
     */
    override fun setView(): View {
        return view
    }

    /**
     * The fragment passes itself to the module, so the view and the model built there are tied to
     * this fragment instance.
     */
    override fun beforeViewCreated() {
        DaggerKioskDiscoverComponent.builder()
                .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
                .kioskDiscoverModule(KioskDiscoverModule( this))
                .build().inject( this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }
}
