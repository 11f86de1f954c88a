/*
 * Dagger component, scoped by CrmPinScope, that builds CrmPinModule's graph on top of AppComponent
 * to inject CrmPinActivity.
 */
package com.zenmetec.kiosk.module.crmpin.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import dagger.Component

@CrmPinScope
@Component( dependencies = [AppComponent::class], modules = [CrmPinModule::class])
interface CrmPinComponent {

    fun inject(activity: CrmPinActivity)

}
