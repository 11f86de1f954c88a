package com.zenmetec.kiosk.module.payment.process.cashless.dagger

import javax.inject.Scope

/**
 * Scope that ties provided objects to one PaymentCashLessComponent instance.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PaymentCashLessScope
