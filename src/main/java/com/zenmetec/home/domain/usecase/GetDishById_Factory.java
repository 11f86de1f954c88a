/*
 * Supplies GetDishById use cases built from a single HomeRepository. The provider is held
 * unresolved until get runs, then get fetches the repository and calls newInstance, which invokes
 * the constructor directly and can also be used without a provider.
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
public final class GetDishById_Factory implements Factory<GetDishById> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetDishById_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetDishById get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetDishById_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    // Only stores the provider; the repository is not touched until get.
    return new GetDishById_Factory(homeRepositoryProvider);
  }

  public static GetDishById newInstance(HomeRepository homeRepository) {
    return new GetDishById(homeRepository);
  }
}
