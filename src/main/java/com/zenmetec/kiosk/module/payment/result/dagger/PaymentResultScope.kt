/*
 * Scope annotation that binds provided instances to a single PaymentResultComponent's lifetime.
 */
package com.zenmetec.kiosk.module.payment.result.dagger

import javax.inject.Scope

@Scope
annotation class PaymentResultScope
