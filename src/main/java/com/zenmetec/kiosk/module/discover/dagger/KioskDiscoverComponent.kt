/*
 * Dagger component in KioskDiscoverScope that combines AppComponent's bindings with
 * KioskDiscoverModule to inject the discover fragment.
 */
package com.zenmetec.kiosk.module.discover.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment

import dagger.Component

@KioskDiscoverScope
@Component(dependencies = [AppComponent::class], modules = [KioskDiscoverModule::class])
interface KioskDiscoverComponent {
    fun inject(fragment: KioskDiscoverFragment)
}
