/*
 * Dagger scope: annotated bindings are created once per SplashComponent.
 */
package com.zenmetec.core.module.splash.dagger

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class SplashScope
