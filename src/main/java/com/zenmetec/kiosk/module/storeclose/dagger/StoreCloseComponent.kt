/*
 * Dagger component that combines AppComponent with StoreCloseModule under StoreCloseScope and
 * injects StoreCloseActivity.
 */
package com.zenmetec.kiosk.module.storeclose.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity
import dagger.Component

@StoreCloseScope
@Component(dependencies = [AppComponent::class], modules = [StoreCloseModule::class])
interface StoreCloseComponent {
    fun inject(activity: StoreCloseActivity)
}
