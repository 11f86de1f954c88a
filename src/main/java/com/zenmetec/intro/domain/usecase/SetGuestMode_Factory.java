/*
 * Builds SetGuestMode use cases from a HomeRepository provider. get reads the provider once per
 * call and passes the value to newInstance, which calls the constructor. create wires the factory.
 * No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGuestMode_Factory implements Factory<SetGuestMode> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public SetGuestMode_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SetGuestMode get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static SetGuestMode_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new SetGuestMode_Factory(homeRepositoryProvider);
  }

  public static SetGuestMode newInstance(HomeRepository homeRepository) {
    return new SetGuestMode(homeRepository);
  }
}
