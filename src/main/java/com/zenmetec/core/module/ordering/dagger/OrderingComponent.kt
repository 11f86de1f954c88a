/*
 * Dagger component that builds the ordering graph from OrderingModule, takes shared app bindings
 * from AppComponent, and injects OrderingActivity.
 */
package com.zenmetec.core.module.ordering.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.ordering.OrderingActivity
import dagger.Component

@OrderingScope
@Component(dependencies = [AppComponent::class], modules = [OrderingModule::class])
interface OrderingComponent {
    fun inject(activity: OrderingActivity)
}
