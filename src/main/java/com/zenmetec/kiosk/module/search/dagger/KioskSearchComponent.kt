/*
 * Dagger component that builds the kiosk search graph on top of AppComponent and
 * KioskSearchModule, then injects KioskSearchFragment.
 */
package com.zenmetec.kiosk.module.search.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import dagger.Component

@KioskSearchScope
@Component(
    dependencies = [AppComponent::class], modules = [
        KioskSearchModule::class
    ]
)
interface KioskSearchComponent {
    fun inject(fragment: KioskSearchFragment)
}
