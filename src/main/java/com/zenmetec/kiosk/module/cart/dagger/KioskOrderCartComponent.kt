/*
 * Dagger component for the kiosk cart scope; it draws shared bindings from AppComponent and cart
 * bindings from KioskOrderCartModule.
 */
package com.zenmetec.kiosk.module.cart.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment

import dagger.Component

@KioskOrderCartScope
@Component(dependencies = [AppComponent::class], modules = [KioskOrderCartModule::class])
interface KioskOrderCartComponent {
    fun inject(fragment: KioskOrderCartFragment)
}
