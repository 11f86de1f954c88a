/*
 * Provides a ConnectionFlow straight from AppModule.provideConnectionFlow with no injected inputs.
 * The module decides how the flow is built. Each get() asks it again, while AppScope is recorded
 * only as scope metadata.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.connectivitymanager.ConnectionFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideConnectionFlowFactory implements Factory<ConnectionFlow> {
  private final AppModule module;

  public AppModule_ProvideConnectionFlowFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionFlow get() {
    return provideConnectionFlow(module);
  }

  public static AppModule_ProvideConnectionFlowFactory create(AppModule module) {
    return new AppModule_ProvideConnectionFlowFactory(module);
  }

  public static ConnectionFlow provideConnectionFlow(AppModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // ConnectionFlow.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionFlow());
  }
}
