/*
 * Dagger component that uses AppComponent's exposed bindings and ViewBillModule to inject
 * ViewBillActivity's fields.
 */
package com.zenmetec.emenu.module.menubar.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.viewbill.ViewBillActivity
import dagger.Component

@ViewBillScoupe
@Component(dependencies = [AppComponent::class], modules = [ViewBillModule::class])
interface ViewBillComponent {
    fun inject(activity: ViewBillActivity)
}
