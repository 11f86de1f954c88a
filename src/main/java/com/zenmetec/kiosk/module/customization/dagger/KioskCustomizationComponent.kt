/*
 * Declares the Dagger graph for the kiosk customization screen, joining its scoped module with
 * AppComponent's bindings to inject KioskCustomization.
 */
package com.zenmetec.kiosk.module.customization.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.customization.KioskCustomization
import dagger.Component

@KioskCustomizationScope
@Component(
    modules = [KioskCustomizationModule::class],
    dependencies = [AppComponent::class]
)
interface KioskCustomizationComponent {
    fun inject(activity: KioskCustomization)
}
