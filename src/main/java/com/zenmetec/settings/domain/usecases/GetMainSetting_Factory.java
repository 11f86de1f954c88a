/*
 * Builds GetMainSetting objects for Dagger from one SettingsPreferences dependency, which is
 * resolved in get() and passed through newInstance to the constructor.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetMainSetting_Factory implements Factory<GetMainSetting> {
  // Typed as SettingsPreferences. It is read anew on every get() call, so each GetMainSetting
  // receives whatever the provider returns at that moment.
  private final Provider<SettingsPreferences> repositoryProvider;

  public GetMainSetting_Factory(Provider<SettingsPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMainSetting get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMainSetting_Factory create(Provider<SettingsPreferences> repositoryProvider) {
    return new GetMainSetting_Factory(repositoryProvider);
  }

  // No provider lookup here; the given preferences go straight to the constructor.
  public static GetMainSetting newInstance(SettingsPreferences repository) {
    return new GetMainSetting(repository);
  }
}
