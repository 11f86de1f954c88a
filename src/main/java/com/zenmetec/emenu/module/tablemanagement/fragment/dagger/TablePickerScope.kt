/*
 * Scope annotation that makes TablePickerModule's bindings single instances within each
 * TablePickerComponent.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TablePickerScope
