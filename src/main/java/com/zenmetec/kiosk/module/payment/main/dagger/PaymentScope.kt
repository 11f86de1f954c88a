/*
 * Custom Dagger scope: bindings marked with it live once per `PaymentComponent` instance.
 */
package com.zenmetec.kiosk.module.payment.main.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
