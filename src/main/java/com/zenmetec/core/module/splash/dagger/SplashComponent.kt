/*
 * Dagger component that builds the splash graph from SplashModule and AppComponent's exposed
 * objects, then injects SplashActivity.
 */
package com.zenmetec.core.module.splash.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.splash.SplashActivity
import dagger.Component

@SplashScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent{
    fun inject(activity: SplashActivity)
}
