/*
 * Builds this screen's Dagger graph from the application-wide AppComponent, injects the scoped
 * view into this class and returns that view as the screen's content. Once the view exists,
 * control passes to the presenter.
 */
package com.zenmetec.kiosk.module.customization

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.customization.CustomizationBaseActivity
import com.zenmetec.kiosk.module.customization.dagger.DaggerKioskCustomizationComponent
import com.zenmetec.kiosk.module.customization.dagger.KioskCustomizationModule
import javax.inject.Inject

class KioskCustomization: CustomizationBaseActivity() {
    @Inject
    lateinit var view: KioskCustomizationView
    override fun beforeViewCreated() {
        // activity!! throws a NullPointerException if the screen is not yet attached to an
        // activity.
        val component: AppComponent =
            ZenmeTecApplication[activity!!].appComponent

        DaggerKioskCustomizationComponent
            .builder()
            .appComponent(component)
            .kioskCustomizationModule(KioskCustomizationModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        presenter.afterViewCreated()
    }

    override fun setView(): View {
        // Reading the lateinit view throws UninitializedPropertyAccessException if
        // beforeViewCreated has not injected it yet.
        return view
    }

}
