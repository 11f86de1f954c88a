/*
 * Dagger scope for objects created once per MasterDataServiceComponent.
 */
package com.zenmetec.core.masterdatav2.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MasterDataServiceScope
