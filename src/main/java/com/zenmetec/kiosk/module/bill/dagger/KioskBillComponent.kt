package com.zenmetec.kiosk.module.bill.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import dagger.Component

/**
 * Kiosk Bill component
 */
@KioskBillScope
@Component(modules = [KioskBillModule::class], dependencies = [AppComponent::class])
interface KioskBillComponent {

    /**
     * Inject
     *
     * @param activity
     */
    fun inject(activity: KioskBillActivity)
}
