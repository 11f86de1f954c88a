/*
 * Supplies SettingFeaturesAvailability, which AppModule builds from an Android Context fetched
 * through the context provider. The AppScope tag records the scope, but this factory caches
 * nothing itself, so a shared instance depends on whatever wraps it.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSettingFeaturesAvailabilityFactory implements Factory<SettingFeaturesAvailability> {
  private final AppModule module;

  /**
   * Which Context arrives is decided by the provider passed in, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingFeaturesAvailabilityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingFeaturesAvailability get() {
    return provideSettingFeaturesAvailability(module, contextProvider.get());
  }

  public static AppModule_ProvideSettingFeaturesAvailabilityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingFeaturesAvailabilityFactory(module, contextProvider);
  }

  public static SettingFeaturesAvailability provideSettingFeaturesAvailability(AppModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingFeaturesAvailability(context));
  }
}
