package com.zenmetec.core.module.phone.activity.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.phone.dialog.dagger.InputPhoneDialogModule

import dagger.Component

/** Add the point connection between the data resource and viewer of [InputPhoneDialog]. */
@Component(modules = [InputPhoneDialogModule::class], dependencies = [AppComponent::class])
@InputPhoneDialogScope
interface InputPhoneDialogComponent {

    /**
     * Despite the parameter name this injects a dialog, and it is scoped by InputPhoneDialogScope
     * rather than InputPhoneScope.
     */
    fun inject(activity: InputPhoneDialog)
}
