/*
 * Dagger component that joins AppComponent's exposed bindings with MenuBarModule to inject
 * MenuBarFragment.
 */
package com.zenmetec.emenu.module.menubar.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.menubar.MenuBarFragment
import dagger.Component

@MenuBarScope
@Component(dependencies = [AppComponent::class], modules = [MenuBarModule::class])
interface MenuBarComponent {
    fun inject(fragment: MenuBarFragment)
}
