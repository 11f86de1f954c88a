/*
 * Scope annotation tying the bill providers to one component instance.
 */
package com.zenmetec.kiosk.module.bill.dagger

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class KioskBillScope
