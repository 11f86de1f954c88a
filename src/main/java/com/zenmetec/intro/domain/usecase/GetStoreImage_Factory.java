/*
 * Builds GetStoreImage use cases from a HomeRepository provider. get reads the provider once per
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
public final class GetStoreImage_Factory implements Factory<GetStoreImage> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetStoreImage_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetStoreImage get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetStoreImage_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new GetStoreImage_Factory(homeRepositoryProvider);
  }

  public static GetStoreImage newInstance(HomeRepository homeRepository) {
    return new GetStoreImage(homeRepository);
  }
}
