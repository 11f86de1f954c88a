/*
 * Hosts the menu bar as a fragment whose content is a KioskMenuBarView injected by Dagger. The
 * component is built from the application's app component and a MenuBarModule bound to this
 * fragment. viewKiosk is set only by the inject call in beforeViewCreated, so that call must run
 * before setView reads the field.
 */
package com.zenmetec.emenu.module.menubar

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.emenu.module.menubar.dagger.DaggerMenuBarComponent
import com.zenmetec.emenu.module.menubar.dagger.MenuBarModule
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView
import com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MenuBarFragment : BaseFragment<MenuBarPresenter>() {
    @Inject
    lateinit var viewKiosk : KioskMenuBarView

    override fun beforeViewCreated() {
        DaggerMenuBarComponent.builder()
            .appComponent(ZenmeTecApplication[requireActivity()].appComponent)
            .menuBarModule(MenuBarModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): MenuBarFragment {
            return MenuBarFragment()
        }
    }

    /**
     * The fragment does no work after its view is created.
     */
    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    override fun setView(): View {
        return viewKiosk
    }
}
