/*
 * Supplies SettingFeaturesAvailability for injection by resolving the application Context on each
 * get() and passing it to the module through the static provideSettingFeaturesAvailibility, which
 * rejects a null result with a NullPointerException.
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

/**
 * Unscoped: each injection gets the result of a new module call, built against the application
 * Context named by the qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory implements Factory<SettingFeaturesAvailability> {
  private final AppModuleHilt module;

  private final Provider<Context> contextProvider;

  public AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory(AppModuleHilt module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingFeaturesAvailability get() {
    return provideSettingFeaturesAvailibility(module, contextProvider.get());
  }

  /**
   * create and the constructor do the same thing; neither reads the Context provider, which waits
   * for get().
   */
  public static AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory create(AppModuleHilt module,
      Provider<Context> contextProvider) {
    return new AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory(module, contextProvider);
  }

  public static SettingFeaturesAvailability provideSettingFeaturesAvailibility(AppModuleHilt instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingFeaturesAvailibility(context));
  }
}
