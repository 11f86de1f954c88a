/*
 * Dagger component that builds the kiosk content graph on top of AppComponent's bindings and
 * injects it into KioskContentFragment.
 */
package com.zenmetec.kiosk.module.content.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.content.KioskContentFragment
import dagger.Component

@KioskContentScope
@Component(dependencies = [AppComponent::class], modules = [KioskContentModule::class])
interface KioskContentComponent {
    fun inject(fragment: KioskContentFragment)
}
