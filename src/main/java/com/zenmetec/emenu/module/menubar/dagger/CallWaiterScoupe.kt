/*
 * Scope annotation that ties CallWaiterModule's providers to one instance per component.
 */
package com.zenmetec.emenu.module.menubar.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CallWaiterScoupe
