/*
 * Dagger component scoped to KioskCategoryScope that builds its graph from AppComponent plus
 * KioskCategoryModule and injects a KioskCategoryFragment through inject.
 */
package com.zenmetec.kiosk.module.category.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.category.KioskCategoryFragment
import dagger.Component

/***
 * Kiosk Category Component
 */
@KioskCategoryScope
@Component(dependencies = [AppComponent::class],
    modules = [KioskCategoryModule::class])
interface KioskCategoryComponent {
    fun inject(fragment: KioskCategoryFragment)
}
