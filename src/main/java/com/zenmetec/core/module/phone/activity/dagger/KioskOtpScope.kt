package com.zenmetec.core.module.phone.activity.dagger

import javax.inject.Scope

/** Add the scope into this part of the feature only,
 * it will helps to handle a life of [KioskOtpComponent] */
@Scope
annotation class KioskOtpScope()
