/*
 * Kiosk version of BaseContentFragment. It builds its own Dagger component in beforeViewCreated
 * and returns the injected KioskContentView as its view, leaving the content behaviour to the base
 * class.
 */
package com.zenmetec.kiosk.module.content

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.content.BaseContentFragment
import com.zenmetec.kiosk.module.content.dagger.DaggerKioskContentComponent
import com.zenmetec.kiosk.module.content.dagger.KioskContentModule
import com.zenmetec.kiosk.module.content.mvp.KioskContentView
import javax.inject.Inject

/**
 * Main content of the kiosk home: the dishes of the selected category or the For You page.
 */
class KioskContentFragment : BaseContentFragment() {

    /**
     * lateinit and filled by inject, so it can only be read after beforeViewCreated.
     */
    @Inject
    lateinit var view: KioskContentView

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = KioskContentFragment()
    }

    override fun setView(): View = view

    /**
     * Injection must finish before setView reads the view.
     */
    override fun beforeViewCreated() {
        // Built again for every fragment instance, from the activity's application component.
        DaggerKioskContentComponent.builder()
            .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
            .kioskContentModule(KioskContentModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {}
}
