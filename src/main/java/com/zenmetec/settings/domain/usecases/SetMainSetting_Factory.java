/*
 * Creates SetMainSetting use cases for Dagger from a single SettingsPreferences provider: get()
 * resolves the provider and passes the result to newInstance(), which calls the SetMainSetting
 * constructor.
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
    "KotlinInternalInJava"
})
public final class SetMainSetting_Factory implements Factory<SetMainSetting> {
  private final Provider<SettingsPreferences> repositoryProvider;

  public SetMainSetting_Factory(Provider<SettingsPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMainSetting get() {
    // The preferences provider is resolved on each get() call, so every call yields a new
    // SetMainSetting, and a null provider fails here rather than in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SetMainSetting_Factory create(
      Provider<SettingsPreferences> repositoryProvider) {
    return new SetMainSetting_Factory(repositoryProvider);
  }

  public static SetMainSetting newInstance(SettingsPreferences repository) {
    return new SetMainSetting(repository);
  }
}
