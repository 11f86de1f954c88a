/*
 * Hosts the kiosk search screen on top of BaseSearchFragment: before the view is created it builds
 * a Dagger component from the application's app component, injects KioskSearchView, and setView
 * hands that view to the base class.
 */
package com.zenmetec.kiosk.module.search

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.search.BaseSearchFragment
import com.zenmetec.kiosk.module.search.dagger.DaggerKioskSearchComponent
import com.zenmetec.kiosk.module.search.dagger.KioskSearchModule
import com.zenmetec.kiosk.module.search.mvp.KioskSearchView
import javax.inject.Inject
import timber.log.Timber

class KioskSearchFragment : BaseSearchFragment() {

    @Inject
    lateinit var view: KioskSearchView

    companion object {
        fun newInstance(): KioskSearchFragment {
            return KioskSearchFragment()
        }
    }

    /**
     * This must run before setView reads the lateinit view, and activity!! throws if the fragment
     * is not attached.
     */
    override fun beforeViewCreated() {
        val component = DaggerKioskSearchComponent.builder().appComponent(
            ZenmeTecApplication.get(activity!!).appComponent)
            .kioskSearchModule(KioskSearchModule(this))
            .build()
        component.inject(this)
    }

    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        Timber.d("Search On Created")
    }

    /**
     * Resetting is left to the injected view.
     */
    override fun resetSearch() {
        view.onSearchReset()
    }
}
