/*
 * Dagger component that merges AppComponent's exposed bindings with CallWaiterModule to fill
 * CallWaiterActivity's injected fields.
 */
package com.zenmetec.emenu.module.menubar.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity
import dagger.Component

@CallWaiterScoupe
@Component(dependencies = [AppComponent::class], modules = [CallWaiterModule::class])
interface CallWaiterComponent {
    fun inject(activity: CallWaiterActivity)
}
