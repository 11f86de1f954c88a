/*
 * Dagger component for the dining-location screen. It pulls app-wide bindings from AppComponent
 * and fills the activity's @Inject fields.
 */
package com.zenmetec.kiosk.module.location.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity
import dagger.Component

@KioskDiningLocationScope
@Component(dependencies = [AppComponent::class], modules = [KioskDiningLocationModule::class])
interface KioskDiningLocationComponent {

    fun inject(diningLocationActivity: KioskDiningLocationActivity)
}
