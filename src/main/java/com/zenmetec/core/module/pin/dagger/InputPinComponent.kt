/*
 * Dagger builds the PIN screen's graph from InputPinModule plus whatever AppComponent exposes,
 * then fills InputPinActivity's injected fields.
 */
package com.zenmetec.core.module.pin.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.pin.InputPinActivity
import dagger.Component

@InputPinScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InputPinModule::class))
interface InputPinComponent {
    fun inject(activity: InputPinActivity)
}
