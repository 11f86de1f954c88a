/*
 * Dagger component that takes app-wide bindings from AppComponent and screen bindings from
 * KioskHomeModule, and injects KioskHomeBaseActivity.
 */
package com.zenmetec.kiosk.module.home.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import dagger.Component

/**
 * Each KioskHomeBaseActivity builds its own component, so scoped bindings live as long as that
 * activity.
 */
@KioskHomeScope
@Component(dependencies = [AppComponent::class], modules = [KioskHomeModule::class])
interface KioskHomeComponent {
    fun inject(activity: KioskHomeBaseActivity)
}
