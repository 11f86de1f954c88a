/*
 * Dagger scope for bindings that live once per OrderingComponent.
 */
package com.zenmetec.core.module.ordering.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderingScope
