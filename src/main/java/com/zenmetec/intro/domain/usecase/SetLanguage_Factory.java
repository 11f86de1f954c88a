/*
 * Builds SetLanguage use cases from a SettingsPreferences provider. get reads the provider once
 * per call and passes the value to newInstance, which calls the constructor. create wires the
 * factory. No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetLanguage_Factory implements Factory<SetLanguage> {
  private final Provider<SettingsPreferences> repositoryProvider;

  public SetLanguage_Factory(Provider<SettingsPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLanguage get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetLanguage_Factory create(Provider<SettingsPreferences> repositoryProvider) {
    return new SetLanguage_Factory(repositoryProvider);
  }

  public static SetLanguage newInstance(SettingsPreferences repository) {
    return new SetLanguage(repository);
  }
}
