package com.zenmetec.core.module.phone.activity.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.otp.KioskOtpActivity

import dagger.Component

/** Add the point connection between the data resource and viewer of [KioskOtpActivity]. */
@Component(modules = [KioskOtpModule::class], dependencies = [AppComponent::class])
@KioskOtpScope
interface KioskOtpComponent {

    /**
     * The component lives in this package but injects an activity from the kiosk module.
     */
    fun inject(activity: KioskOtpActivity)
}
