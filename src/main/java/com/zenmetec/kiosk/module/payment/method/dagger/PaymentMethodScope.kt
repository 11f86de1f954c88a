/*
 * Scope keeping one instance of each scoped binding per PaymentMethodComponent.
 */
package com.zenmetec.kiosk.module.payment.method.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentMethodScope
