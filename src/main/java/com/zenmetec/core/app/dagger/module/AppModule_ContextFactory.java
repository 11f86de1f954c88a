/*
 * Exposes the Context held by AppModule as a binding. get() takes no dependencies and asks the
 * module each time, with AppScope recorded as the binding's scope.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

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
public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  public static Context context(AppModule instance) {
    // A null context from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
