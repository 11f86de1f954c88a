/*
 * Dagger component that injects the pax dialog; the app-wide dependencies taken by the module's
 * providers come from AppComponent.
 */
package com.zenmetec.emenu.module.updatepax.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity
import dagger.Component

@UpdatePaxScope
@Component(dependencies = [(AppComponent::class)], modules = [(UpdatePaxModule::class)])
interface UpdatePaxComponent {
    fun inject(activity: UpdatePaxDialogActivity)
}
