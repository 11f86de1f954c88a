package com.zenmetec.core.module.phone.activity.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.phone.activity.InputPhoneActivity

import dagger.Component

/** Add the point connection between the data resource and viewer of [InputPhoneActivity]. */
@Component(modules = [InputPhoneModule::class], dependencies = [AppComponent::class])
@InputPhoneScope
interface InputPhoneComponent {

    /**
     * Fills the activity's Inject fields, including the view and the presenter used by
     * BaseActivity.
     */
    fun inject(activity: InputPhoneActivity)
}
