/*
 * Scope annotation that keeps one instance per DialogPaxComponent and is retained at runtime.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DialogPaxScope
