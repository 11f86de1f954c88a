/*
 * Dagger component that takes shared services from AppComponent and this screen's module, and
 * injects them into InputBuzzerActivity under InputBuzzerScope.
 */
package com.zenmetec.kiosk.module.buzzer.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity

import dagger.Component

@InputBuzzerScope
@Component(dependencies = [AppComponent::class], modules = [InputBuzzerModule::class])
interface InputBuzzerComponent {

    fun inject(inputBuzzerActivity: InputBuzzerActivity)

}
