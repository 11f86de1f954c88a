/*
 * Supplies the splash AppDatabase by handing a Context to SplashModule.appDatabase and rejecting a
 * null result, either as a Factory object or through the static appDatabase method.
 */
package com.zenmetec.core.module.splash.dagger;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final SplashModule module;

  private final Provider<Context> contextProvider;

  public SplashModule_AppDatabaseFactory(SplashModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Reads a Context from the provider on every call and returns whatever the module builds;
    // nothing is cached here, so reuse comes from the caller's wrapping, as DoubleCheck does in
    // the component.
    return appDatabase(module, contextProvider.get());
  }

  public static SplashModule_AppDatabaseFactory create(SplashModule module,
      Provider<Context> contextProvider) {
    return new SplashModule_AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase(SplashModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}
