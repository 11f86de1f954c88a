/*
 * Dagger scope that makes each annotated binding single per component instance.
 */
package com.zenmetec.kiosk.module.payment.others

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChooseQRCodePaymentMainScope
