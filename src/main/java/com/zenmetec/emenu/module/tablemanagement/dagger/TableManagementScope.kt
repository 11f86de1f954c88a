/*
 * Ties annotated bindings to the lifetime of one TableManagementComponent instance.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TableManagementScope
