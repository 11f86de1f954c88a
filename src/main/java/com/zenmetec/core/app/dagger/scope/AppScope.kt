package com.zenmetec.core.app.dagger.scope

import javax.inject.Scope

/**
 * One instance per application: the scope of the AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
