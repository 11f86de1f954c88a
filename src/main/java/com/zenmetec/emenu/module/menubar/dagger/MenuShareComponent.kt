/*
 * Dagger component that pairs AppComponent's exposed bindings with MenuShareModule to inject
 * MenuShareActivity's fields.
 */
package com.zenmetec.emenu.module.menubar.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.menushare.MenuShareActivity
import dagger.Component

@MenuShareScope
@Component(dependencies = [AppComponent::class], modules = [MenuShareModule::class])
interface MenuShareComponent {
    fun inject(activity: MenuShareActivity)
}
