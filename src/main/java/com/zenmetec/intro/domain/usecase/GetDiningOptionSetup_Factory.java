/*
 * Builds GetDiningOptionSetup use cases from a SettingsPreferences provider. get reads the
 * provider and passes the value to newInstance, which calls the constructor. create is the static
 * way to wire the factory. Each get yields a new instance, because no scope is recorded.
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
public final class GetDiningOptionSetup_Factory implements Factory<GetDiningOptionSetup> {
  private final Provider<SettingsPreferences> repositoryProvider;

  public GetDiningOptionSetup_Factory(Provider<SettingsPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiningOptionSetup get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDiningOptionSetup_Factory create(
      Provider<SettingsPreferences> repositoryProvider) {
    return new GetDiningOptionSetup_Factory(repositoryProvider);
  }

  public static GetDiningOptionSetup newInstance(SettingsPreferences repository) {
    return new GetDiningOptionSetup(repository);
  }
}
