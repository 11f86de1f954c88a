/*
 * Dagger component that combines AppComponent's exposed bindings with SettingModule to inject
 * SettingActivity.
 */
package com.zenmetec.core.module.settings.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.settings.SettingActivity

import dagger.Component

@SettingScope
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class])
interface SettingComponent {

    fun inject(activity: SettingActivity)
}
