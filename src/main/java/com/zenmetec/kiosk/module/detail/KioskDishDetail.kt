/*
 * Creates the kiosk dish-detail screen's Dagger graph from the application's AppComponent, injects
 * the scoped view and supplies it as the screen's content. Nothing extra runs after the view is
 * created.
 */
package com.zenmetec.kiosk.module.detail

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.detail.DishDetailBase
import com.zenmetec.kiosk.module.detail.dagger.DaggerKioskDishDetailComponent
import com.zenmetec.kiosk.module.detail.dagger.KioskDishDetailModule
import javax.inject.Inject

class KioskDishDetail : DishDetailBase() {
    @Inject
    lateinit var view: KioskDishDetailView

    override fun beforeViewCreated() {
        // requireActivity throws IllegalStateException when the screen is detached, so injection
        // needs an attached activity.
        val component: AppComponent = ZenmeTecApplication[requireActivity()].appComponent
        DaggerKioskDishDetailComponent.builder()
            .appComponent(component)
            .kioskDishDetailModule(KioskDishDetailModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View {
        return view
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }
}
