/*
 * Supplies GetDynamicAssets use cases from a single HomeRepository provider. It is a separate type
 * from the singular GetDynamicAsset use case, which has an identical dependency. The two factories
 * are wired independently, so a change to one constructor does not touch the other.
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
public final class GetDynamicAssets_Factory implements Factory<GetDynamicAssets> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetDynamicAssets_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetDynamicAssets get() {
    // Resolves the repository at request time and builds a new use case around it.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetDynamicAssets_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetDynamicAssets_Factory(homeRepositoryProvider);
  }

  public static GetDynamicAssets newInstance(HomeRepository homeRepository) {
    return new GetDynamicAssets(homeRepository);
  }
}
