/*
 * Combines InputCustomerNameModule with objects exported by AppComponent, such as the database and
 * Retrofit, and fills InputCustomerName's injected fields.
 */
package com.zenmetec.kiosk.module.customername.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.customername.InputCustomerName

import dagger.Component

@InputCustomerNameScope
@Component(dependencies = [AppComponent::class],modules = [InputCustomerNameModule::class])
interface InputCustomerNameComponent {
    fun inject(activity: InputCustomerName)
}
