/*
 * Dagger component for the intro screen: it draws bindings from AppComponent and KioskIntroModule
 * and fills KioskIntroActivity's @Inject fields.
 */
package com.zenmetec.kiosk.module.intro.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import dagger.Component

@KioskIntroScope
@Component(dependencies = [AppComponent::class], modules = [KioskIntroModule::class])

interface KioskIntroComponent {

    fun inject(activity: KioskIntroActivity)
}
