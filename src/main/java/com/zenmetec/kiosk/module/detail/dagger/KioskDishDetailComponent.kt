/*
 * Dagger graph for the kiosk dish-detail screen, combining its scoped module with AppComponent's
 * bindings to inject KioskDishDetail.
 */
package com.zenmetec.kiosk.module.detail.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.detail.KioskDishDetail
import dagger.Component

@KioskDishDetailScope
@Component(
    modules = [KioskDishDetailModule::class],
    dependencies = [AppComponent::class]
)
interface KioskDishDetailComponent {
    fun inject(dishDetailBase: KioskDishDetail)
}
