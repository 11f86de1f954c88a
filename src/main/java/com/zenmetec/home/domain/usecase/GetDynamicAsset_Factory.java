/*
 * Supplies GetDynamicAsset use cases backed by a HomeRepository; get resolves the provider per
 * call and passes the result to newInstance. The same use case type is also injected into
 * GetAllHomeRootCategory, whose factory asks for a provider of it.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;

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
    "rawtypes"
})
public final class GetDynamicAsset_Factory implements Factory<GetDynamicAsset> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetDynamicAsset_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetDynamicAsset get() {
    // Each call yields a new instance, since this factory holds no reference to earlier results.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetDynamicAsset_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetDynamicAsset_Factory(homeRepositoryProvider);
  }

  public static GetDynamicAsset newInstance(HomeRepository homeRepository) {
    return new GetDynamicAsset(homeRepository);
  }
}
