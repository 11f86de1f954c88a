/*
 * Dagger scope: each component instance keeps one copy of every binding marked with it.
 */
package com.zenmetec.emenu.module.updatepax.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdatePaxScope
