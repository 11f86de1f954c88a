/*
 * Dagger scope: bindings marked with it exist once per SkuImageComponent instance.
 */
package com.zenmetec.core.module.sku.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SkuImageScope
