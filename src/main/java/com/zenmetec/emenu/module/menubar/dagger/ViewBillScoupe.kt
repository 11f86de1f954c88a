/*
 * Scope annotation keeping ViewBillModule's providers to one instance per component.
 */
package com.zenmetec.emenu.module.menubar.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewBillScoupe
