/*
 * Supplies an AppPreferenceContract by handing a Context to AppModule.provideAppPreference. Unlike
 * the other AppModule factories in this package, its scope metadata names javax.inject.Singleton
 * rather than AppScope. get() itself caches nothing and calls the module each time.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.commons.data.local.AppPreferenceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideAppPreferenceFactory implements Factory<AppPreferenceContract> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceContract get() {
    // The Context is fetched on each call rather than stored at construction.
    return provideAppPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferenceFactory(module, contextProvider);
  }

  public static AppPreferenceContract provideAppPreference(AppModule instance, Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreference(context));
  }
}
