/*
 * Supplies a CountdownCounter from AppModule.provideCountdownCounter, which needs no other
 * bindings, so the factory holds only the module. get() caches nothing, so every call invokes the
 * module method again, and one shared AppScope instance depends on whatever wraps this factory.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.countdowncounter.CountdownCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCountdownCounterFactory implements Factory<CountdownCounter> {
  private final AppModule module;

  public AppModule_ProvideCountdownCounterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountdownCounter get() {
    return provideCountdownCounter(module);
  }

  public static AppModule_ProvideCountdownCounterFactory create(AppModule module) {
    return new AppModule_ProvideCountdownCounterFactory(module);
  }

  public static CountdownCounter provideCountdownCounter(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCountdownCounter());
  }
}
