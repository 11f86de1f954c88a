/*
 * Marks bindings that are cached once per InputCustomerNameComponent instance.
 */
package com.zenmetec.kiosk.module.customername.dagger

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class InputCustomerNameScope
