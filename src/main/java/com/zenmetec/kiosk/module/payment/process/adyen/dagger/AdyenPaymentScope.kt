/*
 * Dagger scope that makes each annotated binding a single instance per AdyenPaymentComponent.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger

import javax.inject.Scope

@Scope
annotation class AdyenPaymentScope
