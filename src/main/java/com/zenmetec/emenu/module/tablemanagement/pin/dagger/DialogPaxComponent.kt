/*
 * Dagger component that takes shared dependencies from AppComponent and the PIN step's bindings
 * from DialogPaxModule, and injects one DialogPaxActivity.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity
import dagger.Component

@DialogPaxScope
@Component(dependencies = [(AppComponent::class)], modules = [(DialogPaxModule::class)])
interface DialogPaxComponent {
    fun inject(activity: DialogPaxActivity)
}
