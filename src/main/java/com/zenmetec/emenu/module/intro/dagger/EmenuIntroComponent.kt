/*
 * Dagger component that combines AppComponent's exposed bindings with EmenuIntroModule's bindings,
 * all under EmenuIntroScope.
 */
package com.zenmetec.emenu.module.intro.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.intro.EmenuIntroActivity

import dagger.Component

@EmenuIntroScope
@Component(modules = [EmenuIntroModule::class], dependencies = [AppComponent::class])
interface EmenuIntroComponent {
  fun inject(activity: EmenuIntroActivity)
}
